/*
 * Builds a five-part box model, a flat base with four upright walls around it, and rescales every
 * part through the render hook. The constructor lays out each part from shared width, height,
 * length and offset values, then sets fixed rotations.
 */
package unnamed;

public class EntityModel extends AbstractBiome {
   public ScreenRegistry body;
   public OptionsScreen head;
   public ModelPart2[] cubes = new ModelPart2[5];

   public EntityModel() {
      this.cubes[0] = new ModelPart2(this, 15872 & 16420, 17432 & 8204);
      this.cubes[~13148 & 12353] = new ModelPart2(this, ~16379 & 13088, 1568 & 4504);
      this.cubes[10 & 8231] = new ModelPart2(this, 8192 & 20512, 516 & ~28654);
      this.cubes[3] = new ModelPart2(this, ~32607 & 1885, 1184 & 8200);
      this.cubes[4] = new ModelPart2(this, 1076 & ~28671, 0);
      int width = 24;
      int height = 6;
      int length = 20;
      int offsetY = 4;
      // The base is 24 × 16 × 4 and spans x -12..12, y -8..8 and z -3..1, because -16 × 0.1875
      // gives -3.
      this.cubes[0].addBox(-width / 2, -length / 2 + 2, -16.0F * 0.1875F, width, length - 4, 4, 0.0F);
      // The index 10 & 21 evaluates to 0, so this line positions the base.
      this.cubes[10 & 21].setPosition(0.0F, offsetY, 0.0F);
      // Each wall is 20 × 6 × 2, and each z product comes to about -1, which centres the 2-deep
      // box on its pivot. Parts 1 and 2 sit at x ±11 and parts 3 and 4 at z ±9, each one unit
      // inside the half-sizes of 12 and 10.
      this.cubes[1].addBox(-width / 2 + 2, -height - 1, -0.10101011F * 9.9F, width - 4, height, 2, 0.0F);
      this.cubes[1].setPosition(-width / 2 + 1, offsetY, 0.0F);
      this.cubes[2].addBox(-width / 2 + 2, -height - 1, -0.68421054F * 1.4615384F, width - 4, height, 2, 0.0F);
      this.cubes[2].setPosition(width / 2 - 1, offsetY, 0.0F);
      this.cubes[3].addBox(-width / 2 + 2, -height - 1, -0.77272725F * 1.2941177F, width - 4, height, 2, 0.0F);
      this.cubes[3].setPosition(0.0F, offsetY, -length / 2 + 1);
      this.cubes[4].addBox(-width / 2 + 2, -height - 1, -0.1830986F * 5.4615383F, width - 4, height, 2, 0.0F);
      this.cubes[4].setPosition(0.0F, offsetY, length / 2 - 1);
      // These products come to about π/2, 3π/2, π/2 and π. Part 4 keeps whatever rotation
      // ModelPart2 starts with.
      this.cubes[0].rotationX = 2.4818583F * 0.6329114F;
      this.cubes[1].rotationY = 1.7802359F * 2.6470587F;
      this.cubes[2].rotationY = 0.75555557F * 2.0789952F;
      this.cubes[3].rotationY = 10.571428F * 0.2971777F;
   }

   @Override
   public void addBox(Entity2 entity, float zOffset, float texOffset, float ageInTicks, float headYaw, float headPitch, float vanillaScaleX) {
      // Only the last argument is used, and it scales all five parts alike.
      for(int i = 0; i < 5; ++i) {
         this.cubes[i].setScale(vanillaScaleX);
      }

   }
}

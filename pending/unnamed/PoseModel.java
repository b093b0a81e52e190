package unnamed;

public class PoseModel extends FlightSimulator {
   public ModelContext modelContext;
   public ModelRegistry modelRegistry;
   public ModelPart2 modelPart = new ModelPart2(this, 0xa0 & 0x2975, 0x1010 & 0x2ac);

   public PoseModel() {
      super(~0x7e9f & 0xa98, ~0x7fae & 0x1586, 0x840 & 0x4046, 0x4878 & 0x345);
      // Evaluates to configure(-4, -8, -4, 8, 8, 8, about 0.25), so the part starts at (-4, -8,
      // -4) and spans 8 on each axis.
      this.modelPart.configure(-2.0F * 2.0F, 3.5F * -2.2857144F, 4.5789475F * -0.8735632F, 0x88 & ~0x2be7, ~0x2be1 & 0xa08, 0x4208 & ~0x7e37, 0.3292683F * 0.7592592F);
      this.modelPart.setOrigin(0.0F, 0.0F, 0.0F);
   }

   @Override
   public void addBox(Entity2 root, float originX, float originY, float minX, float maxX, float minY, float maxY) {
      super.addBox(root, originX, originY, minX, maxX, minY, maxY);
      // Runs after the base part is set up, with the same maxY.
      this.modelPart.initDataWatcher(maxY);
   }

   @Override
   public void setBox(float originX, float originY, float originZ, float sizeX, float sizeY, float sizeZ, Entity2 root) {
      super.setBox(originX, originY, originZ, sizeX, sizeY, sizeZ, root);
      // keep the extra part aligned with the base part
      this.modelPart.rotateAngleY = this.simulation.rotateAngleY;
      this.modelPart.rotateAngleX = this.simulation.rotateAngleX;
   }
}

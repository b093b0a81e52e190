package unnamed;

import java.util.Random;

/**
 * The floating mob's model that ModelPartRenderer draws (scaled 4.5): a cube body with a three by three
 * ring of tentacles of fixed random lengths hanging from its underside, swaying with the entity's age.
 */
public class ModelPetalRing extends ModelBase {
    public ModelPart2 body;
    public ModelPart2[] tentacles = new ModelPart2[9];

    public ModelPetalRing() {
        this.body = new ModelPart2(this, 0, 0);
        this.body.addBox(-8.0F, -8.0F, -8.0F, 16, 16, 16);
        this.body.setRotationPoint(0.0F, 8.0F, 0.0F);
        // A fixed seed gives every instance the same tentacle lengths.
        Random random = new Random(9L);
        for (int i = 0; i < this.tentacles.length; ++i) {
            this.tentacles[i] = new ModelPart2(this, 0, 0);
            this.tentacles[i].addBox(-1.0F, 0.0F, -1.0F, 2, 7 + random.nextInt(6), 2);
            this.tentacles[i].setRotationPoint((i % 3 - 1) * 5.0F, 16.0F, (i / 3 - 1) * 5.0F);
        }
    }

    @Override
    public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity) {
        for (int i = 0; i < this.tentacles.length; ++i) {
            this.tentacles[i].rotationX = 0.25F * MathUtils.sin(ageInTicks * 0.25F + i) + 0.35F;
        }
    }

    @Override
    public void render(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        this.setBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        this.body.render(scale);
        for (ModelPart2 tentacle : this.tentacles) {
            tentacle.render(scale);
        }
    }
}

/*
 * Poses and draws a body cube ringed by twelve tentacle boxes. addBox first calls setBox to
 * compute this frame's positions and angles from ageInTicks and the head angles. It then calls
 * initDataWatcher with the scale on the body and on each tentacle.
 */
package unnamed;

public class TentacleModel extends ModelBase {
    public ModelPart3 mantle;
    public ModelPart2[] tentacles;
    public RandomSpacingFeature jaw;
    public StringArrayTag eye;
    public ModelPart2 body;
    public TypeIndexTable fin;
    public TileGrid head;

    public TentacleModel() {
        // setBox writes indices 0 to 11 directly, so the array needs at least twelve entries.
        this.tentacles = new ModelPart2[12];
        for (int i = 0; i < this.tentacles.length; ++i) {
            (this.tentacles[i] = new ModelPart2(this, 0, 16)).addBox(0.0f, 0.0f, 0.0f, 2, 8, 2);
        }
        this.body = new ModelPart2(this, 0, 0);
        this.body.addBox(-4.0f, -4.0f, -4.0f, 8, 8, 8);
    }

    @Override
    public void addBox(final Entity2 entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float headYaw, final float headPitch, final float scale) {
        this.setBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        this.body.initDataWatcher(scale);
        for (int i = 0; i < this.tentacles.length; ++i) {
            this.tentacles[i].initDataWatcher(scale);
        }
    }

    @Override
    public void setBox(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float headYaw, final float headPitch, final float scale, final Entity2 entity) {
        // three rings of four tentacles, each ring with its own radius and sway
        float outerAngle = ageInTicks * 3.1415927f * -0.1f;
        for (int i = 0; i < 4; ++i) {
            // The sine term sways each pitch by at most 1 around -2, and the i * 2 offset keeps
            // neighbouring tentacles out of step.
            this.tentacles[i].rotationPitch = -2.0f + MathUtils.fastSin((i * 2 + ageInTicks) * 0.25f);
            this.tentacles[i].rotationPointX = MathUtils.fastSin(outerAngle) * 9.0f;
            this.tentacles[i].rotationPointZ = MathUtils.fastCos(outerAngle) * 9.0f;
            // Neighbouring tentacles sit 1 radian apart on the radius-9 circle.
            outerAngle += 1.0f;
        }
        // Starts at π/4 and turns the opposite way, at 0.03π per tick, on a radius of 7.
        float middleAngle = 0.7853982f + ageInTicks * 3.1415927f * 0.03f;
        for (int i = 4; i < 8; ++i) {
            this.tentacles[i].rotationPitch = 2.0f + MathUtils.fastSin((i * 2 + ageInTicks) * 0.25f);
            this.tentacles[i].rotationPointX = MathUtils.fastSin(middleAngle) * 7.0f;
            this.tentacles[i].rotationPointZ = MathUtils.fastCos(middleAngle) * 7.0f;
            middleAngle += 1.0f;
        }
        float innerAngle = 0.4712389f + ageInTicks * 3.1415927f * -0.05f;
        for (int i = 8; i < 12; ++i) {
            // The inner ring centres its pitch on 11 and sways twice as fast, with a factor of 0.5
            // instead of 0.25.
            this.tentacles[i].rotationPitch = 11.0f + MathUtils.fastSin((i * 1.5f + ageInTicks) * 0.5f);
            this.tentacles[i].rotationPointX = MathUtils.fastSin(innerAngle) * 5.0f;
            this.tentacles[i].rotationPointZ = MathUtils.fastCos(innerAngle) * 5.0f;
            innerAngle += 1.0f;
        }
        // 57.29578 is degrees per radian, so headYaw and headPitch arrive in degrees.
        this.body.rotationY = headYaw / 57.29578f;
        this.body.rotationX = headPitch / 57.29578f;
    }
}

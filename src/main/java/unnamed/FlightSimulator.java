/*
 * Model holding one cube part whose yaw and pitch follow two of the six animation angles; addBox
 * applies those angles and then draws the part.
 */
package unnamed;

public class FlightSimulator
extends AbstractBiome {
    public ModelPart2 simulation;
    public EntityRenderHandler gravity;
    public WindEffect wind;

    public FlightSimulator() {
        // Defaults: texture offset (0, 35) on a 64 by 64 texture.
        this(0, 35, 64, 64);
    }

    public FlightSimulator(int n2, int n3, int n4, int n5) {
        this.textureWidth = n4;
        this.textureHeight = n5;
        this.simulation = new ModelPart2(this, n2, n3);
        // An 8-unit cube centred on x and z, spanning y from -8 to 0 around a pivot at the origin.
        this.simulation.addBox(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f);
        this.simulation.setRotationPoint(0.0f, 0.0f, 0.0f);
    }

    @Override
    public void setBox(float f2, float f3, float f4, float f5, float f6, float f7, Entity2 entity) {
        super.setBox(f2, f3, f4, f5, f6, f7, entity);
        // degrees to radians
        this.simulation.rotateAngleY = f5 / 57.295776f;
        this.simulation.rotateAngleX = f6 / 57.295776f;
    }

    @Override
    public void addBox(Entity2 entity, float f2, float f3, float f4, float f5, float f6, float f7) {
        this.setBox(f2, f3, f4, f5, f6, f7, entity);
        this.simulation.render(f7);
    }
}

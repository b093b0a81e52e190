/*
 * Model with one part whose rotation follows two of the setBox angles; by default it uses texture
 * offset 0, 0 on a 32 by 32 texture.
 */
package unnamed;

public class ModelBox extends AbstractBiome
{
    public LoginHandshakeHandler box;
    public RegistryHolder textureOffset;
    public ModelPart2 modelPart;
    public PositionJsonAdapter vertexList;
    public ResourceLoadException lightMap;

    public ModelBox()
    {
        // The four masked constants work out to 0, 0, 32 and 32.
        this(0 & 0x228, ~0x77f9 & 0x1a8, 0x60ac & 0x1020, 0x1220 & 0xd25);
    }

    @Override
    public void setBox(float f, float f1, float f2, float f3, float f4, float f5, Entity2 entity)
    {
        super.setBox(f, f1, f2, f3, f4, f5, entity);
        // Both divisors multiply out to about 57.2958, so an input of 90 gives about 1.571; these
        // run after super.setBox, so these angles are the ones kept.
        this.modelPart.rotateAngleY = f3 / (0.9292929F * 61.65524F);
        this.modelPart.rotateAngleX = f4 / (100.9497F * 0.5675676F);
    }

    @Override
    public void addBox(Entity2 entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        // Dispatches to this class's setBox, so the rotation overrides apply, and then passes f5
        // to setRotation as well.
        this.setBox(f, f1, f2, f3, f4, f5, entity);
        this.modelPart.setRotation(f5);
    }

    public ModelBox(int i, int j, int k, int l)
    {
        this.textureWidth = k;
        this.textureHeight = l;
        this.modelPart = new ModelPart2(this, i, j);
        // The float products come to -3, -6 and -3, and the masked ints to 6, 8 and 6.
        this.modelPart.addBox(2.6551723F * -1.1298702F, 1.8979592F * -3.1612902F, 0.6111111F * -4.909091F, 0x44c6 & ~0x66d8, 0x2048 & ~0x7f57, 0x40d6 & ~0x71f8, 0.0F);
        this.modelPart.setPosition(0.0F, 0.0F, 0.0F);
    }
}

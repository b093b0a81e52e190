/*
 * Builds an effect from a location and a few numbers, always through the nine-argument
 * constructor. The factories and the six-argument constructor fill in its remaining arguments. All
 * of them pass visible as false and typeIndex 0, and they differ only in scale, posZ, style and
 * position.
 */
package unnamed;

public class OverlayEffect extends AbstractMovingEntity
{
    public NamedValuePacket effectState;

    public static OverlayEffect create(ResourceLocation location, float posZ)
    {
        // Scale 0.25 with the given posZ, the default style, and zero position and rotation.
        return new OverlayEffect(location, 1.0F * 0.25F, posZ, (0x7085 & ~0x7dfd) != 0, 0x5060 & ~0x55ff, Style.DEFAULT, 0.0F, 0.0F, 0.0F);
    }

    /** The same as create(location, posZ), under the name the volume slider calls it by. */
    public static OverlayEffect createTexture(ResourceLocation location, float posZ)
    {
        return create(location, posZ);
    }

    public static OverlayEffect create(ResourceLocation location, float posX, float posY, float rotation)
    {
        // Scale is the product of the two constants, about 4.0, with posZ 1 and the setLocation
        // style.
        return new OverlayEffect(location, 5.6170216F * 0.7121212F, 1.0F, (~0x7ff6 & 0x2ed0) != 0, ~0x299f & 0x904, Style.setLocation, posX, posY, rotation);
    }

    public OverlayEffect(ResourceLocation location, float scale, float posZ, boolean visible, int typeIndex, Style shape, float posX, float posY, float rotation)
    {
        super(location);
        this.scale = scale;
        this.posZ = posZ;
        this.posX = posX;
        this.posY = posY;
        this.rotation = rotation;
        this.visible = visible;
        this.typeIndex = typeIndex;
        this.shape = shape;
    }

    public OverlayEffect(ResourceLocation location, float scale, float posZ, float posX, float posY, float rotation)
    {
        this(location, scale, posZ, (~0x7657 & 0x7215) != 0, 0x480d & 0x510, Style.setLocation, posX, posY, rotation);
    }

    public static OverlayEffect create(ResourceLocation location)
    {
        // Scale and posZ are both 1, with the default style and zero position and rotation.
        return new OverlayEffect(location, 1.0F, 1.0F, (0x1420 & ~0x17ff) != 0, 0x4080 & 0x100, Style.DEFAULT, 0.0F, 0.0F, 0.0F);
    }
}

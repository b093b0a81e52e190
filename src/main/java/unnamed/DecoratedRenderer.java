/*
 * Goal for ConvertedMob entities. After the inherited target update, it also applies
 * ConvertedMob's static target update when the decorator is a ConvertedMob.
 */
package unnamed;

public class DecoratedRenderer extends NearestTargetGoal {
    public PacketCodec hover;
    public RenderConfig icon;
    public BanCommand highlight;
    public DelegatingInputHandler tooltip;
    public VertexArray label;

    public DecoratedRenderer(final ConvertedMob entity) {
        // The flag expression evaluates to 1, which is non-zero, and the array length to 0, so the
        // superclass receives true and an empty class array.
        super(entity, (0x4381 & 0x805) != 0, new Class[0x401f & 0x160]);
    }

    @Override
    public void setTargetEntity(final AbstractEntityBase decorator, final AnimatedEntity target) {
        super.setTargetEntity(decorator, target);

        // The static update is applied only to ConvertedMob decorators, after the base update.
        if (decorator instanceof ConvertedMob)
            ConvertedMob.setTargetEntity((ConvertedMob) decorator, target);
    }
}

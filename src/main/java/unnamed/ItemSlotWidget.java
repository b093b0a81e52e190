/*
 * Widget for WanderingEntity2 that reports a width of 180 and DEFAULT_ICON for every instance, and
 * passes a SegmentedModel and 0.3 to the base. The overloads that take broader entity types cast
 * to WanderingEntity2 and delegate, so any other entity type throws ClassCastException.
 */
package unnamed;

public class ItemSlotWidget extends BaseWidget {

    public static ResourceLocation DEFAULT_ICON = new ResourceLocation(
            StringTable5.strings[0x6f16 & 0x295]
    );

    public Tween2 tooltip;
    public StackData stack;
    public EventFilter slots;
    public CursorState cursor;
    public SlotModel model;
    public EntityMotionState renderer;

    public ItemSlotWidget(RenderContext3 context) {
        super(context, new SegmentedModel(), 0.21538462f * 1.3928572f);
    }

    public float getWidth(WanderingEntity2 instance) {
        return 0.5769231f * 312.0f;
    }

    public ResourceLocation getIcon(WanderingEntity2 instance) {
        return DEFAULT_ICON;
    }

    @Override
    public float getWidth(AnimatedEntity entity) {
        return this.getWidth((WanderingEntity2)entity);
    }

    @Override
    public ResourceLocation getIcon(Entity2 entity) {
        return this.getIcon((WanderingEntity2)entity);
    }
}

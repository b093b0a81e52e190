package unnamed;

/** The texture of the beacon screen's effect buttons (LabelWidget): the inventory texture, whose effect icons sit in rows of eight from v = 198. */
public class LabelDefaults {
    public static final ResourceLocation DEFAULT_HEIGHT = new ResourceLocation("textures/gui/container/inventory.png");
}

package unnamed;

/** Posted on the event bus just before a creature's held item is drawn, with the creature and the stack. */
public class ItemRenderCallback extends ClientComponents {
    public AnimatedEntity creature;
    public EffectInstance stack;

    public ItemRenderCallback(AnimatedEntity creature, EffectInstance stack) {
        this.creature = creature;
        this.stack = stack;
    }
}

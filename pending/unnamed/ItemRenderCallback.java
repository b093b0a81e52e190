package unnamed;

/** Posted on the event bus just before a creature's held item is drawn, with the creature and the stack. */
public class ItemRenderCallback extends ClientComponents {
    public Creature3 creature;
    public EffectInstance stack;

    public ItemRenderCallback(Creature3 creature, EffectInstance stack) {
        this.creature = creature;
        this.stack = stack;
    }
}

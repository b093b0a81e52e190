package unnamed;

/**
 * The empty map's base under the name it extends: the map items' base (TargetFinder), whose right
 * click the empty map overrides to make a new map; by default the use leaves the stack as it is.
 */
public class DataItem extends TargetFinder {

    /** A use in the air is its right click. */
    @Override
    public EffectInstance filter(EffectInstance stack, World4 world, Player2 player) {
        return this.onRightClick(stack, world, player);
    }

    public EffectInstance onRightClick(EffectInstance stack, World4 world, Player2 player) {
        return stack;
    }
}

package unnamed;

/**
 * The base of the map items: an item whose right click the empty map overrides to make a new
 * map; by default the use leaves the stack as it is.
 */
public class DataItem extends ActionBase {

    public EffectInstance onRightClick(EffectInstance stack, World4 world, Player2 player) {
        return filter(stack, world, player);
    }
}

/*
 * A block that always drops prismarine crystals, shows a fixed map tile and reports itself as
 * fixed. The number of drops is random: a base of 2 or 3 plus a bonus that nextIndex() draws from
 * its int argument.
 */
package unnamed;

import java.util.Random;

public class ShuffledRandomSource extends Block {

    public EffectSource source;
    public ActionBase range;

    public ShuffledRandomSource(Material owner) {
        super(owner);
        this.setDropType(DropTypes.DIRT_PLACEHOLDER);
    }

    @Override
    public int nextIndex(int objIndex, Random propensity) {
        // Adds 0 to objIndex to the 2–3 offset and clamps the total to 1..5; with objIndex 2,
        // offset 3 and a draw of 2 this gives 5. objIndex must be at least 0, or nextInt throws.
        return MathUtil.clamp(nextOffset(propensity) + propensity.nextInt(objIndex + 1), 1, 5);
    }

    @Override
    public int nextOffset(Random propensity) {
        return 2 + propensity.nextInt(2);
    }

    @Override
    public Tile getTile(BlockState state) {
        // Quartz white on maps.
        return Tile.tile28;
    }

    @Override
    public ActionBase getDroppedItem(BlockState state, Random propensity, int eqSize) {
        return Items.PRISMARINE_CRYSTALS;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

}

/*
 * Picks a random int between the pair's left and right values, with both ends included.
 */
package unnamed;

import java.util.Random;

public class RandomRange extends Pair2 {

    public NodeTree minimum;
    public StringTag4 maximum;
    public Position2 step;
    public EnumSwitchMap7 offset;

    public RandomRange(int min, int max) {
        super(min, max);
    }
    public int nextInRange(Random rand) {
        // The masked constant evaluates to 1, so for 3 and 5 the bound is 3 and the result is 3, 4
        // or 5.
        return ((Integer) getLeft()).intValue() >= ((Integer) getRight()).intValue()
                ? ((Integer) getLeft()).intValue()
                : ((Integer) getLeft()).intValue() +
                rand.nextInt(((Integer) getRight()).intValue() - ((Integer) getLeft()).intValue() + (0x201 & ~0x7a0c));
    }
}

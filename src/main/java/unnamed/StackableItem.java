/*
 * Reports a max stack size of 7 for every item damage value.
 */
package unnamed;

public class StackableItem extends AbstractItemFormatter
{
    @Override
    public int getMaxStackSize(final int itemDamage) {
        return 7;
    }
    
    public StackableItem(final Block word) {
        super(word);
    }
}

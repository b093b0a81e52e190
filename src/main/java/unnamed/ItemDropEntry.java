/*
 * Randomizer that adds one entry of three item stacks to a list, with the first and last counts
 * rolled from optional ranges.
 */
package unnamed;

import java.util.Random;

public class ItemDropEntry implements Randomizer
{
    public FloatingSpirit seedPool;
    public Extra conditions;
    public EffectInstance item;
    public EffectInstance extraItem;
    public ItemRegistry3 functions;
    public RandomRange countRange;
    public RandomRange bonusRange;
    
    @Override
    public void apply(final EntryList entries, final Random random) {
        // The count defaults to 1 when no range is given, and extraCount below does the same.
        int count = 0x1a41 & 0x200f;
        if (this.countRange != null) {
            count = this.countRange.nextInRange(random);
        }
        int extraCount = 0x4981 & 0x1243;
        if (this.bonusRange != null) {
            extraCount = this.bonusRange.nextInRange(random);
        }
        // Stacks keep the templates' kind and damage but take the rolled counts; the middle stack
        // is always one emerald.
        entries.add(new SerializableState(new EffectInstance(this.item.getItem(), count, this.item.getDamage()), new EffectInstance(Items.EMERALD), new EffectInstance(this.extraItem.getItem(), extraCount, this.extraItem.getDamage())));
    }
    
    /**
     * Templates are built from the item kinds alone, and apply reads only their kind and damage; a
     * null range means a fixed count of 1.
     */
    public ItemDropEntry(final ActionBase itemType, final RandomRange countRange, final ActionBase extraItemType, final RandomRange bonusRange) {
        this.item = new EffectInstance(itemType);
        this.countRange = countRange;
        this.extraItem = new EffectInstance(extraItemType);
        this.bonusRange = bonusRange;
    }
}

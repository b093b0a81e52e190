/*
 * Adds one stack of the configured item to a loot list, paired with the emerald item. The count
 * comes from the optional range, or is 1 when no range is set.
 */
package unnamed;

import java.util.Random;

public class RandomFeatureEntry implements Randomizer {
    public RangeHolder minRange;
    public FileResourceLoader maxRange;
    public FunctionLabelFormatter weight;
    public ModelEntry listener;
    public ActionBase position;
    public Logger3 spawnFactory;
    public RandomRange chanceRoll;

    public RandomFeatureEntry(ActionBase spawnFactoryIn, RandomRange popRangeIn) {
        position = spawnFactoryIn;
        chanceRoll = popRangeIn;
    }

    @Override
    public void apply(EntryList lootablecontext, Random random) {
        int i = 1;

        if (chanceRoll != null) {
            i = chanceRoll.nextInRange(random);
        }

        // The stack's damage value is always 0 here.
        lootablecontext.add(new SerializableState(new EffectInstance(position, i, 0), Items.EMERALD));
    }
}

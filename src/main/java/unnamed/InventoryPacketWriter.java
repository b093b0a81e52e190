/*
 * Registers a fixed set of outputs with the dispatcher in one pass. addCall takes an output and a
 * flat array of inputs. addGrid takes an output, then one or more pattern strings, then char keys
 * each paired with the item or EffectInstance it maps to. An output count, such as 8 for the
 * cookie, is passed as the second EffectInstance argument.
 */
package unnamed;

public class InventoryPacketWriter {

    public NoiseTrailRenderer primaryList;
    public ItemList secondaryList;

    public void writeItems(Dispatcher dispatcher) {
        // No pattern string comes first, so the array holds only the inputs.
        dispatcher.addCall(new EffectInstance(Items.MUSHROOM_STEW), new Object[]{
                StringTable3.STRING_A,
                StringTable3.STRING_B,
                Items.BOWL});
        // After the pattern string, each char key is followed by the value it stands for: 'X' is
        // an EffectInstance and '#' is wheat.
        dispatcher.addGrid(new EffectInstance(Items.COOKIE, 8), new Object[]{
                ClientStrings.STRINGS[813],
                'X',
                new EffectInstance(Items.DYE, 1, Descriptors.BROWN.getIndex()),
                '#',
                Items.WHEAT
        });
        // Three pattern strings make up this entry. It differs from the next only in its second
        // pattern string and in keying 'M' to STRING_A where the next keys 'D' to STRING_B, so the
        // rabbit stew output is registered twice.
        dispatcher.addGrid(new EffectInstance(Items.RABBIT_STEW), new Object[]{
                MessageStrings.values[525],
                ChatStrings.values[238],
                ClientStrings.STRINGS[830],
                'R',
                new EffectInstance(Items.COOKED_RABBIT),
                'C',
                Items.CARROT,
                'P',
                Items.BAKED_POTATO,
                'M',
                StringTable3.STRING_A,
                'B',
                Items.BOWL
        });
        dispatcher.addGrid(new EffectInstance(Items.RABBIT_STEW), new Object[]{
                MessageStrings.values[525],
                ChatStrings.values[239],
                ClientStrings.STRINGS[830],
                'R',
                new EffectInstance(Items.COOKED_RABBIT),
                'C',
                Items.CARROT,
                'P',
                Items.BAKED_POTATO,
                'D',
                StringTable3.STRING_B,
                'B',
                Items.BOWL
        });
        // The same row string is given three times, and its only key 'M' maps to the melon.
        dispatcher.addGrid(new EffectInstance(StringTable3.STRING_D), new Object[]{
                ChatStrings.values[240],
                ChatStrings.values[240],
                ChatStrings.values[240],
                'M',
                Items.MELON
        });
        // This entry and the next share one pattern string and key 'M'; they differ in the mapped
        // input and in the count of 4 on the pumpkin seeds output.
        dispatcher.addGrid(new EffectInstance(Items.MELON_SEEDS), new Object[]{
                SplitPatterns.values[910],
                'M',
                Items.MELON
        });
        dispatcher.addGrid(new EffectInstance(Items.PUMPKIN_SEEDS, 4), new Object[]{
                SplitPatterns.values[910],
                'M',
                StringTable3.STRING_C
        });
        dispatcher.addCall(new EffectInstance(Items.PUMPKIN_PIE), new Object[]{
                StringTable3.STRING_C,
                Items.SUGAR,
                Items.EGG,
        });
        dispatcher.addCall(new EffectInstance(Items.FERMENTED_SPIDER_EYE), new Object[]{
                Items.SPIDER_EYE,
                StringTable3.STRING_A,
                Items.SUGAR,
        });
        // The blaze powder made here is also an input of the next call.
        dispatcher.addCall(new EffectInstance(Items.BLAZE_POWDER, 2), new Object[]{
                Items.BLAZE_ROD});
        dispatcher.addCall(new EffectInstance(Items.MAGMA_CREAM), new Object[]{
                Items.BLAZE_POWDER,
                Items.SLIME_BALL});
    }
}

package unnamed;

public class InventoryPacketWriter {

    public NoiseTrailRenderer primaryList;
    public ItemList secondaryList;

    /**
     * Registers every entry with the dispatcher; addCall takes a plain list of inputs, and addGrid
     * takes leading pattern strings followed by key and value pairs.
     */
    public void writeItems(Dispatcher dispatcher) {
        dispatcher.addCall(new EffectInstance(EntryKinds.ENTRY_1), new Object[]{
                StringTable3.STRING_A,
                StringTable3.STRING_B,
                EntryKinds.ENTRY_2});
        // After the pattern string, each char key is followed by the value it stands for: 'X' is
        // an EffectInstance and '#' is ENTRY_5.
        dispatcher.addGrid(new EffectInstance(EntryKinds.ENTRY_3, 8), new Object[]{
                ClientStrings.STRINGS[813],
                'X',
                new EffectInstance(EntryKinds.ENTRY_4, 1, Descriptors.BROWN.getIndex()),
                '#',
                EntryKinds.ENTRY_5
        });
        // This grid and the next share the first and last rows and the R, C, P and B keys. They
        // differ only in the middle row and in M with STRING_A versus D with STRING_B.
        dispatcher.addGrid(new EffectInstance(EntryKinds.ENTRY_6), new Object[]{
                MessageStrings.values[525],
                ChatStrings.values[238],
                ClientStrings.STRINGS[830],
                'R',
                new EffectInstance(EntryKinds.ENTRY_7),
                'C',
                EntryKinds.ENTRY_8,
                'P',
                EntryKinds.ENTRY_9,
                'M',
                StringTable3.STRING_A,
                'B',
                EntryKinds.ENTRY_2
        });
        dispatcher.addGrid(new EffectInstance(EntryKinds.ENTRY_6), new Object[]{
                MessageStrings.values[525],
                ChatStrings.values[239],
                ClientStrings.STRINGS[830],
                'R',
                new EffectInstance(EntryKinds.ENTRY_7),
                'C',
                EntryKinds.ENTRY_8,
                'P',
                EntryKinds.ENTRY_9,
                'D',
                StringTable3.STRING_B,
                'B',
                EntryKinds.ENTRY_2
        });
        // All three rows use the same string, and M is the only key.
        dispatcher.addGrid(new EffectInstance(StringTable3.STRING_D), new Object[]{
                ChatStrings.values[240],
                ChatStrings.values[240],
                ChatStrings.values[240],
                'M',
                EntryKinds.ENTRY_10
        });
        dispatcher.addGrid(new EffectInstance(EntryKinds.ENTRY_19), new Object[]{
                SplitPatterns.values[910],
                'M',
                EntryKinds.ENTRY_10
        });
        dispatcher.addGrid(new EffectInstance(EntryKinds.ENTRY_21, 4), new Object[]{
                SplitPatterns.values[910],
                'M',
                StringTable3.STRING_C
        });
        dispatcher.addCall(new EffectInstance(EntryKinds.ENTRY_16), new Object[]{
                StringTable3.STRING_C,
                EntryKinds.ENTRY_11,
                EntryKinds.ENTRY_12,
        });
        dispatcher.addCall(new EffectInstance(EntryKinds.ENTRY_17), new Object[]{
                EntryKinds.ENTRY_13,
                StringTable3.STRING_A,
                EntryKinds.ENTRY_11,
        });
        // ENTRY_14 made here is also an input of the next call.
        dispatcher.addCall(new EffectInstance(EntryKinds.ENTRY_14, 2), new Object[]{
                EntryKinds.ENTRY_15});
        dispatcher.addCall(new EffectInstance(EntryKinds.ENTRY_18), new Object[]{
                EntryKinds.ENTRY_14,
                EntryKinds.ENTRY_20});
    }
}

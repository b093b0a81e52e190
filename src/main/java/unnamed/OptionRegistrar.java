/*
 * Registers one grid entry with the dispatcher for each Descriptors value, each producing a banner
 * labeled with that option, and adds two slot handlers only after all the entries.
 */
package unnamed;

public class OptionRegistrar
{
    public SwingState swingState;
    public ItemSlotView slotView;
    public AuthContext authContext;
    public BooleanFieldProbe probe;

    public void sendEntries(Dispatcher parser)
    {
        for (Descriptors knownOption : Descriptors.values())
        {
            EffectInstance text = new EffectInstance(Items.BANNER, 73 & ~24556, knownOption.getLabel());
            // A seven-slot array filled at indexes 0 to 6: three strings, then a char with the
            // option's own stack, then a char with a stick.
            Object[] pattern = new Object[2127 & 4359];
            pattern[4868 & 162] = ConstantStrings.STRINGS[1967 & 4970];
            pattern[513 & 12325] = ConstantStrings.STRINGS[17198 & ~25685];
            pattern[11402 & 16674] = TextConstants.STRINGS[4535 & ~14342];
            pattern[~24568 & 1539] = (char)(12835 & 18475);
            pattern[~32635 & 1612] = new EffectInstance(BlockSideType.TEXT, 22593 & 9257, knownOption.getId());
            pattern[8389 & 4119] = (char)(~32641 & 16764);
            pattern[2183 & 16430] = Items.STICK;

            parser.addGrid(text, pattern);
        }

        parser.addHandler(new SlotMerger());
        parser.addHandler(new SlotCallback());
    }
}

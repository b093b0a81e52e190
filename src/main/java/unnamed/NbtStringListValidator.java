package unnamed;

public class NbtStringListValidator extends ActionBase
{
    public LayoutNode layoutNode;

    public NbtStringListValidator()
    {
        setLimit(0x20e9 & 0x803);
    }

    /** The most books a stack holds (the item's setMaxCount). */
    public ActionBase setLimit(int limit)
    {
        return this.setMaxCount(limit);
    }

    @Override
    public EffectInstance filter(EffectInstance buf, World4 nbt, Player2 stack)
    {
        // Opens the editor and counts a use, then returns the same stack.
        stack.openEditor(buf);
        stack.incrementStat(EntryRegistry.entriesD[ActionBase.getId(this)]);
        return buf;
    }

    public static boolean hasValidStrings(CompoundTag nbt)
    {
        // A null compound fails.
        if (nbt == null)
        {
            return false;
        }
        else if (nbt.contains(ClientStrings.VALUES[0x53f5 & ~0x7002], 0xb09 & 0x1089))
        {
            ListTag entries = nbt.getList(ClientStrings.VALUES[0x7f7 & ~0x40a], ~0x29b7 & 0x298b);

            // An empty list passes.
            for (int index = 0x7f19 & 0x22; index < entries.size(); ++index)
            {
                String str = entries.getString(index);

                if (str == null)
                {
                    return false;
                }
                else if (str.length() > (~0 & 0x7fff))
                {
                    return false;
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }
}

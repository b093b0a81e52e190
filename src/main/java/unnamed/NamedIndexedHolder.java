/*
 * Keeps one CompoundTag that process saves and dispatch reloads under a single string-table key.
 * writeIndexed files tags into it under keys that formatKey builds from two integers.
 */
package unnamed;

public class NamedIndexedHolder extends ActivatableModule
{
    public ModuleRenderer renderer;
    public StateNode stateNode;
    public StateProperty blockStateKey;
    public ShapeSource shapeSource;
    public BucketIndex bucketIndex;
    public OwnerIndex ownerIndex;
    public CompoundTag nbtData = new CompoundTag();

    public CompoundTag getNbtData()
    {
        return nbtData;
    }

    @Override
    public void dispatch(CompoundTag tag)
    {
        // Replaces the whole tag, so entries added earlier through writeIndexed are no longer
        // reachable.
        nbtData = tag.dispatch(StringPool.STRINGS[0x103]);
    }

    @Override
    public void process(CompoundTag tag)
    {
        tag.process(StringPool.STRINGS[0x103], nbtData);
    }

    public NamedIndexedHolder(String s)
    {
        super(s);
    }

    public static String formatKey(int index, int subIndex)
    {
        // Joins three table strings around the numbers, so (2, 5) yields first string, "2", middle
        // string, "5", last string.
        return ClientStrings.STRINGS[0xc8] + index + ClientStrings.STRINGS[0x176] + subIndex + ClientStrings.STRINGS[0xc9];
    }

    public void writeIndexed(CompoundTag tag, int index, int subIndex)
    {
        nbtData.put(formatKey(index, subIndex), tag);
    }
}

/*
 * Matches a set of slots holding exactly one WRITTEN_BOOK instance plus at least one
 * WRITABLE_BOOK, with nothing else, and builds a new WRITTEN_BOOK from it. isReachable and
 * findNode each run the same slot scan on their own, so the two must stay in step when the
 * matching rules change. findNode also limits how far the primary's StackCounter count may go.
 */
package unnamed;

public class SingleSlotRule implements NodeSearchStrategy
{
    public ShapeFactory7 source;
    public WhitelistAddCommand2 target;

    @Override
    public boolean isReachable(CachedArray cachedArray, World4 world)
    {
        /*
        -- matches when the array holds exactly one primary entry, at least one
        filler entry and nothing else.
        */

        int fillerLevel = ~0x7ff1 & 0x1100; // 0
        EffectInstance primary = null;

        // Every slot is visited and empty slots are skipped. A second WRITTEN_BOOK or any other
        // kind ends the scan with false. Example: WRITTEN_BOOK, null, WRITABLE_BOOK, WRITABLE_BOOK
        // leaves primary set and fillerLevel at 2, so true is returned.
        for (int slotIndex = ~0x2ddf & 0x84e; // 0
             slotIndex < cachedArray.getSize(); slotIndex++) {
            EffectInstance instance = cachedArray.getSlot(slotIndex);

            if (instance != null) {
                if (instance.getKind() == Items.WRITTEN_BOOK) {
                    if (primary != null) {
                        return (0x4000 & 0x1585) != 0; // false
                    }

                    primary = instance;
                } else if (instance.getKind() == Items.WRITABLE_BOOK) {
                    ++fillerLevel;
                } else {
                    return (0x2820 & ~0x7cfe) != 0; // false
                }
            }
        }

        return primary != null && fillerLevel > 0
                ? (~0x2bfe & 0x8b9) != 0 // true
                : (0x808 & 0x5222) != 0; // false
    }

    @Override
    public EffectInstance rootNode()
    {
        // No fixed result is offered; findNode builds it from the slot contents.
        return null;
    }

    @Override
    public EffectInstance[] findAllNodes(CachedArray cachedArray)
    {
        // One entry per slot, all null except the first WRITTEN_BOOK slot; the break stops there
        // even if more follow. With nine slots and WRITTEN_BOOK in slot 4, only index 4 is filled.
        EffectInstance[] instances = new EffectInstance[
                cachedArray.getSize()
        ];

        for (int slotIndex = 2 & 0x0cd4; // 0
             slotIndex < instances.length; ++slotIndex) {
            EffectInstance instance = cachedArray.getSlot(slotIndex);

            if (instance != null && instance.getKind() == Items.WRITTEN_BOOK) {
                instances[slotIndex] = instance;
                break;
            }
        }

        return instances;
    }

    @Override
    public EffectInstance findNode(CachedArray cachedArray)
    {
        int fillerLevel = 0x4e02 & 0x2010; // 0
        EffectInstance primary = null;

        // Same scan as isReachable, except that a failed match yields null instead of false.
        for (int slotIndex = 0x6e80 & 0x2e; // 0
             slotIndex < cachedArray.getSize(); ++slotIndex) {
            EffectInstance instance = cachedArray.getSlot(slotIndex);

            if (instance != null) {
                if (instance.getKind() == Items.WRITTEN_BOOK) {
                    if (primary != null) {
                        return null;
                    }

                    primary = instance;
                } else if (instance.getKind() == Items.WRITABLE_BOOK) {
                    ++fillerLevel;
                } else {
                    return null;
                }
            }
        }

        // Besides the scan result, the primary's StackCounter count must be below a limit, so a
        // book that has reached it produces no output.
        if (primary != null && fillerLevel >= (0x4043 & 0x1a91) && StackCounter.countOf(primary) < (0x6017 & ~0x7e3d)) {
            // The count equals the number of filler slots, so two WRITABLE_BOOK slots give 2, and
            // the tag comes from the primary with its counter raised by a constant.
            EffectInstance out = new EffectInstance(Items.WRITTEN_BOOK, fillerLevel);
            out.setTag((CompoundTag) primary.getTag().copy());
            out.getTag().putInt(MessageStrings.STRINGS[0x20f1 & 0x12f3],
                    StackCounter.countOf(primary) + (0x5099 & 0x2065));

            // Duration is carried over only when the primary has one; otherwise the new instance
            // keeps its default.
            if (primary.hasDuration()) {
                out.setDuration(primary.getDuration());
            }

            return out;
        }

        return null;
    }

    @Override
    public int nodeCount()
    {
        return 0x209b & 0x4009; // 9
    }
}

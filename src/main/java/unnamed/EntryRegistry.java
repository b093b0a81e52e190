/*
 * Holds the statistic entries as static fields, lists and id-indexed arrays, built in two phases.
 * The static initializer runs first: it creates the lists, builds the fixed RegistrableEntry
 * fields and four arrays, and points DEFAULT_POSITIONS, SECONDARY_POSITIONS, TERTIARY_POSITIONS
 * and allEntries at those same arrays and that list. initAll then fills the arrays: entriesA by
 * block id, entriesD and entriesC by action id, and entriesB by the id of each action that a grid
 * or smelting recipe yields. After each fill, linkAllSlots lets paired block slots share one entry
 * and drops replaced entries from the shared lists. getDisplayName names every entry, so an action
 * with no registry key gets none.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntryRegistry {
    public static IndexElement plankEntry;
    public static IndexElement cakeEntry;
    public static IndexElement stoneEntry;
    public static IndexElement ladderEntry;
    public static IndexElement leverEntry;
    public static IndexElement fenceEntry;
    public static IndexElement poweredRailEntry;
    public static IndexElement vineEntry;
    public RegistryOwner owner;
    public static IndexElement plateEntryB;
    public static IndexElement torchEntry;
    public static IndexElement lavaEntry;
    public static IndexElement melonEntry;
    public static IndexElement melonEntryB;
    public static IndexElement reedEntry;
    public static IndexElement doorEntry;
    public static IndexElement lanternEntry;
    public static IndexElement ceilingEntry;
    public static IndexElement chestEntry;
    public static IndexElement flowerEntry;
    public static IndexElement detectorRailEntry;
    public static IndexElement glassEntry;
    public static IndexElement cactusEntry;
    public static IndexElement bedEntry;
    public static IndexElement plankEntryB;
    public static IndexElement ironBarEntry;
    public static IndexElement railEntry;
    public static IndexElement portalEntry;

    /**
     * Assigned in the static block rather than here. allEntries is set to this same list object
     * there, so a change through either name shows in both. linkSlot removes replaced entries from
     * it.
     */
    public static List pendingEntries;
    /**
     * Java runs static initializers in textual order, so this list exists before entries is set to
     * it and before the static block runs. linkSlot removes replaced entries from it.
     */
    public static List namedEntries = Lists.newArrayList();
    /** The general statistics (namedEntries), as the stats screen and the statistic command list them. */
    public static List entries = namedEntries;
    /** The block statistics (pendingEntries), as the stats screen's block list reads them. */
    public static List allEntries;
    /**
     * linkSlot removes replaced entries from this list, as it does for namedEntries and
     * pendingEntries.
     */
    public static List sortedEntries;
    /**
     * registerActionEntries adds each named action entry here, except entries for
     * AbstractItemFormatter actions. linkSlot does not remove from this list, so an entry stays
     * here after linkSlot drops it from the other three lists.
     */
    public static List registeredEntries;
    public static IndexElement plateEntry;
    public static IndexElement clayBlockEntry;
    public static IndexElement cactusBlockEntry;
    public static IndexElement mushroomEntry;
    /**
     * Key-to-entry map that getEntryByKey reads.
     */
    public static Map entryIndex = Maps.newHashMap();
    public static IndexElement signEntry;
    /**
     * Id-indexed slot arrays, sized in the static block: entriesA by block id, and entriesB,
     * entriesC and entriesD by action id. A slot stays null when nothing qualifies for that id.
     */
    public static IndexElement[] entriesA;
    public static IndexElement[] entriesB;
    public static IndexElement[] entriesC;
    public static IndexElement[] entriesD;
    // The item statistics under the names the item list sorts by: broken, crafted and used.
    public static IndexElement[] DEFAULT_POSITIONS;
    public static IndexElement[] SECONDARY_POSITIONS;
    public static IndexElement[] TERTIARY_POSITIONS;
    public static IndexElement deadBushEntry;
    public static IndexElement flagEntry;
    public static IndexElement pistonEntry;
    public static IndexElement waterEntry;
    public static IndexElement buttonEntry;
    public static IndexElement woodEntry;
    public static IndexElement dirtEntry;
    public static IndexElement stickyPistonEntry;
    public static IndexElement glowEntry;
    public static IndexElement gravelEntry;
    public static IndexElement sandEntry;
    public static IndexElement clayEntry;
    public static IndexElement snowEntry;
    public static IndexElement iceEntry;
    public static IndexElement leavesEntry;
    public static IndexElement obsidianEntry;
    public static IndexElement fireEntry;

    /**
     * A key with no mapping gives null. The cast throws ClassCastException if a value that is not
     * an IndexElement was stored under the key.
     */
    public static IndexElement getEntryByKey(String key) {
        return (IndexElement)entryIndex.get(key);
    }

    /**
     * Builds one entry for each registered action that has a display name and stores it in
     * entriesD at the action's id, then links the paired block slots. An id at or past entriesD's
     * length throws ArrayIndexOutOfBoundsException.
     */
    public static void registerActionEntries() {
        Iterator<ActionBase> iterator = ActionBase.allActions.iterator();

        while (iterator.hasNext()) {
            ActionBase action = iterator.next();
            if (action != null) {
                int id = ActionBase.getId(action);
                String name = getDisplayName(action);
                if (name != null) {
                    // The description wraps the descriptor of a fresh EffectInstance for the
                    // action. build() runs before the store, so the array holds what build()
                    // returns.
                    IndexElement entry = new NamedRegistryEntry2(StatisticStrings.strings[~0x623 & 0x3c9], name, new ErrorDetail(StatisticStrings.strings[0x9c9 & ~0x2e36], new Object[] { (new EffectInstance(action)).toDescriptor() }), action).build();
                    entriesD[id] = entry;
                    // Entries for AbstractItemFormatter actions stay in entriesD but are left out
                    // of registeredEntries.
                    if (!(action instanceof AbstractItemFormatter)) {
                        registeredEntries.add((NamedRegistryEntry2)entry);
                    }
                }
            }
        }

        // Linking runs only after the whole array is filled, so each slot pair sees the final
        // entries on both sides.
        linkAllSlots(entriesD);
    }

    /**
     * Gathers into a HashSet the actions that come from each grid's root node and from each
     * smelting result. An action produced by several recipes therefore gets only one entry, stored
     * in entriesB at its action id.
     */
    public static void registerNamedEntries() {
        Set actions = Sets.newHashSet();

        for (NodeSearchStrategy grid : (List<NodeSearchStrategy>) Dispatcher.getInstance().getGrids()) {
            // A grid without a root node adds nothing.
            if (grid.rootNode() != null) {
                actions.add(grid.rootNode().build());
            }
        }

        for (EffectInstance instance : SmeltingRecipes.getInstance().getEntries().values()) {
            actions.add(instance.build());
        }

        // The HashSet's iteration order is unspecified. A null from build() lands in the set and
        // is skipped by the check below.
        for (ActionBase action : (Set<ActionBase>) actions) {
            if (action != null) {
                int id = ActionBase.getId(action);
                String name = getDisplayName(action);
                if (name != null) {
                    entriesB[id] = new NamedRegistryEntry2(StatisticStrings.strings[0xbe4 & ~0x1a22], name, new ErrorDetail(StatisticStrings.strings[0x5d5 & ~0x7e32], new Object[] { (new EffectInstance(action)).toDescriptor() }), action).build();
                }
            }
        }

        linkAllSlots(entriesB);
    }

    /**
     * For each block that maps to an action, has a display name and reports isPending(), stores an
     * entry in entriesA at the block's id. It also appends that entry to pendingEntries, the same
     * list as allEntries.
     */
    public static void registerPendingEntries() {
        Iterator<Block> iterator = Block.blocks.iterator();

        while (iterator.hasNext()) {
            Block block = iterator.next();
            // A block with no matching action is skipped.
            ActionBase action = ActionBase.fromKey(block);
            if (action != null) {
                int id = Block.getId(block);
                String name = getDisplayName(action);
                if (name != null && block.isPending()) {
                    // Here the description comes from an EffectInstance of the block, while the
                    // entry itself is tied to the action.
                    entriesA[id] = new NamedRegistryEntry2(StatisticStrings.strings[0x53ce & 0x5c6], name, new ErrorDetail(StatisticStrings.strings[~0x6c38 & 0x1c7], new Object[] { (new EffectInstance(block)).toDescriptor() }), action).build();
                    // The cast assumes build() returns a NamedRegistryEntry2; any other type throws
                    // ClassCastException here.
                    pendingEntries.add((NamedRegistryEntry2)entriesA[id]);
                }
            }
        }

        linkAllSlots(entriesA);
    }

    /**
     * Same pass as registerActionEntries, limited to actions whose isFlagged() is true. It stores
     * into entriesC, which is also DEFAULT_POSITIONS, and adds to no list.
     */
    public static void registerFlaggedEntries() {
        Iterator<ActionBase> iterator = ActionBase.allActions.iterator();

        while (iterator.hasNext()) {
            ActionBase action = iterator.next();
            if (action != null) {
                int id = ActionBase.getId(action);
                String name = getDisplayName(action);
                if (name != null && action.isFlagged()) {
                    entriesC[id] = (new NamedRegistryEntry2(StatisticStrings.strings[0x1ee & 0x1ca], name, new ErrorDetail(StatisticStrings.strings[~0x7e34 & 0x61db], new Object[] { (new EffectInstance(action)).toDescriptor() }), action)).build();
                }
            }
        }

        linkAllSlots(entriesC);
    }

    /**
     * Applies linkSlot to a fixed sequence of BlockSideType block pairs in order, so a later pair
     * sees any slot an earlier pair changed.
     */
    public static void linkAllSlots(IndexElement[] entries) {
        linkSlot(entries, BlockSideType.sideA1, BlockSideType.sideB1);
        linkSlot(entries, BlockSideType.sideA2, BlockSideType.sideB2);
        linkSlot(entries, BlockSideType.sideA3, BlockSideType.sideB3);
        linkSlot(entries, BlockSideType.sideA4, BlockSideType.sideB4);
        linkSlot(entries, BlockSideType.sideA5, BlockSideType.sideB5);
        linkSlot(entries, BlockSideType.sideA6, BlockSideType.sideB6);
        linkSlot(entries, BlockSideType.sideA7, BlockSideType.sideB7);
        linkSlot(entries, BlockSideType.sideA8, BlockSideType.sideB8);
        linkSlot(entries, BlockSideType.sideA9, BlockSideType.sideB9);
        linkSlot(entries, BlockSideType.sideA10, BlockSideType.sideB10);
        linkSlot(entries, BlockSideType.sideA11, BlockSideType.sideB11);
        linkSlot(entries, BlockSideType.sideA12, BlockSideType.sideB12);
        linkSlot(entries, BlockSideType.sideA13, BlockSideType.sideB13);
        linkSlot(entries, BlockSideType.sideA14, BlockSideType.sideB13);
    }

    // Copies the source slot's entry into an empty target slot; otherwise the source entry is dropped and replaced by the target's.
    public static void linkSlot(IndexElement[] entries, Block source, Block target) {
        // Slots are looked up by block id, even in the arrays that the passes fill by action id.
        int sourceId = Block.getId(source);
        int targetId = Block.getId(target);
        // Cases: source set and target empty copies the source into the target. Source empty and
        // target set gives the source slot the target's entry. Both set drops the old source entry
        // from the three lists, then points the source slot at the target entry. Both empty leave
        // both slots null.
        if (entries[sourceId] != null && entries[targetId] == null) {
            entries[targetId] = entries[sourceId];
        } else {
            // List.remove drops the first element equal to its argument and does nothing if there
            // is none. With a null source it removes the first null element, if one exists.
            namedEntries.remove(entries[sourceId]);
            pendingEntries.remove(entries[sourceId]);
            sortedEntries.remove(entries[sourceId]);
            entries[sourceId] = entries[targetId];
        }

    }

    /**
     * Builds an entry keyed by a fixed prefix plus the name TypeRegistry gives for point.posX, or
     * returns null when that id has no name. Its description nests another ErrorDetail built
     * around the same name.
     */
    public static IndexElement createLookupEntry(PathPoint point) {
        String name = TypeRegistry.getNameById(point.posX);
        return name == null ? null : new IndexElement(StatisticStrings.strings[0x1cc & 0x21cd] + name, new ErrorDetail(StatisticStrings.strings[~0x2e30 & 0x21cd], new Object[] { new ErrorDetail(LookupStrings.strings[0x43df & ~0x7d00] + name + ClientStrings.STRINGS[0x59ef & 0x21da], new Object[0])})).build();
    }

    /**
     * Same shape as createLookupEntry but with different prefix strings. Its outer description
     * string comes from BiomeConstants.values rather than StatisticStrings.
     */
    public static IndexElement createTaggedEntry(PathPoint point) {
        String name = TypeRegistry.getNameById(point.posX);
        return name == null ? null : new IndexElement(StatisticStrings.strings[~0x3a21 & 0x3ce] + name, new ErrorDetail(BiomeConstants.values[0x6b5b & ~0x7ca4], new Object[] { new ErrorDetail(LookupStrings.strings[0xadf & 0x2df] + name + ClientStrings.STRINGS[~0x7e35 & 0x6dda], new Object[0])})).build();
    }

    // Registry key of the action with ':' replaced by '.'.
    public static String getDisplayName(ActionBase action) {
        // lookupInverse gives the action's registry key, or null when the action is not
        // registered. Every register pass checks for this null to skip the action.
        ResourceLocation location = (ResourceLocation)ActionBase.allActions.lookupInverse(action);
        return location != null ? location.toString().replace((char)(~0x7fc5 & 0x543f), (char)(0x302e & 0xf3e)) : null;
    }

    /**
     * Runs the four registration passes, then ItemRegistry3.initDefaults and TypeRegistry.setup.
     * The static initializer has finished before this method can run, so the arrays and lists
     * already exist. A second call rebuilds the array slots but appends duplicates to
     * pendingEntries and registeredEntries.
     */
    public static void initAll() {
        registerPendingEntries();
        registerActionEntries();
        registerFlaggedEntries();
        registerNamedEntries();
        ItemRegistry3.initDefaults();
        TypeRegistry.setup();
    }

    static {
        // These lists are created before any fixed entry below is built. entries already points at
        // namedEntries through its own initializer above.
        sortedEntries = Lists.newArrayList();
        registeredEntries = Lists.newArrayList();
        pendingEntries = Lists.newArrayList();
        // Each fixed entry is a RegistrableEntry built once at class load. Some call prepare()
        // before build(), some pass an IndexElement class as a third argument, and the rest use
        // the two-argument form.
        plankEntry = new RegistrableEntry(StatisticStrings.strings[0x31cf & ~0x7a30], new ErrorDetail(StatisticStrings.strings[~0x7e30 & 0x2def], new Object[0x41e5 & ~0x5ff5])).prepare().build();
        sandEntry = new RegistrableEntry(StatisticStrings.strings[0x4fd2 & 0x1d0], new ErrorDetail(StatisticStrings.strings[0x5d0 & 0x1d1], new Object[6 & 0x2209]), IndexElement.clickTimingsClass).prepare().build();
        glowEntry = new RegistrableEntry(StatisticStrings.strings[~0x7a26 & 0x29f1], new ErrorDetail(StatisticStrings.strings[0x1d7 & ~0x1e2e], new Object[0x440 & 0x508c]), IndexElement.clickTimingsClass).prepare().build();
        clayBlockEntry = new RegistrableEntry(StatisticStrings.strings[~0x5a29 & 0x43d3], new ErrorDetail(StatisticStrings.strings[0x3d2 & 0x41fe], new Object[~0x76ff & 0x205]), IndexElement.booleanClass).prepare().build();
        signEntry = new RegistrableEntry(StatisticStrings.strings[0x5d3 & ~0x4c2c], new ErrorDetail(StatisticStrings.strings[0x9df & 0x47d3], new Object[0x1124 & 0x4008]), IndexElement.booleanClass).prepare().build();
        fenceEntry = new RegistrableEntry(StatisticStrings.strings[0x7dc & 0x41d6], new ErrorDetail(StatisticStrings.strings[0x45f4 & 0x3d6], new Object[0 & 0x830]), IndexElement.booleanClass).prepare().build();
        waterEntry = new RegistrableEntry(StatisticStrings.strings[~0x7e2a & 0x1ff], new ErrorDetail(StatisticStrings.strings[0x41f5 & 0xbd5], new Object[0x2064 & 0xb10]), IndexElement.booleanClass).prepare().build();
        clayEntry = new RegistrableEntry(StatisticStrings.strings[0x19d7 & 0x41fe], new ErrorDetail(StatisticStrings.strings[0x2dd6 & 0x41fe], new Object[0x24d1 & ~0x2fd5]), IndexElement.booleanClass).prepare().build();
        lanternEntry = new RegistrableEntry(StatisticStrings.strings[0x23d7 & 0x9df], new ErrorDetail(StatisticStrings.strings[~0x7028 & 0x21f7], new Object[0x186 & ~0x7db7]), IndexElement.booleanClass).prepare().build();
        chestEntry = new RegistrableEntry(StatisticStrings.strings[0x11d9 & 0xffa], new ErrorDetail(StatisticStrings.strings[0x1de & 0x41d8], new Object[0x2005 & ~0x7065]), IndexElement.booleanClass).prepare().build();
        flowerEntry = new RegistrableEntry(StatisticStrings.strings[0x2bf9 & 0x11d9], new ErrorDetail(StatisticStrings.strings[~0x4e06 & 0x41db], new Object[~0x5ffd & 0x461c]), IndexElement.booleanClass).prepare().build();
        melonEntry = new RegistrableEntry(StatisticStrings.strings[0x13de & ~0x3e24], new ErrorDetail(StatisticStrings.strings[~0x7e24 & 0xdda], new Object[~0x7e67 & 0x200]), IndexElement.booleanClass).prepare().build();
        plateEntry = new RegistrableEntry(StatisticStrings.strings[~0x7e00 & 0xbdb], new ErrorDetail(StatisticStrings.strings[0x43db & 0x29db], new Object[0x29 & ~0x69eb]), IndexElement.booleanClass).prepare().build();
        bedEntry = new RegistrableEntry(StatisticStrings.strings[~0x7601 & 0x31dd], new ErrorDetail(StatisticStrings.strings[0x41fe & 0x15dc], new Object[0x7800 & 0x580]), IndexElement.booleanClass).prepare().build();
        buttonEntry = new RegistrableEntry(StatisticStrings.strings[0x1fd & ~0x5622], new ErrorDetail(StatisticStrings.strings[0x41fd & 0x9df], new Object[0x5080 & 0x600]), IndexElement.booleanClass).prepare().build();
        torchEntry = new RegistrableEntry(StatisticStrings.strings[~0x5e21 & 0x1df], new ErrorDetail(StatisticStrings.strings[~0x7e21 & 0x69de], new Object[0x4151 & 0x402])).prepare().build();
        lavaEntry = new RegistrableEntry(StatisticStrings.strings[~0x6600 & 0x1df], new ErrorDetail(StatisticStrings.strings[0x5df & 0x41ff], new Object[0x1000 & ~0x7fbf])).prepare().build();
        ladderEntry = new RegistrableEntry(StatisticStrings.strings[0x61e8 & 0x11e3], new ErrorDetail(StatisticStrings.strings[0x11e3 & 0x9ec], new Object[0x5a02 & 0x130]), IndexElement.fractionClass).build();
        woodEntry = new RegistrableEntry(StatisticStrings.strings[0x41eb & 0x9f5], new ErrorDetail(StatisticStrings.strings[0x41e1 & ~0x7202], new Object[0x4880 & 0x171e]), IndexElement.fractionClass).build();
        vineEntry = new RegistrableEntry(StatisticStrings.strings[0x7ee & 0x21e2], new ErrorDetail(StatisticStrings.strings[~0x5c1d & 0x1ef], new Object[~0x7ff7 & 0x4201])).build();
        leverEntry = new RegistrableEntry(StatisticStrings.strings[0x65f3 & ~0x641c], new ErrorDetail(StatisticStrings.strings[0x61f3 & 0xde3], new Object[0x108 & 0x424])).build();
        dirtEntry = new RegistrableEntry(StatisticStrings.strings[0x11e4 & 0x45e4], new ErrorDetail(StatisticStrings.strings[~0x7e03 & 0x1e5], new Object[2 & 0x1c0d])).build();
        reedEntry = new RegistrableEntry(StatisticStrings.strings[0x5ed & 0x63e5], new ErrorDetail(StatisticStrings.strings[0x11f7 & ~0x7612], new Object[0x4080 & ~0x72db])).build();
        flagEntry = new RegistrableEntry(StatisticStrings.strings[~0x3e19 & 0x29e6], new ErrorDetail(StatisticStrings.strings[0x1e7 & ~0x5e19], new Object[0x5401 & 0xa0a])).build();
        ironBarEntry = new RegistrableEntry(StatisticStrings.strings[0x7ff & ~0x7e18], new ErrorDetail(StatisticStrings.strings[~0x7c08 & 0x41e7], new Object[~0x73fb & 0x40])).build();
        portalEntry = new RegistrableEntry(StatisticStrings.strings[0x47ed & ~0x5615], new ErrorDetail(StatisticStrings.strings[0x37e8 & 0x9f8], new Object[0x40c0 & ~0x75f1])).build();
        ceilingEntry = new RegistrableEntry(StatisticStrings.strings[0x9e9 & 0x5e9], new ErrorDetail(StatisticStrings.strings[0x41e9 & 0xbeb], new Object[0x6a00 & ~0x6a73])).build();
        cactusBlockEntry = new RegistrableEntry(StatisticStrings.strings[~0x3e15 & 0x11fa], new ErrorDetail(StatisticStrings.strings[0x1ee & 0x1eb], new Object[0x621 & 0x6018])).build();
        stoneEntry = new RegistrableEntry(StatisticStrings.strings[~0x7e04 & 0x41eb], new ErrorDetail(StatisticStrings.strings[0x69ef & 0x5eb], new Object[0x2100 & 0xa53])).build();
        cakeEntry = new RegistrableEntry(StatisticStrings.strings[0x37ec & 0x9ee], new ErrorDetail(StatisticStrings.strings[0x21ec & 0x1ec], new Object[0x4800 & 0x1081])).build();
        cactusEntry = new RegistrableEntry(StatisticStrings.strings[0x3ed & ~0x4212], new ErrorDetail(StatisticStrings.strings[0x27ef & 0x1ed], new Object[0x108 & ~0x37de])).build();
        gravelEntry = new RegistrableEntry(StatisticStrings.strings[0x7ee & 0x1ee], new ErrorDetail(StatisticStrings.strings[0x3fef & 0x1ee], new Object[0x3130 & ~0x7dff])).build();
        mushroomEntry = new RegistrableEntry(StatisticStrings.strings[~0x7e00 & 0x3ef], new ErrorDetail(StatisticStrings.strings[0x1ff & 0x45ef], new Object[0x240 & ~0x7fff])).build();
        pistonEntry = new RegistrableEntry(StatisticStrings.strings[0x3df8 & 0x3f5], new ErrorDetail(StatisticStrings.strings[~0x740b & 0x75f1], new Object[~0x1df9 & 0x1000])).build();
        plankEntryB = new RegistrableEntry(StatisticStrings.strings[0x11f1 & ~0x3e0a], new ErrorDetail(StatisticStrings.strings[~0x760a & 0x33f1], new Object[0x204a & 0x4100])).build();
        railEntry = new RegistrableEntry(StatisticStrings.strings[~0x5c0c & 0x9f6], new ErrorDetail(StatisticStrings.strings[0x11fe & ~0x3c0d], new Object[0x66f8 & 2])).build();
        detectorRailEntry = new RegistrableEntry(StatisticStrings.strings[0x1fb & 0x5f3], new ErrorDetail(StatisticStrings.strings[0x2bf3 & 0x51f3], new Object[0x3c22 & 0x4091])).build();
        stickyPistonEntry = new RegistrableEntry(StatisticStrings.strings[0x1fc & ~0x320a], new ErrorDetail(StatisticStrings.strings[0x1f5 & ~0x7603], new Object[0x2800 & ~0x6bd3])).build();
        plateEntryB = new RegistrableEntry(StatisticStrings.strings[~0x2a02 & 0x1f7], new ErrorDetail(StatisticStrings.strings[0x1fd & ~0x2a0a], new Object[0x1806 & 0x20c1])).build();
        melonEntryB = new RegistrableEntry(StatisticStrings.strings[0x21fe & 0x41f7], new ErrorDetail(StatisticStrings.strings[~0x7809 & 0x31f6], new Object[0x803 & 0x4710])).build();
        deadBushEntry = new RegistrableEntry(StatisticStrings.strings[0x1ff & 0x1f7], new ErrorDetail(StatisticStrings.strings[~0x3e08 & 0x5ff], new Object[0x208 & ~0x6bff])).build();
        doorEntry = new RegistrableEntry(StatisticStrings.strings[0x35fc & 0x1f8], new ErrorDetail(StatisticStrings.strings[0x67fe & 0x1f9], new Object[0x214 & 0x410b])).build();
        glassEntry = new RegistrableEntry(StatisticStrings.strings[0x11fb & 0x43f9], new ErrorDetail(StatisticStrings.strings[0x1fb & 0x41f9], new Object[0x4560 & 0x2010])).build();
        poweredRailEntry = new RegistrableEntry(StatisticStrings.strings[0x9fb & 0x41fa], new ErrorDetail(StatisticStrings.strings[0x3fb & 0x31fe], new Object[0x49e & 0x6040])).build();
        snowEntry = new RegistrableEntry(StatisticStrings.strings[~0x3604 & 0x13fb], new ErrorDetail(StatisticStrings.strings[~0x7e04 & 0x31fb], new Object[0x90 & 0x564])).build();
        iceEntry = new RegistrableEntry(StatisticStrings.strings[0x3fe & ~0x6202], new ErrorDetail(StatisticStrings.strings[0x19fc & ~0x1e03], new Object[0x6650 & 0x1880])).build();
        leavesEntry = new RegistrableEntry(StatisticStrings.strings[~0x5e00 & 0x11fd], new ErrorDetail(StatisticStrings.strings[0x79ff & 0x3fe], new Object[0x4732 & ~0x77fe])).build();
        obsidianEntry = new RegistrableEntry(StatisticStrings.strings[0x41ff & 0x31ff], new ErrorDetail(StatisticStrings.strings[~0x5e00 & 0xfff], new Object[0 & 0x1648])).build();
        // The music discs played in a jukebox (the disc item counts one each time it is put in).
        fireEntry = new RegistrableEntry("stat.discsPlayed", new ErrorDetail("stat.discsPlayed")).build();
        // These lengths bound the ids the register passes may use; an id at or past a length
        // throws ArrayIndexOutOfBoundsException.
        entriesA = new IndexElement[0x3405 & 0x5000];
        entriesB = new IndexElement[~0x273 & 0x7f00];
        entriesD = new IndexElement[~0x2bf & 0x7d0e];
        entriesC = new IndexElement[0x7d12 & ~0x2de];
        // These assignments alias rather than copy. DEFAULT_POSITIONS is the entriesC array,
        // SECONDARY_POSITIONS is entriesB, TERTIARY_POSITIONS is entriesD, and allEntries is the
        // pendingEntries list, so later writes by the register passes show under every name.
        DEFAULT_POSITIONS = entriesC;
        allEntries = pendingEntries;
        SECONDARY_POSITIONS = entriesB;
        TERTIARY_POSITIONS = entriesD;
    }
}

/*
 * Builds twelve categories, ids 0 to 11, in the first static block. Each one registers itself in a
 * static array by its id, and the second block then gives several of them extra names. Each
 * category can show an icon stack built lazily through a chain of overridable hooks. It can also
 * say which EntryCategory kinds it accepts and fill a list with its own actions plus one
 * ENCHANTED_BOOK context per RegistryEntry of an accepted kind.
 */
package unnamed;

import java.util.List;

public abstract class DropTypes {
    /**
     * Sized for ids 0 to 11. This initializer comes before the first static block, so the array
     * exists before any constructor writes to it; an id of 12 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static DropTypes[] registry = new DropTypes[12];
    public int id;
    public EntryCategory[] acceptedBlocks;
    public String unlocalizedName;
    /**
     * Both this flag and tickable start true, and in the static block only the tab with id 11
     * clears them.
     */
    public boolean fullCube = true;
    public EffectInstance blockState;
    public static DropTypes STONE_PLACEHOLDER;
    public static DropTypes taggedDrop;
    public static DropTypes GRASS_PLACEHOLDER;
    public static DropTypes DIRT_PLACEHOLDER;
    public static DropTypes FIELD_PLACEHOLDER;
    public static DropTypes stoneLikeBlock;
    public static DropTypes COBBLE_PLACEHOLDER;
    public static DropTypes PLANKS_PLACEHOLDER;
    public static DropTypes tickableDrop;
    public static DropTypes blockDrop;
    public boolean tickable = true;
    public static DropTypes category;
    public static DropTypes namedIdDrop;
    /**
     * This default is kept unless setRegistryName is called; the tabs with ids 5 and 11 call it.
     */
    public String registryName = ErrorMessages.messages[0x2de];
    public ChildTag childTag;
    public BipedModel model;

    public boolean containsBlock(EntryCategory block) {
        // A tab with no accepted kinds contains nothing, and matching is by reference, not equals.
        if (acceptedBlocks == null) {
            return
                    false;
        }
        for (EntryCategory e : acceptedBlocks) {
            if (e == block) {
                return
                        true;
            }
        }
        return
                false;
    }

    public boolean isFullCube() {
        return fullCube;
    }

    public EffectInstance getBlockState() {
        // Built on the first call and cached, so the icon hook and getMeta are read only once and
        // later changes to what they return are not seen.
        if (blockState == null) {
            blockState = new EffectInstance(createTileEntity(), 1, getMeta());
        }
        return blockState;
    }

    public int getMeta() {
        return
                getSlotCount();
    }

    /** The icon's damage value, under the name a tab overrides; 0 unless it does. */
    public int getSlotCount() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public boolean isFullCubeSized() {
        // True for ids 0 to 5 and false for 6 to 11; COBBLE_PLACEHOLDER, with id 7, gives false.
        return id < 6 ?
                true :
                false;
    }

    // Clears the flag, which is set by default.
    public DropTypes setFullCube() {
        this.fullCube = false;
        return this;
    }

    /** The item the tab shows as its icon; tabs name it createTileEntity, getKind or createHandle. */
    public ActionBase createTileEntity() {
        // Each hook only forwards to the next and the last returns null, so a tab has to override
        // one of the three to get an icon item.
        return getKind();
    }

    public ActionBase getKind() {
        return createHandle();
    }

    public ActionBase createHandle() {
        return null;
    }

    public void addCollisionBoxes(List list) {
        // ActionBase.helper must be Iterable or the cast throws; only non-null actions whose
        // getParent() is this exact tab are collected.
        for (ActionBase action : (Iterable<ActionBase>) ActionBase.helper) {
            if (action != null && action.getParent() == this) {
                action.collectInto(action, this, list);
            }
        }
        // The enchanted-book pass runs only when the getter returns a non-null array, so an
        // override of getAcceptedBlocksArray changes the filter.
        if (getAcceptedBlocksArray() != null) {
            addCollisionBoxesToList(list, getAcceptedBlocksArray());
        }
    }

    public void addCollisionBoxesToList(List list, EntryCategory... filters) {
        for (RegistryEntry m : RegistryEntry.entries) {
            if (m != null && m.kind != null) {
                boolean flag = false;
                // Stops at the first match, and an empty filter list adds nothing.
                for (int i = 0; i < filters.length && !flag; i++) {
                    if (m.kind == filters[i]) {
                        flag = true;
                    }
                }
                if (flag) {
                    list.add(Items.ENCHANTED_BOOK.createContext(new ContainerSlot(m, m.getMeta())));
                }
            }
        }
    }

    public EntryCategory[] getAcceptedBlocksArray() {
        return acceptedBlocks;
    }

    public int getSubId() {
        // Gives the position within a group of six: id 7 gives 1, and ids 0 and 6 both give 0.
        return id % 6;
    }

    // Clears the flag, which is set by default.
    public DropTypes setTickable() {
        tickable = false;
        return this;
    }

    public boolean isTickable() {
        return tickable;
    }

    public String getTranslationKey() {
        return ErrorMessages.messages[0x2df] + getUnlocalizedName();
    }

    public DropTypes(int id, String unlocalizedName) {
        this.id = id;
        this.unlocalizedName = unlocalizedName;
        // Because registration happens in the constructor, a second tab with the same id replaces
        // the first in the array.
        registry[id] = this;
    }


    public String getRegistryName() {
        return registryName;
    }


    public DropTypes setRegistryName(String registryName) {
        this.registryName = registryName;
        return this;
    }

    public String getUnlocalizedName() {
        return unlocalizedName;
    }

    public DropTypes setAcceptedBlocks(EntryCategory... acceptedBlocks) {
        // The array is kept as passed, so a caller that hands in its own array shares it with this
        // tab.
        this.acceptedBlocks = acceptedBlocks;
        return this;
    }

    static {
        FIELD_PLACEHOLDER = new TextRecord(0, ErrorMessages.messages[0x2e0]);
        STONE_PLACEHOLDER = new TileType(1, ErrorMessages.messages[0x2e1]);
        DIRT_PLACEHOLDER = new TypedEntryHolder(2, StringTable2.strings[0x2ff]);
        category = new ItemCategory(3, ErrorMessages.messages[0x2e2]);
        stoneLikeBlock = new Icon2(4, ErrorMessages.messages[0x2e3]).setAcceptedBlocks(EntryCategory.GENERAL);
        PLANKS_PLACEHOLDER = new IndexedName(5, ErrorMessages.messages[0x2e4]).setRegistryName(ErrorMessages.messages[0x2e5]);
        GRASS_PLACEHOLDER = new ParameterizedEntry(6, ErrorMessages.messages[0x2e6]);
        COBBLE_PLACEHOLDER = new ItemKind(7, ErrorMessages.messages[0x2e7]).setAcceptedBlocks(EntryCategory.FALLBACK, EntryCategory.LIST);
        blockDrop = new UniformSlot(8, ErrorMessages.messages[0x2e8]).setAcceptedBlocks(EntryCategory.MOB, EntryCategory.STANDARD, EntryCategory.DEFAULT, EntryCategory.COMBAT, EntryCategory.HOST, EntryCategory.BOW);
        taggedDrop = new TaggedPrimitiveType(9, ErrorMessages.messages[0x2e9]);
        namedIdDrop = new NamedIdEntry(10, ErrorMessages.messages[0x2ea]);
        // This is the only tab here that clears both flags and one of two that set a registry
        // name.
        tickableDrop = new BasicDrop(11, ClientStrings.STRINGS[0x360]).setRegistryName(ErrorMessages.messages[0x2eb]).setFullCube().setTickable();
    }

    /** The tabs under the names items and blocks file themselves by (set once the tabs above exist). */
    public static DropTypes DEFAULT;
    public static DropTypes REDSTONE;
    public static DropTypes MISC;
    public static DropTypes TOOLS;
    public static DropTypes COMBAT;
    public static DropTypes DECORATIONS;
    public static DropTypes FOOD;
    public static DropTypes BREWING;
    public static DropTypes MATERIALS;
    // Further names single items and blocks use: building blocks, transport, redstone, food,
    // tools and materials.
    public static DropTypes GENERAL;
    public static DropTypes ITEM_PLACEHOLDER;
    public static DropTypes DEFAULT_HANDLER;
    public static DropTypes scratchVector;
    public static DropTypes canBePushed;
    public static DropTypes EMPTY;

    static {
        // This block must follow the one above so every alias is already built. DEFAULT and
        // DECORATIONS share id 1, REDSTONE and DEFAULT_HANDLER id 2, FOOD and scratchVector id 6,
        // TOOLS and canBePushed id 7, and MATERIALS and EMPTY id 10; ids 5 and 11 get no alias.
        DEFAULT = STONE_PLACEHOLDER;
        REDSTONE = DIRT_PLACEHOLDER;
        MISC = stoneLikeBlock;
        TOOLS = COBBLE_PLACEHOLDER;
        COMBAT = blockDrop;
        DECORATIONS = STONE_PLACEHOLDER;
        FOOD = GRASS_PLACEHOLDER;
        BREWING = taggedDrop;
        MATERIALS = namedIdDrop;
        GENERAL = FIELD_PLACEHOLDER;
        ITEM_PLACEHOLDER = category;
        DEFAULT_HANDLER = DIRT_PLACEHOLDER;
        scratchVector = GRASS_PLACEHOLDER;
        canBePushed = COBBLE_PLACEHOLDER;
        EMPTY = namedIdDrop;
    }
}

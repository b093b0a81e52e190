package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.util.List;
import java.util.Map;
import org.apache.logging.log4j.LogManager;

/**
 * Holds the registered search strategies and dispatches lookups to them in order.
 */
public class Dispatcher {
    public Cache cache;
    public static Dispatcher instance = new Dispatcher();
    public ComponentList listener;
    public EntityManager dispatcher;
    public Registry2 factory;

    public List entries = Lists.newArrayList();

    /** The crafting recipes: each recipe group, then the special recipes, shaped ones first. */
    public Dispatcher() {
        new TranslationTable().populate(this);
        new EntityRegistry2().registerAll(this);
        new MessageTable().writeEntries(this);
        new InventoryPacketWriter().writeItems(this);
        try {
            new KeyPair2().sendMessages(this);
        } catch (StringIndexOutOfBoundsException e) {
            // The group's later rows read StringTable indexes that hold other, shorter text than a
            // pattern needs, so it stops at the first such recipe (the beacon); those before it stay.
            LogManager.getLogger().warn("The building-block recipes stop at a pattern their rows do not fill: " + e.getMessage());
        }
        new EntryGrid().visitEntries(this);
        addHandler(new DyeMixRecipe());
        addHandler(new UniqueItemResolver());
        addHandler(new SingleSlotRule());
        addHandler(new PathfindingTask());
        addHandler(new TokenRewriter());
        addHandler(new ShapedRecipeMatcher());
        new OptionRegistrar().sendEntries(this);
        // The first steps no recipe group holds: planks from each log, sticks, torches.
        for (int kind = 0; kind < 6; ++kind) {
            addGrid(new EffectInstance(Blocks.PLANKS, 4, kind), "#", '#', new EffectInstance(kind < 4 ? Blocks.LOG : Blocks.LOG2, 1, kind & 3));
        }
        addGrid(new EffectInstance(Items.STICK, 4), "#", "#", '#', Blocks.PLANKS);
        addGrid(new EffectInstance(Blocks.TORCH, 4), "X", "#", 'X', new EffectInstance(Items.COAL, 1, 32767), '#', Items.STICK);
        // Those the crafting, smelting, brewing, enchanting, anvil and dispenser jobs start from.
        addGrid(new EffectInstance(Items.PAPER, 3), "###", '#', Items.SUGAR_CANE);
        addCall(new EffectInstance(Items.BOOK), Items.PAPER, Items.PAPER, Items.PAPER, Items.LEATHER);
        addGrid(new EffectInstance(Blocks.BOOKSHELF), "###", "XXX", "###", '#', Blocks.PLANKS, 'X', Items.BOOK);
        addGrid(new EffectInstance(Blocks.ENCHANTING_TABLE), " B ", "D#D", "###", '#', Blocks.OBSIDIAN, 'B', Items.BOOK, 'D', Items.DIAMOND);
        addGrid(new EffectInstance(Items.BREWING_STAND), " B ", "###", '#', Blocks.COBBLESTONE, 'B', Items.BLAZE_ROD);
        addGrid(new EffectInstance(Items.GLASS_BOTTLE, 3), "# #", " # ", '#', Blocks.GLASS);
        addGrid(new EffectInstance(Items.BUCKET), "# #", " # ", '#', Items.IRON_INGOT);
        addGrid(new EffectInstance(Blocks.ANVIL), "III", " i ", "iii", 'I', Blocks.IRON_BLOCK, 'i', Items.IRON_INGOT);
        addGrid(new EffectInstance(Blocks.DISPENSER), "###", "#X#", "#R#", '#', Blocks.COBBLESTONE, 'X', Items.BOW, 'R', Items.REDSTONE);
        addGrid(new EffectInstance(Items.COMPASS), " # ", "#X#", " # ", '#', Items.IRON_INGOT, 'X', Items.REDSTONE);
        addGrid(new EffectInstance(Items.MAP), "###", "#X#", "###", '#', Items.PAPER, 'X', Items.COMPASS);
        addGrid(new EffectInstance(Items.BREAD), "###", '#', Items.WHEAT);
        addCall(new EffectInstance(Items.DYE, 3, 15), Items.BONE);
        // The dyes two others mix to (a lamb's fleece is mixed so from its parents'): the result, then its two dyes.
        Descriptors[][] mixes = {{Descriptors.ORANGE, Descriptors.RED, Descriptors.YELLOW}, {Descriptors.MAGENTA, Descriptors.PURPLE, Descriptors.PINK},
                {Descriptors.LIGHT_BLUE, Descriptors.BLUE, Descriptors.WHITE}, {Descriptors.PINK, Descriptors.RED, Descriptors.WHITE},
                {Descriptors.GRAY, Descriptors.BLACK, Descriptors.WHITE}, {Descriptors.SILVER, Descriptors.GRAY, Descriptors.WHITE},
                {Descriptors.CYAN, Descriptors.BLUE, Descriptors.GREEN}, {Descriptors.PURPLE, Descriptors.RED, Descriptors.BLUE},
                {Descriptors.LIME, Descriptors.GREEN, Descriptors.WHITE}};
        for (Descriptors[] mix : mixes) {
            addCall(new EffectInstance(Items.DYE, 2, mix[0].getIndex()), new EffectInstance(Items.DYE, 1, mix[1].getIndex()), new EffectInstance(Items.DYE, 1, mix[2].getIndex()));
        }
        // An insertion sort: the order is not transitive across the kinds (a special recipe's fixed
        // size can fall between a shaped and a shapeless one's), which the library's sort refuses.
        SortComparator order = new SortComparator(this);
        for (int i = 1; i < entries.size(); ++i) {
            Object entry = entries.get(i);
            int j = i;
            for (; j > 0 && order.compare(entries.get(j - 1), entry) > 0; --j) {
                entries.set(j, entries.get(j - 1));
            }
            entries.set(j, entry);
        }
    }

    /**
     * Returns the node found by the first strategy that accepts the given input, or null if none does.
     * 
     * @see #findAll
     */
    public EffectInstance find(CachedArray slots, World4 world) {
        // The list is raw, so an entry that is not a NodeSearchStrategy fails here with
        // ClassCastException.
        for (NodeSearchStrategy handler : (List<NodeSearchStrategy>)entries) {
            if (handler.isReachable(slots, world)) {
                // The first accepting strategy decides; a null result is returned without trying
                // later strategies.
                return handler.findNode(slots);
            }
        }

        return null;
    }

    /**
     * Adds a new search strategy.
     * 
     * <p>Strategies are consulted by {@link #findAll} and {@link #find} in the order they were added;
     * the first one that accepts the input is used.</p>
     */
    public void addHandler(NodeSearchStrategy handler) {
        entries.add(handler);
    }

    /**
     * Registers a SlotMatcher for value, built from the arguments in the order given.
     */
    public void addCall(EffectInstance value, Object... searchMatches) {
        List chain = Lists.newArrayList();
        Object[] params = searchMatches;
        // Each argument is converted to an EffectInstance; any other type throws
        // IllegalArgumentException before anything is registered.
        for (int j = 0x118 & ~0x3b7f; j < params.length; j++) {
            Object o = params[j];
            if (o instanceof EffectInstance) {
                chain.add(((EffectInstance) o).copy());
            } else if (o instanceof ActionBase) {
                chain.add(new EffectInstance((ActionBase) o));
            } else if (o instanceof Block) {
                chain.add(new EffectInstance((Block) o));
            } else {
                throw new IllegalArgumentException(ClientStrings.STRINGS[~0x78a2 & 0x33d9] + o.getClass().getName() + ClientStrings.STRINGS[0x135a & 0x35b]);
            }
        }
        // Appended last, so it is tried only after every strategy added before it.
        entries.add(new SlotMatcher(value, chain));
    }

    /**
     * Returns the nodes found by the first strategy that accepts the given input; if none does,
     * returns the input's own slots.
     * 
     * @see #find
     */
    public EffectInstance[] findAll(CachedArray slots, World4 world)
    {
        for (NodeSearchStrategy handler : (List<NodeSearchStrategy>)entries)
        {
            if (handler.isReachable(slots, world))
            {
                return handler.findAllNodes(slots);
            }
        }

        // Without a match, the input slots are copied in order; zero slots gives an empty array,
        // not null.
        EffectInstance[] result = new EffectInstance[slots.getSize()];

        for (int i = 0x709 & 0x4094; i < result.length; i++)
        {
            result[i] = slots.getSlot(i);
        }

        return result;
    }

    public static Dispatcher getInstance()
    {
        return instance;
    }

    /** A shaped recipe (pattern rows, then key and ingredient pairs), as the block recipes add it. */
    public TileGrid3 addShapedRecipe(EffectInstance effect, Object... entries)
    {
        return addGrid(effect, entries);
    }

    /** A shapeless recipe (its ingredients), as the block recipes add it. */
    public void addShapelessRecipe(EffectInstance effect, Object... entries)
    {
        addCall(effect, entries);
    }
    
    // Arguments: the pattern rows (a String[] or separate Strings), then pairs of key character and ingredient.
    public TileGrid3 addGrid(EffectInstance effect, Object...entries)
    {
        String id = ClientStrings.STRINGS[5];
        int offset = 0;
        int width = 0;
        int height = 0;
        if (entries[offset] instanceof String[])
        {
            String[] strings = (String[]) entries[offset++];
            for (int i = 0; i < strings.length; i++)
            {
                String string = strings[i];
                ++height;
                // Width is overwritten by each row and ends as the last row's length, so all rows
                // should be the same length, since width * height characters of the id are read.
                width = string.length();
                id = id + string;
            }
        }
        else
        {
            while (entries[offset] instanceof String)
            {
                String string2 = (String) entries[offset++];
                ++height;
                width = string2.length();
                id = id + string2;
            }
        }
        final Map symbolMap = Maps.newHashMap();
        // The remaining arguments are read two at a time, so an odd count runs past the array end.
        // A repeated key character keeps its last ingredient.
        while (offset < entries.length)
        {
            final Character symbol = (Character) entries[offset];
            EffectInstance effectInstance2 = null;
            if (entries[offset + 1] instanceof ActionBase)
            {
                effectInstance2 = new EffectInstance((ActionBase) entries[offset + 1]);
            }
            else if (entries[offset + 1] instanceof Block)
            {
                effectInstance2 = new EffectInstance((Block) entries[offset + 1], 1, 32767);
            }
            else if (entries[offset + 1] instanceof EffectInstance)
            {
                effectInstance2 = (EffectInstance) entries[offset + 1];
            }
            symbolMap.put(symbol, effectInstance2);
            offset += 2;
        }
        // For example, rows "AB" and "C " give width 2, height 2 and cells A, B, C, space, read
        // row by row.
        EffectInstance[] coords = new EffectInstance[width * height];
        int i = 0;
        while (i < width * height)
        {
            char symbol2 = id.charAt(i);
            if (symbolMap.containsKey(symbol2))
            {
                coords[i] = ((EffectInstance) symbolMap.get(symbol2)).copy();
            }
            else
            {
                // A character with no key, such as a space, leaves its cell empty.
                coords[i] = null;
            }
            ++i;
        }
        final TileGrid3 grid = new TileGrid3(width, height, coords, effect);
        // Every grid built is also kept in the list returned by getGrids.
        this.entries.add(grid);
        return grid;
    }
    
    public List getGrids()
    {
        return this.entries;
    }
}

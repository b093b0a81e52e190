package unnamed;

import com.google.common.collect.Lists;
import java.util.List;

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

    /**
     * Returns the node found by the first strategy that accepts the given input, or null if none does.
     * 
     * @see #findAll
     */
    public EffectInstance find(CachedArray slots, WorldAccess world) {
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
            } else if (o instanceof ItemRegistry4) {
                chain.add(new EffectInstance((ItemRegistry4) o));
            } else if (o instanceof AbstractEffect) {
                chain.add(new EffectInstance((AbstractEffect) o));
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
    public EffectInstance[] findAll(CachedArray slots, WorldAccess world)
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

}

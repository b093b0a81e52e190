/*
 * Maps each state of a block to a model location, and turns a property map into text. toMap walks
 * the block's states in the order getEntries gives them and stores each state in the shared
 * results map with the value resolveKey returns. It then returns that same map. toMap does not
 * clear results, so a second call on one collector adds to or overwrites the earlier entries.
 * formatEntries is separate from the mapping: it joins property names and described values with
 * strings from the table.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

public abstract class AbstractResultCollector implements MapSupplier
{
    public CollectionContext listener;
    public EntityView view;
    public Map results;
    
    public AbstractResultCollector() {
        // A linked map keeps insertion order, so the returned map lists states in the order the
        // block enumerates them.
        this.results = Maps.newLinkedHashMap();
    }
    
    @Override
    public Map toMap(final Block blockIn) {
        for (final Object element : blockIn.getStates().getEntries()) {
            final BlockState iproperty = (BlockState) element;
            // A state already present is overwritten, not duplicated, so the map holds one
            // location per distinct state.
            this.results.put(iproperty, this.resolveKey(iproperty));
        }
        return this.results;
    }
    
    /*
     * The model location of one state. The mappers override it under several names; each name
     * hands on to the next, so the one a mapper writes is reached, and a mapper that writes none
     * maps the state to no model.
     */
    public ResourceLocation2 resolveKey(final BlockState p0) {
        return this.toLocation(p0);
    }

    public ResourceLocation2 toLocation(final BlockState state) {
        return this.getLocation(state);
    }

    public ResourceLocation2 getLocation(final BlockState state) {
        return this.format(state);
    }

    public ResourceLocation2 format(final BlockState state) {
        return this.create(state);
    }

    public ResourceLocation2 create(final BlockState state) {
        return this.buildTooltip(state);
    }

    public ResourceLocation2 buildTooltip(final BlockState state) {
        return this.wrap(state);
    }

    public ResourceLocation2 wrap(final BlockState state) {
        return this.resolve(state);
    }

    public ResourceLocation2 resolve(final BlockState state) {
        return null;
    }
    
    public String formatEntries(final Map map) {
        final StringBuilder stringbuilder = new StringBuilder();
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The separator goes only before the second and later pairs, so the text never starts
            // with one.
            if (stringbuilder.length() != 0) {
                stringbuilder.append(ClientStrings.STRINGS[374]);
            }
            final Describable iproperty = (Describable) entry.getKey();
            // The value is cast to Comparable because describe takes one; any other value type
            // fails here with a ClassCastException.
            final Comparable comparable = (Comparable) entry.getValue();
            stringbuilder.append(iproperty.getName());
            stringbuilder.append(ClientStrings.STRINGS[577]);
            stringbuilder.append(iproperty.describe(comparable));
        }
        // An empty map yields the fallback string instead of empty text.
        if (stringbuilder.length() == 0) {
            stringbuilder.append(ClientStrings.STRINGS[776]);
        }
        return stringbuilder.toString();
    }
}

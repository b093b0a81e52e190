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
        // Linked map keeps entries in property order when formatted.
        this.results = Maps.newLinkedHashMap();
    }
    
    @Override
    public Map toMap(final Block blockIn) {
        for (final Object element : blockIn.getStates().getProperties()) {
            final BlockState iproperty = (BlockState) element;
            this.results.put(iproperty, this.resolveKey(iproperty));
        }
        return this.results;
    }
    
    public abstract ResourcePath resolveKey(final BlockState p0);
    
    public String formatEntries(final Map map) {
        final StringBuilder stringbuilder = new StringBuilder();
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The separator goes only between entries, never before the first.
            if (stringbuilder.length() != 0) {
                stringbuilder.append(ClientStrings.STRINGS[374]);
            }
            final Describable iproperty = (Describable) entry.getKey();
            final Comparable comparable = (Comparable) entry.getValue();
            stringbuilder.append(iproperty.getName());
            stringbuilder.append(ClientStrings.STRINGS[577]);
            stringbuilder.append(iproperty.describe(comparable));
        }
        // An empty map yields fixed fallback text instead of an empty string.
        if (stringbuilder.length() == 0) {
            stringbuilder.append(ClientStrings.STRINGS[776]);
        }
        return stringbuilder.toString();
    }
}

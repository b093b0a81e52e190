/*
 * Turns a block state into a ResourceLocation2 built from the block's registry name and a variant
 * string of its properties. The EXTRA_KEY property is dropped whenever the STATE_KEY value is not
 * Direction.NONE.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class RequestFilter extends AbstractResultCollector
{
    public ConfigHolder source;
    public ResourceSet delegate;
    public PathFollowTask extras;

    public RequestFilter(ConfigHolder configFile)
    {
        super();
        source = configFile;
    }

    @Override
    public ResourceLocation2 getLocation(BlockState blockState)
    {
        // Copying into a linked map keeps the property order and lets the removal below leave the
        // state's own properties untouched.
        Map properties = Maps.newLinkedHashMap(blockState.getProperties());

        if (blockState.get(RangeTag.STATE_KEY) != Direction.NONE)
        {
            properties.remove(RangeTag.EXTRA_KEY);
        }
        return new ResourceLocation2((ResourceLocation)Block.registry.lookup(blockState.getLocation()), getPropertyString(properties));
    }

    /** The variant string of the properties, as the base formats it. */
    public String getPropertyString(Map properties)
    {
        return formatEntries(properties);
    }
}

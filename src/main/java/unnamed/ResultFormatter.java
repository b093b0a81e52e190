/*
 * Turns a block state into a ResourceLocation2. Its first part is the looked-up NAME value plus a
 * fixed suffix, and its second part depends only on the SNOWY flag.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class ResultFormatter extends AbstractResultCollector
{
    public ResultSource source;
    public ChannelTaskHandler channelHandler;
    public ToggleStatePass toggle;
    public ConfigHolderState state;

    public ResultFormatter(ResultSource source)
    {
        this.source = source;
    }

    @Override
    public ResourceLocation2 toLocation(BlockState blockState)
    {
        // Copies the properties into a new LinkedHashMap, so the removals below leave the block
        // state's own map untouched.
        Map map = Maps.newLinkedHashMap(blockState.getProperties());
        String name = AbstractBlockStateHolder.NAME.lookup((Enum)map.remove(AbstractBlockStateHolder.NAME));
        map.remove(AbstractBlockStateHolder.SNOWY);
        String variant = ((Boolean)blockState.getValue(AbstractBlockStateHolder.SNOWY)).booleanValue() ? ResourcePath2.STRINGS[0xF09 & 0x236D] : ClientStrings.STRINGS[0x339 & 0x238E];
        return new ResourceLocation2(name + ErrorMessages.STRINGS[0x22EE & ~0x292C], variant);
    }
}

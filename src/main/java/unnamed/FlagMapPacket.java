/*
 * Takes a snapshot of the name and enabled state of each entry in the registry's flag store when
 * it is built. It writes them as a var-int count followed by name and boolean pairs.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public class FlagMapPacket extends Component
{
	
	public PacketContext context;
	
	public Map flags;
	public ConfigReader configReader;
	public ProfileTask profileTask;
	public BytePacket bytePacket;
	public Collider collider;
	public SlotWidget slotWidget;
	public LookupWidget lookupWidget;
	public ScaledAdapter scaledAdapter;

	@Override
	public void accept(final FlagHandler handler)
	{
	}

	@Override
	public void writeTo(final DataStream buffer) 
	{
	    buffer.writeVarInt(this.flags.size());
	    // HashMap gives no fixed iteration order, so a reader must match pairs by name rather than
	    // by position.
	    this.flags.forEach((BiConsumer<String, Boolean>) (name, enabled) -> {
	         buffer.writeString(name);
	         buffer.writeBoolean(enabled);
	    });
	}
	
	@Override
	public void readFrom(final DataStream buffer) 
	{
	}
	
	public FlagMapPacket() 
	{
	    this.flags = new HashMap();
        for (final AbstractModule entry : (Set<AbstractModule>) GameServices.getRegistry().getFlagStore().getEntries()) 
        {
             // Entries that share a name overwrite one another, so the count written is the number
             // of distinct names.
             this.flags.put(entry.getInfo().getName(), entry.isEnabled());
        }
	}

}

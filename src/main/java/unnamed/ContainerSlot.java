/*
 * Ties a slot to a registry entry: the entry's max stack size goes to the superclass constructor,
 * and the entry and index are kept in parent and index2.
 */
package unnamed;

public class ContainerSlot extends SlotData
{
    public AbstractChannelHandler channelHandler;

    public int index2;

    public Inventory inventory;

    public SlotGroup group;

    public EnumChoiceAdapter adapter;

    public CloudRenderer renderer;

    public SlotHolder holder;

    public AbstractEnabledBase enabledBase;
	
	public RegistryEntry parent;

    public ContainerSlot(RegistryEntry registryentry, int i)
    {
        super(registryentry.getMaxStackSize());
        this.parent = registryentry;
        this.index2 = i;
    }
}

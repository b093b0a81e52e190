/*
 * Builds a ResourceLocation2 for a block state from the block's registry name and the formatted
 * entries of the state's parent.
 */
package unnamed;

public class KeyedEntryFactory extends AbstractResultCollector {

	public StringDataPacket entryKey;
	public GsonPayloadHandler entryValue;
	public RegistryEntry entryFactory;
	public Rotation entryCache;
	public Session entryOwner;

	@Override
	public ResourceLocation2 create(BlockState b) {
		return new ResourceLocation2((ResourceLocation) Block.REGISTRY.getNameForObject(b.getBlock()), formatEntries(b.getParent()));
	}
}

/*
 * Defines a block whose state carries four boolean side properties and a Descriptors value, and
 * derives several outputs from that value: the tile, the maximum health, the size and one listed
 * entry per descriptor. The constructor builds a default state with every side false and the
 * default descriptor. getEntryByIndex turns an index back into a state through
 * Descriptors.get(index). Placement and spawn checks hand the world and position to
 * AsyncTaskHandler only when the world is not remote.
 */
package unnamed;

import java.util.List;

public class EntityTypeRegistry extends StructureSettings{

	/**
	 * State property holding the Descriptors value; getEntityType, getMaxHealth and getSize all
	 * read their results from it.
	 */
	public static NamedEnumMap <Descriptors>entityKey = NamedEnumMap.create(ClientStrings.STRINGS[592], Descriptors.class);

	/** The pane's four side properties (north, east, south, west) under the names this pane reads them by. */
	public static BooleanProperty StringNode = NORTH;
	public static BooleanProperty NodeEntry = EAST;
	public static BooleanProperty EmoteListPacket = SOUTH;
	public static BooleanProperty EmotePacket = WEST;

	public PredicateAdapter entityList;
	
	public KeyValuePacket entityFactory;
	
	
	public ItemSlotContainer entryCodec;
	public RegistryHolder registryHolder;
	
	public PlayerEntity entityCategory;
	
	
	public EntityTypeRegistry(){
		super(Material.glow, false);
		
		// Every property put here also appears in the array built by createDataSet, so the default
		// state sets all five.
		setProperties(this.getBaseState()
				.put(StringNode, false)
				.put(NodeEntry, false)
				.put(EmoteListPacket, false)
				.put(EmotePacket, false)
				.put(entityKey, Descriptors.DEFAULT_DESCRIPTOR));
		
		setDefaultDrop(DropTypes.GRASS_PLACEHOLDER);
	}
	
	

	@Override
	public Tile getEntityType(BlockState state){
		
		return ((Descriptors) state.get(entityKey)).getTile();
	}
	
	@Override
	public void populateEntries(ActionBase registry, DropTypes group, List list){
	
		// Adds one entry per Descriptors constant, passing its position as the third argument; for
		// example, three constants give entries with indexes 0, 1 and 2, which getEntryByIndex
		// maps back to descriptors.
		for (int every = 0; every < Descriptors.values().length; every++) {

			 list.add(new EffectInstance(registry, 1, every));
		}
	}

	@Override
	public BlockState getEntryByIndex(int index){

		// Starts from the default state, so the returned state keeps all four sides false and only
		// the descriptor changes.
		return getRegistry().put(entityKey, Descriptors.get(index));
	}
	
	@Override
	public void validatePlacement(World4 world, Vector3 pos, BlockState state){

		// The task is submitted only when the world is not remote; validateSpawn repeats the same
		// check.
		if(!world.isRemote)
			AsyncTaskHandler.submitTask(world, pos);
	}


	
	@Override
	public void validateSpawn(World4 world, Vector3 pos, BlockState state){
		
		if(!world.isRemote)
			AsyncTaskHandler.submitTask(world, pos);
	}
	
	@Override
	public FeatureType getSpawnGroup(){
		
		return FeatureType.DEFAULT_GROUP;
	}

	@Override
	public int getMaxHealth(BlockState state){
		
		// getSize returns this same descriptor value, so the maximum health and the size are
		// always equal for a given state.
		return ((Descriptors) state.get(entityKey)).getValue();
	}

	@Override
	public int getSize(BlockState state){
	
		return ((Descriptors) state.get(entityKey)).getValue();
	}
	
	/** The pane base builds its states under this spelling; the colour is listed in createDataSet. */
	@Override
	public StateDefinition createBlockState()
	{
		return this.createDataSet();
	}

	@Override
	public StateDefinition createDataSet()
	{
        // The array lists the four side properties and the descriptor key, five in all, and is
        // passed whole to the StateDefinition.
        Describable[] ills = new Describable[5];
        
        ills[0] = StringNode;
        ills[1] = NodeEntry;
        ills[2] = EmotePacket;
        ills[3] = EmoteListPacket;
        ills[4] = entityKey;
        
        return new StateDefinition(this, ills);
	}
	

	/** The block's default state, which the colours are set on. */
	public BlockState getRegistry() {
		return this.getDefaultState();
	}

	/** Makes the state the block's default. */
	public void setProperties(BlockState state) {
		this.setDefaultState(state);
	}

	/** Files the pane under its creative tab. */
	public Block setDefaultDrop(DropTypes tab) {
		return this.setDropType(tab);
	}
}

/*
 * Block whose state holds a BlockPart property and which hands out its parent block's action
 * instead of its own. The constructor sets the default state to BlockPart.DEFAULT, getNodeAt and
 * getRank convert between an index and that property, and getTile picks a tile by part.
 */
package unnamed;

import java.util.Random;

public class WorldTreeSource extends Block{
	public Block parent;
	public AreaCloneCommand command;
	public static NamedEnumMap serversKey = NamedEnumMap.of(ClientStrings.STRINGS[0x11fa & 0xbd2], BlockPart.class);
	/**
	 * Holds the same object as serversKey.
	 */
	public static NamedEnumMap TRUNK_SOURCE = serversKey;
	public RenderPassWrapper renderPass;

	@Override
	public int nextSeedOffset(Random random){
		// Takes nextInt(10) minus 7 and clamps it at 0: rolls 0 to 7 give 0, 8 gives 1 and 9 gives
		// 2, so 0 comes up eight times in ten.
		return Math.max(0x2205 & 0x4088, random.nextInt(0x110a & ~0x1f75) - (0x1807 & 0x26f));
	}

	@Override
	public BlockState getNodeAt(int index){
		return setLocation().put(serversKey, BlockPart.of(index));
	}

	@Override
	public ActionBase createAction(BlockState blockState, Random random, int random1){
		return ActionBase.of(parent);
	}

	public WorldTreeSource(Material region, Tile particle, Block parent){
		super(region, particle);
		setHover(this.getBaseState().put(serversKey, BlockPart.DEFAULT));
		this.parent = parent;
	}

	@Override
	public BlockState resolve(World4 world, BlockPos pos, BiomeFilter rotation, float x, float y, float z, int p, AnimatedEntity direction){
		// Ignores the world, the position and all placement data, and always returns
		// setLocation().
		return setLocation();
	}

	@Override
	public StateDefinition createStateDefinition(){
		return new StateDefinition(this, new Describable[]{serversKey});
	}

	@Override
	public int getRank(BlockState state){
		return ((BlockPart) state.get(serversKey)).getValue();
	}

	@Override
	public ActionBase setLocation(World4 region, BlockPos origin){
		return ActionBase.of(parent);
	}

	@Override
	public Tile getTile(BlockState state){
		// Parts that map to 2 or 3 share tile20, and every other part falls back to the block's
		// own tile.
		switch(EntityTypeSwitchMap.ordinalMap[((BlockPart) state.get(serversKey)).ordinal()]){
			case 1:
				return Tile.tile10;
			case 2:
				return Tile.tile20;
			case 3:
				return Tile.tile20;
			default:
				return super.getTile(state);
		}
	}
}

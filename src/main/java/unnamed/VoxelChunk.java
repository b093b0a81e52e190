package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3D volume of blocks, together with its entities and tiles.
 */
public class VoxelChunk {
	public String name;
	public Long id;
	/**
	 * Where this came from
	 */
	public EffectInstance source;
	public int width;
	public int height;
	public int depth;
	/**
	 * A 3D array of block ids
	 */
	public short[][][] blockIds;
	/**
	 * A 3D array of block metadata
	 */
	public byte[][][] lightLevels;
	public List<RegisteredType>	   entities	 = new ArrayList<>();
	public List<Entity2> tiles	    = new ArrayList<>();
	
	public void addTile(Entity2 te) {
		// Null tiles, tiles without an id and Player2 instances are ignored; a tile whose id is
		// already present is skipped, so the first stays.
		if (te == null || te.getId() == null || te instanceof Player2) {
			return;
		}
		var duplicate = false;
		for (var tile : tiles) {
			if (te.getId().equals(tile.getId())) {
				duplicate = true;
				break;
			}
		}
		if (!duplicate) tiles.add(te);
	}
	public void removeTile(Entity2 te) {
		if (te == null || te.getId() == null) {
			return;
		}
		// Removes every tile with that id, not only this object.
		tiles.removeIf((Entity2 t) -> te.getId().equals(t.getId()));
	}
	public EffectInstance getSource() {
		return source;
	}
	
	public void setSource(EffectInstance source) {
		// Null becomes the loader's empty stack; the constructor stores its argument as given.
		if(source != null) {
			this.source = source;
		} else {
			this.source = DataLoader.instance.empty();
		}
	}
	/**
	 * True only when each coordinate is at least zero and below width, height and depth, the same
	 * sizes the constructor gives the arrays.
	 */
	public boolean isInBounds(BlockPos coords) {
		final var xi = coords.getX();
		final var yi = coords.getY();
		final var zi = coords.getZ();
		
		if(xi < 0|| yi <0 || zi <0 || xi >= this.width || yi>=this.height || zi >= this.depth) {
			return (0x848 & ~0x7dff) != 0;
		} else {
			return (0x41c9 & 0x805) != 0;
		}
		
	}
	/**
	 * @return The block state at the given coordinates
	 */
	public BlockState readAt(BlockPos coords) {
		if(!isInBounds(coords)) {
			return BlockSideType.SecondaryBlocks.empty();
		}
		
		final var xi = coords.getX();
		final var yi = coords.getY();
		final var zi = coords.getZ();
		var ids = this.blockIds[xi][yi][zi];
		var block = Block.byId(ids);
		
		var data = this.lightLevels[xi][yi][zi];
		
		BlockState state = block.withLight(data);
		
		return state;
	}
	/**
	 * @param coords The position inside the volume
	 * @return The entity at {@code coords}, or {@code null} if there 
	 * isn't an entity there yet.
	 */
	public RegisteredType findEntity(BlockPos coords) {
		for (var entity: entities) {
			if (entity.getLocation().equals(coords)) {
				return entity;
			}
		}
		return null;
	}
	public void removeEntity(BlockPos coords) {
		entities.removeIf((RegisteredType entity) -> entity.getLocation().equals(coords));
	}
	/** The names the schematic world reads the volume's block entities and bounds by. */
	public RegisteredType findEntry(BlockPos coords) {
		return findEntity(coords);
	}
	public boolean containsPos(BlockPos coords) {
		return isInBounds(coords);
	}
	public void clearAt(BlockPos coords) {
		removeEntity(coords);
	}
	public void attachEntry(BlockPos coords, RegisteredType entity) {
		setEntity(coords, entity);
	}
	/**
	 * Anything already at the position is removed first, so null clears it; the entity's own
	 * location is not checked.
	 */
	public void setEntity(BlockPos coords, RegisteredType entity) {
		if (!isInBounds(coords)) return;
		
		removeEntity(coords);
		if (entity != null) entities.add(entity);
	}
	
	/**
	 * Put a block at the given coordinates
	 * @param coords The position inside the volume
	 * @param state  The block state to store
	 * @return Whether everything went smoothly
	 */
	public boolean placeTile(BlockPos coords, BlockState state) {
		// Returns false without writing for a position outside the volume or a block id of -1;
		// true after both arrays are written.
		if(!isInBounds(coords)) {
			return (0x7172 & ~0x7dfb) != 0;
		}
		
		Block block = state.getEffect();
		int blockId = Block.idOf(block);
		if (blockId == (~0&~0)) return !true;
		int metadata = block.metaOf(state);
		
		final var xi = coords.getX();
		final var yi = coords.getY();
		final var zi = coords.getZ();
		
		// The casts keep only the low bits: id 40000 is stored as -25536, metadata 300 as 44.
		this.blockIds[xi][yi][zi] = (short) blockId;
		this.lightLevels  [xi][yi][zi] = (byte) metadata;
		
		
		return (0x285 & 0x4419) != 0;
}
	/**
	 * Create a blank volume
	 * 
	 */
	public VoxelChunk(EffectInstance source, int width, int height, int depth, String name, Long id) {
		this.source = source;
		this.blockIds = new short[width][height][depth];
		this.lightLevels   = new byte[width][height][depth];
		this.width = width;
		this.height = height;
		this.depth = depth;
		
		this.name = name;
		this.id  = id;
	}
	
	public byte[][][] getLightLevels() {
		return lightLevels;
	}
	
	public List   getEntities() {
		return entities;
	}
	public List   getTiles() {
		return tiles;
	}
	public String getName() {
		return name;
	}
	/** Whether the height is among the layers the schematic world shows. */
	public boolean isPassable(PathFinder world, int y) {
		return world.getPathType().contains(world, y);
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public int getHeight() {
		return height;
	}
	public int getWidth() {
		return width;
	}
	
	public int getDepth() {
		return depth;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public short[][][] getBlockIds() {
		return blockIds;
	}
	public PositionEntity renderer;
}

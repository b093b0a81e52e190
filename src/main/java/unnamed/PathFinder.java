/*
 * Presents a VoxelChunk as a self-contained world view for block and path queries. Block and entry
 * lookups go to the evaluator, filtered by the PathType's vertical range, while most world hooks
 * return fixed defaults. Each entry is wired to this view through visit, both at construction and
 * when setNodeType attaches one. Width, floor offset and depth all come from the evaluator and
 * bound isInBounds.
 */
package unnamed;

import java.util.List;

public class PathFinder extends Container
{

	public PathFinder(VoxelChunk evaluator)
	{
		super(null, DEFAULT_CONFIG, 0, Difficulty.PEACEFUL, ParticleApi.getInstance().tracker);
		this.dirty = false;
		this.nodeEvaluator = evaluator;
		// Every entry the evaluator lists is visited first, and nodeCount is reset to 0 only after
		// all visits.
		for (RegisteredType entry : (List<RegisteredType>) evaluator.getEntities())
		{
			this.visit(entry);
		}
		this.nodeCount = 0;
	}

	@Override
	public void finish()
	{

	}

	@Override
	public void reset()
	{

	}

	@Override
	public IndexedIterator createContext()
	{
		return new PathFinderContext(this);
	}

	@Override
	public void cancel(BlockPos pos)
	{
	}

	@Override
	public NodeType getNodeType(BlockPos pos)
	{
		return NodeType.DEFAULT;
	}

	@Override
	public BlockState getNode(BlockPos pos)
	{
		// Y values outside the path type's range read as air, so the evaluator is only consulted
		// for rows the range covers.
		if (!this.pathType.contains(this, pos.getY()))
			return Blocks.AIR.getDefaultState();
		return this.nodeEvaluator.readAt(pos);
	}

	@Override
	public RegisteredType getEntryAt(BlockPos pos)
	{
		// Outside the range there is no entry, so the result is null rather than air.
		if (!this.pathType.contains(this, pos.getY()))
			return null;
		return this.nodeEvaluator.findEntry(pos);
	}

	@Override
	public int getNodeStartY(IntVector3 vector, BlockPos pos)
	{
		return 15;
	}

	@Override
	public boolean canMoveThrough(BlockPos pos, BlockState state, int value)
	{
		// The third argument is ignored, and the evaluator's placeTile result decides.
		return this.nodeEvaluator.placeTile(pos, state);
	}

	@Override
	public boolean canFloat()
	{
		return false;
	}

	@Override
	public float getNodeWeight(BlockPos pos)
	{
		return 1.0F;
	}

	@Override
	public int getFloorOffset()
	{
		return this.nodeEvaluator.getHeight();
	}

	@Override
	public int getBaseHeight()
	{
		return 0;
	}

	@Override
	public WorldObject getObjectById(int id)
	{
		return null;
	}

	@Override
	public boolean isPassable(BlockPos pos)
	{
		Material type = this.getNode(pos).getBlock().getMaterial();
		return type == Material.OPEN ? true : false;
	}

	@Override
	public boolean isSolidAt(BlockPos pos, boolean fallback)
	{
		// Positions the evaluator doesn't hold, and chunks that report data, both return the
		// caller's fallback; otherwise the block must be solid and of full shape.
		if (!this.nodeEvaluator.containsPos(pos))
			return fallback;
		if (this.getChunk(pos).hasData())
			return fallback;
		Block block = this.getNode(pos).getBlock();
		return block.getMaterial().isSolid() && block.isFullShape() ? true : false;
	}

	@Override
	public void clearNode(BlockPos pos)
	{
		this.nodeEvaluator.clearAt(pos);
	}

	public int getNodeCount()
	{
		return this.nodeCount;
	}

	public PathType getPathType()
	{
		return this.pathType;
	}

	public void setPathType(PathType pathType)
	{
		this.pathType = pathType;
	}

	public void setNodeCount(int nodeCount)
	{
		this.nodeCount = nodeCount;
	}

	public NodeSet visited = new NodeSet();
	public VoxelChunk nodeEvaluator;
	public AttributeMap level;
	public int nodeCount;
	/** Where the schematic stands in the world; a block of it lies there plus its own position. */
	public IntVector3 sourceNode = new IntVector3();
	public PathType pathType = PathType.OPEN;
	public TaskCallable owner;
    public static ViewState2 DEFAULT_CONFIG = new ViewState2(0L, GameType.NOT_SET, false, false, LayerMode.NORMAL);
	public void visit(RegisteredType entry)
	{
		entry.setHost(this);
		// Each entry is resolved, then enabled and disabled once; an exception is logged with the
		// entry's class and swallowed, so one failing entry doesn't stop the constructor's loop.
		entry.resolveResult();
		try
		{
			entry.enable();
			entry.disable();
		}
		catch (Exception e)
		{
			// report the entry's class together with the failure
			String message = MessageTable.STRINGS[0x37B];
			Object[] args = new Object[2];
			args[0] = entry.getClass();
			args[1] = e;
			ErrorLog.log(message, args);
		}

	}

	public int getWidth()
	{
		return this.nodeEvaluator.getWidth();
	}

	public int getDepth()
	{
		return this.nodeEvaluator.getDepth();
	}

	public boolean isInBounds(BlockPos pos)
	{
		int x = pos.getX();
		int y = pos.getY();
		int z = pos.getZ();

		// Each axis must lie in [0, size), with y bounded by getFloorOffset, which is the
		// evaluator height: for width 16, height 8 and depth 16, (15, 7, 0) is inside and (16, 0,
		// 0) is not.
		return x >= 0 && y >= 0 && z >= 0 ? (x < this.getWidth() ? (y < this.getFloorOffset() ? (z < this.getDepth() ? true : false) : false) : false) : false;
	}

	public String describeSize()
	{
		return MessageTable.STRINGS[0x37C] + this.getWidth() + MessageTable.STRINGS[0x25F] + this.getFloorOffset()
				+ MessageTable.STRINGS[0x25F] + this.getDepth();
	}

	public boolean toggleDirty()
	{
		// Flips the flag and returns its new value, so the first call after construction returns
		// true.
		this.dirty = this.dirty ? false : true;
		return this.dirty;
	}

	public void setSource(EffectInstance source)
	{
		this.nodeEvaluator.setSource(source);
	}

	public EffectInstance getSource()
	{
		return this.nodeEvaluator.getSource();
	}

	public VoxelChunk getNodeEvaluator()
	{
		return this.nodeEvaluator;
	}

	public void setNodeEvaluator(VoxelChunk evaluator)
	{
		this.nodeEvaluator = evaluator;
	}

	public List getNodes()
	{
		return this.nodeEvaluator.getEntities();
	}

	@Override
	public void setNodeType(BlockPos pos, RegisteredType entry)
	{
		this.nodeEvaluator.attachEntry(pos, entry);
		// The attached entry goes through visit, as the constructor's entries did.
		this.visit(entry);
	}

	public boolean dirty;
}

/*
 * Makes a stair-shaped block around another block's state. The constructor stores that block as
 * baseNode and its state as currentState, and most callbacks (ticks, placement, breaking, entity
 * contact, power, side rendering) are forwarded to baseNode, often with currentState in place of
 * the incoming state. The shape logic belongs to this class: a state carries FACING, NODE_TYPE
 * (TOP or BOTTOM half) and NODE_ROLE, and getNextState picks the role from neighbouring wrapped
 * nodes through isLeafPlaceable, getLightValue and isFullyLit. The block's bounds are shared
 * mutable state that setStateBounds, isLeafPlaceable, isTileEntityAt and addCollisionBoxes all
 * overwrite, so each caller uses them right after setting them, as addCollisionBoxesToList does
 * before it resets them to the full cube.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class WrappedPathNode extends Block {
	public static NamedEnumMap<NodeType> NODE_TYPE;
	public static NamedEnumMap FACING;
	/** The facing, under the name the village pieces copy it from one stair to its replacement. */
	public static NamedEnumMap KEY;
	public static NamedEnumMap<NodeRole> NODE_ROLE;
	/**
	 * Rows of sub-box indices that rayTrace skips, one row per facing and half, filled in the
	 * static block.
	 */
	public static int[][] NEIGHBOR_OFFSETS;
	/**
	 * Which of the eight half-unit sub-boxes rayTrace is testing; addCollisionBoxes turns it into
	 * bounds while pathDirty is set.
	 */
	public int currentIndex;
	/**
	 * Set by rayTrace; while true, addCollisionBoxes sizes the bounds to the sub-box at
	 * currentIndex instead of the full cube.
	 */
	public boolean pathDirty;
	public DataWatcher2 delegate;
	public EntityPredicate predicate;
	public RoomGenerator2 pathFilter;
	/**
	 * State of the wrapped block, handed to baseNode in place of incoming states by getStateAt,
	 * canPlace, onBlockPlaced and onBlockBroken.
	 */
	public BlockState currentState;
	public DyeMixRecipe dyeRecipe;
	/**
	 * The block that most overrides forward to; set once in the constructor.
	 */
	public Block baseNode;
	public PathEvaluator pathEvaluator;

	@Override
	public void onTick(World4 world, BlockPos pos, Player2 player) {
		this.baseNode.onTick(world, pos, player);
	}

	public WrappedPathNode(BlockState state) {
		super(state.getBlock().material);
		// The default state faces NORTH, sits in the BOTTOM half and is STRAIGHT; getDefaultState
		// and getNextState replace these values from placement and neighbours.
		this.setProperty(stateContainer.getBaseState()
				.getValue(FACING, BiomeFilter.NORTH)
				.getValue(NODE_TYPE, NodeType.BOTTOM)
				.getValue(NODE_ROLE, NodeRole.STRAIGHT));
		this.baseNode = state.getBlock();
		this.currentState = state;
		this.setLocation(baseNode.location);
		// The two constants multiply to 3, so a base hardness of 1.5 becomes 0.5; setHardness
		// stores the result through setWeight.
		this.setHardness(baseNode.hardness / (3.8235295f * 0.7846154f));
		this.setFlags(baseNode.flags);
		// The masked value goes through setLightLevel, which stores it with setLightOpacity.
		this.setLightLevel(~0x7c00 & 0x44ff);
		this.setMode(baseNode.stepSound);
	}

	@Override
	public Tile getStateAt(BlockState state) {
		// Ignores the passed state and asks baseNode about the stored currentState.
		return baseNode.getStateAt(this.currentState);
	}

	public void setStateBounds(BlockAccess world, BlockPos pos) {
		// Each pair of factors multiplies to 0.5, so a TOP node gets y from 0.5 to 1 and any other
		// half gets y from 0 to 0.5, with full width in x and z.
		if (world.getBlockState(pos).getValue(NODE_TYPE) == NodeType.TOP) {
			this.setBounds(0, 0.5740741f * 0.87096775f, 0, 1, 1, 1);
		} else {
			this.setBounds(0, 0, 0, 1, 0.30379745f * 1.6458334f, 1);
		}
	}

	@Override
	public Material getMaterial() {
		return baseNode.getMaterial();
	}

	@Override
	public RenderContext rayTrace(World4 world, Vector3 pos, Vector32 min, Vector32 max) {
		// One slot per sub-box; the mask gives 8, matching the loop bound below.
		RenderContext[] shapes = new RenderContext[0x1908 & ~0x7f57];
		BlockState state = world.getBlockState(pos);
		// The horizontal index, plus 4 for the TOP half, selects the NEIGHBOR_OFFSETS row; for
		// example, horizontal index 2 on a TOP node gives row 6.
		int filterIndex = ((BiomeFilter) state.getValue(FACING)).getHorizontalIndex();
		int pathHash = state.getValue(NODE_TYPE) == NodeType.TOP ? 0x983 & 0x449
				: 0xf0 & ~0x2dfb;
		filterIndex += pathHash != 0 ? 0x2185 & 0x5426 : 0x2188 & 0x52;
		int[] adj = NEIGHBOR_OFFSETS[filterIndex];
		// The mask is nonzero, so pathDirty becomes true here and stays set through the loop.
		pathDirty = (0x183 & ~0x3fc2) != 0;
		// ray-trace every sub-box that is not excluded for this facing and half
		for (int i = 0xaa0 & 0x2142; i < (0x122a & 0x2008); i++) {
			// Set before each super.rayTrace so that currentIndex names the sub-box under test
			// while that trace runs.
			this.currentIndex = i;
			// binarySearch needs the row sorted ascending; a negative result means the index is
			// not excluded for this facing and half.
			if (Arrays.binarySearch(adj, i) < 0) {
				shapes[i] = super.rayTrace(world, pos, min, max);
			}
		}
		for (int i : adj) {
			shapes[i] = null;
		}
		RenderContext bestBox = null;
		// Starts at 0 and compares with a strict greater-than, so the hit kept is the one farthest
		// from max, and a hit at exactly distance 0 is never chosen. Null is returned when every
		// slot is null.
		double bestDist = 0;
		for (RenderContext box : shapes) {
			if (box != null) {
				double dist = box.shape.distanceTo(max);
				if (dist > bestDist) {
					bestBox = box;
					bestDist = dist;
				}
			}
		}
		return bestBox;
	}

	/**
	 * True only when the block at pos is a wrapped node with the same half and the same facing as
	 * state; the two masks evaluate to true and false in that order. The corner helpers use it to
	 * tell a corner apart from a straight run of matching nodes.
	 */
	public static boolean hasNeighborPath(BlockAccess world, BlockPos pos, BlockState state) {
		BlockState other = world.getBlockState(pos);
		return isWrappedNode(other.getBlock())
				&& other.getValue(NODE_TYPE) == state.getValue(NODE_TYPE)
				&& other.getValue(FACING) == state.getValue(FACING)
						? (0xa41 & 0x6133) != 0
						: (0x191 & 0x4200) != 0;
	}

	@Override
	public void addCollisionBoxes(BlockAccess world, BlockPos pos) {
		// Treats currentIndex as a cell of a 2x2x2 grid of half-unit boxes: bit 0 picks x, bit 1
		// picks z and bit 2 picks y, each adding 0.5 to both min and max. For example, index 5
		// gives x 0.5–1, y 0.5–1, z 0–0.5.
		if (this.pathDirty) {
			this.setBounds(0.94736844f * 0.5277778f * (this.currentIndex % (~0x5ff9 & 0x703)),
					0.86607146f * 0.57731956f
							* (this.currentIndex / (~0x3efb & 0x1014) % (~0x1dd5 & 0x1886)),
					0.43589744f * 1.1470588f * (this.currentIndex / (0x82 & 0x4023) % (0xc56 & 0x430b)),
					1.1511627f * 0.43434346f + 1.0555556f * 0.47368422f * (this.currentIndex % (0x2e36 & 0x4003)),
					1.0769231f * 0.4642857f
							+ 0.041666668f * 12 * (this.currentIndex / (~0x5f3b & 0x1a3c) % (0x10b & 0x1806)),
					0.3472222f * 1.44f + 1.2368422f * 0.4042553f
							* (this.currentIndex / (0x2012 & 0x42) % (0x6d2 & ~0x6dd)));
		} else {
			this.setBounds(0, 0, 0, 1, 1, 1);
		}
	}

	@Override
	public void onNeighborChange(World4 world, BlockPos pos, BlockState state) {
		this.baseNode.onNeighborChange(world, pos, state);
	}

	public static boolean isWrappedNode(Block block) {
		return block instanceof WrappedPathNode;
	}

	@Override
	public boolean isSolid() {
		return (0x457a & ~0x7ffa) != 0;
	}

	@Override
	public boolean canPlace(World4 world, BlockPos pos, BlockState state, Player2 player, BiomeFilter facing,
			float hitX, float hitY, float hitZ) {
		// Ignores the incoming state, face and hit point; baseNode is asked with currentState,
		// face DOWN and a zero hit point.
		return this.baseNode.canPlace(world, pos, this.currentState, player,
				BiomeFilter.DOWN, 0, 0, 0);
	}

	/**
	 * Returns the outer-corner code that getNextState maps to 0 STRAIGHT, 1 OUTER_RIGHT or 2
	 * OUTER_LEFT. It looks at the neighbour in the step's facing direction. A corner counts only
	 * when that neighbour is a wrapped node of the same half facing perpendicular to this one, and
	 * hasNeighborPath finds no matching node on the side opposite the neighbour's facing.
	 */
	public int getLightValue(BlockAccess world, BlockPos pos) {
		BlockState state = world.getBlockState(pos);
		BiomeFilter facing = state.getValue(FACING);
		NodeType half = state.getValue(NODE_TYPE);
		// 1 for the TOP half and 0 for BOTTOM.
		int top = half == NodeType.TOP ? ~0x7bee & 0x187 : 0x689c & 0x140;
		if (facing == BiomeFilter.EAST) {
			BlockState neighbor = world.getBlockState(pos.east());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				// Example: an EAST, BOTTOM node with a BOTTOM node to the east facing NORTH and
				// nothing matching to the south returns 2; the same layout on TOP returns 1.
				if (neighborFacing == BiomeFilter.NORTH && !hasNeighborPath(world, pos.south(), state)) {
					return top != 0 ? 0x40b1 & ~0x7fba
							: ~0x7efd & 0x6813;
				} else if (neighborFacing == BiomeFilter.SOUTH && !hasNeighborPath(world, pos.north(), state)) {
					return top != 0 ? 0x5812 & ~0x7f31
							: 0x1681 & ~0x77be;
				}
			}
		} else if (facing == BiomeFilter.WEST) {
			BlockState neighbor = world.getBlockState(pos.west());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.NORTH && !hasNeighborPath(world, pos.south(), state)) {
					return top != 0 ? 0x42e3 & 0x2002
							: 0x6869 & ~0x6f7c;
				} else if (neighborFacing == BiomeFilter.SOUTH && !hasNeighborPath(world, pos.north(), state)) {
					return top != 0 ? 0x381 & 0x3801
							: 0x4352 & 0x22;
				}
			}
		} else if (facing == BiomeFilter.SOUTH) {
			BlockState neighbor = world.getBlockState(pos.south());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.WEST && !hasNeighborPath(world, pos.east(), state)) {
					return top != 0 ? 0x992 & 0x4602
							: 0x53 & ~0x77fe;
				} else if (neighborFacing == BiomeFilter.EAST && !hasNeighborPath(world, pos.west(), state)) {
					return top != 0 ? ~0x7aa8 & 0x81
							: 0x1c06 & ~0x5fed;
				}
			}
		} else if (facing == BiomeFilter.NORTH) {
			BlockState neighbor = world.getBlockState(pos.north());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.WEST && !hasNeighborPath(world, pos.east(), state)) {
					return top != 0 ? 0x4cef & 0x101
							: ~0x5dd1 & 2;
				} else if (neighborFacing == BiomeFilter.EAST && !hasNeighborPath(world, pos.west(), state)) {
					return top != 0 ? 0x657a & 3
							: 0x5101 & 0x6a5;
				}
			}
		}
		return 0x40a0 & ~0x64f3;
	}

	@Override
	public float getBlastResistance(Entity2 exploder) {
		return this.baseNode.getBlastResistance(exploder);
	}

	/**
	 * Packs the state the way getStateFromMeta reads it: 4 for the TOP half, OR'd with 5 minus the
	 * facing index. For example, TOP with facing index 3 gives 4 | 2 = 6.
	 */
	@Override
	public int getLightOpacity(BlockState state) {
		int i = ~0x76bd & 0x80;
		if (state.getValue(NODE_TYPE) == NodeType.TOP) {
			i |= 0x2215 & 0x80c;
		}
		i |= ((0x3215 & 0x945) - ((BiomeFilter) state.getValue(FACING)).getIndex());
		return i;
	}

	@Override
	public boolean isPathEmpty() {
		return this.baseNode.isPathEmpty();
	}

	@Override
	public void randomTick(World4 world, BlockPos pos, BlockState state, Random random) {
		this.baseNode.randomTick(world, pos, state, random);
	}

	@Override
	public void onBlockAdded(World4 world, BlockPos pos,
			BlockState state) {
		this.baseNode.onBlockAdded(world, pos, state);
	}

	@Override
	public boolean canConnect(World4 world, BlockPos pos) {
		return this.baseNode.canConnect(world, pos);
	}

	@Override
	public boolean isPlaceable() {
		return (0x202 & ~0x6e7f) != 0;
	}

	@Override
	public void onEntityCollide(World4 world, BlockPos pos, Entity2 entity) {
		this.baseNode.onEntityCollide(world, pos, entity);
	}

	@Override
	public int getMetadata(World4 world) {
		return this.baseNode.getMetadata(world);
	}

	@Override
	public BlockState getDefaultState(World4 world, BlockPos pos, BiomeFilter facing, float hitX, float hitY,
			float hitZ, int meta,
			AnimatedEntity placer) {
		// Facing comes from placer.getFacing() and the role starts as STRAIGHT; only the half
		// depends on where the click landed.
		BlockState state = (super.getDefaultState(world, pos, facing, hitX, hitY, hitZ, meta, placer)
				.getValue(FACING, placer.getFacing())
				.getValue(NODE_ROLE, NodeRole.STRAIGHT));
		// The threshold multiplies to 0.5. Clicking the UP face, or a side face at hitY up to 0.5,
		// gives BOTTOM; clicking the DOWN face, or a side face above 0.5, gives TOP. For example,
		// hitY 0.7 on a side face gives TOP.
		return facing != BiomeFilter.DOWN
				&& (facing == BiomeFilter.UP || hitY <= 1.203125 * 0.4155844155844156)
						? state.getValue(NODE_TYPE, NodeType.BOTTOM)
						: state.getValue(NODE_TYPE, NodeType.TOP);
	}

	@Override
	public BlockState getStateFromMeta(int meta) {
		// Bit 4 of meta selects TOP, and the facing is BiomeFilter.getValue(5 - (meta & 3)), so
		// meta 6 gives TOP and getValue(3). NODE_ROLE keeps whatever getBlockState() holds.
		return this.getBlockState()
				.getValue(NODE_TYPE,
						(meta & (0x2485 & ~0x7eb9)) > 0 ? NodeType.TOP
								: NodeType.BOTTOM)
				.getValue(FACING,
						BiomeFilter.getValue((0x85 & ~0x64fa) - (meta & (0x647 & 0x103))));
	}

	/**
	 * Sets the bounds to the raised step and returns false exactly when its own side forms an
	 * outer corner. The starting box spans x 0–1 and z 0–0.5 on the upper half (the lower half for
	 * TOP); EAST, WEST and SOUTH move it to their own half. A perpendicular same-half neighbour on
	 * that side, with no match behind it per hasNeighborPath, trims it to a quarter. Example:
	 * EAST, BOTTOM, NORTH-facing neighbour east, nothing matching south gives x 0.5–1, y 0.5–1, z
	 * 0–0.5 and false.
	 */
	public boolean isLeafPlaceable(BlockAccess world, BlockPos pos) {
		BlockState state = world.getBlockState(pos);
		BiomeFilter facing = state.getValue(FACING);
		NodeType half = state.getValue(NODE_TYPE);
		int top = half == NodeType.TOP ? ~0x2f36 & 0x801 : 0x4951 & ~0x4fff;
		float minY = 2.2727273f * 0.22f;
		float maxY = 1;
		if (top != 0) {
			minY = 0;
			maxY = 7.2727275f * 0.06875f;
		}
		float minX = 0;
		float maxX = 1;
		float minZ = 0;
		float maxZ = 0.13793103f * 3.625f;
		// 1 until a corner branch sets it to 0.
		int straight = 0x10c1 & 0xa01;
		if (facing == BiomeFilter.EAST) {
			minX = 1.1666666f * 0.42857143f;
			maxZ = 1;
			BlockState neighbor = world.getBlockState(pos.east());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.NORTH && !hasNeighborPath(world, pos.south(), state)) {
					maxZ = 0.45652175f * 1.0952381f;
					straight = 0x443 & 0x6284;
				} else if (neighborFacing == BiomeFilter.SOUTH && !hasNeighborPath(world, pos.north(), state)) {
					minZ = 1.7714286f * 0.28225806f;
					straight = 0x9c0 & 0x238;
				}
			}
		} else if (facing == BiomeFilter.WEST) {
			maxX = 1.1f * 0.45454544f;
			maxZ = 1;
			BlockState neighbor = world.getBlockState(pos.west());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.NORTH && !hasNeighborPath(world, pos.south(), state)) {
					maxZ = 10.555555f * 0.047368422f;
					straight = 0x10b & ~0x492f;
				} else if (neighborFacing == BiomeFilter.SOUTH && !hasNeighborPath(world, pos.north(), state)) {
					minZ = 0.71428573f * 0.7f;
					straight = 0x260 & ~0xfeb;
				}
			}
		} else if (facing == BiomeFilter.SOUTH) {
			minZ = 0.54285717f * 0.92105263f;
			maxZ = 1;
			BlockState neighbor = world.getBlockState(pos.south());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.WEST && !hasNeighborPath(world, pos.east(), state)) {
					maxX = 2.7083333f * 0.18461539f;
					straight = ~0x47bf & 0x4100;
				} else if (neighborFacing == BiomeFilter.EAST && !hasNeighborPath(world, pos.west(), state)) {
					minX = 0.2777778f * 1.8f;
					straight = 0x4800 & ~0x7bff;
				}
			}
		} else if (facing == BiomeFilter.NORTH) {
			BlockState neighbor = world.getBlockState(pos.north());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.WEST && !hasNeighborPath(world, pos.east(), state)) {
					maxX = 6.6666665f * 0.075f;
					straight = ~0x7bbf & 0x1021;
				} else if (neighborFacing == BiomeFilter.EAST && !hasNeighborPath(world, pos.west(), state)) {
					minX = 1.4130435f * 0.35384616f;
					straight = 0x409e & 0x1700;
				}
			}
		}
		// Bounds are set on every call, corner or not, so a caller that needs the full cube
		// afterwards must reset them.
		this.setBounds(minX, minY, minZ, maxX, maxY, maxZ);
		return straight != 0;
	}

	@Override
	public void onBlockPlaced(World4 world, BlockPos pos, BlockState state) {
		// Forwards currentState rather than the passed state.
		this.baseNode.onBlockPlaced(world, pos, this.currentState);
	}

	@Override
	public void onBlockPlaced(World4 world, BlockPos pos, BlockState state, Random random) {
		this.baseNode.onBlockPlaced(world, pos, state, random);
	}

	@Override
	public Vec3 getOffset(World4 world, BlockPos pos, Entity2 entity, Vec3 boxes) {
		return this.baseNode.getOffset(world, pos, entity, boxes);
	}

	@Override
	public boolean canRenderSide(BlockState state, boolean z) {
		return this.baseNode.canRenderSide(state, z);
	}

	@Override
	public AxisAlignedBB getStateAt(World4 world, BlockPos pos) {
		return this.baseNode.getStateAt(world, pos);
	}

	@Override
	public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
		// Both calls receive currentState instead of the incoming state; the four-argument
		// onBlockPlaced passes MessageStrings.EMPTY on to baseNode as the Random argument.
		this.onBlockPlaced(world, pos, this.currentState, MessageStrings.EMPTY);
		this.baseNode.onBlockBroken(world, pos, this.currentState);
	}

	/**
	 * Uses the same 0/1/2 contract as getLightValue but checks the opposite neighbour, as isTileEntityAt does.
	 * For example, EAST with a NORTH-facing neighbour west of it gives 1 on TOP and 2 on BOTTOM.
	 */
	public int isFullyLit(BlockAccess world, BlockPos pos) {
		BlockState state = world.getBlockState(pos);
		BiomeFilter facing = state.getValue(FACING);
		NodeType half = state.getValue(NODE_TYPE);
		int top = half == NodeType.TOP ? 0x400d & 0x2113 : 0x1d08 & 0x4200;
		if (facing == BiomeFilter.EAST) {
			// Unlike getLightValue, the hasNeighborPath checks here look on the side the neighbour
			// faces, not the side opposite it.
			BlockState neighbor = world.getBlockState(pos.west());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.NORTH && !hasNeighborPath(world, pos.north(), state)) {
					return top != 0 ? 0x1401 & 0x42b5
							: 0x807 & ~0x7935;
				} else if (neighborFacing == BiomeFilter.SOUTH && !hasNeighborPath(world, pos.south(), state)) {
					return top != 0 ? 2 & 0x4b53
							: 0x225d & 0x521;
				}
			}
		} else if (facing == BiomeFilter.WEST) {
			BlockState neighbor = world.getBlockState(pos.east());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.NORTH && !hasNeighborPath(world, pos.north(), state)) {
					return top != 0 ? 0x1187 & ~0x3bfd
							: ~0x41f8 & 0x4141;
				} else if (neighborFacing == BiomeFilter.SOUTH && !hasNeighborPath(world, pos.south(), state)) {
					return top != 0 ? ~0x3fb6 & 0x833
							: 0x5006 & ~0x776d;
				}
			}
		} else if (facing == BiomeFilter.SOUTH) {
			BlockState neighbor = world.getBlockState(pos.north());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.WEST && !hasNeighborPath(world, pos.west(), state)) {
					return top != 0 ? 0x2407 & 0xca
							: 0x2045 & ~0x3af4;
				} else if (neighborFacing == BiomeFilter.EAST && !hasNeighborPath(world, pos.east(), state)) {
					return top != 0 ? 0x489 & 0x2253
							: 0x6982 & 0x402;
				}
			}
		} else if (facing == BiomeFilter.NORTH) {
			BlockState neighbor = world.getBlockState(pos.south());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.WEST && !hasNeighborPath(world, pos.west(), state)) {
					return top != 0 ? 0x2919 & 0x421
							: 0x1083 & 0x66e;
				} else if (neighborFacing == BiomeFilter.EAST && !hasNeighborPath(world, pos.east(), state)) {
					return top != 0 ? 0x422 & ~0x477d
							: 0x28a9 & 0x501;
				}
			}
		}
		return 0x6021 & ~0x7cab;
	}

	@Override
	public StateDefinition getEntityMeta() {
		// Declares FACING, NODE_TYPE and NODE_ROLE as the properties that states of this block
		// carry.
		return new StateDefinition(this,
				new StateProperty[] { FACING, NODE_TYPE,
						NODE_ROLE });
	}

	/**
	 * Finds the extra quarter box of an inner corner, checking the neighbour opposite the step's
	 * facing as isFullyLit does; only when one is found are the bounds set and true returned. The
	 * starting box spans x 0–0.5 and z 0.5–1 on the step's half. Example: EAST, BOTTOM,
	 * NORTH-facing bottom node to the west, nothing matching north gives x 0–0.5, y 0.5–1, z 0–0.5
	 * and true.
	 */
	public boolean isTileEntityAt(BlockAccess world, BlockPos pos) {
		BlockState state = world.getBlockState(pos);
		BiomeFilter facing = state.getValue(FACING);
		NodeType half = state.getValue(NODE_TYPE);
		int top = half == NodeType.TOP ? 0x5231 & ~0x72fa : 0x5600 & 0x808;
		float minY = 0.37894738f * 1.3194444f;
		float maxY = 1;
		if (top != (0x7520 & 0x1)) {
			minY = 0;
			maxY = 0.19354838f * 2.5833335f;
		}
		float minX = 0;
		float maxX = 1.0857143f * 0.4605263f;
		float minZ = 0.22307692f * 2.2413793f;
		float maxZ = 1;
		int corner = ~0x3bf7 & 0x803;
		if (facing == BiomeFilter.EAST) {
			BlockState neighbor = world.getBlockState(pos.west());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.NORTH && !hasNeighborPath(world, pos.north(), state)) {
					minZ = 0;
					maxZ = 0.8888889f * 0.5625f;
					corner = 0x2581 & 0x219;
				} else if (neighborFacing == BiomeFilter.SOUTH && !hasNeighborPath(world, pos.south(), state)) {
					minZ = 18.5f * 0.027027028f;
					maxZ = 1;
					corner = ~0x6ffe & 0x4621;
				}
			}
		} else if (facing == BiomeFilter.WEST) {
			BlockState neighbor = world.getBlockState(pos.east());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				// This assignment and the one in the SOUTH branch run before the facing test, but
				// they take effect only if corner ends nonzero, because the bounds are applied
				// only then.
				minX = 0.9315069f * 0.5367647f;
				maxX = 1;
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.NORTH && !hasNeighborPath(world, pos.north(), state)) {
					minZ = 0;
					maxZ = 1.0888889f * 0.45918366f;
					corner = 0x6415 & ~0x767c;
				} else if (neighborFacing == BiomeFilter.SOUTH && !hasNeighborPath(world, pos.south(), state)) {
					minZ = 4.142857f * 0.12068966f;
					maxZ = 1;
					corner = 0xbdd & 0x3;
				}
			}
		} else if (facing == BiomeFilter.SOUTH) {
			BlockState neighbor = world.getBlockState(pos.north());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				minZ = 0;
				maxZ = 0.42647058f * 1.1724138f;
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.WEST
						&& !hasNeighborPath(world, pos.west(), state)) {
					corner = 0x6453 & ~0x7c7a;
				} else if (neighborFacing == BiomeFilter.EAST
						&& !hasNeighborPath(world, pos.east(), state)) {
					minX = 0.74285716f * 0.6730769f;
					maxX = 1;
					corner = 0x7203 & ~0x7f36;
				}
			}
		} else if (facing == BiomeFilter.NORTH) {
			BlockState neighbor = world.getBlockState(pos.south());
			if (WrappedPathNode.isWrappedNode(neighbor.getBlock())
					&& half == neighbor.getValue(NODE_TYPE)) {
				BiomeFilter neighborFacing = neighbor.getValue(FACING);
				if (neighborFacing == BiomeFilter.WEST
						&& !hasNeighborPath(world, pos.west(), state)) {
					corner = 0x5003 & ~0x5efe;
				} else if (neighborFacing == BiomeFilter.EAST
						&& !hasNeighborPath(world, pos.east(), state)) {
					minX = 1.057971f * 0.47260275f;
					maxX = 1;
					corner = 0xa83 & 0x141;
				}
			}
		}
		if (corner != 0) {
			this.setBounds(minX, minY, minZ, maxX, maxY, maxZ);
		}
		return corner != 0;
	}

	@Override
	public int getWeakPower(BlockAccess world, BlockPos pos) {
		return this.baseNode.getWeakPower(world, pos);
	}

	@Override
	public BlockState getNextState(BlockState state, BlockAccess world, BlockPos pos) {
		// isLeafPlaceable and getLightValue inspect the neighbour on the step's side, while
		// isFullyLit inspects the opposite one. When isLeafPlaceable finds a corner on its side,
		// that side picks an OUTER role; otherwise the opposite neighbour picks an INNER role. Both
		// helpers return only 0, 1 or 2. isLeafPlaceable also changes the bounds.
		if (!this.isLeafPlaceable(world, pos)) {
			switch (this.getLightValue(world, pos)) {
				case 0:
					state = state.getValue(NODE_ROLE, NodeRole.STRAIGHT);
					break;
				case 1:
					state = state.getValue(NODE_ROLE, NodeRole.OUTER_RIGHT);
					break;
				case 2:
					state = state.getValue(NODE_ROLE, NodeRole.OUTER_LEFT);
					break;
			}
		} else {
			switch (this.isFullyLit(world, pos)) {
				case 0:
					state = state.getValue(NODE_ROLE, NodeRole.STRAIGHT);
					break;
				case 1:
					state = state.getValue(NODE_ROLE, NodeRole.INNER_RIGHT);
					break;
				case 2:
					state = state.getValue(NODE_ROLE, NodeRole.INNER_LEFT);
					break;
			}
		}
		// Facing and half pass through unchanged; only NODE_ROLE is replaced.
		return state;
	}

	@Override
	public void addCollisionBoxesToList(World4 world, BlockPos pos, BlockState state, AxisAlignedBB mask, List list,
			Entity2 collidingEntity) {
		// Each super call adds a box from the bounds current at that moment. The order is: the
		// half slab from setStateBounds, then the step piece from isLeafPlaceable, then an
		// inner-corner quarter only when isLeafPlaceable found no outer corner and isTileEntityAt
		// found one.
		this.setStateBounds(world.access, pos);
		super.addCollisionBoxesToList(world, pos, state, mask, list, collidingEntity);
		boolean tile = this.isLeafPlaceable(world.access, pos);
		super.addCollisionBoxesToList(world, pos, state, mask, list, collidingEntity);
		if (tile && this.isTileEntityAt(world.access, pos)) {
			super.addCollisionBoxesToList(world, pos, state, mask, list, collidingEntity);
		}
		// Restores the full cube so that later readers of the bounds do not see the last quarter
		// box.
		this.setBounds(0, 0, 0, 1, 1, 1);
	}

	static   {
		// The four horizontal faces, as the stairs read them (BiomeFilter).
		FACING = NamedEnumMap.of(
				ClientStrings.STRINGS[(0x31f & ~0x5991)],
				BiomeFilter.class, BiomeFilter.NORTH, BiomeFilter.SOUTH, BiomeFilter.WEST, BiomeFilter.EAST);
		KEY = FACING;
		NODE_TYPE = NamedEnumMap.create(ClientStrings.STRINGS[0x7d3 & 0x1d7],
				NodeType.class);
		NODE_ROLE = NamedEnumMap.create(FactorStrings.STRINGS[0x1389 & 0x41ca],
				NodeRole.class);
		// sub-box indices skipped by ray tracing, indexed by horizontal facing plus 4 for the top half
		int[][] offsets = new int[0x6148 & 0x148d][];
		// Eight rows, indexed 0 to 7, each hold two sub-box indices; every row must stay ascending
		// because rayTrace looks entries up with Arrays.binarySearch.
		int[] row0 = new int[0x2822 & 0x1002];
		row0[0x3028 & ~0x7bff] = 0x154c & 0x35;
		row0[0x20b5 & ~0x7efe] = 0x4b5 & 0x7247;
		offsets[0x30a8 & ~0x73fe] = row0;
		int[] row1 = new int[0x5602 & 0x2122];
		row1[0x4506 & 0x2089] = 0x2027 & ~0x7a32;
		row1[0x1021 & 0xa43] = ~0x1ff8 & 0x27;
		offsets[0x11 & 0x21] = row1;
		int[] row2 = new int[0x4022 & 0x150b];
		row2[0x361 & ~0x73ed] = ~0x5fb9 & 0x1c06;
		row2[~0x7f62 & 0x4001] = 7 & 0xf;
		offsets[0x80a & 0x2223] = row2;
		int[] row3 = new int[~0x7cd4 & 0x2002];
		row3[1 & 0x22c2] = ~0x6df3 & 0x805;
		row3[0xb25 & 0x40c9] = 0xa46 & 0x4406;
		offsets[0x4c0b & 0x1117] = row3;
		int[] row4 = new int[0x857 & 0x2002];
		row4[0x300a & ~0x7def] = 0x4c0a & 0x280;
		row4[0x691 & ~0x4fba] = 0x5023 & 0x28c9;
		offsets[0x207 & ~0x5be3] = row4;
		int[] row5 = new int[0x20a2 & 0x5642];
		row5[0x1390 & 0x4400] = ~0x5bc0 & 0x4301;
		row5[~0x75dc & 0x5001] = ~0x76dc & 0x6057;
		offsets[0x2045 & 0x1607] = row5;
		int[] row6 = new int[~0x76f8 & 0x42a2];
		row6[0x138 & ~0x67fb] = 0x2087 & 0x1122;
		row6[0x199 & 0x1041] = 0x1807 & 0x13;
		offsets[0x96 & 0x6026] = row6;
		int[] row7 = new int[0x2103 & ~0x3561];
		row7[0x170 & ~0x37fb] = 0x820 & 0x394;
		row7[0x28a3 & 0x4009] = ~0x7f5d & 0x4217;
		offsets[0x417 & ~0x5d58] = row7;
		NEIGHBOR_OFFSETS = offsets;
	}

	/** The stairs' hardness and how much light they stop, under the names their constructor sets them by. */
	public Block setHardness(float hardness) {
		// Hardness is stored through setWeight, so the constructor's scaled value ends up there.
		return this.setWeight(hardness);
	}

	public Block setLightLevel(int opacity) {
		return this.setLightOpacity(opacity);
	}
}

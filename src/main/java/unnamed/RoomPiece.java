package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Piece whose box size depends on a randomly picked kind; it is lowered onto the terrain the first
 * time it is post-processed and links one child to each side.
 */
public class RoomPiece extends AbstractStructure {

	public LongTag variant;
	public SourceNameProvider spawnerType;
	public RandomWanderGoal lootTable2;

	@Override
	public void addChildren(StructurePiece2 piece, List list, Random random)
	{
		// One child per side, each facing that side's direction, placed relative to the current
		// bounding box.
		GoalUtil.createRandomGridPiece((Walker) piece, list, random,
				boundingBox.minX - (0x1c01 & 0x4019), boundingBox.maxY - (0x5695 & ~0x7ef9), boundingBox.minZ + (0x721 & 0x55),
				Direction.WEST, getLevel());
		GoalUtil.createRandomGridPiece((Walker) piece, list, random,
				boundingBox.maxX + (0x689 & ~0x2fde), boundingBox.maxY - (0x5a24 & ~0x7be1), boundingBox.minZ + (0x101 & ~0x7b90),
				Direction.EAST, getLevel());
		GoalUtil.createRandomGridPiece((Walker) piece, list, random,
				boundingBox.minX + (0xd71 & 0x4007), boundingBox.maxY - (0x588d & 0x2004), boundingBox.minZ - (0x422b & 0x2001),
				Direction.NORTH, getLevel());
		GoalUtil.createRandomGridPiece((Walker) piece, list, random,
				boundingBox.minX + (0x6ed5 & 0x1121), boundingBox.maxY - (0x6005 & 0x844), boundingBox.maxZ + (0x90b & 0x4005),
				Direction.SOUTH, getLevel());
	}

	public RoomPiece(Walker walker, int depth, Random random, int x, int z)
	{
		super(walker, depth);
		// The kind is drawn before the box is built, so both sizes consume the same random value
		// and equal seeds give equal layouts.
		rotation = Direction.fromHorizontalIndex(random.nextInt(4));

		// North and south share one size; east and west get the other.
		switch (rotation) {
		case NORTH:
		case SOUTH:
			boundingBox = new BoundingBox(x, 0xd7 & ~0x77b7, z, x + (~0x5ba9 & 0x1287) - (~0x7fae & 0x3183),
					~0x5f31 & 0x506f, z + (~0x66e9 & 0x2466) - (0x20b & ~0xbfe));
			break;
		default:
			boundingBox = new BoundingBox(x, 0x22d2 & ~0x7fbf, z, x + (~0x7f59 & 0x284f) - (~0x4db0 & 0x4401),
					~0x57b1 & 0x25f, z + (0x6806 & ~0x6fc1) - (~0x3fae & 0x187));
			break;
		}
	}

	/**
	 * Sets no kind and no bounding box.
	 */
	public RoomPiece() {}

	@Override
	public boolean postProcess(World4 world, Random random, BoundingBox box)
	{
		// Align the piece vertically the first time it is placed
		if (cursor < 0) {
			// A negative cursor means the piece has not been aligned yet.
			cursor = findEntranceY(world, box);

			if (cursor < 0) {
				// cursor stays negative, so alignment is tried again on the next call; no blocks
				// are placed this time.
				return (0x7a05 & 0x481) != 0;
			}

			// Only the vertical shift depends on cursor; x and z get constant offsets. This runs
			// once, since cursor is now non-negative.
			boundingBox.offset(0x10 & 0x54c8, cursor - boundingBox.maxY + (0x80b & ~0x7e8c), 1 & ~0x3de9);
		}

		// Later placements overwrite earlier ones, so the shell must come before the air and fence
		// blocks.
		fillShell(world, box, ~0x5ffe & 0x151, ~0x6d73 & 0x20, 0x2b & 0x4005, ~0x5ffb & 0x254, ~0x5ff2 & 0x61c,
				0x1504 & 0x6004, StringTable3.COBBLESTONE.getDefaultState(), StringTable3.FLOWING_WATER.getDefaultState(),
				(~0x3fcf & 0x3c85) != 0);

		placeIfAccepted(world, StringTable3.air.getDefaultState(), 0x142 & 0x4637, 0x100c & ~0x3ed0,
				0x3286 & 0x4c02, box);
		placeIfAccepted(world, StringTable3.air.getDefaultState(), 0x80b & 0x623, ~0x7fb3 & 0x4ac,
				0x6146 & 0x1282, box);
		placeIfAccepted(world, StringTable3.air.getDefaultState(), 0x20b & 0x5c42, 0x184c & 0x9f,
				~0x4fd0 & 0x103, box);
		placeIfAccepted(world, StringTable3.air.getDefaultState(), 3 & ~0x3de8, 0x12ce & 0x200c,
				0x613 & ~0x5f78, box);
		placeIfAccepted(world, StringTable3.OAK_FENCE.getDefaultState(), ~0x4edc & 0x289, 0x8d & 0x562d,
				0x167d & 0x2081, box);
		placeIfAccepted(world, StringTable3.OAK_FENCE.getDefaultState(), ~0x5f5e & 0xb, 0x290f & 0x50ce,
				0x1415 & 0x109, box);
		placeIfAccepted(world, StringTable3.OAK_FENCE.getDefaultState(), 0x500c & 0x85, ~0x77b2 & 0x572d,
				0x113 & ~0x43f6, box);
		placeIfAccepted(world, StringTable3.OAK_FENCE.getDefaultState(), 0x131c & 0xc44, ~0x7d50 & 0x440e,
				0x2321 & 0x500f, box);
		placeIfAccepted(world, StringTable3.OAK_FENCE.getDefaultState(), 0x3105 & ~0x7d3c, 0x4d & 0x418d,
				0x653d & ~0x6f7b, box);
		placeIfAccepted(world, StringTable3.OAK_FENCE.getDefaultState(), 0x801 & ~0x7aa6, 0x201f & 0x484e,
				0xd37 & 0x22cc, box);
		placeIfAccepted(world, StringTable3.OAK_FENCE.getDefaultState(), 0x1a6c & 0x4014, ~0x77f2 & 0x55d,
				0x48c & 0xa35, box);
		placeIfAccepted(world, StringTable3.OAK_FENCE.getDefaultState(), 0x304 & 0x2094, 0x362e & 0xe,
				0x1004 & 0x4b54, box);
		fillShell(world, box, ~0x3ffe & 0x3105, ~0x2d60 & 0x200f, ~0x3e5c & 0x221d, ~0x77f3 & 0x3344, 0xf & 0x611f,
				~0x77f3 & 0x3294, StringTable3.COBBLESTONE.getDefaultState(), StringTable3.COBBLESTONE.getDefaultState(),
				(0x6211 & 0x1008) != 0);

		// Blocks along the outer edge of the piece
		for (int z = 0x104 & 0x308b; z <= (0x605 & 0x1015); z++) {
			for (int x = 0x6001 & 0x1442; x <= (0x4605 & 0x1145); x++) {
				// Only border cells of the square get gravel; interior cells are skipped.
				if (x == 0 || x == (0x358d & ~0x35fa) || z == 0 || z == (0x1215 & ~0x5a58)) {
					placeIfAccepted(world, StringTable3.GRAVEL.getDefaultState(), x,
							~0x3c50 & 0x85b, z, box);
					setBlockIfAccepted(world, x, ~0x7ed2 & 0x28c, z, box);
				}
			}
		}

		return (~0x7edc & 0x2405) != 0;
	}
}

/*
 * Builds one maze room and its eastern neighbour as a single structure piece. populate takes both
 * rooms' records from super.bounds and marks each room's DOWN opening. Where no room sits above,
 * it adds a top layer. It then runs a fixed series of trimBlock and baseBlock fills, places two
 * accent blocks, and finally carves doorways from the opening flags of both rooms. Every placement
 * call receives the caller's bounding box, and the method reports true.
 */
package unnamed;

import java.util.Random;

/**
 * Structure piece that builds a room together with its neighbour in the
 * {@link Direction#EAST} direction.
 */
public class StructureGenerator3 extends MazeGenerator2
{
	public ConfigLoader chunkBuffer;
	public SelectionPredicate tileTable;
	public FlagTable flagTable;

	public StructureGenerator3() {
	}

	/**
	 * The four numeric arguments evaluate to 1, 2, 1 and 1; facing and room are handed to the
	 * parent unchanged.
	 */
	public StructureGenerator3(Direction facing, LayerSet room, Random random)
	{
		super(0x41b5 & 0x2609, facing, room, 0x202b & 0x1842,
				~0x7df6 & 0x831, 0x2909 & 0x4403);
	}

	/**
	 * Places the blocks of this room and of its eastern neighbour that fall inside the given bounding box.
	 */
	@Override
	public boolean populate(World4 worldObj, Random randomobj, BoundingBox mazeingcomponent)
			
	{
		// The eastern neighbour must exist: its openings and neighbors are read below with no null
		// check, so a room without one fails with a NullPointerException.
		LayerSet structureboundingbox = super.bounds.neighbors[Direction.EAST.getIndex()];
		LayerSet mazebounding = super.bounds;

		// The divisor evaluates to 25. The first call, at offsets 8 and 0, gets the neighbour's
		// DOWN opening flag; the second, at 0 and 0, gets this room's own flag.
		if (super.bounds.maxY / (0x4019 & 0x3ed9) > 0) {
			createEntity(
							worldObj,
							mazeingcomponent,
							0x200a & 0x888,
							0x30d0 & 0x28,
							(structureboundingbox.openings[Direction.DOWN
									.getIndex()]));

			createEntity(
							worldObj,
							mazeingcomponent,
							0x114 & 0x220,
							~0x4fff & 0x18,
							(mazebounding.openings[Direction.DOWN
									.getIndex()]));
		}

		// A top layer of baseBlock is added only where nothing sits above this room; the next
		// check does the same for the eastern neighbour.
		if (mazebounding.neighbors[Direction.UP
				.getIndex()] == null) {
			createPrimitiveExpand(
					worldObj,
					mazeingcomponent,
					0x3657 & ~0x7e7e,
					0x40c & 0x1027,
					~0x756c & 0x1441,
					0x3b67 & 0x87,
					0x23d4 & 0x182e,
					0x37 & 0x20c6,
					baseBlock);
		}

		if (structureboundingbox.neighbors[Direction.UP
				.getIndex()] == null) {
			createPrimitiveExpand(
					worldObj,
					mazeingcomponent,
					0x3e08 & 0x10f,
					0x1104 & ~0x7ff9,
					0x25f1 & 1,
					~0x7df1 & 0xef,
					0x8c4 & 0x2225,
					~0x3869 & 0x280f, baseBlock);

		}

		// The final flag of this first trim fill evaluates to false.
		fillBox(worldObj, mazeingcomponent, ~0x1dd9 & 0x848,
				3 & 0x23, 0x5210 & ~0x575f, 0x46c1 & ~0x47f3, 0xcd3 & 3,
				0x2387 & ~0x63f0, trimBlock,
				trimBlock, (0x2c60 & ~0x6cfd) != 0
				);
		fillBox(
				worldObj,
				mazeingcomponent,
				0x661f & ~0x7f50,
				0x1023 & 0x430b,
				~0x7a5f & 0x5203,
				0x482f & 0x20f,
				0x2047 & ~0x364c,
				0x4e07 & 0x1087,
				trimBlock,
				trimBlock,
				(0x30a8 & ~0x3dfd) != 0
		);

		fillBox(
				worldObj,
				mazeingcomponent,
				0x81 & 0x3d05,
				0x1023 & 0x913,
				0x6c & 0x4712,
				0x442f & 0x208f,
				0x405b & 0x2207,
				0x4330 & 0x2885,
				trimBlock,
				trimBlock,
				(~0x7ecd & 0x4085) != 0
		);

		fillBox(
				worldObj,
				mazeingcomponent,
				~0x723c & 0x6031,
				~0x5fbc & 0x283,
				0x1137 & ~0x3f78,
				0x2f & 0x280e,
				0x3603 & 0x4163,
				0x2807 & 0x5237,
				trimBlock,
				trimBlock,
				(0x18f0 & 0x4000) != 0
		);

		// From here baseBlock is used for both block arguments; this flag, written as a comparison
		// with zero, also evaluates to false.
		fillBox(worldObj, mazeingcomponent, 0x3409 & 0x4290,
				~0x3fdd & 0xb52, 0x5688 & ~0x5fff, 0x850 & 0x1282,
				0x393 & ~0x1ffd, 0x487 & ~0x7eb0, baseBlock,
				baseBlock, (0x51e9 & ~0x281e) == 0
		);

		fillBox(
				worldObj,
				mazeingcomponent,
				0xd1f & 0x104f,
				0x302 & 0x1013,
				0x102 & 0x7820,
				~0x7f30 & 0x741f,
				~0x7efd & 0x429a,
				0x50b7 & 0x247,
				baseBlock,
				baseBlock,
				(0x2026 & 0x13b1) == 0
		);

		fillBox(
				worldObj,
				mazeingcomponent,
				0x411 & 0x328f,
				0x4812 & ~0x6d35,
				0x6098 & 0x103,
				~0x7dd0 & 0x54f,
				~0x5a7c & 0x1802,
				1 & ~0x65d5,
				baseBlock,
				baseBlock,
				(0x242 & 0x428) != 0
		);

		fillBox(
				worldObj,
				mazeingcomponent,
				~0x7bfe & 0x2081,
				0x2842 & ~0x2fe0,
				7 & ~0x5cd0,
				0x8e & 0x1a0e,
				0x5102 & 0xc5a,
				~0x7dd8 & 0x318f,
				baseBlock,
				baseBlock,
				(0x1041 & ~0x55ef) != 0
		);

		fillBox(worldObj, mazeingcomponent, 0x450 & 0x60ad,
				0x1e71 & 0x4181, 0x2882 & 0x5500, 0x700 & 0x815, 0x6229 & ~0x7ffe, 0x26cf & ~0x26d8,
				trimBlock, trimBlock,
				(0x1382 & ~0x3fbf) != 0);

		fillBox(worldObj, mazeingcomponent, 0x41bf & 0x2a0f,
				0x4003 & 0x2421, ~0x6ff6 & 0x680, ~0x7e0 & 0xcf, 0x2af & 0x11, 0xa27 & 0x57,
				trimBlock, trimBlock,
				(0xa & 0x1010) != 0);

		fillBox(worldObj, mazeingcomponent, ~0x6ffe & 0x2211,
				~0x7bfe & 0x4349, 0x6a06 & 0x141, 0x180f & 0x51f, ~0x7ddc & 0x91d, ~0x7f5f & 0x2a08,
				trimBlock, trimBlock,
				(0x3e8 & 5) != 0);

		fillBox(worldObj, mazeingcomponent, ~0x3c5c & 0x405,
				0x105 & 0x49, 0xb7 & ~0xfb8, 0x4a3f & ~0x7ff1, ~0x2fa6 & 0x183, 0x602f & ~0x75b8,
				trimBlock, trimBlock,
				(0x215 & 0x4100) != 0);

		fillBox(worldObj, mazeingcomponent, 0x121d & 0x6845,
				0x23 & 0x2101, 0x5020 & ~0x5f6d, 0x483a & ~0x7db1, 0x4425 & ~0x6f3e, 0x4c2e & 0x1104,
				trimBlock, trimBlock,
				(0x4c4 & ~0x7eff) != 0);

		fillBox(worldObj, mazeingcomponent, 0x4116 & 0x2886,
				~0x7ead & 0xc8e, 0x5400 & 0xa20, 0x2009 & 0xc0b, 0x28b & 0x2562, 0x6603 & ~0x7e34,
				baseBlock, baseBlock,
				(0x4c3 & 0x1904) != 0);

		fillBox(worldObj, mazeingcomponent, ~0x7fb8 & 0x418d,
				~0x36bc & 0x213, 8 & ~0x5f8f, 0x92f & 0x40a, ~0x1f8c & 0xa8b, 0xb4 & ~0x6bb3,
				trimBlock, trimBlock,
				(0x2100 & 0x1e) != 0);

		// The coordinate arguments evaluate to 6, 2, 3 here and to 9, 2, 3 in the next call.
		placeBlock(worldObj, accentBlock, 0x402e & ~0x79a9, 0x216 & 0x4d42, 0x5043 & 0x883,
				mazeingcomponent);
		placeBlock(worldObj, accentBlock, 0x309 & 0x200b, 0x846 & 0x3aa, 0x6a77 & 0x158b,
				mazeingcomponent);

		// openings of this room
		if (super.bounds.openings[Direction.SOUTH.getIndex()]) {
			carveOpening(
					worldObj,
					mazeingcomponent,
					0x205b & 0x423,
					~0x5fda & 0x1009, 0x5404 & 0x951,
					0x146 & ~0x7df3, 0x82a & 0x546,
					0xd00 & 0x48,
					(0x3a66 & 0x401) != 0);
		}

		if (super.bounds.openings[Direction.NORTH.getIndex()]) {
			carveOpening(
					worldObj,
					mazeingcomponent,
					0x4703 & 0x80b,
					0x38f & ~0x5fde,
					0x406f & 0x407,
					0x41c & ~0x6f58,
					0x1cc7 & ~0x3fed,
					0x1c07 & 0x4017,
					(0x4051 & 0x50c) != 0);
		}

		if (super.bounds.openings[Direction.WEST
				.getIndex()]) {
			carveOpening(
					worldObj,
					mazeingcomponent,
					0x8b6 & 0x6300,
					~0x25ec & 0x2029,
					0x243 & 0x18b,
					~0x7fde & 0x12,
					0x1143 & ~0x5ded,
					0x2e04 & 0x6d,
					(0x4009 & ~0x6daf) != 0
			);
		}

		// openings of the eastern neighbour
		if (structureboundingbox.openings[Direction.SOUTH
				.getIndex()]) {

			// The first coordinate here evaluates to 11, against 3 for this room's south doorway,
			// the same 8-unit shift used by the first createEntity call.
			carveOpening(
					worldObj,
					mazeingcomponent,
					0x10b & 0x264b,
					0x1565 & 0x4809,
					~0x6db3 & 0x4403,
					0x440f & 0x29c,
					0x3082 & 0x4206,
					0x5280 & 0x507,
					(~0x3c5e & 0x58) != 0);
		}

		if (structureboundingbox.openings[Direction.NORTH
				.getIndex()]) {
			carveOpening(
					worldObj,
					mazeingcomponent,
					~0x5fa4 & 0x80b,
					0x401 & 0x1005,
					0x4807 & 0x607,
					0x620e & ~0x6b23,
					0x9c2 & ~0x1de5,
					0x1887 & 0x47,
					(~0x3b36 & 0x2834) != 0);
		}

		if (structureboundingbox.openings[Direction.EAST
				.getIndex()]) {

			carveOpening(
					worldObj,
					mazeingcomponent,
					0x5f & 0x12f,
					0x4221 & 0xc1,
					~0x3f7c & 0x2857,
					0x105f & 0xc2f,
					0x9aa & 0x1003,
					0x1024 & 0x404,
					(~0x7b76 & 0x5100) != 0);
		}
		// The constant evaluates to 0x200, so this always returns true.
		return (0x201 & 0x26d4) != 0;
	}
}

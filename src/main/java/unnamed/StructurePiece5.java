/*
 * Builds one small generated structure piece and saves its single random choice. create orients a
 * box from a start position and facing, returns null if StructurePiece2.findInList reports a piece
 * for that box, and otherwise builds the piece, which draws a random mirrored flag. saveNbt and
 * loadNbt store that flag after the superclass data. addComponentParts first settles the piece on
 * the ground through cursor, then places fixed shells and blocks, adds extras when mirrored is
 * set, and ends by clearing and filling below a 5 by 5 footprint.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructurePiece5 extends AbstractStructure {
	public HeldItemModel bounds;
	public StringCallable orientation;
	/**
	 * Drawn once in the constructor, written by saveNbt and read by loadNbt, and it gates both
	 * mirrored-only placement blocks in addComponentParts.
	 */
	public boolean mirrored;
	public HashEntry groundLevel;

	@Override
	public void loadNbt(CompoundTag tag) {
		// The superclass data is read first, and the flag after it, in the same order saveNbt
		// writes them.
		super.loadNbt(tag);
		// This key index and the one in saveNbt both evaluate to the same slot of
		// SplitPatterns.keys, so change them together or the flag will not survive a save and
		// load.
		mirrored = tag.getBoolean(SplitPatterns.keys[0x2af & 0x2239]);
	}

	public StructurePiece5(Walker walker, int genDepth, Random random, BoundingBox box,
			Direction direction) {
		super(walker, genDepth);
		this.rotation = direction;
		this.boundingBox = box;
		// This makes exactly one nextBoolean call, so moving it changes every later value drawn
		// from the same Random.
		this.mirrored = random.nextBoolean();
	}

	public static StructurePiece5 create(Walker walker, List list,
			Random random, int x, int y, int z, Direction facing, int genDepth) {
		// The box is built from the start position and the fixed offsets and sizes, then turned to
		// match facing.
		BoundingBox box = BoundingBox.orientBox(x, y, z, ~0x5bf6 & 0x10a0, 0x6000 & 0x100b,
				0x2010 & ~0x7db7, 0x4a0d & 0x55, 0x6296 & 0xe,
				0x5185 & 0x2075, facing);
		// A null result means no piece is made here, so callers must check for null.
		return StructurePiece2.findInList(list, box) != null ? null : new StructurePiece5(walker, genDepth, random, box,
				facing);
	}

	@Override
	public void saveNbt(CompoundTag tag) {
		super.saveNbt(tag);
		tag.putBoolean(SplitPatterns.keys[0xa2b & 0x12a9], mirrored);
	}

	@Override
	public boolean addComponentParts(World4 world, Random random,
			BoundingBox box) {
		// on the first build, shift the piece vertically to match the computed ground height
		if (this.cursor < 0) {
			// Because cursor keeps its value once set, later calls with other clip boxes skip this
			// measuring and reuse the same shift.
			this.cursor = computeAverage(world, box);
			if (this.cursor < 0) {
				// This expression evaluates to true, so the call reports success even though
				// nothing has been placed yet.
				return (~0x23f2 & 0x241) != 0;
			}
			// Only the y offset is non-zero, and it works out to cursor - maxY + 5, which puts the
			// top of the box 5 above the measured height. With cursor 64 and maxY 70, the shift is
			// -1 and maxY becomes 69.
			this.boundingBox.offset(0xf & 0x9d0,
					this.cursor - this.boundingBox.maxY + (0x1c47 & 0x2126) - (0x3003 & 0x865),
					0x2031 & 0x1586);
		}
		// Each of these shell fills passes the same block state as both of its state arguments.
		fillShell(world, box, ~0x2fbc & 0x202c, ~0x63e3 & 0x4360, 0x1419 & 0x4040,
				~0x6b13 & 0x2a06, 0x4040 & ~0x6a6d,
				0x2094 & ~0x6a98, StringTable3.baseBlock.getState(),
				StringTable3.baseBlock.getState(), (0x2a18 & ~0x7e9d) != 0);
		fillShell(world, box, 0x118 & 0x423, 0x5204 & ~0x5feb,
				0x2088 & ~0x62cf, 0x586 & 0x200c, 0x344 & ~0x77fa,
				0x515 & 0x2a24, StringTable3.stairBlock.getState(),
				StringTable3.stairBlock.getState(), (0xe00 & ~0x3efb) != 0);
		fillShell(world, box, 0x11 & 0x92d, 0x2e4c & ~0x7fe9,
				0x61 & ~0x7ff2, 0x6213 & 0x18a7, 0x624 & 0x15,
				0xc3 & 0x2407, StringTable3.floorBlock.getState(),
				StringTable3.floorBlock.getState(), (~0x3b6 & 2) != 0);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				0x1184 & ~0x3ff5, 0x6401 & 0x1337, 0x5608 & ~0x77cb, box);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				0x6106 & 0x438, 0x23 & 0x802, ~0x4edf & 0x4408, box);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				1 & ~0x1efb, ~0x62f4 & 0x2043, 0x4050 & 0xe85, box);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				0x22d4 & 0x442c, 0x11 & ~0x729a, ~0x2bdf & 0x40, box);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				0x54 & 0x4387, 0x62 & ~0x2b7c, ~0x5f75 & 0x805, box);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				~0x37fb & 0x217, 0x1523 & 0x13, 0x1311 & 0x20c0, box);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				0x1300 & 0x44a8, 0xc0b & 0x1015, 0x588d & ~0x5de9, box);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				0x6006 & ~0x7dc7, 0x7c17 & ~0x7ff5, ~0x75bb & 0x4015, box);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				~0x3bf9 & 0x1120, 0x44a3 & 0x1043, 0x6306 & 0xc, box);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				0x2005 & 0x15c, 0x5461 & ~0x7dfa, 0x238d & ~0x3ffb, box);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				0x50e & ~0x6f7b, 0x590a & ~0x7d3c, ~0x3ffa & 0x3906, box);
		placeIfAccepted(world, StringTable3.baseBlock.getState(),
				~0x5bfa & 0x84, 0x4423 & 0x317, 0xb95 & ~0xffb, box);
		fillShell(world, box, 0x128d & ~0x17bf, 0x10d1 & ~0x1fda,
				0x2809 & ~0x6f2c, ~0x7def & 2, 0x43 & 0x10ab,
				~0x3dd4 & 0x14c3, StringTable3.floorBlock.getState(),
				StringTable3.floorBlock.getState(), (0x4002 & 0xa00) != 0);
		fillShell(world, box, 0xa1d & 0x104, 0xb0b & 0x95,
				0x2029 & 0x787, 0x87 & ~0x5bf3, 0x1107 & 0xab3,
				0x4013 & 0x2427, StringTable3.floorBlock.getState(),
				StringTable3.floorBlock.getState(),
				(~0x7bbb & 0x4880) != 0);
		fillShell(world, box, 0x109 & 0x4013, ~0x5f9a & 0xd81,
				0x13c4 & 0x14, 0x170f & 0x83, 0x2273 & ~0x73fc,
				0x22cf & 0xc14, StringTable3.floorBlock.getState(),
				StringTable3.floorBlock.getState(), (0x2c0 & ~0x7ff3) != 0);
		placeIfAccepted(world, StringTable3.detailBlock.getState(),
				0x1e0 & 0x4615, 0x25a & 0x5102, 0x447b & 0x2a06, box);
		placeIfAccepted(world, StringTable3.detailBlock.getState(),
				0x2012 & ~0x7ef5, 0x1e26 & 0x11a, ~0x33db & 0x120c, box);
		placeIfAccepted(world, StringTable3.detailBlock.getState(),
				0xc04 & ~0x5fc9, 0x33 & 0x1002, ~0x5f7d & 0x480f, box);
		placeIfAccepted(world, StringTable3.floorBlock.getState(),
				~0x6bee & 0x6029, 0x211 & 0x10cd, 0x12a1 & ~0x7bfd, box);
		placeIfAccepted(world, StringTable3.floorBlock.getState(),
				0x2583 & 0x1809, ~0x3cf5 & 0x1802, 0x100 & 0x40be, box);
		placeIfAccepted(world, StringTable3.floorBlock.getState(),
				~0x714e & 0x1049, 0x1a03 & 0x442f, 0x21 & 0x65c0, box);
		placeIfAccepted(world, StringTable3.floorBlock.getState(),
				0x402 & 0x2e, 0x283 & 0x3c2f, 0x6c40 & 0x18d, box);
		placeIfAccepted(world, StringTable3.floorBlock.getState(),
				0x198b & 0x4433, 0x1083 & 0x723, ~0x7efd & 0x5a00, box);
		placeIfAccepted(world, StringTable3.floorBlock.getState(),
				~0x6efc & 0x6003, 0x1246 & ~0x7ffc, 0x211 & 0x1008, box);
		placeIfAccepted(world, StringTable3.floorBlock.getState(),
				3 & 0x5a0b, 0x2921 & ~0x3ffe, ~0x7ef7 & 0x7420, box);
		// Both probes use z of -1. The second probe sits directly below the first.
		if (getStateAt(world, ~0x3efc & 0x5a, 0x1407 & ~0x7ea7, ~0 & ~0, box).getBlock()
				.getType() == BaseRegion.Phase
				&& getStateAt(world, 0x402 & 0x1012, ~0 & ~0, ~0 & ~0, box).getBlock()
						.getType() != BaseRegion.Phase) {
			// The sign goes at the first probed position, and only when that block has type Phase
			// and the block under it does not.
			placeIfAccepted(world,
					StringTable3.signBlock.stateFor(this.adjustForRule(StringTable3.signBlock,
							0x7843 & 0x37)),
					0x802 & ~0x7cfd, 0x3040 & 0x2a4, ~0 & ~0, box);
		}
		fillShell(world, box, 0x10f & 0xc61, 0x101 & ~0x19be,
				~0x76ce & 0x1607, 0x213 & 0x12b, 0x4c7 & ~0x77f4,
				0x1817 & ~0x1a5c, StringTable3.trimBlock.getState(),
				StringTable3.trimBlock.getState(), (0x4a41 & ~0x7f69) != 0);
		// These lining blocks appear only in pieces whose random flag came out true.
		if (mirrored) {
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), ~0x77ef & 0x40a8,
					~0x7fda & 0x4595, 0x886 & 0x148, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), 0x3f & ~0x67fe,
					0x4487 & 0x10d, 0x108 & ~0x7978, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), 0x122 & 0x400a,
					~0x7fda & 0x1007, 0x500 & 0x3035, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), 0x1913 & ~0x7d50,
					0x85 & 0x3055, 0x2007 & 0xf28, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), 0x1284 & 0x2c56,
					0x1045 & 0x4805, 0x6008 & ~0x7cd8, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), 0xd0 & 0x4100,
					0x45 & ~0x6ef0, 0x25 & ~0x3ce3, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), ~0x4ffa & 0x541,
					0x144d & 0x2197, 0x5204 & ~0x7e0b, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), ~0x7bdd & 7,
					~0x1cfa & 0x887, 0x3237 & ~0x77fb, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), 0xf & 0x5203,
					0x1657 & ~0x5f72, ~0x779b & 0x2214, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), ~0x7fb2 & 0x1606,
					~0x3dfa & 0x1867, 0x424 & 0x1a4d, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), 0x107 & ~0x4bfb,
					~0x3f68 & 0x3245, 0x401 & 0x123, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), 0x4044 & 0x60e,
					0xd & 0x52c5, 0x400a & 0x312, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), 0x3c9c & 0x4125,
					0x111d & 0x4207, ~0x77f8 & 0x25e3, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), 0x4800 & ~0x7dbb,
					0x1305 & ~0x7b6a, 0x149 & 0x7811, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), ~0x5637 & 0x404,
					0x4cbf & 0x305, ~0x7ded & 3, box);
			placeIfAccepted(world,
					StringTable3.liningBlock.getState(), 0x7010 & 0x847,
					0x815 & 0x2167, ~0x4dfc & 0x49b, box);
		}
		if (mirrored) {
			// The adjusted value is worked out once and shared by all four ground placements.
			int adjusted = adjustForRule(StringTable3.groundBlock,
					0x47 & 0x503);
			placeIfAccepted(world,
					StringTable3.groundBlock.stateFor(adjusted),
					0x53 & 0x7687, 0x2009 & 0x4895, 0x10d3 & 0x2407, box);
			placeIfAccepted(world,
					StringTable3.groundBlock.stateFor(adjusted),
					~0x77c8 & 0x44b, ~0x5fd5 & 0x4806, ~0x7f6c & 0x7223, box);
			placeIfAccepted(world,
					StringTable3.groundBlock.stateFor(adjusted),
					0x1443 & 0x40bb, ~0x5560 & 0x23, ~0x37e4 & 0x3323, box);
			placeIfAccepted(world,
					StringTable3.groundBlock.stateFor(adjusted),
					0x1963 & ~0x7f70, 0x2805 & 0x64e, ~0x1bb4 & 0x803, box);
		}
		// The facing property is set from this piece's rotation, so the block turns with the
		// piece.
		placeIfAccepted(world,
				StringTable3.ceilingBlock.getState()
						.withProperty(PrimitiveCodec.key, this.rotation),
				0x400b & ~0x7f7d, 0x220b & ~0x7bf8, ~0x72d6 & 0x4005, box);
		// clear the space above the footprint and fill the column below it
		for (int z = 0xa00 & ~0x5ef3; z < (~0x777a & 0x16d); ++z) {
			// x and z both run from 0 to 4, covering 25 columns. Each column gets a block set at
			// height 6 and a base-block column filled down from height -1.
			for (int x = 0x3016 & 0; x < (0x227 & ~0x16aa); ++x) {
				setBlockIfAccepted(world, x, 0x5927 & 6, z, box);
				fillColumnDown(world,
						StringTable3.baseBlock.getState(), x, ~0 & ~0, z, box);
			}
		}
		// This runs after the clearing loop, as the final placement step of the build.
		this.placeBlocks(world, box, 0x1483 & 0x6051, ~0x3ff4 & 0x85, ~0x7fe5 & 0x2803,
				5 & 0x1491);
		// This evaluates to true, the same value as the early return before grounding.
		return (0x7221 & 1) != 0;
	}

	/**
	 * Leaves the box, rotation and mirrored at their defaults, and mirrored only gets a value once
	 * loadNbt runs.
	 */
	public StructurePiece5() {
	}

}

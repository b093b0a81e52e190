/*
 * Builds one fixed-shape structure piece and writes it into the world. tryCreate sizes and rotates
 * a bounding box, then constructs the piece only if that box is valid and free of other pieces.
 * Later, generate settles the box onto ground level once and then lays down the blocks in a fixed
 * order: floors, walls, roof, stairs and doors, then the columns beneath. The short wrapper
 * methods at the end pass straight through to the base class's placement helpers under the names
 * generate uses.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class LayoutPiece extends AbstractStructure {
	public TypeProvider settings2;
	public BoundsData bounds;
	@Override
	public boolean generate(World4 world, Random random, BoundingBox boundingBox){
		// A negative cursor means the ground level has not been found yet. It is computed at most
		// once per piece, so later generate calls reuse the first result and the box is shifted
		// only once.
		if(cursor<0) {
			// computeAverage samples the world inside the clipping box passed in. If it still
			// yields a negative value, no ground was found and the method returns early without
			// placing anything.
			cursor=computeAverage(world,boundingBox);
			if(cursor<0)
				return (~0x3fd6 & 0x2e11) != 0;
			// move the piece onto the average ground level
			this.boundingBox.offset(0x5970 & ~0x7ff3,cursor-this.boundingBox.maxY+(0x1c87 & ~0x3eb8)-(0x3901 & 0x459),~0x7eb2 & 0x4a32);
		}
		// fillBox takes local min x, y, z, then max x, y, z, then a border state, an inner state
		// and a flag. Every fillBox here passes the same state twice, so each box is one solid
		// material.
		fillBox(world, boundingBox, ~0x5bdc & 0x4011, ~0x1dda & 0x9c9, 0x4801 & 1, 0x2447 & 0x27, 0x406 & ~0x1ffb, 0x424 & ~0x6dfa, BlockSideType.SecondaryBlocks.getDefaultState(), BlockSideType.SecondaryBlocks.getDefaultState(), (0x4120 & ~0x5bff) != 0);
		fillBox(world, boundingBox, 6 & ~0x3ef5, 0x4d1 & ~0x5ed0, 0x309f & 0x4a06, 0x40c9 & 0x12e, 0x824 & 0x4007, ~0x7bb4 & 0x20a, BlockSideType.SecondaryBlocks.getDefaultState(), BlockSideType.SecondaryBlocks.getDefaultState(), (0x4030 & 0x2402) != 0);
		fillBox(world, boundingBox, 0x4012 & 0x188a, 0x1d12 & 0x200, ~0x7f51 & 0x5507, 0x50d & ~0x7ff7, ~0x7de7 & 0xc84, 0x243b & ~0x2df1, BlockSideType.PRIMARY_FLOOR.getDefaultState(), BlockSideType.PRIMARY_FLOOR.getDefaultState(), (0x46 & 0x2521) != 0);
		placeState(world, BlockSideType.PRIMARY_PILLAR.getDefaultState(), 0x2406 & 0x180e, 0x400 & ~0x3efe, ~0x7fb9 & 0x55be, boundingBox);
		fillBox(world, boundingBox, ~0x7bf5 & 0x842, ~0x6ffa & 0x441, 0x140e & 0x2a6, 0x610a & ~0x7dad, 0x2c11 & 0x4b, ~0x3c35 & 0x3e, BlockSideType.PRIMARY_CHEST.getDefaultState(), BlockSideType.PRIMARY_CHEST.getDefaultState(), (0x218 & 0x3c00) != 0);
		fillBox(world, boundingBox, 0x250c & 0x5ae8, 0x17 & 0x4401, 0x120e & ~0x7669, 0x6088 & ~0x71b4, 0x5519 & ~0x7dba, 0x180b & 0x209e, BlockSideType.PRIMARY_CHEST.getDefaultState(), BlockSideType.PRIMARY_CHEST.getDefaultState(), (0x502 & 0x880) != 0);
		fillBox(world, boundingBox, 0x803 & 0x2043, 0x803 & ~0x7dfe, 0x23a & 0x10cb, 0x5817 & 0x2367, 0x869 & ~0x6bee, 0x610a & ~0x77d5, BlockSideType.PRIMARY_CHEST.getDefaultState(), BlockSideType.PRIMARY_CHEST.getDefaultState(), (0x1001 & 0x2002) != 0);
		fillBox(world, boundingBox, 0x1299 & ~0x77fc, 0x500 & ~0x5f1e, 0x65 & 0x4009, 0x40cf & ~0x5ff8, ~0x6d7b & 0x2c18, 0x400e & 0x2194, BlockSideType.PRIMARY_ROOF.getDefaultState(), BlockSideType.PRIMARY_ROOF.getDefaultState(),
				(0x2841 & ~0x6f7f) != 0);
		fillBox(world, boundingBox, 0x78a & 0x811, 0x21c & ~0x2a7f, 0x3201 & 0x4c60, ~0x47ef & 0x4401, 0x2217 & 0xc23, 0xd & 0x4235, BlockSideType.PRIMARY_PILLAR.getDefaultState(), BlockSideType.PRIMARY_PILLAR.getDefaultState(), (0x30 & 0xcf) != 0);
		fillBox(world, boundingBox, 0x4008 & 0x1449, 0x4190 & 0x20, 0x3882 & ~0x79db, 0x4828 & 0x224f, 0xf13 & 0x500f, 0x15 & 0x1867, BlockSideType.PRIMARY_PILLAR.getDefaultState(), BlockSideType.PRIMARY_PILLAR.getDefaultState(), (0x3188 & 0xc10) != 0);
		fillBox(world, boundingBox, ~0x7dfe & 0x5017, 0x4109 & 0x80, 0x4000 & 0x801, 0x5007 & 0xf27, ~0x77fe & 0x591, ~0x1bfe & 0x14, BlockSideType.PRIMARY_PILLAR.getDefaultState(), BlockSideType.PRIMARY_PILLAR.getDefaultState(), (0x2021 & ~0x797b) != 0);
		fillBox(world, boundingBox, 0x2449 & 0x881, ~0x370b & 0x3408, ~0x751a & 0x10f, 0x12f & 0x87, 0x89 & 0x6021, 0x3207 & 0x2d, BlockSideType.PRIMARY_PILLAR.getDefaultState(), BlockSideType.PRIMARY_PILLAR.getDefaultState(), (~0x67fd & 0x6600) != 0);
		fillBox(world, boundingBox, ~0x7bac & 0x6089, ~0x7aed & 0x12a3, 0x3a28 & 0x14, 0x2b17 & 0x40f, ~0x1ffc & 0x1023, 0x1402 & 0x231, BlockSideType.PRIMARY_ROOF.getDefaultState(), BlockSideType.PRIMARY_ROOF.getDefaultState(), (0x4480 & ~0x7fb5) != 0);
		fillBox(world, boundingBox, ~0x74fe & 0x5419, 0x516e & ~0x5f7c, ~0x3ff2 & 0x865, 0x107 & 0x5607, ~0x737c & 0x5177, 0xa5 & 0x481f, BlockSideType.PRIMARY_ROOF.getDefaultState(), BlockSideType.PRIMARY_ROOF.getDefaultState(), (0x42a0 & ~0x7efe) != 0);
		fillBox(world, boundingBox, 0x231a & 0x1000, 0xc8e & 0x205, 0x2a61 & 0x87, ~0x7bd7 & 0x6009, ~0x7fbb & 0x5024, ~0x3cf4 & 0x2811, BlockSideType.PRIMARY_ROOF.getDefaultState(), BlockSideType.PRIMARY_ROOF.getDefaultState(), (0x4004 & 0x80) != 0);
		fillBox(world, boundingBox, 0x120 & 0x202, 0x2c06 & 0x5155, 6 & 0x6814, 0xc28 & 0x210c, ~0x5ff3 & 0x4824, 0x2014 & 0x114d, BlockSideType.PRIMARY_ROOF.getDefaultState(), BlockSideType.PRIMARY_ROOF.getDefaultState(), (0xc2 & ~0x6df7) != 0);
		fillBox(world, boundingBox, ~0x6ddf & 0x24c1, 0x67d & 0x2105, 0x206 & 0x412, 0x2888 & 0x1409, ~0x3bea & 0x212d, 0x74c3 & 0xb03, BlockSideType.PRIMARY_ROOF.getDefaultState(), BlockSideType.PRIMARY_ROOF.getDefaultState(), (0x1100 & 0x2c4) != 0);
		placeState(world, BlockSideType.PRIMARY_ROOF.getDefaultState(), ~0xfff & 0x852, 0x84 & 0x524, 0x42a3 & 0x1456, boundingBox);
		placeState(world, BlockSideType.PRIMARY_ROOF.getDefaultState(), 0x4004 & 0x1480, 0x87c & 0x2504, ~0x74fc & 0xb, boundingBox);
		placeState(world, BlockSideType.PRIMARY_ROOF.getDefaultState(), 0x108 & 0x628a, 0x489f & 0x2124, 0x10e & ~0x37ed, boundingBox);
		placeState(world, BlockSideType.PRIMARY_ROOF.getDefaultState(), ~0x3637 & 0x61a, 0x137 & 0x844, 0x1803 & 0x2043, boundingBox);
		// Both side states are resolved through metaWithOffset once, before the loop, so every
		// placed side block follows the piece's rotation.
		int i = metaWithOffset(BlockSideType.SECONDARY_SIDE, 0x1eb & 0x1003),
				j = metaWithOffset(BlockSideType.SECONDARY_SIDE, 0x1506 & 0x8ca);
		// The outer counter starts at -1. Each step raises y by one in both rows below.
		for (int i1 = ~0 & ~0; i1 <= (0x162 & 0x1002); i1++)
			for (int j1 = 0xc20 & 0x304; j1 <= (0x93c & 0x3248); j1++) {
				// These two placements at the same height move toward each other in z. One row
				// walks forward from i1, the other backward from a fixed end minus i1, tracing two
				// sloped rows that meet in a peak.
				placeState(world, BlockSideType.SECONDARY_SIDE.getSide(i), j1, (0x6055 & ~0x67db) + i1, i1, boundingBox);
				placeState(world, BlockSideType.SECONDARY_SIDE.getSide(j), j1, (~0x7bea & 0x228e) + i1, (0x37 & 0x12cd) - i1,
						boundingBox);
			}
		placeState(world, BlockSideType.PRIMARY_DOOR.getDefaultState(), 0x2402 & 0x50a5, 0x66 & 0x192, 0x3201 & ~0x73f4, boundingBox);
		placeState(world, BlockSideType.PRIMARY_DOOR.getDefaultState(), 0 & 0x61b, 0x1102 & 0x6022, ~0x7ff8 & 0x50a4, boundingBox);
		placeState(world, BlockSideType.PRIMARY_DOOR.getDefaultState(), 0xa8 & 0x170b, ~0x7ef5 & 0xef3, 0x4c09 & ~0x4fce, boundingBox);
		placeState(world, BlockSideType.PRIMARY_DOOR.getDefaultState(), 0xd1c & ~0x2dd5, 0x4c3 & 0x5912, 4 & 0x3894, boundingBox);
		placeState(world, BlockSideType.PRIMARY_LADDER.getDefaultState(), 0x4280 & 0x120, 3 & 0x2142, 6 & ~0x3dfd, boundingBox);
		placeState(world, BlockSideType.PRIMARY_LADDER.getDefaultState(), 0x902 & 0x1404, 0xc42 & ~0x7f6c, ~0x79f8 & 0x3023, boundingBox);
		placeState(world, BlockSideType.PRIMARY_LADDER.getDefaultState(), 0xb & 0x282c, 0xa3 & 0x702, ~0x6ac5 & 0x6882, boundingBox);
		placeState(world, BlockSideType.PRIMARY_LADDER.getDefaultState(), 0x145a & 0xa28, 0x1182 & 0x425a, ~0x1e9c & 0x1a93, boundingBox);
		placeState(world, BlockSideType.PRIMARY_LADDER.getDefaultState(), ~0x3305 & 0x1207, ~0x7f9c & 0x530a, 0x6c15 & ~0x7ffa, boundingBox);
		placeState(world, BlockSideType.PRIMARY_LADDER.getDefaultState(), ~0x6fec & 0x103, 0x7002 & 0x432, 0x3415 & 0x2a5, boundingBox);
		placeState(world, BlockSideType.PRIMARY_LADDER.getDefaultState(), 0xc0d & 0x5057, 0x56a & 0xa82, 3 & ~0x2fcf, boundingBox);
		placeState(world, BlockSideType.PRIMARY_LADDER.getDefaultState(), 0x866 & ~0x4af1, 0x20ba & ~0x7ff9, 0x4005 & ~0x7e3a, boundingBox);
		placeState(world, BlockSideType.PRIMARY_CHEST.getDefaultState(), ~0x52fd & 0xe6, ~0x5f6a & 0xc01, 0xe83 & ~0x3ef8, boundingBox);
		placeState(world, BlockSideType.PRIMARY_STAIRS.getDefaultState(), 0x1033 & 0x402, 0x5006 & ~0x5ff4, 0x4917 & 0xa3, boundingBox);
		placeState(world, BlockSideType.PRIMARY_ROOF.getDefaultState(), 0x2801 & 0x4449, 0x14a1 & 0x6243, 0x4a26 & 0x84, boundingBox);
		placeState(world, BlockSideType.SECONDARY_SIDE.getSide(
				metaWithOffset(BlockSideType.SECONDARY_SIDE, 0x47f & 0x1303)),
				~0x7fed & 0x424e, 0x4a09 & 0x24e3, ~0x7ff1 & 0x4104, boundingBox);
		placeState(world, BlockSideType.SECONDARY_SIDE.getSide(
				metaWithOffset(BlockSideType.SECONDARY_SIDE, 0x141 & ~0x4df8)),
				0x403b & 0x32c5, 0x2d4f & 0x1001, 3 & 0x603, boundingBox);
		fillBox(world, boundingBox, 0x7805 & 0x4c5, 0x859 & 0x13a4, 0x5cb1 & 0x201, 0x2327 & ~0x7b68, ~0x5fbf & 0, 0xf57 & 0x5003,
				BlockSideType.PRIMARY_POST.getDefaultState(), BlockSideType.PRIMARY_POST.getDefaultState(), (0x208 & ~0xe3d) != 0);
		placeState(world, BlockSideType.PRIMARY_POST.getDefaultState(), ~0x3bd9 & 0x2886, 0x4c1 & 0x600f, 0x45a9 & 0x2001, boundingBox);
		placeState(world, BlockSideType.PRIMARY_POST.getDefaultState(), 0x86 & 0x400e, 0x1e81 & 0x4105, 0x240e & ~0x3fbd, boundingBox);
		placeState(world, BlockSideType.SecondaryBlocks.getDefaultState(), 0xa03 & 0x104a, 9 & 0x3003, 0x58 & 0x4002, boundingBox);
		placeState(world, BlockSideType.SecondaryBlocks.getDefaultState(), 0x6413 & ~0x65f5, 0x2132 & 0x504b, 0x4001 & ~0x4cbd, boundingBox);
		// The cachedValueProperty is set to the piece's own rotation here, and to rotation.rotY()
		// further down. The two placements therefore face different ways, and both turn with the
		// piece.
		placeState(world,
				BlockSideType.PRIMARY_AIR.getDefaultState().setProperty(
						PrimitiveCodec.cachedValueProperty, rotation),
				0x4012 & 0x240a, ~0x79fc & 0x4087, 0x6001 & 0x109, boundingBox);
		// The door direction is derived from the rotated PRIMARY_FENCE metadata through
		// Direction.fromHorizontalIndex, so it follows the piece's orientation rather than a fixed
		// world direction.
		placeDoor(world, boundingBox, random, ~0x5fed & 0x1163, 0x81 & ~0x7be4, 0x3868 & ~0x7ae9,
				Direction.fromHorizontalIndex(
						metaWithOffset(BlockSideType.PRIMARY_FENCE, 0x421 & 0x7241)));
		// A stair step is added only when the spot just outside at z = -1 is air and the block
		// below it at y = -1 is not air. Otherwise the step would be left hanging over empty
		// space.
		if (getStateAt(world, 0x802 & 0x322, ~0x7ff5 & 0x6300, ~0 & ~0, boundingBox).getBlock()
					.getMaterial() == Material.AIR && getStateAt(world, 0x2132 & 0x40b, ~0 & ~0, ~0 & ~0,
							boundingBox).getBlock().getMaterial() != Material.AIR)
			placeState(world, BlockSideType.SECONDARY_STAIRS.getSide(
					metaWithOffset(BlockSideType.SECONDARY_STAIRS, 0x422b & 0x3813)),
					~0x68f5 & 0x812, ~0x5be3 & 0x4000, ~0 & ~0, boundingBox);
		placeState(world, BlockSideType.SecondaryBlocks.getDefaultState(), ~0x5fe9 & 0x60e, 0x221 & 9, 0x29b5 & ~0x7ffa, boundingBox);
		placeState(world, BlockSideType.SecondaryBlocks.getDefaultState(), 0x4106 & 0x87, 0x4686 & 0x33, ~0x7ef0 & 0x825, boundingBox);
		placeState(world,
				BlockSideType.PRIMARY_AIR.getDefaultState().setProperty(
						PrimitiveCodec.cachedValueProperty, rotation.rotY()),
				0x4426 & ~0x6778, 0x4423 & 0x211f, ~0x6398 & 4, boundingBox);
		placeDoor(world, boundingBox, random, 6 & ~0x7df9, 0x4001 & ~0x617e, 0x15 & 0x644d,
				Direction.fromHorizontalIndex(
						metaWithOffset(BlockSideType.PRIMARY_FENCE, 0x2049 & ~0x77dc)));
		// k runs over local z and l over local x, covering a rectangular footprint.
		int k, l;
		for (k = 0x858 & 0x202; k < (0x465 & 0x4205); ++k)
			for (l = ~0x7f7f & 0x2f62; l < (0x203d & 0x94b); ++l) {
				// Each column first gets the stateless placeIfAccepted call at a fixed height.
				// Then a pillar state is set one level below local zero, at y = -1, so the floor
				// rests on something.
				clearUpwards(world, l, 0x627 & 0x6817, k, boundingBox);
				setBlockIfAccepted(world,
						BlockSideType.PRIMARY_PILLAR.getDefaultState(), l, ~0 & ~0, k, boundingBox);
			}
		// The last argument is the count handed to placeBlocks. The three before it are the local
		// x, y, z position.
		createEntity(world, boundingBox, 0x85 & 0x420e, ~0xff6 & 0x513, 0x2922 & 0x500b, 0x1e3 & 0x2012);
		// The result is a constant expression, so every call that gets past the ground check ends
		// with the same value.
		return (0x204b & 0x281) != 0;
	}

	/**
	 * A zero amount short-circuits to a fixed constant. Any other amount is left to the base
	 * class's rule.
	 */
	@Override
	public int secondOf(int amount, int index){
		return amount == 0?~0x7fdb & 0xd54:super.secondOf(amount,index);
	}

	/**
	 * The coordinates give the origin, and the six constants give the box's fixed offsets and
	 * size, which createRotated turns by direction.
	 */
	public static LayoutPiece tryCreate(Walker walker, List pieces, Random random, int minX, int uniX, int sig2Common, Direction direction,int depth){
		BoundingBox box = BoundingBox.createRotated(minX,uniX,sig2Common,0x214a & 0x680,0x6142 & ~0x777f,0x100a & 0x220,0x700d & ~0x7de6,~0x5d58 & 0xf,0x4f & 0x420b,direction);
		// Both checks must pass: the box is valid, and findInList finds no existing piece in
		// pieces for it. Otherwise the method returns null, so callers must handle a null result.
		return isValid(box) && StructurePiece2.findInList(pieces, box)==null? new LayoutPiece(walker,depth,random,box,direction):null;
		}

	/**
	 * Leaves rotation and boundingBox unset. Calling generate on such an instance before they are
	 * assigned would read null fields.
	 */
	public LayoutPiece() {}

	public LayoutPiece(Walker walker, int depth, Random random, BoundingBox box, Direction direction){
		// super runs first with walker and depth. The rotation must then be set because generate
		// reads it both directly and through the rotated metadata lookups.
		super(walker,depth);
		this.rotation=direction;
		boundingBox=box;
	}

	/** Places a state at a local position, as the base's placeIfAccepted does. */
	public void placeState(World4 world, BlockState state, int x, int y, int z, BoundingBox box) {
		// A plain delegation with no coordinate change. Callers pass local coordinates, and the
		// clipping box is forwarded as given.
		placeIfAccepted(world, state, x, y, z, box);
	}

	/** Clears the column from a local position upwards, the base's placeIfAccepted without a state. */
	public void clearUpwards(World4 world, int x, int y, int z, BoundingBox box) {
		// Uses the placeIfAccepted overload that takes no state. Its effect is entirely the base
		// class's.
		placeIfAccepted(world, x, y, z, box);
	}

	/** Spawns the house's villagers, as the base's placeBlocks does. */
	public void createEntity(World4 world, BoundingBox box, int x, int y, int z, int count) {
		// The argument order is kept as is, so the count is the last parameter here as well.
		placeBlocks(world, box, x, y, z, count);
	}

	/** A block's metadata turned with the piece, under the name the house's roof sides take it by. */
	public int metaWithOffset(Block block, int meta) {
		// Its result feeds both the getSide lookups and Direction.fromHorizontalIndex in generate.
		// A change here would turn sides, stairs and doors together.
		return getMetaWithOffset(block, meta);
	}

	/** The house's door, as the piece places one facing the given way (placeFeature). */
	public void placeDoor(World4 world, BoundingBox box, Random random, int x, int y, int z, Direction facing) {
		// Random is passed through unchanged, so any random choices in placeFeature draw on the
		// same stream generate received.
		placeFeature(world, box, random, x, y, z, facing);
	}
}

/*
 * Builds a room-like structure piece that, during post-processing, asks StructureRegistry to
 * attach child pieces on its four sides and records a thin opening box for each child placed.
 * addPieces then fills a bottom layer and up to three layers above it, clears each recorded
 * opening, and fills the upper part with fillSphere. The opening boxes live in components.
 * applySeed shifts them together with the piece, and saveNbt and loadNbt write and read them under
 * the same key. addPieces only opens what components holds when it runs.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class PieceStart extends StructurePiece2 {
	/**
	 * Holds one BoundingBox per opening to a child piece; it starts empty and is only ever
	 * appended to here.
	 */
	public List components;
	public SegmentedModel worldAccess;

    public PieceStart(int depth, Random random, int x, int z) {
        super(depth);
        components = Lists.newLinkedList();
        // maxX ranges from x+7 to x+12, maxZ from z+7 to z+12 and maxY from 54 to 59, with the
        // floor fixed at 50; for example x = 100 and a first draw of 2 give maxX = 109.
        this.boundingBox =
            new BoundingBox(
                x,
                50,
                z,
                7 + x + random.nextInt(6),
                54 + random.nextInt(6),
                7 + z + random.nextInt(6));
    }

    public PieceStart() {
		this.components = Lists.newLinkedList();
	}

    @Override
    public void loadNbt(CompoundTag tag) {
		// Reads the list that saveNbt writes under the same key, turning each int array back into
		// a BoundingBox and appending it to components.
		ListTag list = tag.getList(JsonKeys.keys[821], 11);
		int first = 0;

		for(int index = first; index < list.size(); ++index) {
			this.components.add(new BoundingBox(list.getIntArray(index)));
		}
	}

    @Override
    public void applySeed(int world, int dy, int dz) {
		// Moves the piece and then every recorded opening by the same offsets, so the openings
		// stay on the walls they were cut into.
		super.applySeed(world, dy, dz);
        Iterator iterator = this.components.iterator();

		while(iterator.hasNext()) {
			BoundingBox box = (BoundingBox)iterator.next();
			box.offset(world, dy, dz);
		}
	}

    @Override
    public void postProcess(StructurePiece2 piece, List pieces, Random random) {
		int distMin = this.getLevel();
		// x is the X size less 4, floored at 1, and bounds each child's height as minY + 1 +
		// nextInt(x); with an X size of 10, x is 6 and children start between minY+1 and minY+6.
		// The floor keeps nextInt's bound positive, as Random requires.
		int x = this.boundingBox.getSizeX() - 3 - 1;
		if(x <= 0) {
			x = 1;
		}

        int node;
        StructurePiece2 child;
        BoundingBox childBox;
        // Try to attach children along each side, recording the opening of every child that was placed
        int cursor = node = 0;

		// Each loop picks a random offset node from cursor, stops once node+3 passes the side
		// length, and resumes at node+4 so that openings on one side do not overlap. With length
		// 10: cursor 0 and a draw of 2 give node 2 and a child at minX+2, then cursor becomes 6; a
		// draw of 5 gives node 11, and 14 > 10 ends the loop.
		while(cursor < this.boundingBox.getXSize()) {
			node = cursor + random.nextInt(this.boundingBox.getXSize());
			if(node + 3 > this.boundingBox.getXSize()) {
				break;
			}

            child = StructureRegistry.tryGenerateChild(
                    piece,
                    pieces,
                    random,
                    this.boundingBox.minX + node,
                    this.boundingBox.minY + random.nextInt(x) + 1,
                    this.boundingBox.minZ - 1,
                    Direction.NORTH,
                    distMin);
            if(child != null) {
                childBox = child.getBoundingBox();
                // The recorded opening takes the child's X and Y extent but only the two Z layers
                // minZ and minZ+1 of this room's north wall.
                this.components.add(
                    new BoundingBox(
                        childBox.minX,
                        childBox.minY,
                        this.boundingBox.minZ,
                        childBox.maxX,
                        childBox.maxY,
                        this.boundingBox.minZ + 1));
            }
			cursor = node + 4;
		}

        cursor = node = 0;

		while(cursor < this.boundingBox.getXSize()) {
			node = cursor + random.nextInt(this.boundingBox.getXSize());
			if(node + 3 > this.boundingBox.getXSize()) {
				break;
			}

            child = StructureRegistry.tryGenerateChild(
                    piece,
                    pieces,
                    random,
                    this.boundingBox.minX + node,
                    this.boundingBox.minY + random.nextInt(x) + 1,
                    this.boundingBox.maxZ + 1,
                    Direction.SOUTH,
                    distMin);
            if(child != null) {
                childBox = child.getBoundingBox();
                // South wall: same as north, but using the Z layers maxZ-1 and maxZ.
                this.components.add(
                    new BoundingBox(
                        childBox.minX,
                        childBox.minY,
                        this.boundingBox.maxZ - 1,
                        childBox.maxX,
                        childBox.maxY,
                        this.boundingBox.maxZ));
            }
			cursor = node + 4;
		}

        cursor = node = 0;

		// Along the west side node is added to minZ, while the loop bound here comes from
		// getSizeY().
		while(cursor < this.boundingBox.getSizeY()) {
			node = cursor + random.nextInt(this.boundingBox.getSizeY());
			if(node + 3 > this.boundingBox.getSizeY()) {
				break;
			}

            child = StructureRegistry.tryGenerateChild(
                    piece,
                    pieces,
                    random,
                    this.boundingBox.minX - 1,
                    this.boundingBox.minY + random.nextInt(x) + 1,
                    this.boundingBox.minZ + node,
                    Direction.WEST,
                    distMin);
            if(child != null) {
                childBox = child.getBoundingBox();
                // West opening: the child's Y and Z extent across the two X layers minX and
                // minX+1.
                this.components.add(
                    new BoundingBox(
                        this.boundingBox.minX,
                        childBox.minY,
                        childBox.minZ,
                        this.boundingBox.minX + 1,
                        childBox.maxY,
                        childBox.maxZ));
            }
			cursor = node + 4;
		}

        cursor = node = 0;

		while(cursor < this.boundingBox.getSizeY()) {
			node = cursor + random.nextInt(this.boundingBox.getSizeY());
			if(node + 3 > this.boundingBox.getSizeY()) {
				break;
			}

            child = StructureRegistry.tryGenerateChild(
                    piece,
                    pieces,
                    random,
                    this.boundingBox.maxX + 1,
                    this.boundingBox.minY + random.nextInt(x) + 1,
                    this.boundingBox.minZ + node,
                    Direction.EAST,
                    distMin);
            if(child != null) {
                childBox = child.getBoundingBox();
                // East opening: the child's Y and Z extent across the X layers maxX-1 and maxX.
                this.components.add(
                    new BoundingBox(
                        this.boundingBox.maxX - 1,
                        childBox.minY,
                        childBox.minZ,
                        this.boundingBox.maxX,
                        childBox.maxY,
                        childBox.maxZ));
            }
			cursor = node + 4;
		}
	}

    @Override
    public boolean addPieces(World4 world, Random random, BoundingBox bounds) {
		// If isSurrounded reports true, nothing is placed and false is returned; otherwise the
		// method ends by returning true.
		if(this.isSurrounded(world, bounds)) {
			return 536386610 < 0;
		}

        // Bottom layer of the room
		this.fillShell(
			world,
			bounds,
			this.boundingBox.minX,
			this.boundingBox.minY,
			this.boundingBox.minZ,
			this.boundingBox.maxX,
			this.boundingBox.minY,
			this.boundingBox.maxZ,
			StringTable3.DIRT.getBlock(),
			StringTable3.SecondaryBlocks.getBlock(),
			true);

        // Up to three layers above the bottom, capped at the top of the room
        this.fillShell(
            world,
            bounds,
            this.boundingBox.minX,
            this.boundingBox.minY + 1,
            this.boundingBox.minZ,
            this.boundingBox.maxX,
            Math.min(this.boundingBox.minY + 3, this.boundingBox.maxY),
            this.boundingBox.maxZ,
            StringTable3.SecondaryBlocks.getBlock(),
            StringTable3.SecondaryBlocks.getBlock(),
            false);

        // Open every recorded connection to a child piece
		for(BoundingBox entrance : (List<BoundingBox>) this.components) {
			// Clears from maxY-2 up to maxY across each opening's X and Z span, so every passage
			// is three layers high no matter how tall the child is.
			this.fillShell(world, bounds,
				entrance.minX,
				entrance.maxY - 2,
				entrance.minZ,
				entrance.maxX,
				entrance.maxY,
				entrance.maxZ,
				StringTable3.SecondaryBlocks.getBlock(),
				StringTable3.SecondaryBlocks.getBlock(),
				false);
		}

        // Upper part of the room
        this.fillSphere(
            world,
            bounds,
            this.boundingBox.minX,
            this.boundingBox.minY + 4,
            this.boundingBox.minZ,
            this.boundingBox.maxX,
            this.boundingBox.maxY,
            this.boundingBox.maxZ,
            StringTable3.SecondaryBlocks.getBlock(),
            false);
		return 450096150 >= 0;
	}

	@Override
	public void saveNbt(CompoundTag tag) {
		// Each opening is packed into an int array and stored in components order under the key
		// that loadNbt reads.
		ListTag list = new ListTag();
		Iterator iterator = this.components.iterator();

		while(iterator.hasNext()) {
			BoundingBox box = (BoundingBox)iterator.next();
			list.add(box.toPackedArray());
		}

		tag.put(JsonKeys.keys[821], list);
	}
}

/*
 * Builds one fixed-size building piece: create sizes and rotates a 9 by 9 by 6 box and refuses it
 * if it is invalid or already occupied, and place draws the building into the world within a mask.
 * place first anchors the box to a ground level looked up once and kept in cursor. It then lays
 * the building in layers: shell fills, roof rows, walls, windows, interior blocks, the door, an
 * optional entrance step and the blocks above and below the footprint. Because later calls write
 * over earlier ones, the order of those steps sets what ends up in each cell.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructurePiece extends AbstractStructure {
  public CellIterator structure;

  public static StructurePiece create(Walker walker, List pieces, Random rand, int wx,
                                      int wy, int wz, Direction config, int depth) {
    // The box spans 9 by 9 by 6 from the given corner, oriented by config, so local x runs 0 to 8,
    // y 0 to 8 and z 0 to 5.
    BoundingBox bb = BoundingBox.fromOrigin(wx, wy, wz, 0, 0, 0, 9, 9, 6, config);
    if (!isValid(bb))
      return null;
    // Returns null when findInList returns a piece for this box from pieces. Otherwise a new piece
    // is built with the same box and direction.
    return StructurePiece2.findInList(pieces, bb) != null ? null
        : new StructurePiece(walker, depth, rand, bb, config);
  }

  /**
   * Leaves rotation and boundingBox unset. The other constructor sets both.
   */
  public StructurePiece() {}

  /** placeBlock and the door placement under the names this house places by. */
  public void setBlockAt(World4 world, BlockState state, int x, int y, int z, BoundingBox mask) {
    this.placeBlock(world, state, x, y, z, mask);
  }

  public void placeFacing(World4 world, BoundingBox mask, Random rand, int x, int y, int z, Direction facing) {
    this.placeFeature(world, mask, rand, x, y, z, facing);
  }

  @Override
  public int secondOf(int f, int s) {
    return 1;
  }

  public StructurePiece(Walker walker, int depth, Random rand, BoundingBox box, Direction direction) {
    super(walker, depth);
    // The direction is stored as rotation and the box is kept as given, without copying or moving
    // it.
    this.rotation = direction;
    this.boundingBox = box;
  }

  @Override
  public boolean place(World4 world, Random rand, BoundingBox mask) {

    // cursor (the ground level) below zero means the ground level has not been found yet. It is looked up once and
    // then reused on later calls.
    if (this.cursor < 0) {
      // Together with the offset below, this moves the box so that maxY becomes cursor + 8. For
      // example, with maxY 70 and cursor 64 the shift is 64 - 70 + 9 - 1 = 2, giving maxY 72.
      this.cursor = findEntranceY(world, mask);
      // If no level is found, nothing is placed and true is still returned. cursor stays
      // negative, so the next call tries again.
      if (this.cursor < 0)
        return true;
      // Align the box with the ground level found on first placement.
      this.boundingBox.offset(0, this.cursor - this.boundingBox.maxY + 9 - 1, 0);
    }

    // Fills the inside, x 1 to 7, y 1 to 5 and z 1 to 4, first, so the floor, walls and roof laid
    // next replace its edges.
    fillShell(world, mask, 1, 1, 1, 7, 5, 4, HouseBlocks.SecondaryBlocks.get(),
        HouseBlocks.SecondaryBlocks.get(), false);
    fillShell(world, mask, 0, 0, 0, 8, 0, 5, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    fillShell(world, mask, 0, 5, 0, 8, 5, 5, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    // The layers at y 6 (z 1 to 4) and y 7 (z 2 to 3) narrow toward the middle and sit under the
    // roof rows.
    fillShell(world, mask, 0, 6, 1, 8, 6, 4, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    fillShell(world, mask, 0, 7, 2, 8, 7, 3, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    int chkA = indexOf(HouseBlocks.StairBlocks, 3);
    int chkB = indexOf(HouseBlocks.StairBlocks, 2);
    // Two mirrored rows of oriented blocks, rising toward the middle.
    for (int z = -1; z <= 2; z++)
      for (int x = 0; x <= 8; x++) {
        // z runs from -1 to 2, so the front row sits at height 6 + z and depth z, and its mirror
        // sits at depth 5 - z. At z = -1 the rows lie at y 5, one step outside each end (z -1 and
        // 6). At z = 2 they meet at y 8 on z 2 and 3.
        setBlockAt(world, HouseBlocks.StairBlocks.pick(chkA), x, 6 + z, z, mask);
        setBlockAt(world, HouseBlocks.StairBlocks.pick(chkB), x, 6 + z, 5 - z, mask);
      }
    fillShell(world, mask, 0, 1, 0, 0, 1, 5, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    fillShell(world, mask, 1, 1, 5, 8, 1, 5, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    fillShell(world, mask, 8, 1, 0, 8, 1, 4, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    // This front run starts at x = 2, which leaves x = 1 at depth 0 free for the door placed
    // later.
    fillShell(world, mask, 2, 1, 0, 7, 1, 0, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    // Corner posts go from y 2 to 4, and the wall fills that follow span only the cells between
    // them.
    fillShell(world, mask, 0, 2, 0, 0, 4, 0, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    fillShell(world, mask, 0, 2, 5, 0, 4, 5, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    fillShell(world, mask, 8, 2, 5, 8, 4, 5, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    fillShell(world, mask, 8, 2, 0, 8, 4, 0, HouseBlocks.PrimaryBlocks.get(),
        HouseBlocks.PrimaryBlocks.get(), false);
    fillShell(world, mask, 0, 2, 1, 0, 4, 4, HouseBlocks.WallBlocks.get(),
        HouseBlocks.WallBlocks.get(), false);
    fillShell(world, mask, 1, 2, 5, 7, 4, 5, HouseBlocks.WallBlocks.get(),
        HouseBlocks.WallBlocks.get(), false);
    fillShell(world, mask, 8, 2, 1, 8, 4, 4, HouseBlocks.WallBlocks.get(),
        HouseBlocks.WallBlocks.get(), false);
    fillShell(world, mask, 1, 2, 0, 7, 4, 0, HouseBlocks.WallBlocks.get(),
        HouseBlocks.WallBlocks.get(), false);
    // Windows are placed after the wall fills so they replace wall blocks at these cells.
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 4, 2, 0, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 5, 2, 0, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 6, 2, 0, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 4, 3, 0, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 5, 3, 0, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 6, 3, 0, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 0, 2, 2, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 0, 2, 3, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 0, 3, 2, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 0, 3, 3, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 8, 2, 2, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 8, 2, 3, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 8, 3, 2, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 8, 3, 3, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 2, 2, 5, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 3, 2, 5, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 5, 2, 5, mask);
    setBlockAt(world, HouseBlocks.WindowBlocks.get(), 6, 2, 5, mask);
    fillShell(world, mask, 1, 4, 1, 7, 4, 1, HouseBlocks.WallBlocks.get(),
        HouseBlocks.WallBlocks.get(), false);
    fillShell(world, mask, 1, 4, 4, 7, 4, 4, HouseBlocks.WallBlocks.get(),
        HouseBlocks.WallBlocks.get(), false);
    // At depth 4, y 3 takes beam blocks and y 4 takes wall blocks, across x 1 to 7.
    fillShell(world, mask, 1, 3, 4, 7, 3, 4, HouseBlocks.BeamBlocks.get(),
        HouseBlocks.BeamBlocks.get(), false);
    setBlockAt(world, HouseBlocks.WallBlocks.get(), 7, 1, 4, mask);
    setBlockAt(world,
        HouseBlocks.StairBlocks.pick(indexOf(HouseBlocks.StairBlocks, 0)),
        7, 1, 3, mask);
    int defaultIdx = indexOf(HouseBlocks.StairBlocks, 3);
    setBlockAt(world, HouseBlocks.StairBlocks.pick(defaultIdx), 6, 1, 4, mask);
    setBlockAt(world, HouseBlocks.StairBlocks.pick(defaultIdx), 5, 1, 4, mask);
    setBlockAt(world, HouseBlocks.StairBlocks.pick(defaultIdx), 4, 1, 4, mask);
    setBlockAt(world, HouseBlocks.StairBlocks.pick(defaultIdx), 3, 1, 4, mask);
    setBlockAt(world, HouseBlocks.LowerBlocks.get(), 6, 1, 3, mask);
    setBlockAt(world, HouseBlocks.UpperBlocks.get(), 6, 2, 3, mask);
    setBlockAt(world, HouseBlocks.LowerBlocks.get(), 4, 1, 3, mask);
    setBlockAt(world, HouseBlocks.UpperBlocks.get(), 4, 2, 3, mask);
    setBlockAt(world, HouseBlocks.FixtureBlocks.get(), 7, 1, 1, mask);
    // These two blocks go in the door column before placeFacing runs at (1, 1, 0), so the door
    // placement writes last there.
    setBlockAt(world, HouseBlocks.SecondaryBlocks.get(), 1, 1, 0, mask);
    setBlockAt(world, HouseBlocks.SecondaryBlocks.get(), 1, 2, 0, mask);
    Direction facing = Direction.fromHorizontalIndex(indexOf(HouseBlocks.DoorBlocks, 1));
    placeFacing(world, mask, rand, 1, 1, 0, facing);

    // The step goes in front of the door only if that cell is air and the cell below it is not
    // air, so it is never left hanging over air.
    if (getStateAt(world, 1, 0, -1, mask).getBlock().getType() == Material.AIR
        && getStateAt(world, 1, -1, -1, mask).getBlock().getType() != Material.AIR) {
      setBlockAt(world,
          HouseBlocks.EntranceStairs.pick(indexOf(HouseBlocks.EntranceStairs, 3)),
          1, 0, -1, mask);
    }

    // For every column of the 9 by 6 footprint, this touches y = 9, one above the box's top layer,
    // and puts primary blocks at y = -1, under the floor.
    for (int z = 0; z < 6; z++)
      for (int x = 0; x < 9; x++) {
        setBlockIfAccepted(world, x, 9, z, mask);
        placeIfAccepted(world, HouseBlocks.PrimaryBlocks.get(), x, -1, z, mask);
      }

    placeBlocks(world, mask, 2, 1, 2, 1);

    return true;
  }
}

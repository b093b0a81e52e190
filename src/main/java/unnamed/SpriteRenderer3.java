/*
 * Builds a room spanning x 0 to 15 and z 0 to 7 from four LayerSets: settings1 is this.Vector3,
 * settings is its createEntity neighbour, and settings2 and settings3 are the slotA neighbours of
 * those two. It carves cells and may fill the y = 8 layer, then lays the walls and mirrored
 * interior pieces, and finally applies fillRange to wall spans picked by each LayerSet's
 * GameClient flags, always returning true.
 */
package unnamed;

import java.util.Random;

public class SpriteRenderer3 extends MazeGenerator2 {
    public FloatOption faceBuffer;
    public VertexBuffer vertexBuffer;

    public SpriteRenderer3() {}

    public SpriteRenderer3(
        BiomeFilter direction, LayerSet settings, Random random) {
      super(
          1, direction, settings, 2, 2, 1);
    }

    @Override
    public boolean createEntity(World4 world, Random random, BoundingBox box) {
      // These lookups expect non-null entries, since settings and settings1 are dereferenced below
      // without checks; only the slotA neighbours of settings2 and settings3 are tested for null.
      LayerSet settings = this.Vector3.lines[BiomeFilter.createEntity.Visitor()];
      LayerSet settings1 = this.Vector3;
      LayerSet settings2 = settings1.lines[BiomeFilter.slotA.Visitor()];
      LayerSet settings3 = settings.lines[BiomeFilter.slotA.Visitor()];
      // Integer division makes this true only when initDataWatcher is at least 25. For example, 24
      // / 25 is 0 and skips, 25 / 25 is 1 and carves, and negative values also skip.
      if (this.Vector3.initDataWatcher / 25 > 0) {
         this.carveCell(world, box, 8, 0, settings.GameClient[BiomeFilter.slotB.Visitor()]);
         this.carveCell(world, box, 0, 0, settings1.GameClient[BiomeFilter.slotB.Visitor()]);
      }
  
      // each half at y = 8 is filled when it has no neighbour in slotA
      if (settings2.lines[BiomeFilter.slotA.Visitor()] == null) {
         this.fillTiles(world, box, 1, 8, 1, 7, 8, 6, emptyTile);
      }
  
      if (settings3.lines[BiomeFilter.slotA.Visitor()] == null) {
         this.fillTiles(world, box, 8, 8, 1, 14, 8, 6, emptyTile);
      }
  
      // Each level from y 1 to 7 gets a ring of four fillShell runs along x = 0, x = 15, z = 0 and
      // z = 7, and levels 2 and 6 use emptyTile instead of hasBarrel.
      for(int y = 1; y <= 7; ++y) {
         BlockState tile = this.hasBarrel;
         if (y == 2 || y == 6) {
            tile = emptyTile;
         }
  
         this.fillShell(world, box, 0, y, 0, 0, y, 7, tile, tile, (0 & 1) != 0);
         this.fillShell(world, box, 15, y, 0, 15, y, 7, tile, tile, (0 & 1) != 0);
         this.fillShell(world, box, 1, y, 0, 15, y, 0, tile, tile, (0 & 1) != 0);
         this.fillShell(world, box, 1, y, 7, 14, y, 7, tile, tile, (0 & 1) != 0);
      }
  
      // The interior is mirrored about the centre, with x mapping to 15 - x: the columns at x 2 to
      // 4 match those at 11 to 13, and the pieces at x 5 and 6 match those at 10 and 9.
      this.fillShell(world, box, 2, 1, 3, 2, 7, 4, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 3, 1, 2, 4, 7, 2, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 3, 1, 5, 4, 7, 5, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 13, 1, 3, 13, 7, 4, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 11, 1, 2, 12, 7, 2, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 11, 1, 5, 12, 7, 5, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 5, 1, 3, 5, 3, 4, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 10, 1, 3, 10, 3, 4, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 5, 7, 2, 10, 7, 5, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 5, 5, 2, 5, 7, 2, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 10, 5, 2, 10, 7, 2, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 5, 5, 5, 5, 7, 5, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 10, 5, 5, 10, 7, 5, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.placeIfAccepted(world, this.hasBarrel, 6, 6, 2, box);
      this.placeIfAccepted(world, this.hasBarrel, 9, 6, 2, box);
      this.placeIfAccepted(world, this.hasBarrel, 6, 6, 5, box);
      this.placeIfAccepted(world, this.hasBarrel, 9, 6, 5, box);
      this.fillShell(world, box, 5, 4, 3, 6, 4, 4, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      this.fillShell(world, box, 9, 4, 3, 10, 4, 4, this.hasBarrel, this.hasBarrel, (0 & 1) != 0);
      // The four activeTextureUnit blocks sit at x 5 and 10 and z 2 and 5, on the y = 4 layer of
      // the slabs placed just before.
      this.placeIfAccepted(world, this.activeTextureUnit, 5, 4, 2, box);
      this.placeIfAccepted(world, this.activeTextureUnit, 5, 4, 5, box);
      this.placeIfAccepted(world, this.activeTextureUnit, 10, 4, 2, box);
      this.placeIfAccepted(world, this.activeTextureUnit, 10, 4, 5, box);
      // Lower spans at y 1 to 2 come from settings1 for the x 0 to 4 side and from settings for x
      // 11 to 15. The flag index picks the face: slotD gives z = 0, GameClient gives z = 7, and
      // slotC or createEntity gives the end wall.
      if (settings1.GameClient[BiomeFilter.slotD.Visitor()]) {
         this.fillRange(world, box, 3, 1, 0, 4, 2, 0, (0 & 1) != 0);
      }
  
      if (settings1.GameClient[BiomeFilter.GameClient.Visitor()]) {
         this.fillRange(world, box, 3, 1, 7, 4, 2, 7, (0 & 1) != 0);
      }
  
      if (settings1.GameClient[BiomeFilter.slotC.Visitor()]) {
         this.fillRange(world, box, 0, 1, 3, 0, 2, 4, (0 & 1) != 0);
      }
  
      if (settings.GameClient[BiomeFilter.slotD.Visitor()]) {
         this.fillRange(world, box, 11, 1, 0, 12, 2, 0, (0 & 1) != 0);
      }
  
      if (settings.GameClient[BiomeFilter.GameClient.Visitor()]) {
         this.fillRange(world, box, 11, 1, 7, 12, 2, 7, (0 & 1) != 0);
      }
  
      if (settings.GameClient[BiomeFilter.createEntity.Visitor()]) {
         this.fillRange(world, box, 15, 1, 3, 15, 2, 4, (0 & 1) != 0);
      }
  
      // Upper spans at y 5 to 6 repeat the same six positions, read from the slotA neighbours
      // settings2 and settings3.
      if (settings2.GameClient[BiomeFilter.slotD.Visitor()]) {
         this.fillRange(world, box, 3, 5, 0, 4, 6, 0, (0 & 1) != 0);
      }
  
      if (settings2.GameClient[BiomeFilter.GameClient.Visitor()]) {
         this.fillRange(world, box, 3, 5, 7, 4, 6, 7, (0 & 1) != 0);
      }
  
      if (settings2.GameClient[BiomeFilter.slotC.Visitor()]) {
         this.fillRange(world, box, 0, 5, 3, 0, 6, 4, (0 & 1) != 0);
      }
  
      if (settings3.GameClient[BiomeFilter.slotD.Visitor()]) {
         this.fillRange(world, box, 11, 5, 0, 12, 6, 0, (0 & 1) != 0);
      }
  
      if (settings3.GameClient[BiomeFilter.GameClient.Visitor()]) {
         this.fillRange(world, box, 11, 5, 7, 12, 6, 7, (0 & 1) != 0);
      }
  
      if (settings3.GameClient[BiomeFilter.createEntity.Visitor()]) {
         this.fillRange(world, box, 15, 5, 3, 15, 6, 4, (0 & 1) != 0);
      }
  
      return (1 & 1) != 0;
   }
  
}

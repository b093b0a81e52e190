/*
 * Maze piece that builds an 8-by-8 room with stepped side walls and can open doorways on three
 * sides.
 */
package unnamed;

import java.util.Random;

public class MazeCorridor extends MazeGenerator2 {
   public RandomSpawnSelector spawnSelector;
   public PathStyle pathStyle;
   public Anchor anchor;
   public ListDataReader reader;

   public MazeCorridor() {
   }

   public MazeCorridor(Direction direction, LayerSet layers) {
      super(1, direction, layers, 1, 1, 1);
   }

   @Override
    public boolean generate(World4 world, Random random, BoundingBox box) {
      // Local coordinates are given as x, y, z pairs. The side walls narrow as they go down: at
      // y=3 they cover x 0–2 and 5–7, at y=2 x 0–1 and 6–7, and at y=1 only x 0 and 7, all along z
      // 0–7.
      fillShell(world, box, 0, 3, 0, 2, 3, 7, fillState, fillState, false);
      fillShell(world, box, 5, 3, 0, 7, 3, 7, fillState, fillState, false);
      fillShell(world, box, 0, 2, 0, 1, 2, 7, fillState, fillState, false);
      fillShell(world, box, 6, 2, 0, 7, 2, 7, fillState, fillState, false);
      fillShell(world, box, 0, 1, 0, 0, 1, 7, fillState, fillState, false);
      fillShell(world, box, 7, 1, 0, 7, 1, 7, fillState, fillState, false);
      // The z=7 wall is full width. The z=0 front fills only x 1–2 and 5–6, so x 3–4 stays open
      // whatever the flags say.
      fillShell(world, box, 0, 1, 7, 7, 3, 7, fillState, fillState, false);
      fillShell(world, box, 1, 1, 0, 2, 3, 0, fillState, fillState, false);
      fillShell(world, box, 5, 1, 0, 6, 3, 0, fillState, fillState, false);
      // cut an opening on each side whose flag is set
      if (this.bounds.openings[Direction.SOUTH.getIndex()]) {
         fillBox(world, box, 3, 1, 7, 4, 2, 7, false);
      }
      if (this.bounds.openings[Direction.WEST.getIndex()]) {
         fillBox(world, box, 0, 1, 3, 1, 2, 4, false);
      }
      if (this.bounds.openings[Direction.EAST.getIndex()]) {
         fillBox(world, box, 6, 1, 3, 7, 2, 4, false);
      }

      return true;
   }

}

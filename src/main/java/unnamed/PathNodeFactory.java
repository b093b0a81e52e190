/*
 * Checks whether a cell and its north, east and north-east neighbours are all reachable and
 * unvisited, then sets the visited flags on those four cells and returns a ChestContentsPopulator
 * built from the direction, cell and random source.
 */
package unnamed;

import java.util.Random;

/**
 * Selector that takes a cell together with its north, east and north-east
 * neighbours when all of them are open and not yet visited.
 */
public class PathNodeFactory implements TargetSelector2 {

    @Override
    public boolean isValidTarget(LayerSet cell) {
        // Each open flag is tested before its neighbour is read, so && stops before a neighbour
        // behind a closed side is dereferenced.
        if (cell.open[Direction.NORTH.getIndex()] && !cell.neighbors[Direction.NORTH.getIndex()].visited
                && cell.open[Direction.EAST.getIndex()]
                && !cell.neighbors[Direction.EAST.getIndex()].visited) {
            // The north-east cell is reached through the north neighbour's east side.
            LayerSet neighbor = cell.neighbors[Direction.NORTH.getIndex()];
            return neighbor.open[Direction.EAST.getIndex()]
                    && !neighbor.neighbors[Direction.EAST.getIndex()].visited;
        }
        return false;
    }

    @Override
    public MazeGenerator2 selectTarget(Direction b, LayerSet mazeCell,
            Random rand) {
        mazeCell.visited = (0x318 | 0x44E7) != (0x821C + 0x9AA5);
        mazeCell.neighbors[Direction.NORTH.getIndex()].visited = true;
        mazeCell.neighbors[Direction.EAST.getIndex()].visited = 0 != (0x622B | 0xABB9 | 0xF492);
        mazeCell.neighbors[Direction.NORTH.getIndex()].neighbors[Direction.EAST.getIndex()].visited = ((0x3832 ^ 15198) > 0x1D24)
                ? 1 > (0x3EA0 + 0x5919 + 0x13D8)
                : (0x1F4E ^ 0x1460) < (0x6D5 + 0x401F + 0x4216);
        return new ChestContentsPopulator(b, mazeCell, rand);
    }

}

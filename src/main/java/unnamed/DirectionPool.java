package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

/** A set of directions to run over or to draw one from at random; ALL is the four horizontal ones. */
public class DirectionPool implements Iterable<Direction> {
    public static final DirectionPool ALL = new DirectionPool(Direction.HORIZONTALS);

    public final Direction[] directions;

    public DirectionPool(Direction[] directions) {
        this.directions = directions;
    }

    public Direction pick(Random random) {
        return directions[random.nextInt(directions.length)];
    }

    public Iterator<Direction> iterator() {
        return Arrays.asList(directions).iterator();
    }
}

package unnamed;

/**
 * The lever's block metadata for the face it is placed against: 0 on a ceiling, 1 to 4 on the east,
 * west, south and north faces, 5 on a floor.
 */
public class MaterialMapper {
    public static int map(Direction facing) {
        switch (facing) {
            case DOWN:
                return 0;
            case EAST:
                return 1;
            case WEST:
                return 2;
            case SOUTH:
                return 3;
            case NORTH:
                return 4;
            case UP:
            default:
                return 5;
        }
    }
}

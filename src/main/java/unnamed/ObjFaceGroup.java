package unnamed;

/**
 * A triangle of a model file: three corners, each read from a "position/uv/normal" token whose
 * indices count from 1. A Position2 keeps the position index in z, the uv index in x and the
 * normal index in y, counted from 0; a part the token leaves out is -1.
 */
public class ObjFaceGroup {
    public Position2[] vertices;

    public ObjFaceGroup(Position2[] vertices) {
        this.vertices = vertices;
    }

    public ObjFaceGroup(String first, String second, String third) {
        this(new Position2[] {parseCorner(first), parseCorner(second), parseCorner(third)});
    }

    public static Position2 parseCorner(String token) {
        String[] parts = token.split("/", -1);
        Position2 corner = new Position2();
        corner.z = parseIndex(parts, 0);
        corner.x = parseIndex(parts, 1);
        corner.y = parseIndex(parts, 2);
        return corner;
    }

    public static int parseIndex(String[] parts, int index) {
        return index < parts.length && !parts[index].isEmpty() ? Integer.parseInt(parts[index]) - 1 : -1;
    }

    /** A copy whose position, uv and normal indices are moved on by the given amounts. */
    public ObjFaceGroup copyWithOffset(int positionOffset, int uvOffset, int normalOffset) {
        Position2[] moved = new Position2[this.vertices.length];
        for (int i = 0; i < moved.length; ++i) {
            Position2 corner = this.vertices[i];
            Position2 copy = new Position2();
            copy.z = corner.z < 0 ? -1 : corner.z + positionOffset;
            copy.x = corner.x < 0 ? -1 : corner.x + uvOffset;
            copy.y = corner.y < 0 ? -1 : corner.y + normalOffset;
            moved[i] = copy;
        }
        return new ObjFaceGroup(moved);
    }
}

package unnamed;

public class PathType {
    public static Slot NORMAL;
    public static PathType OPEN;
    public static int SOLID;
    public static Object WATER;
    public static Object PODZOL;
    public Object hostileSpawn;

    public Object ordinal() {
        return null;
    }
}

package unnamed;

/** Which way a log block lies, stored in its block state by name: along x, y or z, or bark all round. */
public enum LogAxis implements Named {
    X, Y, Z, NONE;

    @Override
    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}

package unnamed;

import java.util.Objects;

/** Null-safe object helpers. */
public class ObjectUtil {

    /** Whether both are null or the first equals the second. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

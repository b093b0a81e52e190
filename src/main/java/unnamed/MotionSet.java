package unnamed;

import java.util.Locale;

/** Names values for JSON as the mapped adapter writes them: lower case, in the root locale. */
public class MotionSet {
    public static String serialize(MotionSet set, Object value) {
        return value instanceof Enum ? ((Enum) value).name().toLowerCase(Locale.ROOT) : value.toString().toLowerCase(Locale.ROOT);
    }
}

package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The stamp a saved schematic's file name ends with: the time of the save, in a date pattern. */
public class NameFormat {
    /** The pattern used when none is given; the save is handed it too. */
    public static String defaultName = "yyyy-MM-dd_HH.mm.ss";

    /** The current time in the pattern (the default one when null). */
    public static String formatName(String pattern) {
        return new SimpleDateFormat(pattern == null ? defaultName : pattern).format(new Date());
    }
}

/*
 * Holds one message along with the local time it was made and a wrapped form of it. All three are
 * fixed in the constructor and read back through getters. The time text comes from formatting
 * LocalDateTime.now() with one shared pattern. The wrapped List comes from
 * SizeRegistry.getCornerBox().wrap, using a width derived from WrapConstants.WRAP_WIDTH. The
 * static STRINGS table sits alongside but is not read by any code here.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class LogEntry {
    /**
     * source, tags and level are not assigned by the constructor, so on a new instance they stay
     * null until something outside sets them.
     */
    public PoseFrame source;
    /**
     * Built once when the class loads, from an entry of FactorStrings.strings; every entry formats
     * through this one instance, and since DateTimeFormatter is immutable it can be shared across
     * threads.
     */
    public static DateTimeFormatter TIMESTAMP_FORMAT =
            DateTimeFormatter.ofPattern(FactorStrings.strings[432]);
    /**
     * Kept as formatted text rather than a LocalDateTime, so the pattern in force at construction
     * is baked in and later changes to TIMESTAMP_FORMAT do not alter existing entries.
     */
    public String timestamp;
    public SphereParticleSpawner tags;
    public EnumOrdinalMap11 level;
    public String message;
    /**
     * Raw List produced by the wrap call in the constructor; it is computed once, so changing
     * message afterwards leaves entries out of step with it.
     */
    public List entries;
    /** A string table: the nine-slot inventory's default name is read from it. */
    public static String[] STRINGS = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "container.dispenser" };

    public LogEntry(String message) {
        // now() reads the system clock in the default zone at construction, so the stamp records
        // when the entry was created, not when it is later displayed.
        this.timestamp = LocalDateTime.now().format(TIMESTAMP_FORMAT);
        // Must be assigned before the next line, which reads this.message; swapping the two would
        // hand wrap a null message.
        this.message = message;
        // The subtracted product 8.86747 × 0.90217394 comes to about 8.0, so the width passed is
        // WRAP_WIDTH minus 8, e.g. a WRAP_WIDTH of 200 gives 192.
        this.entries = SizeRegistry.getCornerBox().wrap(this.message, WrapConstants.WRAP_WIDTH - 8.86747F * 0.90217394F);
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it modifies this entry's wrapped
     * lines too.
     */
    public List getEntries() {
        return this.entries;
    }

    public String getMessage() {
        return this.message;
    }
}

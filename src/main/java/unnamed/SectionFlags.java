package unnamed;

/**
 * Flags the profiler sets as named sections start and end: marked is set while the marked section
 * is open.
 */
public class SectionFlags {
    public static boolean marked;
}

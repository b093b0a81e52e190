package unnamed;

/**
 * A section of a crash report that entries belong to; its users only hold it.
 */
public class ReportSection {
}

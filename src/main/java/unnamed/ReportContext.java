package unnamed;

/**
 * Held by the crash-report callables; they read nothing from it.
 */
public class ReportContext {
}

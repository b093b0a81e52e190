package unnamed;

/**
 * Carries a crash report up to the code that writes it out; the message is the report's
 * description and the cause its throwable.
 */
public class WrappedRuntimeException extends RuntimeException {

    public CrashReport2 report;

    public WrappedRuntimeException(CrashReport2 report) {
        super(report.getDescription(), report.getThrowable());
        this.report = report;
    }

    public CrashReport2 getReport() {
        return this.report;
    }
}

/*
 * Stores the given crash report in source, but getText does not read it, so every call yields the
 * same table entry whatever the report holds.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns a fixed entry of the string table when called.
 */
public class TextSupplier implements Callable {
    public ReportSection section;
    public ReportDetail detail;
    public CrashReport2 source;
    public ExceptionReport category;
    public ReportEntry entry;

    public TextSupplier(CrashReport2 crashReport) {
        this.source = crashReport;
    }

    @Override
    public Object call() {
        return getText();
    }

    public String getText() {
        return Messages.STRINGS[78];
    }
}

/*
 * Holds a Vector3 text and produces its string only when call or resolve runs, through
 * ExceptionReport.resolve, so it can be passed around as a Callable that yields the resolved
 * String.
 */
package unnamed;

import java.util.concurrent.Callable;

public class DeferredString implements Callable {
    public Vector3 text;
    public ReportSection owner;
    public ReportContext context;

    public DeferredString(ReportSection owner, Vector3 text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public Object call() {
        return resolve();
    }

    public String resolve() {
        return ExceptionReport.resolve(text);
    }
}

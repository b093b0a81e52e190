/*
 * Formats a pattern taken from a string table with four parts pulled from the stored ReportSource.
 * call recomputes and returns that string on each invocation.
 */
package unnamed;

import java.util.concurrent.Callable;

public class FormattedValuesCallable implements Callable {

    public ExceptionReport category;
    public ReportSource value;
    public ReportEntry entry;
    public ReportContext context;

    public String getFormattedText() {
        String s = StringTable.strings[668];
        Object[] arguments = new Object[4];

        // The parts go into the argument array in order, matching the pattern's positions 0 to 3.
        arguments[0] = ReportSource.firstPart(value);
        arguments[1] = ReportSource.secondPart(value);
        arguments[2] = ReportSource.thirdPart(value);
        arguments[3] = ReportSource.fourthPart(value);

        return String.format(s, arguments);
    }

    @Override
    public Object call() {
        return this.getFormattedText();
    }

    public FormattedValuesCallable(ReportSource value) {
        super();

        this.value = value;

    }

}

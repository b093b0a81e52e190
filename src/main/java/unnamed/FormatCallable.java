/*
 * Formats a source's label and detail into one string with a shared pattern; call just delegates
 * to format, so it can run wherever a Callable is expected.
 */
package unnamed;

import java.util.concurrent.Callable;

public class FormatCallable implements Callable {
    public ProfilerInfoSource source;
    public ReportSection section;

    public FormatCallable(ProfilerInfoSource source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return this.format();
    }

    public String format() {
        return String.format(FactorStrings.STRINGS[0x2219 & ~0x6966],
                ProfilerInfoSource.accessLabel(this.source),
                ProfilerInfoSource.accessDetail(this.source));
    }
}

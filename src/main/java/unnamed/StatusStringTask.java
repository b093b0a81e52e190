/*
 * Builds a profiler report on demand. call delegates to buildReport, which packs the source's
 * title, details and status into one value and formats it with ExceptionReport.
 */
package unnamed;

import java.util.concurrent.Callable;

public class StatusStringTask implements Callable {

    public ProfilerInfoSource reportBuilder;
    public ModifierState threadInfo;
    public StatusDetail statusDetail;

    public StatusStringTask(ProfilerInfoSource profilerInfo) {
        reportBuilder = profilerInfo;
    }

    public String buildReport() {
        return ExceptionReport.format(new BlockPos(ProfilerInfoSource.getTitle(reportBuilder), ProfilerInfoSource.getDetails(reportBuilder), ProfilerInfoSource.getStatus(reportBuilder)));
    }

    @Override
    public Object call()
    {
        return this.buildReport();
    }

}

/*
 * Builds a one-line description of a ProfilerInfoSource by filling a format string from
 * InfoStrings with the source's name, kind, tick count and memory usage. call() returns that text,
 * so the work can run as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public class InfoCallable implements Callable
{
   public ProfilerInfoSource source;
   public ReportSection section;

   public InfoCallable(ProfilerInfoSource source)
   {
      this.source = source;
   }

   @Override
   public Object call()
   {
      return this.formatInfo();
   }

   public String formatInfo()
   {
      String format = InfoStrings.strings[~0x7c04 & 0xb7a];
      Object[] args = new Object[~0x77cb & 0x418e];
      args[0xc01 & ~0x7ca7] = ProfilerInfoSource.describeSource(this.source)
            .getName();
      args[0x405 & ~0x7f36] = ProfilerInfoSource.describeSource(this.source).getKind();
      args[0x1c22 & 3] = ProfilerInfoSource.getTickCount(this.source);
      args[~0x3b98 & 3] = ProfilerInfoSource.getMemoryUsage(this.source);
      return String.format(format, args);
   }

}

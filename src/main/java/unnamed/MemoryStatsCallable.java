/*
 * Builds a text summary of JVM memory from Runtime: free, total and maximum, each shown in bytes
 * and in megabytes, joined with shared string pieces. call just delegates to describeMemory.
 */
package unnamed;

import java.util.concurrent.Callable;

public class MemoryStatsCallable implements Callable {

   public CrashReport2 owner;
   public ExceptionReport category;
   public SystemDetails details;

   public MemoryStatsCallable(CrashReport2 owner) {
      super();
      this.owner = owner;
   }

   @Override
   public Object call() {
      return this.describeMemory();
   }

   public String describeMemory() {
      // The three readings are taken one after another, not atomically, so while other threads
      // allocate they can disagree slightly with each other.
      Runtime runtime = Runtime.getRuntime();
      long maxMemory = runtime.maxMemory();
      long totalMemory = runtime.totalMemory();
      long freeMemory = runtime.freeMemory();
      // bytes to megabytes: divided by 1024 twice
      long maxMegabytes = maxMemory / (0x40058ca0L & 0x26a20651L)
            / (0x20808d08L & 0x11510660L);
      // Each long division truncates, so any partial megabyte is dropped rather than rounded.
      long totalMegabytes = totalMemory / (0x4c171420L & 0x8af2544931280454L)
            / (0xcdacca8208000c94L & 0x1088401L);
      long freeMegabytes = freeMemory / (0x20020400L & 0xe31b8d288d814c27L)
            / (0xae42c38b208a85c0L & 0x13013622L);
      return freeMemory + FactorStrings.STRINGS[~0x7c0c & 0x6397]
            + freeMegabytes
            + FactorStrings.STRINGS[0xbf6 & ~0x586b]
            + totalMemory
            + FactorStrings.STRINGS[0xbb7 & 0x679b]
            + totalMegabytes
            + FactorStrings.STRINGS[0x43d5 & 0x79d]
            + maxMemory
            + FactorStrings.STRINGS[0x4397 & ~0x7c4c]
            + maxMegabytes
            + FactorStrings.STRINGS[0x1396 & ~0x7c69];
   }
}

/*
 * Collects one named section of a crash report: key–value entries plus a stored copy of part of
 * the current stack trace. Callers add entries through addEntry, logCall and their aliases.
 * logCall runs the Callable at once and stores either its result or the Throwable it threw, so a
 * failing detail still yields an entry. captureStack, trimStack and replaceFrame adjust the stored
 * trace, and appendTo writes the header, the entries and the trace in that order. Static helpers
 * attach block and position details, and formatPos renders a position at block, 16-block and
 * 512-block scale.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.Callable;

public class ExceptionReport
{

    public CrashReport2 owner;

    public String message;

    /**
     * Entries keep insertion order, and appendTo prints them in that order; duplicate keys are
     * kept as separate entries.
     */
    public List entries = Lists.newArrayList();

    public StackTraceElement stackTrace[];

    public ExplosionEffect effect;

    public ExceptionReport(CrashReport2 report, final String s)
    {
        // Starting with an empty array lets getStackTrace2 and appendTo see a length of zero
        // before captureStack is called.
        stackTrace = new StackTraceElement[0];
        owner = report;
        message = s;
    }

    public void addEntry(String s, Object obj)
    {
        entries.add(new ExceptionDetail(s, obj));
    }

    public StackTraceElement[] getStackTrace2()
    {
        return stackTrace;
    }

    public void log(String s, Throwable throwable)
    {
        addEntry(s, throwable);
    }

    public void logCall(final String s, final Callable callable)
    {
        try
        {
            // The Callable is evaluated here, not when the report is written, so its value
            // reflects the state at the time of this call.
            addEntry(s, callable.call());
        }
        catch (final Throwable throwable)
        {
            // The Throwable itself becomes the entry's value under the same key, so one failing
            // detail does not stop the rest of the report from being built.
            log(s, throwable);
        }
    }

    /**
     * Stores the current thread's stack trace without its first three frames and the given number of further
     * frames, and returns the stored length.
     */
    public int captureStack(final int skip)
    {
        // The three fixed frames skipped below are those above the caller at this depth:
        // getStackTrace, captureStack and the method that called captureStack. skip must be at
        // most the full length minus 3 for the array size to stay non-negative.
        final StackTraceElement fullStack[] = Thread.currentThread().getStackTrace();
        if(fullStack.length <= 0)
        {
            return 0;
        } else
        {
            stackTrace = new StackTraceElement[fullStack.length - 3 - skip];
            System.arraycopy(fullStack, 3 + skip, stackTrace, 0, stackTrace.length);
            return stackTrace.length;
        }
    }

    /**
     * Drops the last {@code i} elements of the stored stack trace.
     */
    public void trimStack(int i)
    {
        // i must not exceed the stored length. For example, a 10-frame trace with i = 4 keeps
        // frames 0 to 3 and drops frames 4 to 9.
        final StackTraceElement fullStack[] = new StackTraceElement[stackTrace.length - i];
        System.arraycopy(stackTrace, 0, fullStack, 0, fullStack.length);
        stackTrace = fullStack;
    }

    /**
     * Returns true when the stored trace starts with a frame in the same method as {@code frame}, followed by
     * {@code nextFrame} (or by nothing when it is null); the first stored frame is then replaced by {@code frame}.
     */
    public boolean replaceFrame(StackTraceElement frame, StackTraceElement nextFrame)
    {
        if (stackTrace.length == 0 || frame == null)
        {
            return false;
        }

        StackTraceElement top = stackTrace[0];
        // Line numbers are not compared, so a frame from a different line of the same method still
        // matches.
        if (top.isNativeMethod() == frame.isNativeMethod() &&
                top.getClassName().equals(frame.getClassName()) &&
                top.getFileName().equals(frame.getFileName()) &&
                top.getMethodName().equals(frame.getMethodName()))
        {
            // A non-null nextFrame requires a second stored frame, and a null one requires the
            // trace to hold exactly one frame.
            if((nextFrame != null) != (stackTrace.length > 1))
            {
                return false;
            }

            if(nextFrame != null && !stackTrace[1].equals(nextFrame))
            {
                return false;
            }

            stackTrace[0] = frame;
            return true;
        }

        return false;
    }

    /**
     * Writes the section header, all entries and the stored stack trace to the builder.
     */
    public void appendTo(final StringBuilder sb)
    {
        sb.append(ReportStrings.strings[952]).append(message).append(ReportStrings.strings[953]);
        sb.append(ReportStrings.strings[954]);

        for (final ExceptionDetail detail : (List<ExceptionDetail>) this.entries)
        {
            sb.append(ReportStrings.strings[955]);
            sb.append(detail.getKey());
            sb.append(CommonStrings.strings[77]);
            sb.append(detail.getValue());
        }

        // The null check covers a trace set to null after construction; an empty trace prints no
        // trace heading.
        if (stackTrace != null && stackTrace.length > 0)
        {
            sb.append(ReportStrings.strings[956]);
            for (StackTraceElement stackTraceElement : stackTrace)
            {
                sb.append(ReportStrings.strings[957]);
                sb.append(stackTraceElement.toString());
            }
        }
    }

    public static void attachCallbacks(ExceptionReport report, BlockPos blockpos, BlockState state)
    {
        report.logCall(DetailStrings.strings[123], new ToStringCallable(state));
        report.logCall(ReportStrings.strings[960], new LazyNameCallable(blockpos));
    }

    public static void attachBlockCallbacks(ExceptionReport report, BlockPos blockpos, BlockType blockType, int i)
    {
        final int blockId = BlockType.getId(blockType);
        report.logCall(ReportStrings.strings[958], new BlockIdDetail(blockId, blockType));
        report.logCall(ReportStrings.strings[959], new NumberDetail(i));
        report.logCall(ReportStrings.strings[960], new LazyNameCallable(blockpos));
    }

    /** The block's id, its metadata and its position, for a block that is not a BlockType. */
    public static void putInt(ExceptionReport report, BlockPos blockpos, final Block block, int i)
    {
        // A BlockType is handled by attachBlockCallbacks, which produces the same three keys, so
        // both paths give matching entries.
        if (block instanceof BlockType blockType)
        {
            attachBlockCallbacks(report, blockpos, blockType, i);
            return;
        }
        final int blockId = Block.getId(block);
        report.logCall(ReportStrings.strings[958], new BlockIdDetail(blockId, block));
        report.logCall(ReportStrings.strings[959], new NumberDetail(i));
        report.logCall(ReportStrings.strings[960], new LazyNameCallable(blockpos));
    }

    /**
     * Formats the position in three parts: the raw coordinates, the 16-block cell it lies in, and the 512-block
     * area it lies in.
     */
    public static String formatPos(final BlockPos pos)
    {
        final int x = pos.getX();
        final int y = pos.getY();
        final int z = pos.getZ();
        final StringBuilder builder = new StringBuilder();

        try
        {
            builder.append(String.format(ReportStrings.strings[947], x, y, z));
        }
        catch (final Throwable throwable)
        {
            builder.append(ReportStrings.strings[948]);
        }

        builder.append(CommonStrings.strings[51]);

        try
        {
            // For x = -1, the arithmetic shift gives chunkX = -1, localX = 15, chunkMinX = -16 and
            // chunkMaxX = -1, so negative coordinates fall into the correct 16-block cell.
            final int chunkX = x >> 4;
            final int chunkZ = z >> 4;
            final int localX = x & 0xf;
            final int chunkY = y >> 4;
            final int localZ = z & 0xf;
            final int chunkMinX = chunkX << 4;
            final int chunkMinZ = chunkZ << 4;
            final int chunkMaxX = (chunkX + 1 << 4) - 1;
            final int chunkMaxZ = (chunkZ + 1 << 4) - 1;
            builder.append(String.format(ReportStrings.strings[949], localX, chunkY, localZ, chunkX, chunkZ, chunkMinX, chunkMinZ, chunkMaxX, chunkMaxZ));
        }
        catch (final Throwable throwable)
        {
            builder.append(ReportStrings.strings[950]);
        }

        builder.append(CommonStrings.strings[51]);

        try
        {
            // For x = 600, regionX = 1, so the region spans chunks 32 to 63 and blocks 512 to 1023
            // on that axis.
            final int regionX = x >> 9;
            final int regionZ = z >> 9;
            final int regionChunkMinX = regionX << 5;
            final int regionChunkMinZ = regionZ << 5;
            final int regionChunkMaxX = (regionX + 1 << 5) - 1;
            final int regionChunkMaxZ = (regionZ + 1 << 5) - 1;
            final int regionMinX = regionX << 9;
            final int regionMinZ = regionZ << 9;
            final int regionMaxX = (regionX + 1 << 9) - 1;
            final int regionMaxZ = (regionZ + 1 << 9) - 1;
            builder.append(String.format(ReportStrings.strings[951], regionX, regionZ, regionChunkMinX, regionChunkMinZ, regionChunkMaxX, regionChunkMaxZ, regionMinX, regionMinZ, regionMaxX, regionMaxZ));
        }
        catch (final Throwable throwable)
        {
            // A failure in the region step appends the same fallback string that the
            // raw-coordinate step uses.
            builder.append(ReportStrings.strings[948]);
        }

        return builder.toString();
    }

    public static String formatVector(final double x, final double y, final double z)
    {
        // Prints the raw doubles together with the full three-scale description of the block
        // position built from them.
        return String.format(ReportStrings.strings[946], new Object[] {Double.valueOf(x), Double.valueOf(y), Double.valueOf(z), formatPos(new BlockPos(x, y, z))});
    }



    // The names other classes use for logCall, addEntry and formatPos.

    public ExceptionReport addContext(final String s, final Callable callable)
    {
        // Returning this lets several details be added in one chained expression.
        logCall(s, callable);
        return this;
    }

    public void addListener(final String s, final Callable callable)
    {
        logCall(s, callable);
    }

    public void putString(final String s, final Callable callable)
    {
        logCall(s, callable);
    }

    public void addDetail(final String s, final String value)
    {
        addEntry(s, value);
    }

    public void addDetail(final String s, final Callable callable)
    {
        logCall(s, callable);
    }

    public static String describe(final BlockPos pos)
    {
        return formatPos(pos);
    }

    public static String describeVector(final BlockPos pos)
    {
        return formatPos(pos);
    }

    public static String format(final BlockPos pos)
    {
        return formatPos(pos);
    }

    public static String resolve(final BlockPos pos)
    {
        return formatPos(pos);
    }
}

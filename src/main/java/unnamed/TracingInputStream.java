/*
 * Wraps an input stream and records, at creation, a stack trace with the resource location and
 * suffix, logging it as a warning if the stream is finalized before close. Only single-byte read
 * is overridden, so other reads use InputStream's defaults.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

public class TracingInputStream extends InputStream
{
    public InputStream source;
    public boolean closed;
    public String trace;

    public TracingInputStream(final InputStream source, final ResourceLocation rl, final String suffix)
    {
        this.closed = false;
        this.source = source;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        new Exception().printStackTrace(new PrintStream(baos));
        this.trace = StringTable5.strings[903]
                + rl
                + StringTable5.strings[904]
                + suffix
                + StringTable5.strings[905]
                + baos.toString();
    }

    @Override
    public int read() throws IOException
    {
        return this.source.read();
    }

    @Override
    public void finalize()
    {
        try
        {
            if (!this.closed)
            {
                ResourceManager.getLogger().warn(this.trace);
            }
            super.finalize();
        }
        catch (final Throwable t)
        {
            // Rethrows whatever super.finalize or the logger raised, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() throws IOException
    {
        this.source.close();
        // Set only after the source closes, so if source.close throws, the flag stays false and
        // finalize still warns.
        this.closed = true;
    }

    // Rethrows the throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

/*
 * Downloads one URL through a given proxy into destinationFile on the calling thread, reporting to
 * an optional progress sink. Request headers are copied onto the connection first. The reported
 * content length then decides whether an existing file of the same size is kept or replaced. The
 * body is streamed in fixed-size chunks, and the size cap and thread interrupts are checked on
 * each chunk. Failures are logged along with any server error body instead of being rethrown, and
 * the sink is flushed before each return and in the failure handler.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class FileDownloadTask implements Runnable
{
    public String url;
    public Sink2 progressListener;
    public DownloadSettings downloadStateD;
    public DownloadCache downloadStateE;
    public DownloadQueue downloadStateB;
    public DownloadStats downloadStateC;
    public DownloadSession downloadStateA;
    public Proxy proxy;
    public Map requestHeaders;
    public DownloadLog downloadLogger;
    public File destinationFile;
    public int maxBytes;
    
    @Override
    public void run() {
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        if (this.progressListener != null) {
            this.progressListener.addUsage(ErrorMessages.STRINGS[0x4782 & 0x384]);
            this.progressListener.addName(ErrorMessages.STRINGS[0x6381 & 0x1f8f]);
        }
        try {
            // A single read buffer is reused for every chunk; its size comes from a masked
            // constant.
            final byte[] array = new byte[~0x2fef & 0x378c];
            final URL url = new URL(this.url);
            httpURLConnection = (HttpURLConnection)url.openConnection(this.proxy);
            float n2 = 0.0f;
            // The header count is held as a float so the ratio below is computed in floating
            // point; with no headers the loop body never runs, so nothing is divided by zero.
            final float n3 = this.requestHeaders.entrySet().size();
            for (final Map.Entry entry : (Set<Map.Entry>)this.requestHeaders.entrySet()) {
                httpURLConnection.setRequestProperty((String)entry.getKey(), (String)entry.getValue());
                if (this.progressListener != null) {
                    ++n2;
                    // Header-phase progress is the fraction of headers applied times a fixed
                    // scale; for example, after 2 of 4 headers the count is half that scale.
                    this.progressListener.setCount((int)(n2 / n3 * (0.24561404F * 407.14285F)));
                }
            }
            // Getting the input stream sends the request, and HttpURLConnection throws here for
            // HTTP error responses, which the catch block handles by reading the error stream.
            inputStream = httpURLConnection.getInputStream();
            // The length is read twice, as a float for progress ratios and as an int for exact
            // comparison; both are -1 when the server sends no length.
            final float n = httpURLConnection.getContentLength();
            final int n4 = httpURLConnection.getContentLength();
            if (this.progressListener != null) {
                // content length in megabytes
                this.progressListener.addName(String.format(ErrorMessages.STRINGS[~0x1c65 & 0x382], n / (3.2173913F * 310.81082F) / (2150.0F * 0.4651163F)));
            }
            if (this.destinationFile.exists()) {
                final long length = this.destinationFile.length();
                // A file whose size equals the advertised length counts as already downloaded and
                // ends the task; an unknown length of -1 never matches, so the file is replaced.
                if (length == n4) {
                    if (this.progressListener != null) {
                        this.progressListener.flush();
                    }
                    return;
                }
                ClientLogger.get().warn(ErrorMessages.STRINGS[0x13c3 & ~0x5054] + this.destinationFile + ErrorMessages.STRINGS[0x3a4 & 0x57c5] + n4 + ErrorMessages.STRINGS[0x5785 & 0x385] + length + ErrorMessages.STRINGS[0x4bd6 & 0x78e]);
                // After the size mismatch is logged, the old file is removed so the new download
                // starts from empty.
                FileUtils.deleteQuietly(this.destinationFile);
            }
            else if (this.destinationFile.getParentFile() != null) {
                // Missing parent directories are created so that FileOutputStream can open the
                // path.
                this.destinationFile.getParentFile().mkdirs();
            }
            outputStream = new DataOutputStream(new FileOutputStream(this.destinationFile));
            // The advertised length is checked early; a maxBytes of zero or less disables the cap,
            // and an unknown length of -1 passes here and is left to the per-chunk check.
            if (this.maxBytes > 0 && n > this.maxBytes) {
                if (this.progressListener != null) {
                    this.progressListener.flush();
                }
                // This IOException is caught below, which logs it and flushes the sink a second
                // time.
                throw new IOException(ErrorMessages.STRINGS[0x13df & ~0x5c78] + n4 + ErrorMessages.STRINGS[0x3da & 0x17a8] + this.maxBytes + ClientStrings.STRINGS[0x2b2d & 0x46f]);
            }
            int n5 = ~0x6cbb & 0x6008;
            n2 = 0.0f;
            int read;
            // read returns -1 at end of stream, which ends the loop.
            while ((read = inputStream.read(array)) >= 0) {
                n2 += read;
                // The n > 0 test avoids dividing by an unknown (-1) or zero length, so progress is
                // not reported in that case.
                if (this.progressListener != null && n > 0) {
                    this.progressListener.setCount((int)(n2 / n * (0.15384616F * 650.0F)));
                }
                // The cap is checked against bytes actually received, so it holds even when the
                // server omits the length; it runs before the write, so the chunk that crosses the
                // cap is never written.
                if (this.maxBytes > 0 && n2 > this.maxBytes) {
                    if (this.progressListener != null) {
                        this.progressListener.flush();
                    }
                    throw new IOException(ErrorMessages.STRINGS[0x7a9 & 0x4b9d] + n2 + ErrorMessages.STRINGS[0x3eb & 0x238a] + this.maxBytes + ClientStrings.STRINGS[0x606d & 0x10af]);
                }
                // Thread.interrupted clears the interrupt flag as it checks it, and the task
                // returns without writing the current chunk.
                if (Thread.interrupted()) {
                    ClientLogger.get().error(ErrorMessages.STRINGS[~0x1c70 & 0x38b]);
                    if (this.progressListener != null) {
                        this.progressListener.flush();
                    }
                    return;
                }
                // Only the bytes filled by this read are written, never the whole buffer.
                outputStream.write(array, 0x351 & 0x1820, read);
            }
            if (this.progressListener != null) {
                this.progressListener.flush();
            }
        }
        catch (Throwable t) {
            // Catching Throwable makes every failure, including the cap exceptions above, end the
            // task here instead of propagating.
            t.printStackTrace();
            if (httpURLConnection != null) {
                // The error stream is null when the server sent no error body, and then only the
                // disconnect runs.
                final InputStream errorStream = httpURLConnection.getErrorStream();
                if (errorStream != null) {
                    try {
                        ClientLogger.get().error(IOUtils.toString(errorStream));
                    }
                    catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                IOUtils.closeQuietly(errorStream);
                httpURLConnection.disconnect();
            }
            if (this.progressListener != null) {
                this.progressListener.flush();
            }
        }
        finally {
            // Both streams are closed quietly on every path; either one may still be null if the
            // task stopped before it was opened.
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(outputStream);
        }
    }
    
    public FileDownloadTask(final Sink2 progressListener, final String url, final Proxy proxy, final Map requestHeaders, final File destinationFile, final int maxBytes) {
        this.progressListener = progressListener;
        this.url = url;
        this.proxy = proxy;
        this.requestHeaders = requestHeaders;
        this.destinationFile = destinationFile;
        this.maxBytes = maxBytes;
    }
}

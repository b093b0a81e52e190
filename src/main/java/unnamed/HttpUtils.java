/*
 * Static helpers that POST a byte body and return the response as text, download a URL into a byte
 * array, and give a base URL that is worked out once. Both network calls open their connection
 * through the proxy from ParticleApi.getProxyHolder(), and each disconnects in a finally block
 * whether it returns or throws. getLocalBaseUrl is the only method that touches shared state. It
 * fills the static cachedLocalUrl on first use and returns the same value afterwards.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

public class HttpUtils
{
    public Connector connector;
    public static String apiBaseUrl = "http://optifine.net";
    public static String cachedLocalUrl = null;
    public ConnectionListener listener;
    public static String mirrorBaseUrl = "http://s.optifine.net";

    public static String post(String urlString, Map headers, byte[] body) throws IOException
    {
        HttpURLConnection httpurlconnection = null;

        try
        {
            URL url = new URL(urlString);
            // Every request here is opened through the proxy holder's proxy, so
            // ParticleApi.getProxyHolder() must return a usable holder before either call.
            httpurlconnection = (HttpURLConnection)url.openConnection(ParticleApi.getProxyHolder().toProxy());
            httpurlconnection.setRequestMethod(CommandStrings.strings[376]);

            if (headers != null)
            {
                for (String s : (Set<String>)headers.keySet())
                {
                    httpurlconnection.setRequestProperty(s, Messages.STRINGS[5] + (String)headers.get(s));
                }
            }

            // These three fixed properties are set after the caller's headers, so a caller header
            // of the same name is replaced. The length header takes body.length, so body must not
            // be null.
            httpurlconnection.setRequestProperty(LangStrings.strings[16], HttpStrings.strings[52]);
            httpurlconnection.setRequestProperty(Messages.STRINGS[570], Messages.STRINGS[5] + body.length);
            httpurlconnection.setRequestProperty(LangStrings.strings[18], LangStrings.strings[19]);
            httpurlconnection.setUseCaches(false);
            httpurlconnection.setDoInput(true);
            httpurlconnection.setDoOutput(true);
            OutputStream outputstream = httpurlconnection.getOutputStream();
            outputstream.write(body);
            outputstream.flush();
            outputstream.close();
            // For an error status HttpURLConnection throws an IOException here. It reaches the
            // caller after the finally block disconnects.
            InputStream inputstream = httpurlconnection.getInputStream();
            InputStreamReader inputstreamreader = new InputStreamReader(inputstream, Messages.STRINGS[94]);
            BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
            StringBuilder stringbuilder = new StringBuilder();
            String s1;

            // readLine strips the line endings and each line is followed by '\r', so a response
            // "a\nb" comes back as "a\rb\r", trailing '\r' included.
            while ((s1 = bufferedreader.readLine()) != null)
            {
                stringbuilder.append(s1);
                stringbuilder.append('\r');
            }

            bufferedreader.close();
            return stringbuilder.toString();
        }
        finally
        {
            if (httpurlconnection != null)
            {
                httpurlconnection.disconnect();
            }
        }
    }

    public static byte[] download(String urlString) throws IOException
    {
        HttpURLConnection httpurlconnection = null;

        try
        {
            URL url = new URL(urlString);
            httpurlconnection = (HttpURLConnection)url.openConnection(ParticleApi.getProxyHolder().toProxy());
            httpurlconnection.setDoInput(true);
            httpurlconnection.setDoOutput(false);
            httpurlconnection.connect();

            // Integer division groups statuses by hundreds. For example 204 / 100 = 2 passes,
            // while 301 and 404 give 3 and 4, so their error body is read and dropped and an
            // IOException with the code is thrown.
            if (httpurlconnection.getResponseCode() / 100 != 2)
            {
                if (httpurlconnection.getErrorStream() != null)
                {
                    Log.readAllBytes(httpurlconnection.getErrorStream());
                }

                throw new IOException(FactorStrings.strings[377] + httpurlconnection.getResponseCode());
            }
            else
            {
                InputStream inputstream = httpurlconnection.getInputStream();
                // getContentLength is -1 when the length is unknown. The buffer starts at the
                // known length capped at 8192 bytes, or at 8192 when the length is unknown or
                // zero.
                int len = httpurlconnection.getContentLength();
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(len > 0 ? Math.min(len, 8192) : 8192);
                byte[] abyte = new byte[8192];
                int i = 0;

                // With a known length the loop reads exactly that many bytes: for 20000 the reads
                // ask for 8192, 8192 and then 3616. With an unknown length it reads until end of
                // stream, and a length of 0 skips the loop and returns an empty array.
                while (len < 0 || i < len)
                {
                    int j = inputstream.read(abyte, 0, len < 0 ? abyte.length : Math.min(abyte.length, len - i));

                    // End of stream before a known length is reached throws with the URL. When the
                    // length is unknown, end of stream just ends the loop.
                    if (j < 0)
                    {
                        if (len < 0)
                        {
                            break;
                        }

                        throw new IOException(HttpStrings.strings[51] + urlString);
                    }

                    bytearrayoutputstream.write(abyte, 0, j);
                    i += j;
                }

                return bytearrayoutputstream.toByteArray();
            }
        }
        finally
        {
            if (httpurlconnection != null)
            {
                httpurlconnection.disconnect();
            }
        }
    }

    /**
     * Synchronized so concurrent first calls compute the value once. After that the cached string
     * is returned without checking the property again.
     */
    public static synchronized String getLocalBaseUrl()
    {
        if (cachedLocalUrl == null)
        {
            try
            {
                String s = System.getProperty(HttpStrings.strings[53]);

                // When the system property passes Log.isPropertyEnabled with default false, the
                // base becomes the file URL of a fixed child of the proxy holder's cache
                // directory.
                if (Log.isPropertyEnabled(s, false))
                {
                    File file1 = ParticleApi.getProxyHolder().cacheDir;
                    File file2 = new File(file1, HttpStrings.strings[54]);
                    cachedLocalUrl = file2.toURI().toURL().toExternalForm();
                }
            }
            catch (Exception exception)
            {
                // Any failure here is only logged, and the fixed fallback below is then used.
                Log.logWarning(Messages.STRINGS[5] + exception.getClass().getName() + Messages.STRINGS[77] + exception.getMessage());
            }

            if (cachedLocalUrl == null)
            {
                cachedLocalUrl = HttpStrings.strings[55];
            }
        }

        return cachedLocalUrl;
    }
}

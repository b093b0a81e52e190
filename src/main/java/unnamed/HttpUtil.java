/*
 * Static helpers for plain HTTP access: a GET that reads a response body, a POST of a form-encoded
 * body through the server's proxy, form encoding of a map, free-port discovery, and file downloads
 * queued on a shared thread pool. postForm encodes the map with encodeForm and hands the result to
 * postRequest, which writes the body, reads the reply and turns any exception into a fixed return
 * string, logging it unless quiet is set. Downloads run as FileDownloadTask jobs on the executor,
 * whose daemon threads don't keep the JVM alive.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HttpUtil {

    public static AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * The cached pool creates threads on demand and reuses idle ones; listeningDecorator makes
     * submit return a ListenableFuture so callers can attach callbacks.
     */
    public static ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool((new ThreadFactoryBuilder()).setDaemon(true).setNameFormat(LangStrings.strings[21]).build()));
    public static Logger logger = LogManager.getLogger();
    public HttpContext context;
    public DownloadListener listener;

    public static String readUrl(URL url) throws IOException {
    	 HttpURLConnection connection = (HttpURLConnection)url.openConnection();
         connection.setRequestMethod(FactorStrings.STRINGS[369]);
         // Reads with the platform default charset; each line is appended followed by a carriage
         // return, so line breaks come back as '\r' whatever endings the server sent.
         BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
         StringBuilder builder = new StringBuilder();
         try {

         String line;
         while((line = reader.readLine()) != null) {
            builder.append(line);
            builder.append('\r');
         }

         } finally {
             reader.close();
         }
         return builder.toString();
       
    }

    public static Logger getLogger() {

        return logger;
       
    }

    public static String postRequest(URL url, String body, boolean quiet) {
       
        try {
            // Uses the running server's proxy when a server exists and has one; otherwise connects
            // directly with Proxy.NO_PROXY.
            Proxy proxy = ServerHolder.getServer() == null?null:ServerHolder.getServer().getProxy();
            if(proxy == null) {
                proxy = Proxy.NO_PROXY;
            }

            HttpURLConnection connection = (HttpURLConnection)url.openConnection(proxy);
            connection.setRequestMethod(StringTable2.STRINGS[376]);
            connection.setRequestProperty(LangStrings.strings[16], LangStrings.strings[17]);
            // The byte count of body.getBytes(), taken in the default charset, is appended to a
            // fixed string to form this header's value.
            connection.setRequestProperty(Messages.STRINGS[570] , Messages.STRINGS[5] + body.getBytes().length);
            connection.setRequestProperty(LangStrings.strings[18] , LangStrings.strings[19]);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            
            // setDoOutput has to be set before getOutputStream, otherwise HttpURLConnection
            // refuses to open an output stream.
            connection.setDoOutput(true);
           
            // writeBytes keeps only the low eight bits of each char, so the body is expected to be
            // ASCII, which URL-encoded output from encodeForm is.
            DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
            try {
                stream.writeBytes(body);
                stream.flush();
            } finally {
                stream.close();
            }
            // Opening the input stream sends the request and waits for the reply; an error status
            // of 400 or above throws IOException, which lands in the catch below.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            try {
            
            StringBuffer buffer = new StringBuffer();
            
            String line;
            while((line = reader.readLine()) != null) {
        
                buffer.append(line);
                buffer.append('\r');
               
            }

            return buffer.toString();
            } finally {
                reader.close();
            }
            
        } catch (Exception e) {
        	
            // Any exception, from opening the connection to reading the reply, ends here: the
            // error is logged with the URL unless quiet, and a fixed string is returned instead of
            // throwing.
            if(!quiet) {
                logger.error(LangStrings.strings[20] + url, e);
            }

            return Messages.STRINGS[5];
        }
      
    }

    public static String postForm(URL url, Map params, boolean quiet) {
    	
        return postRequest(url, encodeForm(params), quiet);
      
    }

    public static String encodeForm(Map params) {
      
        StringBuilder builder = new StringBuilder();

        // Entries are joined as key=value pairs separated by '&' in the map's iteration order; a
        // null value emits only the key, e.g. {a=1, b=null} gives a=1&b.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            if(builder.length() > 0) {
                builder.append('&');
            }

            try {
                // Keys are cast to String, so a non-String key throws ClassCastException, while
                // values are converted with toString.
                builder.append(URLEncoder.encode((String)entry.getKey(), ErrorMessages.STRINGS[395]));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if(entry.getValue() != null) {
                builder.append('=');

                try {
                    builder.append(URLEncoder.encode(entry.getValue().toString(), ErrorMessages.STRINGS[395]));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        return builder.toString();
      
    }

    public static ListenableFuture submitDownload(File file, String url, Map headers, int size, Sink2 sink, Proxy proxy) {
    	
        // Returns at once; the task runs on the shared pool and the returned future completes when
        // its run ends.
        return executor.submit(new FileDownloadTask(sink, url, proxy, headers, file, size));
    
    }

    // Binds to port 0 so the system picks a free port, then releases it.
    public static int findFreePort() throws IOException {
          
            ServerSocket socket = null;
            int port = -1;

            try {
                socket = new ServerSocket(0);
                // The port is read before the finally closes the socket, so another process may
                // bind it between this return and the caller's own bind.
                return socket.getLocalPort();
            } finally {
                try {
                    if(socket != null) {
                        socket.close();
                    }
                } catch (IOException e) {
                    // A failure to close is ignored so it cannot replace the port already being
                    // returned.
                    ;
                }

            }
           
    }

}

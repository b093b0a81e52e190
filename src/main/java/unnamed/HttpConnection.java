package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The connection HttpFetcher keeps for one host, port and proxy: the requests offered to it are
 * sent one after another on its own thread, and each one's outcome goes to its callback. A
 * connection with nothing to do for IDLE_MILLIS closes; a closed one refuses new requests, and
 * HttpFetcher then opens a new one.
 */
public class HttpConnection implements Runnable {
    public static final long IDLE_MILLIS = 30000L;

    public String host;
    public int port;
    public Proxy proxy;
    public final List queue = new LinkedList();
    public boolean closed;
    public Thread worker;

    public HttpConnection(String host, int port, Proxy proxy) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;
        this.worker = new Thread(this, "HttpConnection " + host + ":" + port);
        this.worker.setDaemon(true);
        this.worker.start();
    }

    /** Whether the connection still takes requests. */
    public synchronized boolean isAlive() {
        return !this.closed;
    }

    /** Queues the request; false when the connection has closed. */
    public synchronized boolean offer(SessionHolder session) {
        if (this.closed) {
            return false;
        }
        this.queue.add(session);
        this.notifyAll();
        return true;
    }

    public synchronized SessionHolder next() throws InterruptedException {
        long deadline = System.currentTimeMillis() + IDLE_MILLIS;
        while (this.queue.isEmpty()) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0L) {
                this.closed = true;
                return null;
            }
            this.wait(left);
        }
        return (SessionHolder) this.queue.remove(0);
    }

    @Override
    public void run() {
        try {
            SessionHolder session;
            while ((session = this.next()) != null) {
                HttpRequest request = session.getParent();
                ErrorCallback callback = session.getListener();
                try {
                    HttpResponse response = this.send(request);
                    callback.onResult(request, response);
                } catch (Exception e) {
                    callback.onError(request, e);
                }
            }
        } catch (InterruptedException e) {
            synchronized (this) {
                this.closed = true;
            }
        }
    }

    /** Sends one request and reads the whole answer. */
    public HttpResponse send(HttpRequest request) throws IOException {
        // HttpRequest keeps the host in url, the method in contentType and the path in responseText.
        URL url = new URL("http", this.host, this.port, request.getResponseText());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection(this.proxy == null ? Proxy.NO_PROXY : this.proxy);
        connection.setRequestMethod(request.getContentType());
        connection.setConnectTimeout(request.getTimeout());
        connection.setReadTimeout(request.getTimeout());
        for (Iterator it = request.getHeaders().entrySet().iterator(); it.hasNext();) {
            Map.Entry header = (Map.Entry) it.next();
            connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
        }
        byte[] body = request.getBody();
        if (body != null && body.length > 0) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body);
        }
        int status = connection.getResponseCode();
        Map headers = new LinkedHashMap();
        for (Iterator it = connection.getHeaderFields().entrySet().iterator(); it.hasNext();) {
            Map.Entry header = (Map.Entry) it.next();
            if (header.getKey() != null) {
                headers.put(header.getKey(), String.join(",", (List<String>) header.getValue()));
            }
        }
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        if (in != null) {
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    data.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
        }
        return new HttpResponse(status, connection.getHeaderField(0), headers, data.toByteArray());
    }
}

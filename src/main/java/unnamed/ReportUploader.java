package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends a crash report in the background: one HTTP POST of the report's bytes to the address, with
 * the fields as request headers. A failed upload is logged and dropped.
 */
public class ReportUploader extends Thread {
    public String address;
    public Map<String, String> fields;
    public byte[] content;
    public UploadHandler handler;

    public ReportUploader(String address, Map<String, String> fields, byte[] content, UploadHandler handler) {
        this.address = address;
        this.fields = fields;
        this.content = content;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(this.address).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            for (Map.Entry<String, String> field : this.fields.entrySet()) {
                connection.setRequestProperty(field.getKey(), field.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(this.content);
            }
            // The answer is read and dropped; only the status matters to the server.
            try (InputStream in = connection.getInputStream()) {
                while (in.read() >= 0) {
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            DisplayBootstrap.logInfo(e.getClass().getName() + ": " + e.getMessage());
        }
    }
}

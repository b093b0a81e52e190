package unnamed;

import java.util.Map;

/**
 * Sends a crash report in the background: one HTTP POST of the report's bytes to the address, with
 * the fields as request headers, through HttpUtils.post. A failed upload is logged and dropped.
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
            // The answer is dropped; only the upload matters.
            HttpUtils.post(this.address, this.fields, this.content);
        } catch (Exception e) {
            DisplayBootstrap.logInfo(e.getClass().getName() + ": " + e.getMessage());
        }
    }
}

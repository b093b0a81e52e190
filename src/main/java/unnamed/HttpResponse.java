package unnamed;

import java.util.Map;

/** The answer to an HttpRequest: the status code, the status line, the headers and the body. */
public class HttpResponse {
    public int status;
    public String statusLine;
    public Map headers;
    public byte[] body;

    public HttpResponse(int status, String statusLine, Map headers, byte[] body) {
        this.status = status;
        this.statusLine = statusLine;
        this.headers = headers;
        this.body = body;
    }

    /** The status code, such as 200. */
    public int getIndex() {
        return this.status;
    }

    public byte[] getData() {
        return this.body;
    }
}

/*
 * Holds the settings of an HTTP request: URL, port, proxy, content type, response text, method,
 * headers and body. The constructor fixes all of these and the getters read them back, with
 * timeout the only field that can change afterwards. The static strings name two protocol versions
 * and three request methods.
 */
package unnamed;

import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
   public static String HTTP_1_0 = "HTTP/1.0";
   public static String HTTP_1_1 = "HTTP/1.1";
   public static String METHOD_GET = "GET";
   public static String METHOD_HEAD = "HEAD";
   public static String METHOD_POST = "POST";
   public WanderingEntity3 cache;
   public BoardScreen screen;
   public WidgetContainer2 group;
   public FlagSource flags;
   public String method;
   public Map headers;
   public Proxy proxy;
   public int port;
   public String contentType;
   public String responseText;
   public String url;
   public byte[] body;
   public int timeout;

   public int getTimeout() {
      return this.timeout;
   }

   public String getResponseText() {
      return this.responseText;
   }

   public byte[] getBody() {
      return this.body;
   }

   public Proxy getProxy() {
      return this.proxy;
   }

   public void setTimeout(int timeout) {
      this.timeout = timeout;
   }

   public int getPort() {
      return this.port;
   }

   public String getMethod() {
      return this.method;
   }

   public String getUrl() {
      return this.url;
   }

   public Map getHeaders() {
      return this.headers;
   }

   public String getContentType() {
      return this.contentType;
   }

   public HttpRequest(String url, int port, Proxy proxy, String contentType, String responseText, String method, Map headers, byte[] body) {
      // These defaults are overwritten by the arguments below, so a null proxy or headers argument
      // stays null rather than becoming NO_PROXY or an empty map.
      this.url = null;
      this.port = 0;
      this.proxy = Proxy.NO_PROXY;
      this.contentType = null;
      this.responseText = null;
      this.method = null;
      this.headers = new LinkedHashMap();
      this.body = null;
      // timeout takes no argument and stays 0 until setTimeout is called.
      this.timeout = 0;
      this.url = url;
      this.port = port;
      this.proxy = proxy;
      this.contentType = contentType;
      this.responseText = responseText;
      this.method = method;
      this.headers = headers;
      this.body = body;
   }
}

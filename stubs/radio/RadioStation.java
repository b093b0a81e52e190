// Stand-in for the radio stations the client's radio reads, which cannot be had; see the class comment.
package radio;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the radio stations the client's radio reads, which cannot be had: a small HTTP
 * server on loopback that the client reaches as its web proxy (the client's setting unnamed.radio
 * names it). It answers by the kind of file asked for: a .json file is the now-playing document
 * (each station's id and the title it plays now, which changes every 30 seconds), a .mp3 file is a
 * station's stream (ten seconds of silent MPEG-1 Layer III frames), anything else is the station
 * list in the playlist form the client's fetcher reads (a title line, a line, the station line,
 * and a link line with the station's logo). Start it with: java -cp CLASSES radio.RadioStation PORT
 */
public class RadioStation {
    public static final String[] STATIONS = {"One", "Two"};

    public HttpServer server;
    public long started = System.currentTimeMillis();

    public RadioStation(int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::answer);
        // a stream being read does not hold up the other requests
        this.server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        this.server.start();
    }

    public int getPort() {
        return this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    public void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.endsWith(".json")) {
            StringBuilder json = new StringBuilder("{");
            for (String station : STATIONS) {
                json.append(json.length() > 1 ? "," : "").append('"').append(station.toLowerCase()).append("\":{\"id\":\"")
                    .append(station).append("\",\"title\":\"").append(this.nowPlaying(station)).append("\"}");
            }
            body = json.append('}').toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else if (path.endsWith(".mp3")) {
            body = silence(10);
            type = "audio/mpeg";
        } else {
            StringBuilder list = new StringBuilder();
            for (String station : STATIONS) {
                list.append("<title>").append(station).append("</title>\n<station>\n<url>").append(station)
                    .append("</url>\n<link>http://localhost/").append(station.toLowerCase()).append(".png;\n");
            }
            body = list.toString().getBytes(StandardCharsets.UTF_8);
            type = "text/xml";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The title a station plays now: its next track every 30 seconds. */
    public String nowPlaying(String station) {
        return station + " track " + (1 + (System.currentTimeMillis() - this.started) / 30000L);
    }

    /**
     * Silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono, 417 bytes each, about 38 a
     * second): a frame header, then side information and main data all zero, so no granule holds
     * any sound.
     */
    public static byte[] silence(int seconds) {
        int frames = seconds * 44100 / 1152;
        byte[] data = new byte[frames * 417];
        for (int i = 0; i < frames; i++) {
            data[i * 417] = (byte) 0xFF;
            data[i * 417 + 1] = (byte) 0xFB;
            data[i * 417 + 2] = (byte) 0x90;
            data[i * 417 + 3] = (byte) 0xC0;
        }
        return data;
    }

    public static void main(String[] args) throws IOException {
        RadioStation station = new RadioStation(Integer.parseInt(args[0]));
        System.out.println("Radio stand-in on 127.0.0.1:" + station.getPort());
    }
}

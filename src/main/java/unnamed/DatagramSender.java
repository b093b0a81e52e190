package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * Announces a world opened to LAN: every 1.5 seconds sends "[MOTD]description[/MOTD][AD]address[/AD]"
 * to the multicast group that MulticastListener joins (port 4445); the two static methods read
 * those parts back out of a received message.
 */
public class DatagramSender extends Thread {
    public String description;
    public String address;
    public DatagramSocket socket;
    public volatile boolean running = true;

    public DatagramSender(String description, String address) throws IOException {
        super("LAN server announcer");
        this.description = description;
        this.address = address;
        this.setDaemon(true);
        this.socket = new DatagramSocket();
    }

    @Override
    public void run() {
        byte[] message = ("[MOTD]" + description + "[/MOTD][AD]" + address + "[/AD]").getBytes(StandardCharsets.UTF_8);
        while (!this.isInterrupted() && running) {
            try {
                InetAddress group = InetAddress.getByName(System.getProperty("unnamed.lan", ClientStrings.STRINGS[880]));
                socket.send(new DatagramPacket(message, message.length, group, 4445));
            } catch (IOException e) {
                CounterLogger.getLogger().warn("Could not announce the LAN world", e);
                break;
            }
            try {
                sleep(1500L);
            } catch (InterruptedException e) {
                break;
            }
        }
        socket.close();
    }

    @Override
    public void interrupt() {
        super.interrupt();
        running = false;
    }

    /** The text between the MOTD markers, or a placeholder when there is none. */
    public static String extractValue(String message) {
        String value = between(message, "[MOTD]", "[/MOTD]");
        return value == null ? "missing no" : value;
    }

    /** The address between the AD markers, or null when the message has none. */
    public static String extractFirst(String message) {
        return between(message, "[AD]", "[/AD]");
    }

    public static String between(String message, String open, String close) {
        int start = message.indexOf(open);
        if (start < 0) {
            return null;
        }
        int end = message.indexOf(close, start + open.length());
        return end < start ? null : message.substring(start + open.length(), end);
    }
}

/*
 * Listens on a multicast group in a background thread and records the text of each datagram, with
 * its sender address, in an EntryTable2. The constructor opens the socket on a fixed port, sets a
 * receive timeout and joins the group only when the configured address is multicast. run loops
 * until the thread is interrupted or a receive fails, then leaves the group and closes the socket.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public class MulticastListener extends Thread {
    public EntryTable2 listener;
    public CaveFeature caveFeature;
    public MulticastSocket socket;
    public TooltipRenderer renderer;
    public InetAddress group;
    public NodeOrderComparator comparator;
    public ToStringCallable3 stringSource;
    @Override
    public void run(){
        // The buffer is reused for each packet; getLength keeps each message to the bytes this
        // packet filled.
        byte[] buffer = new byte[1024];
        while (!this.isInterrupted()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                this.socket.receive(packet);
            } catch (SocketTimeoutException e) {
                // The 5000 ms timeout makes receive return regularly, so the loop rechecks the
                // interrupt flag instead of blocking for good.
                continue;
            } catch (IOException e) {
                CounterLogger.getLogger().error(ClientStrings.STRINGS[881], e);
                break;
            }
            String message = new String(packet.getData(), packet.getOffset(), packet.getLength());
            CounterLogger.getLogger().debug(packet.getAddress() + ClientStrings.STRINGS[77] + message);
            this.listener.addEntry(message, packet.getAddress());
        }
        try {
            this.socket.leaveGroup(this.group);
        } catch (IOException e) {}
        this.socket.close();
    }
    public MulticastListener(EntryTable2 listener) throws IOException {
        super(ClientStrings.STRINGS[879] + CounterLogger.getIdCounter().incrementAndGet());
        this.listener = listener;
        // A daemon thread, so it does not keep the JVM alive.
        this.setDaemon((0x1249 & 0x2033) != 0);
        this.socket = new MulticastSocket(0x157d & ~0x64a2);
        // the setting unnamed.lan puts another address (this machine's) in place of the LAN group
        this.group = InetAddress.getByName(System.getProperty("unnamed.lan", ClientStrings.STRINGS[880]));
        this.socket.setSoTimeout(~0x6c35 & 0x13ac);
        if (this.group.isMulticastAddress()) {
            this.socket.joinGroup(this.group);
        }
    }
}

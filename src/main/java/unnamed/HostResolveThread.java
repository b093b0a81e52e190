/*
 * Resolves a host name on its own thread, opens a connection to the resolved address, and drives
 * the start of a login on it. The flow is resolve, open, record the address and port on the
 * client's server info, then optionally prompt and wait for approval. It then posts version and
 * connect events, installs a login handler, and sends a handshake followed by a profile packet.
 * All shared state is read and written through the static accessors of `NetworkClient` for the
 * given client. Any failure shows an error screen, unless the client has been cancelled by then.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostResolveThread extends Thread {

    public NetworkClient client;
    public ServerEntry serverEntry;

    public String hostName;
    public int port;
    public ConnectCallback callback;

    /**
     * The thread name goes straight to `Thread`; resolution does not start until the caller
     * invokes `start()`.
     */
    public HostResolveThread(NetworkClient client, String threadName, String hostName, int port) {
        super(threadName);
        this.client = client;
        this.hostName = hostName;
        this.port = port;
    }

    @Override
    public void run() {
        InetAddress inetaddress = null;

        try {
            // Checking cancellation before the blocking lookup lets a cancelled attempt end
            // without resolving, connecting or showing any screen.
            if (NetworkClient.isCancelled(client)) {
                return;
            }

            // This call can block. An unknown host jumps to the first catch, leaving `inetaddress`
            // null.
            inetaddress = InetAddress.getByName(hostName);
            // The transport choice comes from the game settings' native-transport flag at the
            // moment the connection opens.
            NetworkClient.setConnection(client,
                    ResultSink.open(inetaddress, port,
                            NetworkClient.getTransportGame(client).settings
                                    .isNativeTransport()));

            NetworkClient.getAddressGame(client).getServerInfo().resolvedAddress = inetaddress
                    .getHostAddress();
            NetworkClient.getPortGame(client).getServerInfo().resolvedPort = port;

            // The prompt and the wait run only when the server info is not yet marked approved;
            // approved servers go straight to the handshake.
            if (!NetworkClient.getApprovalGame(client)
                    .getServerInfo().approved) {
                EventManager
                        .log(LogStrings.strings[671],
                                LogStrings.strings[672]
                                        + NetworkClient.getNameGame(client)
                                                .getServerInfo().serverName,
                                new Object[0]);

                NetworkClient.getPrompt()
                        .show(NetworkClient.getPromptGame(client).getServerInfo());

                // wait until the server info reports a response
                while (!NetworkClient.getWaitGame(client)
                        .getServerInfo().responded) {
                    // Polls every 100 ms. An exception, including an interrupt, is only printed
                    // and the loop carries on, so the thread leaves only once `responded` becomes
                    // true.
                    try {
                        Thread.sleep(100L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The approval flag is copied after any prompt, so it reflects the user's answer
            // rather than the value checked above.
            NetworkClient.getConnection(client).approved = NetworkClient
                    .getTrustGame(client).getServerInfo().approved;
            VersionEvent versionEvent;
            // The event is kept in a variable because the handshake below takes its version from
            // this same object after it has been posted.
            EventBus2.getInstance().post(
                    (versionEvent = new VersionEvent(47, NetworkClient
                            .getHandshakeGame(client).getServerInfo())));
            EventBus2.getInstance().post(
                    new ServerConnectEvent(hostName, port));
            // The login handler is installed before any packet is sent, so replies to the
            // handshake reach it.
            NetworkClient.getConnection(client)
                .setHandler(new ClientLoginHandler(
                            NetworkClient.getConnection(client),
                            NetworkClient.getTaskGame(client),
                            NetworkClient.getPreviousScreen(client)));

            // The handshake asks for the `LOGIN` state and goes out before the profile packet;
            // this is the order the two sends are written in.
            NetworkClient.getConnection(client).sendPacket(
                new HandshakePacket(versionEvent.getVersion(), hostName, port,
                        ConnectionState.LOGIN, null));
            NetworkClient.getConnection(client).sendPacket(
                            new ProfileListEntry(
                                    NetworkClient.getSessionGame(client).getSession()
                                            .getProfile()));
        } catch (UnknownHostException e) {
            // A cancelled attempt ends silently here as well, so the user who cancelled sees no
            // error screen.
            if (NetworkClient.isCancelled(client)) {
                return;
            }

            NetworkClient.getLogger()
                    .error(LogStrings.strings[673], e);

            NetworkClient.getHostErrorGame(client)
                    .displayScreen(
                            new TextLine(
                                NetworkClient.getPreviousScreen(client),
                                MessageStrings.strings[285],
                                new ErrorDetail(
                                        MessageStrings.strings[382],
                                        new Object[] {LogStrings.strings[674]})));
        } catch (Exception e) {
            if (NetworkClient.isCancelled(client)) {
                return;
            }

            NetworkClient.getLogger()
                    .error(LogStrings.strings[673], e);

            String s = e.toString();

            // `inetaddress` is non-null only when resolution succeeded. In that case text built
            // from the address, a separator and the port is replaced in the message before it is
            // shown.
            if (inetaddress != null) {
                s = s.replaceAll(
                        inetaddress + MessageStrings.strings[288]
                                + port,
                        MessageStrings.strings[5]);
            }

            NetworkClient.getFailureGame(client)
                    .displayScreen(
                    new TextLine(
                            NetworkClient.getPreviousScreen(client),
                            MessageStrings.strings[285],
                            new ErrorDetail(
                                    MessageStrings.strings[382],
                                    new Object[] {s})));
        }
    }
}

/*
 * Turns a server address string into a host and port. parse accepts either a bracketed host with
 * an optional port or a plain separator-split form, and reads the port with parseIntOrDefault.
 * When the port equals the default 25565, it asks lookupSrv for a replacement host and port
 * through a JNDI directory query.
 */
package unnamed;

import java.net.IDN;
import java.util.Hashtable;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class HostPort {
    public String host;

    public int port;
    public ConfirmScreen resolver;

    /** The host name, as the server list ping sends it. */
    public String getName() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    /**
     * Trims first, and any failure, including null or non-numeric text, yields the fallback. So "
     * 80 " gives 80 and "x" gives the fallback.
     */
    public static int parseIntOrDefault(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    // Splits an address into host and port; when the port is the default one, a DNS lookup may supply both
    public static HostPort parse(String address) {
        if (address == null) {
            return null;
        } else {
            String[] parts = address.split(ClientStrings.STRINGS[288]);
            // A bracketed host keeps any separators inside it: the text between the markers
            // becomes the host, and text after a separator that follows the closing marker becomes
            // the port.
            if (address.startsWith(ClientStrings.STRINGS[200])) {
                int closeIndex = address.indexOf(ClientStrings.STRINGS[201]);
                if (closeIndex > 0) {
                    String hostPart = address.substring(1, closeIndex);
                    String rest = address.substring(closeIndex + 1).trim();
                    if (rest.startsWith(ClientStrings.STRINGS[288]) && rest.length() > 0) {
                        String portPart = rest.substring(1);
                        String[] hostAndPort = new String[2];
                        hostAndPort[0] = hostPart;
                        hostAndPort[1] = portPart;
                        parts = hostAndPort;
                    } else {
                        String[] hostOnly = new String[1];
                        hostOnly[0] = hostPart;
                        parts = hostOnly;
                    }
                }
            }

            // More than two pieces cannot be a host plus a port, so the whole address is kept as
            // the host with no port.
            if (parts.length > 2) {
                String[] whole = new String[1];
                whole[0] = address;
                parts = whole;
            }

            String host = parts[0];
            int port = parts.length > 1 ? parseIntOrDefault(parts[1], 25565) : 25565;
            // An explicit default port is handled the same as no port, so both go through the
            // lookup, which keeps the host and default port when it finds nothing.
            if (port == 25565) {
                String[] resolved = lookupSrv(host);
                host = resolved[0];
                port = parseIntOrDefault(resolved[1], 25565);
            }

            return new HostPort(host, port);
        }
    }

    public static String[] lookupSrv(String host) {
        try {
            String factoryName = StringTable5.strings[1020];
            Class.forName(StringTable5.strings[1020]);
            Hashtable env = new Hashtable();
            env.put(StringTable5.strings[1021], StringTable5.strings[1020]);
            env.put(StringTable5.strings[1022], StringTable5.strings[1023]);
            env.put(MessageStrings.strings[0], MessageStrings.strings[1]);
            DirContext context = new InitialDirContext(env);
            try {
                String query = MessageStrings.strings[2] + host;
                Attributes attributes = context.getAttributes(query, new String[]{MessageStrings.strings[3]});
                // The record value is split into at most four fields; the fourth becomes the host
                // and the third the port text.
                String[] fields = attributes.get(MessageStrings.strings[4]).get().toString().split(ClientStrings.STRINGS[81], 4);
                String[] result = new String[2];
                result[0] = fields[3];
                result[1] = fields[2];
                return result;
            } finally {
                try {
                    context.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a missing attribute or fewer than four fields, returns the
            // given host with the default port.
            return new String[]{host, Integer.toString(25565)};
        }
    }

    public HostPort(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getAsciiHost() {
        return IDN.toASCII(this.host);
    }
}

// Stand-in for the client's own backend service (friends, messages, emotes, cosmetics), which cannot be had; see the class comment.
package backend;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the client's own backend service (friends, messages, emotes, cosmetics), which cannot be had:
 * a small working replacement on loopback that speaks the client's service packets (a frame is the
 * VarInt length, the VarInt packet id, then the fields; ids as in the client's ProcessList.PACKETS)
 * and answers from what the connected clients send it. It keeps its users and friendships in
 * memory while it runs; the emotes it lists for a player are those the player equipped. Start it with: java -cp CLASSES backend.BackendService PORT
 */
public class BackendService {
    public static final int HELLO = 0, FRIEND_REQUEST = 1, REQUEST = 2, ANSWER = 3, FRIEND = 4, REMOVE = 5, MESSAGE = 6,
        STATUS = 7, EMOTE = 8, EMOTE_LIST = 9, EQUIPPED = 10, INVITE = 12, JOIN = 13, COSMETICS = 18, PARTY = 26, WORN = 27, INVENTORY = 28, SESSION = 29;

    /** A player the service has seen: its id, name, open connection (or null) and friends. */
    public static class User {
        public String id;
        public String name;
        public DataOutputStream out;
        public Set<String> friends = new HashSet<>();
        public Set<String> requestsFrom = new HashSet<>();
        public List<Integer> equipped = new ArrayList<>();
        /** The cosmetics it wears, by id, and those it owns: none, as this stand-in takes no payments (only a test grants one). */
        public List<Integer> worn = new ArrayList<>();
        public List<Integer> owned = new ArrayList<>();
        /** The status it last set: its text and number, as the client sent them. */
        public String statusText = "";
        public long status;
        /** The leader of the party it is in, or null. */
        public String party;
        /** The leaders whose party invited it. */
        public Set<String> invitedBy = new HashSet<>();
    }

    public final ServerSocket server;
    public final Map<String, User> users = new HashMap<>();

    public BackendService(int port) throws IOException {
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public static void main(String[] args) throws IOException {
        BackendService service = new BackendService(Integer.parseInt(args[0]));
        System.out.println("Service on " + service.server.getLocalSocketAddress());
        service.run();
    }

    /** Takes connections until the socket is closed. */
    public void run() {
        try {
            while (true) {
                Socket socket = this.server.accept();
                new Thread(() -> this.serve(socket), "Service client").start();
            }
        } catch (IOException e) {
        }
    }

    public Thread start() {
        Thread thread = new Thread(this::run, "Service");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    public void serve(Socket socket) {
        User user = null;
        DataOutputStream out = null;
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                byte[] frame = new byte[readVarInt(in)];
                in.readFully(frame);
                DataInputStream packet = new DataInputStream(new ByteArrayInputStream(frame));
                int id = readVarInt(packet);
                synchronized (this) {
                    if (id == HELLO) {
                        user = this.hello(readString(packet), readString(packet), out);
                    } else if (user != null) {
                        this.handle(user, id, packet);
                    }
                }
            }
        } catch (IOException e) {
            synchronized (this) {
                if (user != null && user.out == out) {
                    user.out = null;
                    System.out.println(user.name + " left");
                    try {
                        this.tellFriends(user);
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    public User hello(String id, String name, DataOutputStream out) throws IOException {
        User user = this.users.computeIfAbsent(id, k -> new User());
        user.id = id;
        user.name = name;
        user.out = out;
        System.out.println(name + " (" + id + ") connected");
        for (String friend : user.friends) {
            User other = this.users.get(friend);
            this.send(user, FRIEND, other.id, other.name, other.out != null);
            if (other.out != null) {
                this.send(user, STATUS, other.id, other.statusText, other.status, true);
            }
        }
        for (String from : user.requestsFrom) {
            this.send(user, REQUEST, from, this.users.get(from).name);
        }
        for (User other : this.users.values()) {
            this.send(user, WORN, uuid(other.id), other.worn);
        }
        this.sendInventory(user);
        if (user.party != null) {
            this.sendPartyTo(user, user.party);
        }
        this.tellFriends(user);
        return user;
    }

    public void handle(User user, int id, DataInputStream in) throws IOException {
        if (id == FRIEND_REQUEST) {
            String name = readString(in);
            for (User other : this.users.values()) {
                if (other.name.equalsIgnoreCase(name) && other != user && !other.friends.contains(user.id)) {
                    other.requestsFrom.add(user.id);
                    System.out.println(user.name + " asks " + other.name + " to be friends");
                    this.send(other, REQUEST, user.id, user.name);
                }
            }
        } else if (id == ANSWER) {
            boolean accepted = in.readBoolean();
            User other = this.users.get(readString(in));
            if (other == null || !user.requestsFrom.remove(other.id)) {
                return;
            }
            System.out.println(user.name + (accepted ? " accepts " : " refuses ") + other.name);
            if (accepted) {
                user.friends.add(other.id);
                other.friends.add(user.id);
                this.send(user, FRIEND, other.id, other.name, other.out != null);
                this.send(other, FRIEND, user.id, user.name, true);
            } else {
                this.send(user, REMOVE, other.id);
                this.send(other, REMOVE, user.id);
            }
        } else if (id == REMOVE) {
            User other = this.users.get(readString(in));
            if (other != null && user.friends.remove(other.id)) {
                other.friends.remove(user.id);
                System.out.println(user.name + " removes " + other.name);
                this.send(other, REMOVE, user.id);
            }
        } else if (id == MESSAGE) {
            User other = this.users.get(readString(in));
            String text = readString(in);
            if (other != null && user.friends.contains(other.id)) {
                this.send(other, MESSAGE, user.id, text);
                System.out.println(user.name + " to " + other.name + ": " + text);
            }
        } else if (id == EMOTE) {
            long most = in.readLong(), least = in.readLong();
            int emote = in.readInt();
            System.out.println(user.name + " plays emote " + emote);
            for (User other : this.users.values()) {
                if (other != user) {
                    this.send(other, EMOTE, most, least, emote);
                }
            }
        } else if (id == INVITE) {
            User other = this.users.get(uuid(in));
            if (other != null && user.friends.contains(other.id)) {
                if (user.party == null) {
                    user.party = user.id;
                }
                User leader = this.users.get(user.party);
                leader.invitedBy.remove(other.id);
                other.invitedBy.add(leader.id);
                System.out.println(user.name + " invites " + other.name + " to the party of " + leader.name);
                this.sendParty(leader.id);
                this.sendPartyTo(other, leader.id);
            }
        } else if (id == JOIN) {
            String leader = uuid(in);
            boolean join = in.readBoolean();
            String old = user.party;
            if (join && user.invitedBy.remove(leader) && leader.equals(this.users.get(leader).party)) {
                user.party = leader;
                System.out.println(user.name + " joins the party of " + this.users.get(leader).name);
            } else if (!join) {
                user.party = null;
                System.out.println(user.name + " leaves the party");
                this.sendPartyTo(user, null);
            }
            if (old != null) {
                this.sendParty(old);
            }
            if (user.party != null) {
                this.sendParty(user.party);
            }
        } else if (id == STATUS) {
            readString(in);
            user.statusText = readString(in);
            user.status = in.readLong();
            System.out.println(user.name + " sets status " + user.status);
            for (String friend : user.friends) {
                this.send(this.users.get(friend), STATUS, user.id, user.statusText, user.status, true);
            }
        } else if (id == COSMETICS) {
            user.worn.clear();
            for (int i = in.readInt(); i > 0; --i) {
                long cosmetic = in.readLong();
                if (in.readBoolean() && user.owned.contains((int) cosmetic)) {
                    user.worn.add((int) cosmetic);
                }
            }
            System.out.println(user.name + " wears cosmetics " + user.worn);
            for (User other : this.users.values()) {
                this.send(other, WORN, uuid(user.id), user.worn);
            }
            this.sendInventory(user);
        } else if (id == EQUIPPED) {
            user.equipped.clear();
            for (int i = readVarInt(in); i > 0; --i) {
                user.equipped.add(readVarInt(in));
            }
            this.send(user, EMOTE_LIST, user.equipped);
        }
    }

    /** Gives the player (by id) a cosmetic; only a test calls it, as this stand-in sells nothing. */
    public synchronized void grant(String id, int cosmetic) throws IOException {
        User user = this.users.computeIfAbsent(id, k -> new User());
        user.id = id;
        user.owned.add(cosmetic);
        this.sendInventory(user);
    }

    /**
     * Asks the player (by id) to prove a signed-in session, as the service's encryption request does: its
     * public key and a token to send back sealed. Only a test calls it, as this stand-in serves players
     * without one (the sign-in service refuses every session here).
     */
    public synchronized void askForSession(String id) throws Exception {
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        byte[] token = new byte[4];
        new java.util.Random().nextBytes(token);
        this.send(this.users.get(id), SESSION, generator.generateKeyPair().getPublic().getEncoded(), token);
    }

    /** Tells the user the cosmetics it owns and wears (varint counts and ids). */
    public void sendInventory(User user) throws IOException {
        this.send(user, INVENTORY, user.owned.stream().mapToInt(Integer::intValue).toArray(), user.worn.stream().mapToInt(Integer::intValue).toArray());
    }

    /** A player's id as its two longs, as the client writes a UUID. */
    public static Long[] uuid(String id) {
        java.util.UUID uuid = java.util.UUID.fromString(id);
        return new Long[] {uuid.getMostSignificantBits(), uuid.getLeastSignificantBits()};
    }

    public static String uuid(DataInputStream in) throws IOException {
        return new java.util.UUID(in.readLong(), in.readLong()).toString();
    }

    /** Tells every member of the party its members and who is invited. */
    public void sendParty(String leader) throws IOException {
        for (User member : this.users.values()) {
            if (leader.equals(member.party)) {
                this.sendPartyTo(member, leader);
            }
        }
    }

    /** The party as one user sees it: whether it is in it, the members (1 for the leader) and the invited. */
    public void sendPartyTo(User user, String leader) throws IOException {
        List<Object> fields = new ArrayList<>();
        List<User> members = new ArrayList<>();
        List<User> invited = new ArrayList<>();
        for (User other : this.users.values()) {
            if (leader != null && leader.equals(other.party)) {
                members.add(other);
            }
            if (leader != null && other.invitedBy.contains(leader)) {
                invited.add(other);
            }
        }
        fields.add(leader != null && leader.equals(user.party));
        fields.add(user.id.equals(leader));
        fields.add(members.size());
        fields.add(invited.size());
        for (User member : members) {
            fields.add(member.id);
            fields.add(member.name);
            fields.add(member.id.equals(leader) ? 1 : 0);
            fields.add("");
        }
        for (User other : invited) {
            fields.add(other.id);
            fields.add(other.name);
            fields.add(0L);
        }
        this.send(user, PARTY, fields.toArray());
    }

    /** Tells the user's friends whether it is online. */
    public void tellFriends(User user) throws IOException {
        for (String friend : user.friends) {
            this.send(this.users.get(friend), FRIEND, user.id, user.name, user.out != null);
        }
    }

    /** Sends a packet of that id with these fields (strings, flags, longs, ints, lists of ints, byte arrays). */
    public void send(User user, int id, Object... fields) throws IOException {
        if (user == null || user.out == null) {
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream body = new DataOutputStream(bytes);
        writeVarInt(body, id);
        for (Object field : fields) {
            if (field instanceof String text) {
                byte[] utf = text.getBytes(StandardCharsets.UTF_8);
                writeVarInt(body, utf.length);
                body.write(utf);
            } else if (field instanceof Boolean flag) {
                body.writeBoolean(flag);
            } else if (field instanceof Long value) {
                body.writeLong(value);
            } else if (field instanceof Integer value) {
                body.writeInt(value);
            } else if (field instanceof int[] ids) {
                writeVarInt(body, ids.length);
                for (int value : ids) {
                    writeVarInt(body, value);
                }
            } else if (field instanceof byte[] data) {
                writeVarInt(body, data.length);
                body.write(data);
            } else if (field instanceof Long[] pair) {
                body.writeLong(pair[0]);
                body.writeLong(pair[1]);
            } else if (field instanceof List<?> list) {
                body.writeInt(list.size());
                for (Object value : list) {
                    body.writeInt((Integer) value);
                }
            }
        }
        try {
            writeVarInt(user.out, bytes.size());
            bytes.writeTo(user.out);
            user.out.flush();
        } catch (IOException e) {
            user.out = null;
        }
    }

    public static int readVarInt(DataInputStream in) throws IOException {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = in.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0 || shift > 28) {
                return value;
            }
        }
    }

    public static void writeVarInt(DataOutputStream out, int value) throws IOException {
        while ((value & -128) != 0) {
            out.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.writeByte(value);
    }

    public static String readString(DataInputStream in) throws IOException {
        byte[] utf = new byte[readVarInt(in)];
        in.readFully(utf);
        return new String(utf, StandardCharsets.UTF_8);
    }
}

package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * The client's features as the settings list and the friends screens reach them: the modules
 * (getProcessSet), the friends list (getRegistry), the status the player shows its friends
 * (getSession) and the connection to the client's service that friend requests, answers, messages,
 * emotes and status changes go over (getSender, getConnection). The service's address is the
 * setting unnamed.backend (host:port, a system property); without it nothing is connected and
 * what is sent waits in the outbox.
 */
public class ProcessList {
    public static ProcessList instance = new ProcessList();
    /** The key that opens the friends list in a world. */
    public static IntegerProperty key = new IntegerProperty("friendsKey", "Friends", org.lwjgl.input.Keyboard.KEY_F);

    static {
        EventBus2.getInstance().subscribe(KeyTrigger.class, (java.util.function.Consumer<KeyTrigger>) trigger -> {
            if (ParticleApi.getInstance().world != null && trigger.matches(key)) {
                openOnKey(trigger.getKeyCode());
            }
        });
    }

    /** Opens the friends list when the key is its key (in a world, and from the title screen). */
    public static void openOnKey(int keyCode) {
        if (keyCode == (Integer) key.getValue()) {
            ParticleApi.getInstance().display(new FriendsScreen());
        }
    }

    /**
     * The service's packets, numbered both ways by their place here. A frame is the VarInt length
     * of what follows, the packet's VarInt id and its fields.
     */
    public static final List<Supplier<PacketCodec>> PACKETS = Arrays.asList(
        KeyValueEntry::new, StringComponent::new, TextPairPacket::new, NamedFlagMessage::new,
        ConfigEntry::new, StringDataPacket::new, StringTag5::new, NamedValuePacket::new,
        EmotePacket::new, EmoteListPacket::new, () -> new EquippedEmotes(new ArrayList()), UuidListPacket::new,
        UuidPacket::new, UuidFlagPacket::new, NamedStringTag::new, ClickStatsPacket::new,
        CrashReport::new, DataPacket::new, EntryListPacket::new, FlagComponent::new,
        HostListMessage::new, IdValueData::new, JsonArrayPacket::new, UserServersPacket::new,
        StringTag2::new, StringNode::new, MapPacket::new, WornCosmeticsPacket::new, InventoryData::new,
        LoginEncryptionPacket::new);

    /** The packets for the client's service sent while no connection was open, in order. */
    public List<Codec> outbox = new ArrayList<>();
    /** The status the player shows its friends. */
    public scratchVector status = scratchVector.ONLINE;
    /** The friend requests other players sent that are not answered yet. */
    public List<RealmsServerInfo> requests = new CopyOnWriteArrayList<>();
    public Socket socket;
    public DataOutputStream out;
    /** Takes the service's packets on the client's thread. */
    public BackendHandler handler = new BackendHandler();
    /** The cosmetics the service says the players wear. */
    public Cosmetics cosmetics = new Cosmetics();

    /** The modules, which the settings list shows. */
    public static ProcessList getProcessSet() {
        return instance;
    }

    public List<AbstractModule> getEntries() {
        return new ArrayList<AbstractModule>(ClientModules.getInstance().getModules().getEntries());
    }

    /** The friends list. */
    public static UuidKeyedRegistry getRegistry() {
        return ClientModules.getInstance().friends;
    }

    public static ProcessList getSession() {
        return instance;
    }

    public void setDirection(scratchVector status) {
        this.status = status;
    }

    public scratchVector getCategory() {
        return this.status;
    }

    public static ProcessList getSender() {
        return instance;
    }

    public static ProcessList getConnection() {
        return instance;
    }

    /** The player's own id, as the service knows it. */
    public static UUID getPlayerId() {
        SessionInfo session = ParticleApi.getInstance().config.player.session;
        try {
            return com.mojang.util.UUIDTypeAdapter.fromString(session.playerId);
        } catch (RuntimeException e) {
            return UUID.nameUUIDFromBytes(("OfflinePlayer:" + session.username).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** Opens the connection to the service the setting names and says who this player is. */
    public void connect() {
        String address = System.getProperty("unnamed.backend");
        if (address != null && !address.isEmpty() && this.socket == null) {
            this.connect(address, getPlayerId(), GameClient.getDefaultName());
        }
    }

    public void connect(String address, UUID id, String name) {
        try {
            int colon = address.lastIndexOf(':');
            Socket socket = new Socket(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
            this.out = new DataOutputStream(socket.getOutputStream());
            this.socket = socket;
            this.send(new KeyValueEntry(id.toString(), name));
            this.send(EmoteSelection.equipped());
            for (Codec packet : this.outbox) {
                this.send(packet);
            }
            this.outbox.clear();
            Thread reader = new Thread(() -> this.read(socket), "Service connection");
            reader.setDaemon(true);
            reader.start();
        } catch (IOException | RuntimeException e) {
            ParticleApi.logger.warn("Could not reach the client's service at " + address + ": " + e);
        }
    }

    public void close() {
        try {
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (IOException e) {
        }
        this.socket = null;
    }

    /** Reads the service's frames and hands each packet to the handler on the client's thread. */
    public void read(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] frame = new byte[readVarInt(in)];
                in.readFully(frame);
                PacketByteBuf buf = new PacketByteBuf(Unpooled.wrappedBuffer(frame));
                PacketCodec packet = PACKETS.get(buf.readVarInt()).get();
                if (packet instanceof StringDataPacket || packet instanceof ClickStatsPacket) {
                    packet.read(new PacketBuffer(buf));
                } else {
                    packet.readFrom(buf);
                }
                ParticleApi.getInstance().schedule(() -> {
                    // the cosmetics the player owns hand themselves to the game's handler type
                    if (packet instanceof InventoryData inventory && this.handler != null) {
                        this.handler.handle(inventory);
                    } else {
                        packet.dispatchTo(this.handler);
                    }
                });
            }
        } catch (IOException | RuntimeException e) {
            if (this.socket == socket) {
                ParticleApi.logger.warn("The client's service connection closed: " + e);
                this.socket = null;
            }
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

    /** Sends the packet to the service, or keeps it in the outbox while none is connected. */
    public synchronized void send(Codec packet) {
        if (this.socket == null) {
            this.outbox.add(packet);
            return;
        }
        int id = 0;
        while (!PACKETS.get(id).get().getClass().equals(packet.getClass())) {
            ++id;
        }
        ByteBuf body = Unpooled.buffer();
        new PacketByteBuf(body).writeVarInt(id);
        if (packet instanceof StringDataPacket || packet instanceof ClickStatsPacket) {
            packet.write(new PacketBuffer(body));
        } else {
            packet.writeTo(new PacketByteBuf(body));
        }
        ByteBuf frame = Unpooled.buffer();
        new PacketByteBuf(frame).writeVarInt(body.readableBytes()).writeBytes(body);
        try {
            this.out.write(frame.array(), frame.arrayOffset(), frame.readableBytes());
            this.out.flush();
        } catch (IOException e) {
            ParticleApi.logger.warn("Could not send to the client's service: " + e);
            this.close();
        }
    }

    public void sendPacket(Codec packet) {
        this.send(packet);
    }

    /** Asks the player of that name to be a friend. */
    public void requestFriend(String name) {
        this.send(new StringComponent(name));
    }

    /** Invites a friend to the player's party (which starts with the invitation). */
    public void invite(RealmsServerInfo friend) {
        this.send(new UuidPacket(friend.getOwnerUuid()));
    }

    /** Joins the party of that leader, which invited the player, or (false) leaves the party. */
    public void joinParty(UUID leader, boolean join) {
        this.send(new UuidFlagPacket(leader, join));
    }

    /** Sends a message to a friend and keeps it in the conversation. */
    public void sendMessage(RealmsServerInfo friend, String text) {
        this.send(new StringTag5(friend.getOwnerUuid().toString(), text));
        getRegistry().addNote(friend, friend.getOwnerUuid(), text);
    }
}

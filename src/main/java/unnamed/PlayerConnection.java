package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.lunarclient.bukkitapi.nethandler.LCPacket;
import io.netty.buffer.Unpooled;

/**
 * The client's connection to the server it plays on, as the client player holds it: the players
 * the server lists, by id.
 */
public class PlayerConnection {
    public Map<UUID, PlayerInfo> playerInfos = Maps.newLinkedHashMap();
    /** The connection to the server the packets go through. */
    public ResultSink connection;

    public PlayerConnection(ResultSink connection) {
        this.connection = connection;
        connection.setHandler(this);
    }

    /** The client it plays for, the screen it came from, and the player's profile. */
    public ParticleApi client;
    public BaseScreen previousScreen;
    public GameProfile profile;

    public PlayerConnection(ParticleApi client, BaseScreen previousScreen, ResultSink connection, GameProfile profile) {
        this(connection);
        this.client = client;
        this.previousScreen = previousScreen;
        this.profile = profile;
    }

    /** Sends the packet to the server (queued while the channel is not yet open). */
    public void sendPacket(Codec packet) {
        this.connection.sendPacket(packet);
    }

    /** Sends the packet to the server, as the profile row sends its profile id. */
    public void send(Codec packet) {
        this.sendPacket(packet);
    }

    /** Sends the packet to the server, as the sign screen sends its lines. */
    public void handle(Codec packet) {
        this.sendPacket(packet);
    }

    /** Sends the packet to the server, as the moving player sends its horse jump. */
    public void add(Codec packet) {
        this.sendPacket(packet);
    }

    /** Sends a server-API packet to the server, as a plugin message on the API's channel. */
    public void send(LCPacket packet) {
        this.sendPacket(new TextPacket(LCPacket.CHANNEL, new PacketByteBuf(Unpooled.wrappedBuffer(LCPacket.encode(packet)))));
    }

    /** Leaves the server: closes the channel. */
    public void close() {
        this.connection.closeChannel(new TextComponent2("Quitting"));
    }

    /** The players the server lists (the chat censor gives each name an alias). */
    public Collection<PlayerInfo> getCompletions() {
        return this.playerInfos.values();
    }

    /** The players the server lists, as the player list overlay sorts them. */
    public Collection<PlayerInfo> getPlayerInfos() {
        return this.playerInfos.values();
    }

    /** The listed player of that id; null while the server lists none. */
    public PlayerInfo get(UUID id) {
        return this.playerInfos.get(id);
    }

    /** The listed player of that name; null when the server lists none. */
    public PlayerInfo lookup(String name) {
        for (PlayerInfo info : this.playerInfos.values()) {
            if (info.getProfile() != null && name.equals(info.getProfile().getName())) {
                return info;
            }
        }
        return null;
    }
}

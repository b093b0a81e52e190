package unnamed;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The protocol state of a connection; the id is what the handshake sends to ask for the next
 * state. Each state numbers its packets per direction: the codecs look a packet's id up here to
 * write it, and build a packet from its id to read it.
 */
public enum ConnectionState {
    HANDSHAKING(-1),
    PLAY(0),
    STATUS(1),
    LOGIN(2);

    /** The state each registered packet kind belongs to. */
    public static Map<Class<? extends Codec>, ConnectionState> STATE_BY_PACKET = new HashMap<>();

    // Each state's packets in id order: INBOUND the ones the client sends (the server reads them),
    // OUTBOUND the ones the server sends.
    static {
        HANDSHAKING.register(NetworkManager.INBOUND, HandshakePacket.class);
        STATUS.register(NetworkManager.INBOUND, PacketListenerAdapter2.class)
                .register(NetworkManager.INBOUND, LongMessage.class)
                .register(NetworkManager.OUTBOUND, GsonPayloadHandler.class)
                .register(NetworkManager.OUTBOUND, LongPayload.class);
        LOGIN.register(NetworkManager.OUTBOUND, VisitableHolder.class)
                .register(NetworkManager.OUTBOUND, KeyPacket.class)
                .register(NetworkManager.OUTBOUND, ProfileInfo.class)
                .register(NetworkManager.OUTBOUND, IntTag3.class)
                .register(NetworkManager.INBOUND, ProfileListEntry.class)
                .register(NetworkManager.INBOUND, EncryptedKeyEnvelope.class);
    }

    public int id;
    public Map<NetworkManager, BiMap<Integer, Class<? extends Codec>>> packets = new EnumMap<>(NetworkManager.class);

    ConnectionState(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public ConnectionState getState() {
        return this;
    }

    /** Gives the packet kind the next free id in the direction; a kind belongs to one state only. */
    public ConnectionState register(NetworkManager direction, Class<? extends Codec> type) {
        BiMap<Integer, Class<? extends Codec>> ids = this.packets.computeIfAbsent(direction, d -> HashBiMap.create());
        if (ids.containsValue(type) || STATE_BY_PACKET.containsKey(type)) {
            throw new IllegalArgumentException(type.getName() + " is already registered");
        }
        ids.put(ids.size(), type);
        STATE_BY_PACKET.put(type, this);
        return this;
    }

    /** The id of the packet's kind in the direction, or null when the kind is not in this state. */
    public Integer getPacketId(NetworkManager direction, Codec packet) {
        BiMap<Integer, Class<? extends Codec>> ids = this.packets.get(direction);
        return ids == null ? null : ids.inverse().get(packet.getClass());
    }

    /** A new, empty packet of the kind with the id in the direction, or null for an unknown id. */
    public Codec findCodec(NetworkManager direction, int packetId) {
        BiMap<Integer, Class<? extends Codec>> ids = this.packets.get(direction);
        Class<? extends Codec> type = ids == null ? null : ids.get(packetId);
        if (type == null) {
            return null;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName(), e);
        }
    }

    public static ConnectionState getById(int id) {
        return byId(id);
    }

    /** The state with the id, or null. */
    public static ConnectionState byId(int id) {
        for (ConnectionState state : values()) {
            if (state.id == id) {
                return state;
            }
        }
        return null;
    }
}

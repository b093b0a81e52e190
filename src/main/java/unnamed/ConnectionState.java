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

    // Each state's packets by id, as the protocol of this version (47) numbers them: INBOUND the ones
    // the client sends (the server reads them), OUTBOUND the ones the server sends. An id with no
    // packet class here is one this game does not send.
    static {
        HANDSHAKING.register(NetworkManager.INBOUND, 0x00, HandshakePacket.class);
        STATUS.register(NetworkManager.INBOUND, 0x00, PacketListenerAdapter2.class);
        STATUS.register(NetworkManager.INBOUND, 0x01, LongMessage.class);
        STATUS.register(NetworkManager.OUTBOUND, 0x00, GsonPayloadHandler.class);
        STATUS.register(NetworkManager.OUTBOUND, 0x01, LongPayload.class);
        LOGIN.register(NetworkManager.OUTBOUND, 0x00, VisitableHolder.class);
        LOGIN.register(NetworkManager.OUTBOUND, 0x01, KeyPacket.class);
        LOGIN.register(NetworkManager.OUTBOUND, 0x02, ProfileInfo.class);
        LOGIN.register(NetworkManager.OUTBOUND, 0x03, IntTag3.class);
        LOGIN.register(NetworkManager.INBOUND, 0x00, ProfileListEntry.class);
        LOGIN.register(NetworkManager.INBOUND, 0x01, EncryptedKeyEnvelope.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x00, IntTag2.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x01, EntityPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x02, BytePacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x03, UuidPair.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x04, EquipmentData.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x05, ValueWrapper.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x06, FloatIntFloatData.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x07, SlotUpdatePacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x08, PositionData.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x09, BytePacketData.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x0A, VisitableEntry.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x0B, ActionPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x0C, TrainSpawnData.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x0D, IntPairTag.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x0E, ChunkDataEntry.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x0F, VelocityPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x10, RecordEntry.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x11, BoundsPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x12, VelocityPacket2.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x13, IntArrayPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x14, ByteFlagsPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x15, ByteConfigWidget.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x16, ExtendedFlagsPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x18, EntityData.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x19, HeadLookPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x1A, TrackedPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x1B, AttachData.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x1C, MetadataEntry.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x1D, SerialPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x1F, EntityCell.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x20, NamedEntryList.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x21, StatusPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x22, EntryTable.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x23, TaskEntry.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x24, BlockEventPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x25, IndexedPosition.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x26, PackedBlockData.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x27, ExplosionData.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x28, PacketData.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x29, SaveableBox.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x2A, EntityUpdatePacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x2B, WeightedValue.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x2C, PositionPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x2D, DataEntry2.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x2F, BlockRecord.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x30, ItemListPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x31, WindowProperty.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x32, SyncStatePacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x33, ModelTree.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x34, BatchImpl.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x35, PositionedEntry.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x36, SimpleVisitorHolder.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x37, EntryCountMap.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x38, PlayerListPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x39, BitFlagState.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x3A, TabCompletion.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x3B, SerializedEntry2.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x3C, NamedTag.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x3D, TypedEntry.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x3E, ModInfoPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x3F, BufferPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x40, PacketCodec.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x41, FlagValuePacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x42, ValuePacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x43, MappedIdPacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x44, EntityStateData.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x45, TypedPayload.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x46, ItemHolder3.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x47, ComponentContainer.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x48, KeyValuePacket.class);
        PLAY.register(NetworkManager.OUTBOUND, 0x49, IndexedEntry.class);
        PLAY.register(NetworkManager.INBOUND, 0x00, IntNode.class);
        PLAY.register(NetworkManager.INBOUND, 0x01, StringNode.class);
        PLAY.register(NetworkManager.INBOUND, 0x02, VelocityData.class);
        PLAY.register(NetworkManager.INBOUND, 0x03, ControllerState.class);
        PLAY.register(NetworkManager.INBOUND, 0x04, PositionUpdate.class);
        PLAY.register(NetworkManager.INBOUND, 0x05, FloatDataTag.class);
        PLAY.register(NetworkManager.INBOUND, 0x06, PositionalDataPacket.class);
        PLAY.register(NetworkManager.INBOUND, 0x07, ContainerPacket.class);
        PLAY.register(NetworkManager.INBOUND, 0x08, PositionPacket2.class);
        PLAY.register(NetworkManager.INBOUND, 0x09, ShortValueWrapper.class);
        PLAY.register(NetworkManager.INBOUND, 0x0A, NodeVisitor.class);
        PLAY.register(NetworkManager.INBOUND, 0x0B, SimplePacket.class);
        PLAY.register(NetworkManager.INBOUND, 0x0C, InputPacket.class);
        PLAY.register(NetworkManager.INBOUND, 0x0D, ByteTag.class);
        PLAY.register(NetworkManager.INBOUND, 0x0E, ItemStackPacket.class);
        PLAY.register(NetworkManager.INBOUND, 0x0F, SerializableEntry.class);
        PLAY.register(NetworkManager.INBOUND, 0x10, BlockSnapshot.class);
        PLAY.register(NetworkManager.INBOUND, 0x11, BytePair.class);
        PLAY.register(NetworkManager.INBOUND, 0x12, ItemSlotBlock.class);
        PLAY.register(NetworkManager.INBOUND, 0x13, EntityState2.class);
        PLAY.register(NetworkManager.INBOUND, 0x14, StringTag4.class);
        PLAY.register(NetworkManager.INBOUND, 0x15, SerializedEntry.class);
        PLAY.register(NetworkManager.INBOUND, 0x16, ElementHolder.class);
        PLAY.register(NetworkManager.INBOUND, 0x17, TextPacket.class);
        PLAY.register(NetworkManager.INBOUND, 0x18, EntityUuidRef.class);
        PLAY.register(NetworkManager.INBOUND, 0x19, NamedElement.class);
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

    /** Gives the packet kind its id in the direction; a kind belongs to one state only. */
    public ConnectionState register(NetworkManager direction, int id, Class<? extends Codec> type) {
        BiMap<Integer, Class<? extends Codec>> ids = this.packets.computeIfAbsent(direction, d -> HashBiMap.create());
        if (ids.containsKey(id) || STATE_BY_PACKET.containsKey(type)) {
            throw new IllegalArgumentException(type.getName() + " is already registered");
        }
        ids.put(id, type);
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

package unnamed;

/**
 * Handles the packets the server sends the client, one method a packet kind; each packet's handle
 * calls the method for its kind.
 */
public interface PacketHandler extends DataSink {
    /** The multi-block change; the client's play handler applies it (EntryTable.apply) on its thread. */
    default void handle(EntryTable packet) {
    }

    void handle(ActionPacket packet);

    void handle(BatchImpl packet);

    void handle(BlockEventPacket packet);

    void handle(BytePacket packet);

    void handle(BytePacketData packet);

    void handle(FlagValuePacket packet);

    void handle(IntArrayPacket packet);

    void handle(JsonArrayPacket packet);

    void handle(ModelTree packet);

    void handle(NamedEntryList packet);

    void handle(NamedTag packet);

    void handle(PlayerListPacket packet);

    void handle(PositionPacket packet);

    void handle(SerialPacket packet);

    void handle(TrainSpawnData packet);

    void handle(TypedPayload packet);

    void handle(ValuePacket packet);

    void handle(ValueWrapper packet);

    void handle(VelocityPacket2 packet);

    void handleEntityPacket(EntityPacket packet);

    void handleInventoryData(InventoryData packet);

    void handleVelocityPacket(VelocityPacket packet);
}

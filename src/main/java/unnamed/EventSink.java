package unnamed;

/** Told what happens in a world (blocks changed, entities added and removed, sounds, particles, events), to pass it on to players or to the renderer. */
public interface EventSink {
    void onPacketSent(Vector3 location);

    void onWorldEvent(int eventType, int x, int y, int z, int p1, int p2);

    void onSoundAt(String sound, double posX, double posY, double posZ, float volume, float pitch);

    void onSound(Player2 player, String sound, double posX, double posY, double posZ, float volume, float pitch);

    void spawnParticle(int particleId, boolean hugeVisible, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... parameters);

    void onPacketReceived(TrackedObject entity);

    void onPacketSent(TrackedObject entity);

    void onNamedPoint(String name, Vector3 location);

    void onPositionUpdate(Vector3 pos);

    void onBlockEvent(int eventId, Vector3 location, int type);

    void onEntityEvent(Player2 player, int eventId, Vector3 location, int type);

    void onBlockBreakStage(int entityId, Vector3 location, int progress);
}

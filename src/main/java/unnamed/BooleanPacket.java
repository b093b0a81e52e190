package unnamed;

/** Reloads the client's resources, as the language screen does once a language is picked. */
public class BooleanPacket {
    public static void PacketCodec() {
        ParticleApi.getInstance().reloadResources();
    }
}

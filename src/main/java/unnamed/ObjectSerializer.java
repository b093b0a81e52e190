package unnamed;

/** A handler that takes the team packet (ModInfoPacket) when it is processed. */
public interface ObjectSerializer {
    void writeTo(ModInfoPacket packet);
}

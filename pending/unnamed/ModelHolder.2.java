package unnamed;

public class ModelHolder {
    /**
     * Single model reference; it stays null until assigned.
     */
    public ModInfoPacket model;
}

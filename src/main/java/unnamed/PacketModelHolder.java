/*
 * Holds a single mutable reference to a ModInfoPacket.
 */
package unnamed;

public class PacketModelHolder {
    public ModInfoPacket model;
}

/*
 * Wraps the one EntityPacket given to the constructor and returns it from getPacket. The other
 * fields are not assigned here.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class PacketMessage extends ClientComponents
{
    public PacketHandler handler;

    public Keyframe payload;

    public MessageDirection direction;

    public JsonResponseHandler channelName;

    public EntityPacket packet;

    public StructurePiece sequence;

    /**
     * Records the parameter name "packet" for bean tooling.
     */
    @ConstructorProperties(value = {"packet"})
    public PacketMessage(EntityPacket packet)
    {
        this.packet = packet;
    }

    public EntityPacket getPacket()
    {
        return packet;
    }
}

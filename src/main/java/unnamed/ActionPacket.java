/*
 * Carries an entity id and a single action byte, encoded as a varint followed by one byte. A
 * receiver builds it with the no-argument constructor and then calls readFrom; a sender uses the
 * entity constructor and then writeTo. handle passes the packet back to a PacketHandler, and
 * lookupItem turns the stored id back into an entity through a world.
 */
package unnamed;

public class ActionPacket implements Codec
{
    public int     actionId;
    public GameModeCommand       command;
    public CrashReporter    reporter;
    public byte    action;

    public Entity2 lookupItem(World4 world)
    {
        return world.getEntityById(actionId);
    }

    @Override
    public void handle(Listener5 listener)
    {
        dispatch((PacketHandler)listener);
    }

    @Override
    public void readFrom(PacketByteBuf buf)
    {
        actionId = buf.readVarInt();
        action = buf.readByte();
    }

    @Override
    public void writeTo(PacketByteBuf buf)
    {
        buf.writeVarInt(actionId);
        buf.writeByte(action);
    }

    public void dispatch(PacketHandler handler)
    {
        handler.handle(this);
    }

    public byte getAction()
    {
        return action;
    }

    public ActionPacket(Entity2 entity, byte action)
    {
        actionId = entity.getEntityId();
        this.action = action;
    }

    public ActionPacket()
    {

    }

}

/*
 * Network packet carrying a slot update for a window: slot, meta, count, damage, window id and an
 * item stack. writeTo and readFrom are mirror images, so a packet written on one side and read
 * into an empty instance on the other yields the same numeric fields and stack. Dispatch goes
 * through handle, which narrows the generic listener to an EventVisitor and calls back visit with
 * this packet.
 */
package unnamed;

public class ItemStackPacket implements NetworkSerializable
{
    public int windowId;
    public int slot;
    public EffectInstance itemStack;
    public int meta;
    public Counter extraTag;
    public int count;
    public short damage;
    public BaseLayer dataHolder;
    public MovementDampener nbt;


    public void handleWith(EventVisitor handler)
    {
        handler.visit(this);
    }

    @Override
    public void handle(Listener5 handler)
    {
        // Throws ClassCastException if the listener passed in is not also an EventVisitor.
        handleWith((EventVisitor)handler);
    }

    public ItemStackPacket()
    {
    }

    public ItemStackPacket(int slot, int meta, int count, int windowId, EffectInstance stack, short damage)
    {
        this.slot = slot;
        this.meta = meta;
        this.count = count;
        // The packet keeps its own copy of the stack, so later edits to the caller's stack do not
        // change what gets sent; a null stack stays null.
        this.itemStack = stack != null ? stack.copy() : null;
        this.damage = damage;
        this.windowId = windowId;
    }

    @Override
    public void readFrom(PacketByteBuf buf)
    {
        // Field order and widths must match writeTo exactly: byte, short, byte, short, byte, then
        // the stack; any change to one method needs the same change to the other.
        this.slot = buf.readByte();
        this.meta = buf.readShort();
        this.count = buf.readByte();
        this.damage = buf.readShort();
        this.windowId = buf.readByte();
        this.itemStack = buf.readItemStack();
    }

    @Override
    public void writeTo(PacketByteBuf buf)
    {
        buf.writeByte(this.slot);
        buf.writeShort(this.meta);
        buf.writeByte(this.count);
        buf.writeShort(this.damage);
        buf.writeByte(this.windowId);
        buf.writeItemStack(this.itemStack);
    }

    public int getWindowId()
    {
        return this.windowId;
    }

    public int getSlot()
    {
        return this.slot;
    }

    public EffectInstance getItemStack()
    {
        return this.itemStack;
    }

    public int getMeta()
    {
        return this.meta;
    }

    public int getCount()
    {
        return this.count;
    }

    public short getDamage()
    {
        return this.damage;
    }
}

// Replacement for the server API's waypoint-add packet, sent both ways: a named waypoint in a
// world, its colour, block position, and whether it is forced and visible.
package com.lunarclient.bukkitapi.nethandler.shared;

import com.lunarclient.bukkitapi.nethandler.LCPacket;
import io.netty.buffer.ByteBuf;

public class LCPacketWaypointAdd extends LCPacket {
    public String name;
    public String world;
    public int color;
    public int x;
    public int y;
    public int z;
    public boolean forced;
    public boolean visible;

    public LCPacketWaypointAdd() {
    }

    public LCPacketWaypointAdd(String name, String world, int color, int x, int y, int z, boolean forced, boolean visible) {
        this.name = name;
        this.world = world;
        this.color = color;
        this.x = x;
        this.y = y;
        this.z = z;
        this.forced = forced;
        this.visible = visible;
    }

    @Override
    public void write(ByteBuf buf) {
        writeString(buf, this.name);
        writeString(buf, this.world);
        buf.writeInt(this.color);
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
        buf.writeBoolean(this.forced);
        buf.writeBoolean(this.visible);
    }

    @Override
    public void read(ByteBuf buf) {
        this.name = readString(buf);
        this.world = readString(buf);
        this.color = buf.readInt();
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.forced = buf.readBoolean();
        this.visible = buf.readBoolean();
    }
}

// Replacement for the server API's waypoint-remove packet, sent both ways: the waypoint's name and
// world.
package com.lunarclient.bukkitapi.nethandler.shared;

import com.lunarclient.bukkitapi.nethandler.LCPacket;
import io.netty.buffer.ByteBuf;

public class LCPacketWaypointRemove extends LCPacket {
    public String name;
    public String world;

    public LCPacketWaypointRemove() {
    }

    public LCPacketWaypointRemove(String name, String world) {
        this.name = name;
        this.world = world;
    }

    @Override
    public void write(ByteBuf buf) {
        writeString(buf, this.name);
        writeString(buf, this.world);
    }

    @Override
    public void read(ByteBuf buf) {
        this.name = readString(buf);
        this.world = readString(buf);
    }
}

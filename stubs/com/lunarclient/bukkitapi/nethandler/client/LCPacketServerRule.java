// Replacement for the server API's server-rule packet, sent by the server: the name of a rule
// (ServerRule) and its value, on or off.
package com.lunarclient.bukkitapi.nethandler.client;

import com.lunarclient.bukkitapi.nethandler.LCPacket;
import io.netty.buffer.ByteBuf;

public class LCPacketServerRule extends LCPacket {
    public String rule;
    public boolean enabled;

    public LCPacketServerRule() {
    }

    public LCPacketServerRule(String rule, boolean enabled) {
        this.rule = rule;
        this.enabled = enabled;
    }

    @Override
    public void write(ByteBuf buf) {
        writeString(buf, this.rule);
        buf.writeBoolean(this.enabled);
    }

    @Override
    public void read(ByteBuf buf) {
        this.rule = readString(buf);
        this.enabled = buf.readBoolean();
    }
}

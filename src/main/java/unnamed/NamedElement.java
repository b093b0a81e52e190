package unnamed;

import java.io.IOException;

/** The client's answer to a server's resource pack offer: the pack's hash and how the download ended. */
public class NamedElement implements NetworkSerializable {
    public String hash;
    public ParentNode status;

    public NamedElement() {
    }

    public NamedElement(String hash, ParentNode status) {
        // The hash field holds at most 40 characters.
        this.hash = hash.length() > 40 ? hash.substring(0, 40) : hash;
        this.status = status;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.hash = buf.readString(40);
        this.status = buf.readEnum(ParentNode.class);
    }

    @Override
    public void writePacketData(PacketBuffer buf) {
        buf.writeString(this.hash);
        buf.writeEnum(this.status);
    }

    @Override
    public void handle(Listener5 listener) {
        if (listener instanceof EventVisitor visitor) {
            visitor.visit(this);
        } else {
            NetworkSerializable.super.handle(listener);
        }
    }
}

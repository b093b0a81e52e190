/*
 * Sends one GameProfile over the network by name only. writeTo writes the name, and readFrom
 * builds a new profile with a null id from a name read with a limit of 16. handle passes the entry
 * to the handler as an EnvelopeVisitor.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.realms.RealmsClickableScrolledSelectionList;

public class ProfileListEntry implements NetworkSerializable {

    public RealmsClickableScrolledSelectionList selectionList;
    public GameProfile profile;

    public GameProfile getProfile() {
        return this.profile;
    }

    public ProfileListEntry() {
    }

    public ProfileListEntry(GameProfile profile) {
        this.profile = profile;
    }

    @Override
    public void writeTo(PacketByteBuf serializer) {
        serializer.writeString(this.profile.getName());
    }

    @Override
    public void handle(Listener5 handler) {
        // This cast throws ClassCastException if the handler does not implement EnvelopeVisitor.
        visitEntry((EnvelopeVisitor) handler);
    }

    public void visitEntry(EnvelopeVisitor handler) {
        handler.visit(this);
    }

    @Override
    public void readFrom(PacketByteBuf deserializer) {
        this.profile = new GameProfile((UUID) null, deserializer.readString(16));
    }
}

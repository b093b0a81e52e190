package unnamed;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

/** The login-success packet: the server tells the client the profile (id and name) it plays under. */
public class ProfileInfo implements NetworkSerializable {
    public GameProfile profile;

    public ProfileInfo(GameProfile profile) {
        this.profile = profile;
    }

    /** The profile stays null until readFrom sets it. */
    public ProfileInfo() {}

    public GameProfile getProfile() {
        return this.profile;
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        // The id is sent as its dashed text form (36 characters), then the name (16 at most).
        String id = buf.readString(36);
        String name = buf.readString(16);
        this.profile = new GameProfile(UUID.fromString(id), name);
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        UUID id = this.profile.getId();
        buf.writeString(id == null ? "" : id.toString());
        buf.writeString(this.profile.getName());
    }

    public void accept(Visitor3 visitor) {
        visitor.visit(this);
    }

    @Override
    public void handle(DataSink sink) {
        // The sink must be a Visitor3, or the cast throws.
        this.accept((Visitor3) sink);
    }
}

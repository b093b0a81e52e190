package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

/**
 * The block entity of a placed skull: its kind (0 skeleton to 4 creeper; 3 a player's head), its
 * rotation in sixteenths of a turn, and for a player's head the owner's profile.
 */
public class SkullEntry extends RegisteredType {
    public int skullType;
    public int rotation;
    public GameProfile owner;

    /** A player's head of this profile. */
    public void setOwner(GameProfile owner) {
        this.skullType = 3;
        this.owner = owner;
    }

    /** A skull of this kind, with no owner. */
    public void setOwner(int skullType) {
        this.skullType = skullType;
        this.owner = null;
    }

    /** The profile of a player's head completed from the server's profile cache by its name; as given where the cache does not know it. */
    public static GameProfile lookup(GameProfile profile) {
        if (profile == null || profile.getName() == null || profile.getName().isEmpty() || profile.isComplete()) {
            return profile;
        }
        ServerHolder server = ServerHolder.getInstance();
        if (server == null || server.getProfileCache() == null) {
            return profile;
        }
        GameProfile known = server.getProfileCache().getProfile(profile.getName());
        return known == null ? profile : known;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    @Override
    public void saveState(CompoundTag nbt) {
        super.saveState(nbt);
        nbt.putByte("SkullType", (byte) (this.skullType & 255));
        nbt.putByte("Rot", (byte) (this.rotation & 255));
        if (this.owner != null) {
            CompoundTag ownerTag = new CompoundTag();
            if (this.owner.getName() != null) {
                ownerTag.putString("Name", this.owner.getName());
            }
            if (this.owner.getId() != null) {
                ownerTag.putString("Id", this.owner.getId().toString());
            }
            nbt.put("Owner", ownerTag);
        }
    }

    @Override
    public void readData(CompoundTag nbt) {
        super.readData(nbt);
        this.skullType = nbt.getByte("SkullType");
        this.rotation = nbt.getByte("Rot");
        this.owner = null;
        if (this.skullType == 3 && nbt.hasKey("Owner")) {
            CompoundTag ownerTag = nbt.getCompound("Owner");
            String id = ownerTag.getString("Id");
            this.owner = new GameProfile(id.isEmpty() ? null : UUID.fromString(id), ownerTag.getString("Name"));
        }
    }
}

package unnamed;

import com.mojang.authlib.GameProfile;

/**
 * What the client knows of a player on the server: the profile, the game mode, the name shown
 * in the list, and the skin and cape textures once they are loaded.
 */
public class PlayerInfo {
    public GameProfile profile;
    public Object gameType;
    public String customName;
    public ResourceLocation skin;
    public ResourceLocation cape;
    public Object skinInfo;

    public PlayerInfo(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile getProfile() {
        return this.profile;
    }

    /** The player's game mode. */
    public Object getDisplayName() {
        return this.gameType;
    }

    public String getShownName() {
        return this.customName != null ? this.customName : this.profile.getName();
    }

    public Object getSkinInfo() {
        return this.skinInfo;
    }

    public boolean hasSkin() {
        return this.skin != null;
    }

    /** Whether this entry's skin and cape were asked of the skin service yet. */
    public boolean texturesRequested;

    /** The skin; the first ask has the skin service load this profile's skin and cape (SkinTextureLoader2 keeps them here). */
    /** The player's skin, or the default skin of its id while the skin service gives none. */
    public ResourceLocation getSkinKey() {
        this.requestTextures();
        return this.skin != null ? this.skin : UuidType.forUuid(this.getProfile().getId());
    }

    public void requestTextures() {
        if (!this.texturesRequested) {
            this.texturesRequested = true;
            ParticleApi.getInstance().getTextures().loadProfileAsync(this.profile, new SkinTextureLoader2(this), true);
        }
    }

    public ResourceLocation getCape() {
        this.requestTextures();
        return this.cape;
    }

    public static String getCustomName(PlayerInfo info) {
        return info.customName;
    }

    public static void setCustomName(PlayerInfo info, String name) {
        info.customName = name;
    }

    public static void setSkin(PlayerInfo info, ResourceLocation location) {
        info.skin = location;
    }

    public static void setCape(PlayerInfo info, ResourceLocation location) {
        info.cape = location;
    }
}

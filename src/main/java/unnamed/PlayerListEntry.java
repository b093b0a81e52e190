/*
 * Holds one player-list row: the player's profile, latency, GameType and optional display text,
 * tied to the connection that created it. toString prints these through Guava's toStringHelper,
 * taking its labels from string tables. Fields the constructor does not set (gameMode, scoreInfo,
 * profileProperties, displayName, teamInfo) start as null.
 */
package unnamed;

import com.google.common.base.Objects;
import com.mojang.authlib.GameProfile;

public class PlayerListEntry
{
    public GameProfile profile;
    public int latency;
    public TranslatedDrawList gameMode;
    public GameType skinInfo;
    public ElementChain displayText;
    public ScoreData scoreInfo;
    public ProfileProperties profileProperties;
    public PlayerListPacket connection;
    public PlayerName displayName;
    public EntityMobAi teamInfo;

    public PlayerListEntry(PlayerListPacket connection, GameProfile profileIn, int latencyIn, GameType gameModeIn, ElementChain displayNameIn)
    {
        this.connection = connection;
        this.profile = profileIn;
        this.latency = latencyIn;
        // The gameModeIn argument is stored in skinInfo, and getSkinInfo returns it.
        this.skinInfo = gameModeIn;
        this.displayText = displayNameIn;
    }

    public GameProfile getProfile()
    {
        return this.profile;
    }

    public int getLatency()
    {
        return this.latency;
    }

    public GameType getSkinInfo()
    {
        return this.skinInfo;
    }

    public ElementChain getDisplayText()
    {
        return this.displayText;
    }

    @Override
    public String toString()
    {
        // A null displayText prints as null. Otherwise it is serialized through IdentifierCodec
        // before printing.
        return Objects.toStringHelper(this).add(LookupStrings.strings[~0x3fb0 & 0x206f], this.latency).add(LookupStrings.strings[0x18d8 & 0x2174], this.skinInfo).add(LookupStrings.strings[0x425d & 0xc51], this.profile).add(StringTable5.strings[0x1ad & 0x40ae], this.displayText == null ? null : IdentifierCodec.serialize(this.displayText)).toString();
    }
}

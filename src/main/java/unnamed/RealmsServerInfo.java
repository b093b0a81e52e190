/*
 * Holds a server entry's name, owner, slot count, status and timing values, mostly through plain
 * getters and setters. setName also stores a copy of the name with formatting removed.
 * compatibilityColor maps a status to an ARGB colour through RealmsServerStatusPinger.ordinalMap,
 * and getColor swaps in a highlight colour for active entries. getStatusText builds a line from
 * the description or status for owned entries, or from the time elapsed since startMillis for the
 * rest.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.realms.DisconnectedRealmsScreen;

public class RealmsServerInfo
{
    public String name;
    public String ownerName;
    public ServerState state;
    public ServerProperties properties;
    public scratchVector compatibility;
    public int slots;
    public String description;
    public UUID ownerUuid;
    public DisconnectedRealmsScreen screen;
    public String nameHash;
    public boolean active;
    public boolean owned;
    public long startTime;
    public long startMillis;
    public long expiration;

    @ConstructorProperties("uuid")
    public RealmsServerInfo(final UUID ownerUuid) {
        // Sets a DEFAULT compatibility so getColor and getStatusText have a status to switch on
        // before setCompatibility is called.
        this.slots = -1;
        this.active = false;
        this.compatibility = scratchVector.DEFAULT;
        this.ownerUuid = ownerUuid;
    }

    public long getOwnerStartTime() {
        return this.startTime;
    }

    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public void setOwnerNameField(final String ownerName) {
        this.ownerName = ownerName;
    }

    public int getSlots() {
        return this.slots;
    }

    public void setSlots(final int slots) {
        this.slots = slots;
    }

    public UUID getOwnerUuid() {
        return this.ownerUuid;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setStartMillis(final long startMillis) {
        this.startMillis = startMillis;
    }

    public long getExpiry() {
        return this.expiration;
    }

    public void setExpiration(final long expiration) {
        this.expiration = expiration;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String s) {
        this.name = s;
        // nameHash is refreshed only here, so assigning the name field directly leaves it out of
        // step with the name.
        this.nameHash = ChatFormatting2.stripFormatting(s);
    }

    public scratchVector getCompatibilityValue() {
        return this.compatibility;
    }

    public void setCompatibility(final scratchVector compatibility) {
        this.compatibility = compatibility;
    }

    /**
     * A null status gets the same grey as mapped case 3. The switch uses the ordinalMap entry, not
     * the raw ordinal, and any entry other than 1 to 3 falls to the green default.
     */
    public static int compatibilityColor(final scratchVector scratchVector) {
        if (scratchVector == null) {
            return 0xFFBFBFBF;
        }
        switch (RealmsServerStatusPinger.ordinalMap[scratchVector.ordinal()]) {
            case 1: {
                return 0xFFA49400;
            }
            case 2: {
                return 0xFFF23151;
            }
            case 3: {
                return 0xFFBFBFBF;
            }
            default: {
                return 0xFF45B26B;
            }
        }
    }

    /** The colour a status is shown in, as the status menu's buttons show it. */
    public static int describe(final scratchVector status) {
        return compatibilityColor(status);
    }

    public boolean getActive() {
        return this.active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public ServerState getState() {
        return this.state;
    }

    public void setState(final ServerState state) {
        this.state = state;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public boolean getOwned() {
        return this.owned;
    }

    public void setOwned(final boolean owned) {
        this.owned = owned;
    }

    public String getNameHash() {
        return this.nameHash;
    }

    public long getStartMillis() {
        return this.startMillis;
    }

    /**
     * A non-grey status becomes 0xFF42EEF4 while active; grey, including a null status, stays grey
     * even when active.
     */
    public int getColor() {
        final int compatibilityColor = compatibilityColor(this.compatibility);
        if (compatibilityColor != 0xFFBFBFBF && this.active) {
            return 0xFF42EEF4;
        }
        return compatibilityColor;
    }

    public int getCompatibilityColor() {
        return this.getColor();
    }

    public String getStatusText() {
        String s2;
        if (this.owned) {
            // The description is used only when it is non-null and differs from
            // StaticStrings.STRINGS[5], and it is shown after a formatted label and a separator.
            if (this.description != null && !Objects.equals(this.description, StaticStrings.STRINGS[5])) {
                s2 = ChatFormatting2.NEUTRAL + JsonKeys.values[700] + ChatFormatting2.RESET + StaticStrings.STRINGS[81] + this.description;
            }
            else {
                // Without a usable description, mapped cases 1 and 2 get their own messages, and
                // every other status, including mapped case 3, gets the default message.
                switch (RealmsServerStatusPinger.ordinalMap[this.compatibility.ordinal()]) {
                    case 1: {
                        s2 = MessageStrings.values[460];
                        break;
                    }
                    case 2: {
                        s2 = MessageStrings.values[462];
                        break;
                    }
                    default: {
                        s2 = MessageStrings.values[492];
                        break;
                    }
                }
            }
        }
        else {
            // split the elapsed time into whole days, hours and minutes
            final long elapsed = System.currentTimeMillis() - this.startMillis;
            final long minute = 1000L * 60L;
            final long hour = minute * 60L;
            final long day = hour * 24L;
            // For example, 26 hours 5 minutes elapsed is 93,900,000 ms, which gives n = 1 day and
            // rest = 7,500,000 ms, so n2 = 2 hours and n3 = 5 minutes.
            final long n = elapsed / day;
            final long rest = elapsed % day;
            final long n2 = rest / hour;
            final long n3 = rest % hour / minute;
            // Only the largest non-zero unit is shown, followed by one suffix when its count is
            // exactly 1 and another otherwise. Less than a minute shows 0 with the minute suffix
            // that is not used for 1.
            if (n > 0L) {
                s2 = JsonKeys.values[701] + n + ((n == 1L) ? JsonKeys.values[702] : JsonKeys.values[703]);
            }
            else if (n2 > 0L) {
                s2 = JsonKeys.values[701] + n2 + ((n2 == 1L) ? JsonKeys.values[704] : JsonKeys.values[705]);
            }
            else {
                s2 = JsonKeys.values[701] + n3 + ((n3 == 1L) ? JsonKeys.values[706] : JsonKeys.values[707]);
            }
        }
        return s2;
    }
}

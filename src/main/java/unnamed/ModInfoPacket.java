/*
 * Carries a mod's metadata and a list of source strings across the network, in a layout chosen by
 * a numeric kind. The first two constructors fill it from a MenuItem on the sending side, and the
 * no-argument one leaves defaults for readFrom to fill on the receiving side. writeTo and readFrom
 * test the same kinds in the same order: kinds 0 and 2 carry the header fields, kinds 0, 3 and 4
 * carry the entry list, and name and kind always come first. accept sends a generic sink back
 * through an ObjectSerializer.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collection;

public class ModInfoPacket implements NetworkSerializable {
    public String name;
    public String licence;
    public String author;
    public String description;
    public String homepage;
    public int checksum;
    public int majorVersion;
    public int kind;
    /**
     * Raw collection; writeTo casts each element to String, so only strings may be added.
     */
    public Collection entries;

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeString(this.name);
        // The kind goes out as one byte, and readFrom reads it right after the name to choose the
        // same branches.
        buf.writeByte(this.kind);
        // Header block for kind 0 or 2 (the mask evaluates to 2); majorVersion and checksum are
        // each written as a single byte.
        if (this.kind == 0 || this.kind == (0x20ba & 0x4502)) {
            buf.writeString(this.licence);
            buf.writeString(this.author);
            buf.writeString(this.description);
            buf.writeByte(this.majorVersion);
            buf.writeString(this.homepage);
            buf.writeByte(this.checksum);
        }

        // The masks evaluate to 3 and 4, so the list goes out for kinds 0, 3 and 4 as a var-int
        // count followed by each string.
        if (this.kind == 0 || this.kind == (0xc53 & 0x1103) || this.kind == (0x604 & 0x704c)) {
            buf.writeVarInt(this.entries.size());
            for (String s : (Collection<String>) this.entries) {
                buf.writeString(s);
            }
        }

    }

    /**
     * Every field first gets a default. Kinds 0 and 2 then overwrite the header fields from the
     * mod, and only kind 0 copies the mod's sources, so kind 3 or 4 here sends a count of 0.
     */
    public ModInfoPacket(MenuItem mod, int kind) {
        this.name = Messages.STRINGS[0x4495 & 0x224d];
        this.licence = Messages.STRINGS[0xd & 0x4607];
        this.author = Messages.STRINGS[0x4205 & ~0x6ba2];
        this.description = Messages.STRINGS[0x6015 & 0xccd];
        this.homepage = ModStates.DEFAULT.homepage;
        // Evaluates to -1, the checksum kept when no mod sets one.
        this.checksum = ~0 & ~0;
        this.entries = Lists.newArrayList();
        this.name = mod.getSourceName();
        this.kind = kind;
        if (kind == 0 || kind == (0x10ca & ~0x7ffd)) {
            this.licence = mod.getName();
            this.author = mod.getPrefix();
            this.description = mod.getSuffix();
            this.majorVersion = mod.computeFlags();
            this.homepage = mod.getState().homepage;
            this.checksum = mod.getKind().getSourceName();
        }

        if (kind == 0) {
            this.entries.addAll(mod.getSources());
        }

    }

    /**
     * Builds a list-only packet for kind 3 or 4 (the masks evaluate to 3 and 4), and the header
     * fields keep their defaults. Any other kind throws IllegalArgumentException, even kind 0 with
     * a valid list. A null or empty collection also throws.
     */
    public ModInfoPacket(MenuItem mod, Collection sourcesToSend, int kind) {
        this.name = Messages.STRINGS[0x428d & 0x2135];
        this.licence = Messages.STRINGS[0x1925 & 0x2d7];
        this.author = Messages.STRINGS[7 & 0xdcd];
        this.description = Messages.STRINGS[0x1805 & 0x55];
        this.homepage = ModStates.DEFAULT.homepage;
        this.checksum = ~0 & ~0;
        this.entries = Lists.newArrayList();
        if (kind == (0x203 & 0x4503) || kind == (~0x5f2a & 0x502c)) {
            if (sourcesToSend != null && !sourcesToSend.isEmpty()) {
                this.kind = kind;
                this.name = mod.getSourceName();
                this.entries.addAll(sourcesToSend);
            } else {
                throw new IllegalArgumentException(BiomeConstants.STRINGS[~0x70a9 & 0x357]);
            }
        } else {
            throw new IllegalArgumentException(BiomeConstants.STRINGS[~0x7caa & 0x1f57]);
        }
    }

    /**
     * Leaves every field at its default; readFrom then overwrites them and appends to the empty
     * entry list.
     */
    public ModInfoPacket() {
        this.name = Messages.STRINGS[~0x7d7a & 0x80f];
        this.licence = Messages.STRINGS[0x815 & ~0x5fba];
        this.author = Messages.STRINGS[0x2915 & ~0x7fba];
        this.description = Messages.STRINGS[0x4085 & 0x2127];
        this.homepage = ModStates.DEFAULT.homepage;
        this.checksum = ~0 & ~0;
        this.entries = Lists.newArrayList();
    }

    public String getHomepage() {
        return this.homepage;
    }

    public Collection getEntries() {
        return this.entries;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public void accept(DataSink inp) {
        // The sink must be an ObjectSerializer, or the cast throws ClassCastException; that
        // serializer then calls back into this packet.
        this.writeTo((ObjectSerializer) inp);
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        // Mirrors writeTo field for field; each readString gets its own length limit from its mask
        // expression.
        this.name = buf.readString(0x207a & ~0x6eee);
        this.kind = buf.readByte();
        if (this.kind == 0 || this.kind == (~0x75fd & 6)) {
            this.licence = buf.readString(0x120 & ~0x514f);
            this.author = buf.readString(0x9b4 & 0x1058);
            this.description = buf.readString(0x12 & 0x4234);
            this.majorVersion = buf.readByte();
            this.homepage = buf.readString(~0x5fde & 0x4f3a);
            this.checksum = buf.readByte();
        }

        // Entries are appended, not replaced. The loop starts at 0 (0x1400 & 0x126) and reads size
        // strings.
        if (this.kind == 0 || this.kind == (~0x46f4 & 0x4027) || this.kind == (4 & 0x3124)) {
            int size = buf.readVarInt();

            for (int i = 0x1400 & 0x126; i < size; ++i) {
                this.entries.add(buf.readString(~0x55d7 & 0x41fb));
            }
        }

    }

    public String getAuthorName() {
        return this.author;
    }

    public void writeTo(ObjectSerializer input) {
        input.writeTo(this);
    }

    public int getSuperChecksum() {
        return this.checksum;
    }

    public String getLicence() {
        return this.licence;
    }

    public int getMajorVersion() {
        return this.majorVersion;
    }

    public int getKind() {
        return this.kind;
    }
}

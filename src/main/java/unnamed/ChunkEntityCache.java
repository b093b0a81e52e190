package unnamed;

import com.google.gson.JsonParseException;

import net.minecraft.realms.RealmsSimpleScrolledSelectionList;

public class ChunkEntityCache extends RegisteredType {
    public Player2 owner9;
    public RealmsSimpleScrolledSelectionList scrollList;
    public SlotStringStore cache;
    public int selectedIndex;
    public ElementChain[] slots;
    public ResourceList resources;
    public EventBus2 inventory;
    public boolean dirty;

    @Override
    public NetworkSerializable createTarget() {
        ElementChain[] copy = new ElementChain[4];
        System.arraycopy(slots, 0, copy, 0, 4);
        return new ModelTree(host, location, copy);
    }

    @Override
    public boolean shouldPersist() {
        return ('ì' & 'ö') != 0;
    }

    public boolean hasSlot(final Player2 player) {
        WrappedState sender = new WrappedState(this, player);

        for (int i = '\u0000'; i < this.slots.length; ++i) {
            Preferences content = this.slots[i] == null ? null : this.slots[i].getStyle();
            if (content != null && Preferences.getClickAction(content) != null) {
                NamedKey definition = Preferences.getClickAction(content);
                if (definition.getKind() == Alignment.EXECUTE) {
                    ServerHolder.getInstance().getCommandHandler().execute(sender, definition.getValue());
                }
            }
        }

        return ('Ù' & 'ï') != 0;
    }

    @Override
    public void readData(CompoundTag tag) {
        this.dirty = false;
        super.readData(tag);
        StateAdapter timings = new StateAdapter(this);

        for (int i = 0; i < 4; ++i) {
            String text = tag.readString(Messages.STRINGS[680] + (i + 1));

            try {
                ElementChain parsed = IdentifierCodec.decode(text);

                try {
                    this.slots[i] = Codecs.read(timings, parsed, (ResourceSet)null);
                } catch (CommandException e) {
                    this.slots[i] = parsed;
                }
            } catch (JsonParseException e) {
                this.slots[i] = new TextComponent2(text);
            }
        }

        this.cache.readFrom(tag);
    }

    public void setOwner(Player2 owner) {
        this.owner9 = owner;
    }

    public Player2 getOwner() {
        return this.owner9;
    }

    public static SlotStringStore cacheOf(ChunkEntityCache entity) {
        return entity.cache;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
        if (!dirty) {
            this.owner9 = null;
        }

    }

    public ChunkEntityCache() {
        ElementChain[] lines = new ElementChain[4];
        lines[0] = new TextComponent2(Messages.STRINGS[5]);
        lines[1] = new TextComponent2(Messages.STRINGS[5]);
        lines[2] = new TextComponent2(Messages.STRINGS[5]);
        lines[3] = new TextComponent2(Messages.STRINGS[5]);
        this.slots = lines;
        this.selectedIndex = -1;
        this.dirty = ('ð' & 'Æ') != 0;
        this.cache = new SlotStringStore();
    }

    @Override
    public void saveState(CompoundTag tag) {
        super.saveState(tag);

        for (int i = 0; i < 4; ++i) {
            String text = IdentifierCodec.encode(this.slots[i]);
            tag.writeString(Messages.STRINGS[680] + (i + 1), text);
        }

        this.cache.writeTo(tag);
    }

    public SlotStringStore getCache() {
        return this.cache;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    // The sign block, its screen and its packet reach the tile's calls under these names.

    /** Runs the sign's click commands for the player (hasSlot). */
    public boolean accepts(Player2 player) {
        return this.hasSlot(player);
    }

    /** The edit screen closing: the text is stored and the tile marked changed. */
    public void confirm() {
        this.markDirty();
    }

    public Block getBlock() {
        return this.getCheckedTarget();
    }

    /** The block the sign is, which tells a standing sign from a wall sign. */
    public Block getSide() {
        return this.getCheckedTarget();
    }

    public int getMetadata() {
        return this.getValue();
    }

    /** The block metadata, which holds the sign's rotation or wall side. */
    public int getFacing() {
        return this.getValue();
    }

    /** The sign's position, which the text update packet names it by. */
    public Vector3 getInventory() {
        return this.getLocation();
    }
}

package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * The beacon's block entity: it checks the pyramid under it and the column above it, and keeps
 * the beam as coloured segments (stained glass tints the part above it) that the beam renderer
 * draws, fading the beam in while the beacon is active.
 */
public class RopeData extends RegisteredType implements Updatable, ChunkData, ResourceProvider {
    public List<FloatSampleBuffer> segments = Lists.newArrayList();
    /** Pyramid layers under the beacon (0 to 4); 0 means no beam. */
    public int levels;
    public long lastFadeTime;
    public float fade;
    /**
     * The effects the beacon offers, by pyramid level: the first three rows for the primary effect, the
     * fourth for the secondary (the game's: speed and haste, resistance and jump boost, strength,
     * regeneration).
     */
    public static Potion[][] rows = {{Potion.speed, Potion.haste}, {Potion.resistance, Potion.jump}, {Potion.strength}, {Potion.regeneration}};

    @Override
    public void update() {
        // The column and the pyramid are checked every 80 ticks.
        if (this.host != null && this.host.getTime() % 80L == 0L) {
            this.updateSegments();
            this.addEffects();
        }
    }

    /**
     * On the server, every player within ten blocks a level (and any height above) gets the chosen
     * effects for nine seconds and two more a level: at four levels the secondary as well, or the
     * primary one stronger when both are the same.
     */
    public void addEffects() {
        if (this.host.isRemote || this.levels <= 0 || this.primary <= 0) {
            return;
        }
        int range = this.levels * 10 + 10;
        int duration = (9 + this.levels * 2) * 20;
        boolean twice = this.levels >= 4 && this.primary == this.secondary;
        AxisAlignedBB box = new AxisAlignedBB(this.location.getX(), this.location.getY(), this.location.getZ(), this.location.getX() + 1, this.location.getY() + 1, this.location.getZ() + 1).expand(range, range, range).addCoord(0.0D, 256.0D, 0.0D);
        for (Player2 player : this.host.<Player2>getEntitiesInBox(Player2.class, box)) {
            player.addEffect(new PotionEffect(this.primary, duration, twice ? 1 : 0, true, true));
            if (this.levels >= 4 && this.secondary > 0 && !twice) {
                player.addEffect(new PotionEffect(this.secondary, duration, 0, true, true));
            }
        }
    }

    /** The effect of that id if the beacon's levels offer it (a primary from the first three rows, the secondary from all four); else 0. */
    public int offered(int id, boolean secondary) {
        for (int row = 0; row < Math.min(this.levels, secondary ? 4 : 3); ++row) {
            for (Potion potion : rows[row]) {
                if (potion.slotId == id) {
                    return id;
                }
            }
        }
        return 0;
    }

    /** Rebuilds the beam from the beacon up to the top of the world, and counts the pyramid layers. */
    public void updateSegments() {
        int x = this.location.getX();
        int y = this.location.getY();
        int z = this.location.getZ();
        this.segments.clear();
        FloatSampleBuffer segment = new FloatSampleBuffer(new float[] {1.0F, 1.0F, 1.0F});
        this.segments.add(segment);
        boolean first = true;
        boolean open = true;

        for (int height = y + 1; height < 256; ++height) {
            BlockPos pos = new BlockPos(x, height, z);
            BlockState state = this.host.getBlockState(pos);
            float[] color;

            if (state.getBlock() == Blocks.STAINED_GLASS || state.getBlock() == Blocks.STAINED_GLASS_PANE) {
                color = colorOf(Descriptors.get(state.getBlock().getMetaFromState(state)));
            } else {
                if (state.getBlock().getLightOpacity() >= 15 && state.getBlock() != Blocks.BEDROCK) {
                    // An opaque block shuts the beam off.
                    open = false;
                    this.segments.clear();
                    break;
                }
                segment.advanceCursor();
                continue;
            }

            if (!first) {
                // Glass over glass mixes the colours.
                float[] last = segment.getSamples();
                color = new float[] {(last[0] + color[0]) / 2.0F, (last[1] + color[1]) / 2.0F, (last[2] + color[2]) / 2.0F};
            }

            float[] last = segment.getSamples();
            if (last[0] == color[0] && last[1] == color[1] && last[2] == color[2]) {
                segment.advanceCursor();
            } else {
                segment = new FloatSampleBuffer(color);
                this.segments.add(segment);
            }
            first = false;
        }

        this.levels = open ? this.countLevels(x, y, z) : 0;
        if (this.levels == 0) {
            this.segments.clear();
        }
    }

    /** The complete layers of iron, gold, emerald or diamond blocks under the beacon. */
    public int countLevels(int x, int y, int z) {
        int count = 0;
        for (int layer = 1; layer <= 4; ++layer) {
            int layerY = y - layer;
            if (layerY < 0) {
                break;
            }
            for (int bx = x - layer; bx <= x + layer; ++bx) {
                for (int bz = z - layer; bz <= z + layer; ++bz) {
                    Block block = this.host.getBlockState(new BlockPos(bx, layerY, bz)).getBlock();
                    if (block != Blocks.EMERALD_BLOCK && block != Blocks.GOLD_BLOCK
                            && block != Blocks.DIAMOND_BLOCK && block != Blocks.IRON_BLOCK) {
                        return count;
                    }
                }
            }
            count = layer;
        }
        return count;
    }

    /** The dye's colour as red, green and blue from 0 to 1, taken from its map colour. */
    public static float[] colorOf(Descriptors dye) {
        int rgb = dye.getTile().attribute;
        return new float[] {(rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F};
    }

    /** How far the beam has faded in (0 to 1); 0 draws nothing. Grows by 0.02 a tick while active. */
    public float getLength() {
        if (this.levels == 0) {
            return 0.0F;
        }
        long now = this.host.getTime();
        long elapsed = now - this.lastFadeTime;
        this.lastFadeTime = now;
        if (elapsed > 1L) {
            this.fade -= elapsed / 40.0F;
            if (this.fade < 0.0F) {
                this.fade = 0.0F;
            }
        }
        this.fade += 0.025F;
        if (this.fade > 1.0F) {
            this.fade = 1.0F;
        }
        return this.fade;
    }

    public List<FloatSampleBuffer> getSegments() {
        return this.segments;
    }

    /** The world whose time scrolls the beam's texture. */
    public World4 getAnimation() {
        return this.host;
    }

    @Override
    public double getRangeLimit() {
        // The beam is seen from 256 blocks away.
        return 65536.0D;
    }

    // ---- its payment slot and screen

    /** The one payment item (emerald, diamond, gold or iron ingot) and the two chosen effects. */
    public EffectInstance payment;
    public int primary;
    public int secondary;

    /** It keeps the chosen effects with the chunk. */
    @Override
    public void writeData(CompoundTag nbt) {
        super.writeData(nbt);
        nbt.putInt("Primary", this.primary);
        nbt.putInt("Secondary", this.secondary);
    }

    @Override
    public void readData(CompoundTag nbt) {
        super.readData(nbt);
        this.primary = nbt.getInt("Primary");
        this.secondary = nbt.getInt("Secondary");
    }

    @Override
    public int getSlotCount() {
        return 1;
    }

    @Override
    public EffectInstance getSlot(int index) {
        return index == 0 ? this.payment : null;
    }

    @Override
    public void setSlot(int index, EffectInstance stack) {
        if (index == 0) {
            this.payment = stack;
        }
    }

    @Override
    public EffectInstance takeSlot(int index) {
        EffectInstance stack = this.getSlot(index);
        this.setSlot(index, null);
        return stack;
    }

    @Override
    public EffectInstance removeItem(int index, int count) {
        EffectInstance stack = this.getSlot(index);
        if (stack == null || stack.count <= count) {
            return this.takeSlot(index);
        }
        EffectInstance part = stack.copy();
        part.count = count;
        stack.count -= count;
        return part;
    }

    @Override
    public int getStackLimit() {
        return 1;
    }

    /** The synced fields: 0 the pyramid's levels, 1 the primary and 2 the secondary effect. */
    @Override
    public int getFlags(int index) {
        return index == 0 ? this.levels : index == 1 ? this.primary : index == 2 ? this.secondary : 0;
    }

    /** The three synced fields, all sent when its window opens. */
    @Override
    public int getFlagCount() {
        return 3;
    }

    @Override
    public void onRangeChanged(int index, int value) {
        if (index == 0) {
            this.levels = value;
        } else if (index == 1) {
            this.primary = value;
        } else if (index == 2) {
            this.secondary = value;
        }
    }

    @Override
    public String getDisplayName() {
        return "Beacon";
    }

    @Override
    public String getLabel() {
        return "minecraft:beacon";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Object getOwner() {
        return new TextComponent2(this.getDisplayName());
    }

    @Override
    public SlotManager resolve(EntityView view, Player2 player) {
        return new BoardView(view, this);
    }
}

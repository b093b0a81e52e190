package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data of one map item, saved in the world under its name: the centre (x, z), the
 * environment it shows (blockId), its level (blocks per pixel is 1 << level), the 128 by 128
 * colour bytes and the markers shown on it (levels, by player name). Each player holding the map
 * has a BoundsTracker that collects the changed area and builds the update packets for that
 * player. It is the world's saved data of that name (data/map_N.dat), written again once changed.
 */
public class Context5 extends ActivatableModule {

    public int x;
    public int z;
    public byte blockId;
    public byte level;
    public byte[] tileData = new byte[16384];
    public Map<String, ByteQuad> levels = new LinkedHashMap<>();
    public Map<Player2, BoundsTracker> trackers = new HashMap<>();
    public List<BoundsTracker> trackerList = new ArrayList<>();

    public Context5(String name) {
        super(name);
    }

    /** Centres the map on the cell of the grid of its size that holds x, z. */
    public void setPosition(double x, double z, int level) {
        int size = 128 << level;
        this.x = (int) Math.floor((x + 64.0) / size) * size + size / 2 - 64;
        this.z = (int) Math.floor((z + 64.0) / size) * size + size / 2 - 64;
    }

    /** setPosition under the name the empty map centres its new map by. */
    public void centerOn(double x, double z, int level) {
        this.setPosition(x, z, level);
    }

    /** Marks the map to be saved. */
    public void onUpdate() {
        this.activate();
    }

    public void markDirty() {
        this.onUpdate();
    }

    /** Reads the map from its saved tag. */
    @Override
    public void dispatch(CompoundTag tag) {
        this.blockId = tag.getByte("dimension");
        this.x = tag.getInt("xCenter");
        this.z = tag.getInt("zCenter");
        this.level = (byte) Math.max(0, Math.min(4, tag.getByte("scale")));
        byte[] saved = tag.getByteArray("colors");
        if (saved != null && saved.length == this.tileData.length) {
            this.tileData = saved;
        }
    }

    /** Writes the map into its tag. */
    @Override
    public void process(CompoundTag tag) {
        tag.putByte("dimension", this.blockId);
        tag.putInt("xCenter", this.x);
        tag.putInt("zCenter", this.z);
        tag.putByte("scale", this.level);
        tag.putByteArray("colors", this.tileData);
    }

    /** A pixel changed: every player's tracker takes it into the next update, and the map is saved. */
    public void markDirty(int x, int z) {
        this.onUpdate();
        for (BoundsTracker tracker : this.trackerList) {
            tracker.expandBounds(x, z);
        }
    }

    /** The tracker of the player, made on first use. */
    public BoundsTracker getBoundsTracker(Player2 player) {
        BoundsTracker tracker = this.trackers.get(player);
        if (tracker == null) {
            tracker = new BoundsTracker(this, player);
            this.trackers.put(player, tracker);
            this.trackerList.add(tracker);
        }
        return tracker;
    }

    /** The update of this map for the player: changed pixels and markers, or null when none is due. */
    public Codec createPacket(EffectInstance map, World4 world, Player2 player) {
        return this.getBoundsTracker(player).createBatch(map);
    }

    /**
     * Tracks the player holding the map and sets the player's marker: at the player's place and
     * heading while the player stands on the map, none while outside it. A tracked player who is
     * dead or gone, or carries this map no longer, loses the tracker and the marker.
     */
    public void collectDetailed(Player2 player, EffectInstance map) {
        for (BoundsTracker tracker : new ArrayList<>(this.trackerList)) {
            if (tracker.source.isDead() || tracker.source.inventory.execute(map.getItem(), map.getMetadata(), 0, null) == 0) {
                this.trackers.remove(tracker.source);
                this.trackerList.remove(tracker);
                this.levels.remove(tracker.source.getName());
            }
        }
        this.getBoundsTracker(player);
        int scale = 1 << this.level;
        float px = (float) (player.posX - this.x) / scale;
        float pz = (float) (player.posZ - this.z) / scale;
        if (px >= -63.0F && px <= 63.0F && pz >= -63.0F && pz <= 63.0F) {
            byte heading = (byte) ((int) Math.floor((player.rotationYaw * 16.0F / 360.0F) + 0.5F) & 15);
            this.levels.put(player.getName(), new ByteQuad((byte) 0, (byte) (int) (px * 2.0F), (byte) (int) (pz * 2.0F), heading));
        } else {
            this.levels.remove(player.getName());
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The model behind an info panel and the enchanting screen: the slots attached to it, the three
 * offered costs and hints with the seed their names come from, and the entry's name, level,
 * counts and time that the info panel shows.
 */
public class PanelModel extends SlotManager {
    public EntityView inventory;
    public World4 world;
    public List<ManagedSlot> slots = new ArrayList<>();
    public int[] counts = new int[3];
    public int[] levels = new int[3];
    public int seed;
    public int windowId;
    public String name;
    public int level;
    public int count;
    public int total;
    public long time;
    public EffectInstance icon;
    /** The enchanting table's position; null for a model not opened on a block. */
    public Vector3 pos;

    public PanelModel(EntityView inventory, World4 world) {
        this.inventory = inventory;
        this.world = world;
    }

    public PanelModel(EntityView inventory, World4 world, Vector3 pos) {
        this(inventory, world);
        this.pos = pos;
    }

    /** Whether the player stands within 8 blocks of the table. */
    @Override
    public boolean canInteract(Player2 player) {
        return this.pos == null || player.getDistanceSq(this.pos.getX() + 0.5D, this.pos.getY() + 0.5D, this.pos.getZ() + 0.5D) <= 64.0D;
    }

    /** Whether offered row id can be taken: it has a cost and the player's level reaches it. */
    public boolean isEnabledAt(Player2 player, int id) {
        return this.counts[id] > 0 && this.size() >= this.counts[id];
    }

    public void attach(ManagedSlot slot) {
        this.slots.add(slot);
    }

    /** The player's level, which the offered costs are compared with. */
    public int size() {
        return this.inventory == null ? 0 : this.inventory.player.value;
    }

    public String getName() {
        return this.name;
    }

    public int getLevel() {
        return this.level;
    }

    public int getCount() {
        return this.count;
    }

    public int getTotal() {
        return this.total;
    }

    public long getTime() {
        return this.time;
    }

    public EffectInstance getIcon() {
        return this.icon;
    }
}

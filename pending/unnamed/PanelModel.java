package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The model behind an info panel and the enchanting screen: the slots attached to it, the three
 * offered costs and hints with the seed their names come from, and the entry's name, level,
 * counts and time that the info panel shows.
 */
public class PanelModel {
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

    public PanelModel(EntityView inventory, World4 world) {
        this.inventory = inventory;
        this.world = world;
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

package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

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

    /** The enchanting table's two slots: the item to enchant and the lapis paid for it. */
    public ManagedSlot table = new ManagedSlot(this, "Enchant", true, 2);
    public Random random = new Random();

    public PanelModel(EntityView inventory, World4 world) {
        this.inventory = inventory;
        this.world = world;
        this.seed = this.random.nextInt();
        this.addSlot(new FlagPathStep(this, this.table, 0, 15, 47));
        this.addSlot(new SelectableButton(this, this.table, 1, 35, 47));
        if (inventory != null) {
            for (int y = 0; y < 3; ++y) {
                for (int x = 0; x < 9; ++x) {
                    this.addSlot(new PathStep(inventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
                }
            }
            for (int x = 0; x < 9; ++x) {
                this.addSlot(new PathStep(inventory, x, 8 + x * 18, 142));
            }
        }
    }

    public PanelModel(EntityView inventory, World4 world, Vector3 pos) {
        this(inventory, world);
        this.pos = pos;
    }

    /** Closing the table gives its item and lapis back to the player. */
    @Override
    public void dropHeldItem(Player2 player) {
        super.dropHeldItem(player);
        if (this.world != null && !this.world.isClient) {
            for (int i = 0; i < 2; ++i) {
                EffectInstance stack = this.table.takeSlot(i);
                if (stack != null) {
                    if (!player.inventory.addStack(stack)) {
                        player.dropItem(stack, false);
                    }
                }
            }
        }
    }

    /** Shift-click: the item and the lapis go back to the inventory; lapis from the inventory to its slot, another item (one) to the empty item slot. */
    @Override
    public EffectInstance getStackInSlot(Player2 player, int index) {
        PathStep slot = (PathStep) this.slotList.get(index);
        if (slot == null || !slot.hasStack()) {
            return null;
        }
        EffectInstance stack = slot.getStack();
        EffectInstance result = stack.copy();
        PathStep itemSlot = (PathStep) this.slotList.get(0);
        if (index < 2) {
            if (!this.tryMergeStack(stack, 2, 38, true)) {
                return null;
            }
        } else if (((PathStep) this.slotList.get(1)).accepts(stack)) {
            if (!this.tryMergeStack(stack, 1, 2, false)) {
                return null;
            }
        } else if (itemSlot.hasStack()) {
            return null;
        } else {
            itemSlot.putStack(stack.split(1));
        }
        if (stack.count == 0) {
            slot.putStack((EffectInstance) null);
        } else {
            slot.onSlotChanged();
        }
        return stack.count == result.count ? null : result;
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

    /** The table's slots changed: the three offers are worked out again for the item in it (on the server; the client is sent them). */
    public void attach(ManagedSlot slot) {
        if (!this.slots.contains(slot)) {
            this.slots.add(slot);
        }
        if (this.world != null && this.world.isClient) {
            return;
        }
        EffectInstance stack = this.table.getSlot(0);
        for (int i = 0; i < 3; ++i) {
            this.counts[i] = 0;
            this.levels[i] = -1;
        }
        if (stack == null || stack.getItem() == null || stack.getItem().getWeight() <= 0 || stack.isEnchanted()) {
            return;
        }
        int power = this.countBookshelves();
        this.random.setSeed(this.seed);
        for (int i = 0; i < 3; ++i) {
            this.counts[i] = ParticleHelper.rollLevel(this.random, i, power, stack);
            if (this.counts[i] < i + 1) {
                this.counts[i] = 0;
            }
        }
    }

    /** Bookshelves one block off the table's ring of air, up to 15: each raises the offers. */
    public int countBookshelves() {
        if (this.world == null || this.pos == null) {
            return 0;
        }
        int power = 0;
        for (int dz = -1; dz <= 1; ++dz) {
            for (int dx = -1; dx <= 1; ++dx) {
                if ((dx != 0 || dz != 0) && this.world.isAirBlock(this.pos.add(dx, 0, dz)) && this.world.isAirBlock(this.pos.add(dx, 1, dz))) {
                    for (int dy = 0; dy <= 1; ++dy) {
                        power += this.isBookshelf(dx * 2, dy, dz * 2);
                        if (dx != 0 && dz != 0) {
                            power += this.isBookshelf(dx * 2, dy, dz) + this.isBookshelf(dx, dy, dz * 2);
                        }
                    }
                }
            }
        }
        return Math.min(power, 15);
    }

    private int isBookshelf(int dx, int dy, int dz) {
        return this.world.getBlockState(this.pos.add(dx, dy, dz)).getBlock() == Blocks.BOOKSHELF ? 1 : 0;
    }

    /**
     * The player takes offer id (0-2): the item is enchanted at that offer's level; it costs id + 1
     * lapis and id + 1 levels outside creative. False when the offer cannot be taken.
     */
    public boolean enchantItem(Player2 player, int id) {
        EffectInstance stack = this.table.getSlot(0);
        EffectInstance lapis = this.table.getSlot(1);
        int cost = id + 1;
        boolean creative = player.abilities.isCreative;
        if (stack == null || this.counts[id] <= 0
                || !creative && (lapis == null || lapis.count < cost || player.experienceLevel < this.counts[id])) {
            return false;
        }
        this.random.setSeed(this.seed + id);
        this.table.setSlot(0, ParticleHelper.addRandomEnchantments(this.random, stack, this.counts[id]));
        if (!creative) {
            player.hurt(-cost);
            lapis.count -= cost;
            this.table.setSlot(1, lapis.count <= 0 ? null : lapis);
        }
        this.seed = this.random.nextInt();
        this.attach(this.table);
        return true;
    }

    /** The offers as the client was last told of them: the three costs, the seed their names come from, the three hints. */
    public int[] sent = {-1, -1, -1, -1, -1, -1, -1};

    /** Each tick the slots' changes, then the offers that changed, go to the listeners (the player's client). */
    @Override
    public void updateSlots() {
        super.updateSlots();
        int[] now = {this.counts[0], this.counts[1], this.counts[2], this.seed & -16, this.levels[0], this.levels[1], this.levels[2]};
        for (int id = 0; id < now.length; ++id) {
            if (now[id] != this.sent[id]) {
                this.sent[id] = now[id];
                for (Object listener : this.listeners) {
                    ((ItemListener) listener).onItemMoved(this, id, now[id]);
                }
            }
        }
    }

    /** The client takes an offer the server sent. */
    @Override
    public void onDataChanged(int id, int value) {
        if (id < 3) {
            this.counts[id] = value;
        } else if (id == 3) {
            this.seed = value;
        } else if (id < 7) {
            this.levels[id - 4] = value;
        }
    }

    /** The player's level, which the offered costs are compared with. */
    public int size() {
        return this.inventory == null ? 0 : this.inventory.player.experienceLevel;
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

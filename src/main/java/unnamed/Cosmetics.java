package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The cosmetics the client's service says each player wears, drawn on the player as its model is
 * drawn (ModelRenderEvent): the cosmetic kinds by id (SkinLayer: wings,
 * FloatTrackingEntry: the spinning wings, ShakeEffect2: follows the cape's swing), as no file gives
 * their ids. The cosmetics menu (CosmeticsScreen) shows one StatusEffect for each the service says
 * the player owns (InventoryData); a click puts it on or takes it off with the service
 * (EntryListPacket), which tells every player who wears what (WornCosmeticsPacket).
 */
public class Cosmetics {
    public static final Map<Long, Supplier<EffectBase>> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put(1L, () -> new SkinLayer(1L, "Wings", "Wings on the back", 0.15F, "textures/cosmetics/wings.png", false));
        KINDS.put(2L, () -> new FloatTrackingEntry(2L, "Spinning wings", "Wings that beat", 0.15F, "textures/cosmetics/spinning.png", false));
        KINDS.put(3L, () -> new ShakeEffect2(3L, "Cape swing", "Follows the cape", 1.0F, "textures/cosmetics/cape.png", false));
    }

    /** The cosmetics the player owns, as the service says (InventoryData); none until it does. */
    public List<Long> owned = new ArrayList<>();
    /** What each player (by id) wears, as the service last said. */
    public Map<UUID, List<EffectBase>> worn = new ConcurrentHashMap<>();

    public Cosmetics() {
        EventBus2.getInstance().subscribe(ModelRenderEvent.class, (Consumer<ModelRenderEvent>) this::draw);
    }

    public void draw(ModelRenderEvent event) {
        List<EffectBase> list = this.worn.get(event.getPlayer().getUniqueId());
        if (list != null) {
            for (EffectBase cosmetic : list) {
                cosmetic.apply(event.getPlayer(), event.getPartialTicks());
            }
        }
    }

    /** The service says what the player wears. */
    public void wear(UUID player, List<Long> ids) {
        List<EffectBase> list = new ArrayList<>();
        for (Long id : ids) {
            if (KINDS.containsKey(id)) {
                list.add(KINDS.get(id).get());
            }
        }
        this.worn.put(player, list);
    }

    public boolean isWorn(long id) {
        return this.worn.getOrDefault(ProcessList.getPlayerId(), new ArrayList<>()).stream().anyMatch(c -> c.getId() == id);
    }

    /** The menu's entries: one a cosmetic the player owns, active while the player wears it. */
    public List<StatusEffect> entries() {
        List<StatusEffect> entries = new ArrayList<>();
        for (Long id : this.owned) {
            if (!KINDS.containsKey(id)) {
                continue;
            }
            EffectBase cosmetic = KINDS.get(id).get();
            StatusEffect entry = new StatusEffect(cosmetic.getId(), cosmetic.getName(), cosmetic.getDescription(), cosmetic.getTime(), cosmetic.texture, false);
            entry.active = this.isWorn(cosmetic.getId());
            entries.add(entry);
        }
        return entries;
    }

    /** Puts the menu's cosmetics on or off with the service: each with whether it is worn. */
    public void equip(List<StatusEffect> entries) {
        List<EntryData> list = new ArrayList<>();
        for (StatusEffect entry : entries) {
            list.add(new EntryData(entry.getId(), entry.isActive()));
        }
        ProcessList.getConnection().send(new EntryListPacket(list));
    }
}

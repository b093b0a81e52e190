package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.IntFunction;

/**
 * The emotes the client's service gives the player, by id (the emote wheel finds each one it offers
 * by its id), the one the player picked on the wheel, and the emote each player plays now, which
 * poses that player's model as it is drawn (ModelRenderEvent). The wheel opens on its key.
 */
public class EmoteSelection {
    /** The client's emotes by id: each play is a new one, whose timer starts as it is made. */
    public static final Map<Integer, IntFunction<BaseResource>> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put(1, WalkAnimation::new);
        KINDS.put(2, PoseAnimator::new);
        KINDS.put(3, CelestialBodyLayer::new);
        KINDS.put(4, HumanoidAnimator::new);
        KINDS.put(5, ItemUseAnimation::new);
        KINDS.put(6, LimbAnimator::new);
    }

    /**
     * The registered emotes (ItemRegistry) whose animation the emote model holds come after the
     * client's own, each under the next id, in the order of their labels (SkinnedEmote).
     */
    public static void addSkinned() {
        VboBatch batch = GsonRegistry.instance.getAdapterEntry(BlockPos2.MODEL);
        if (batch == null || KINDS.values().stream().anyMatch(kind -> kind.apply(0) instanceof SkinnedEmote)) {
            return;
        }
        int id = KINDS.size() + 1;
        for (Object label : new java.util.TreeSet<>(ItemRegistry.registry.keySet())) {
            if (batch.model.lookup.containsKey(label)) {
                KINDS.put(id++, index -> new SkinnedEmote(index, (String) label));
            }
        }
    }

    public Map<Integer, BaseResource> emotes = new LinkedHashMap<>();
    public BaseResource selected;
    /** The emote each player (by id) plays. */
    public Map<UUID, BaseResource> playing = new ConcurrentHashMap<>();
    /** The key that opens the emote wheel in a world. */
    public IntegerProperty key = new IntegerProperty("emoteKey", "Emote wheel", org.lwjgl.input.Keyboard.KEY_B);

    public EmoteSelection() {
        EventBus2.getInstance().subscribe(KeyTrigger.class, (Consumer<KeyTrigger>) trigger -> {
            if (ParticleApi.getInstance().world != null && trigger.matches(this.key)) {
                ParticleApi.getInstance().display(new ItemSelectionList((Integer) this.key.getValue()));
            }
        });
        EventBus2.getInstance().subscribe(ModelRenderEvent.class, (Consumer<ModelRenderEvent>) this::pose);
    }

    public Set<Integer> getAvailableIds() {
        return this.emotes.keySet();
    }

    public BaseResource find(int id) {
        return this.emotes.get(id);
    }

    /** The emotes the service lists for the player (EmoteListPacket). */
    public void fill(List ids) {
        this.emotes.clear();
        for (Object id : ids) {
            if (KINDS.containsKey(id)) {
                this.emotes.put((Integer) id, KINDS.get(id).apply((Integer) id));
            }
        }
    }

    /** The ids of the client's first emotes, as the player equips them with the service. */
    public static EquippedEmotes equipped() {
        // the wheel holds eight
        return new EquippedEmotes(new ArrayList<>(KINDS.keySet()).subList(0, Math.min(8, KINDS.size())));
    }

    /** Picked on the wheel: the player plays it, and the service tells the other players. */
    public void select(BaseResource emote) {
        this.selected = emote;
        UUID self = ProcessList.getPlayerId();
        this.play(self, emote.getIndex());
        ProcessList.getConnection().send(new EmotePacket(self, emote.getIndex()));
        ParticleApi.getInstance().display(null);
    }

    public void play(UUID player, int id) {
        if (KINDS.containsKey(id)) {
            this.playing.put(player, KINDS.get(id).apply(id));
        }
    }

    /** Poses a player's model by the emote it plays, until the emote's time is up. */
    public void pose(ModelRenderEvent event) {
        // one model draws every player: the names the emotes pose it by start each player at rest
        AnimatedModel2 model = event.getModel();
        for (ModelPart2 part : new ModelPart2[] {model.head, model.hat, model.body, model.rightArm, model.leftArm, model.rightLeg, model.leftLeg}) {
            part.pitch = part.yaw = part.roll = part.xRot = part.zRot = part.x = 0.0F;
            part.rotationX = part.rotationY = part.rotationZ = part.rotateAngleX = part.rotateAngleY = part.rotateAngleZ = 0.0F;
            part.scale = 1.0F;
        }
        BaseResource emote = this.playing.get(event.getPlayer().getUniqueId());
        if (emote == null) {
            return;
        }
        // the emote's timer (a Tween2) counts as running once its time is over
        if (emote.isOwnerValid()) {
            this.playing.remove(event.getPlayer().getUniqueId());
            emote.onEvent(event.getPlayer());
            return;
        }
        emote.tick(event.getPlayer(), event.getPartialTicks());
        emote.setupAnim(event.getPlayer(), event.getModel(), event.getPartialTicks());
    }
}

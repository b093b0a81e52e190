package unnamed;

/** A cosmetic worn by a player: its id, name, description, time, texture, the pose it takes and whether it blocks others. */
public class EffectBase {
    public long id;
    public String name;
    public String description;
    public float time;
    public String texture;
    public Pose pose;
    public boolean blocking;

    public EffectBase(long id, String name, String description, float time, String texture, Pose pose, boolean blocking) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.time = time;
        this.texture = texture;
        this.pose = pose;
        this.blocking = blocking;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public float getTime() {
        return time;
    }

    /** Drawn on the player each frame; the base cosmetic draws nothing of its own. */
    public void apply(AbstractPlayer player, float partialTicks) {
        this.render(player, partialTicks);
    }

    /** apply under the name some cosmetics draw by. */
    public void render(AbstractPlayer player, float partialTicks) {
    }
}

package unnamed;

/** A status effect as the client lists it: id, name, description, time, texture, category and whether it harms. */
public class EffectDefinition {
    public long id;
    public String name;
    public String description;
    public float time;
    public String texture;
    public EffectCategory category;
    public boolean debuff;

    public EffectDefinition(long id, String name, String description, float time, String texture, EffectCategory category, boolean debuff) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.time = time;
        this.texture = texture;
        this.category = category;
        this.debuff = debuff;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public EffectCategory getCategory() {
        return category;
    }

    public boolean isDebuff() {
        return debuff;
    }

    /** Applied each tick with the amount; the plain definition changes nothing. */
    public void apply(EffectContext context, float amount) {
    }
}

package unnamed;

public class StatusEffect
        extends EffectDefinition {

    public EffectWrapper wrapper; 
    public EffectTooltip tooltip; 
    public EffectSound sound; 
    public EffectRenderer renderer; 
    public EffectModel model; 
    public boolean active;

    public StatusEffect(long id, String name, String description, float duration, String textureName, boolean isDebuff) {
        // Every effect built here gets the STANDARD category; only the debuff flag varies per
        // effect.
        super(id, name, description, duration, textureName,
                EffectCategory.STANDARD, isDebuff);
    }

    @Override
    public void apply(EffectContext context, float amount) {
    }

    /** The name the effect's button shows. */
    public String getDisplayName() {
        return this.name;
    }

    /** The effect's icon, found by its texture name. */
    public ResourceLocation getIcon() {
        return new ResourceLocation(this.texture);
    }

    /** Whether the effect is in use; its button then draws the active border. */
    public boolean isActive() {
        return this.active;
    }

}

package unnamed;

public class StatusEffect
        extends EffectDefinition {

    public EffectWrapper wrapper; 
    public EffectTooltip tooltip; 
    public EffectSound sound; 
    public EffectRenderer renderer; 
    public EffectModel model; 

    public StatusEffect(long id, String name, String description, float duration, String textureName, boolean isDebuff) {
        // Every effect built here gets the STANDARD category; only the debuff flag varies per
        // effect.
        super(id, name, description, duration, textureName,
                EffectCategory.STANDARD, isDebuff);
    }

    @Override
    public void apply(EffectContext context, float amount) {
    }

}

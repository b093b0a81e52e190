/*
 * Defines a consumable action that is used for a fixed length of time and then takes effect.
 * resolve starts the use for the length getCost gives, which is 32. filter consumes one from the
 * count unless the player is in creative mode, clears the player's effects only when the world is
 * not remote, and records a stat by this action's id. It returns the remaining instance, or a
 * fresh one once the count reaches zero.
 */
package unnamed;

public class DefaultNode extends ActionBase {
    public DefaultNode() {
        setIndex(1);
        setHandler(DropTypes.stoneLikeBlock);
    }

    @Override
    public Kind2 getKind(EffectInstance effectInstance) {
        return Kind2.DRINK;
    }

    @Override
    public EffectInstance filter(
            EffectInstance effectInstance,
            World4 worldAccess,
            Player2 player
    ) {
        if (!player.abilities.creativeMode) {
            effectInstance.count -= 1;
        }
        if (!worldAccess.isRemote) {
            player.clearEffects();
        }
        player.addStat(EntryRegistry.entriesD[ActionBase.getId(this)]);
        return (effectInstance.count > 0 ? effectInstance : new EffectInstance(ItemTypes.duration));
    }

    @Override
    public int getCost(EffectInstance effectInstance) {
        return 32;
    }

    @Override
    public EffectInstance resolve(
            EffectInstance effectInstance,
            World4 worldAccess,
            Player2 player
    ) {
        player.startUsing(effectInstance, getCost(effectInstance));
        return effectInstance;
    }
}

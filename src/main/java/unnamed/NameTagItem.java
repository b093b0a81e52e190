package unnamed;

/** The name tag: named (at an anvil) and used on a creature, it gives the creature its name, which keeps it from despawning, and is used up. */
public class NameTagItem extends ActionBase {
    @Override
    public boolean useOnEntity(EffectInstance stack, Player2 player, AnimatedEntity target) {
        if (!stack.hasCustomName() || target instanceof Player2) {
            return false;
        }
        target.setCustomName(stack.getCustomName());
        if (!player.abilities.isCreativeMode) {
            --stack.count;
        }
        return true;
    }
}

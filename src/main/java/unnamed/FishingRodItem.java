package unnamed;

/** The fishing rod: used, it casts its hook (EntityFishHook), used again it reels it in; it wears out after 64 catches. */
public class FishingRodItem extends ActionBase {
    public FishingRodItem() {
        this.maxCount = 1;
        this.setMaxDamage(64);
    }

    @Override
    public EffectInstance filter(EffectInstance stack, World4 world, Player2 player) {
        if (player.fishEntity != null) {
            stack.damageItem(player.fishEntity.reelIn(true), player);
        } else if (!world.isRemote) {
            world.spawnEntity(new EntityFishHook(world, player));
        }
        return stack;
    }
}

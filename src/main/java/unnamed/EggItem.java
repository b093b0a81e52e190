package unnamed;

/** An item of the item list: ActionBase registers it and sets its title as for its other items. */
public class EggItem extends ActionBase {

    public EggItem() {
        this.maxCount = 16;
    }

    /** Thrown as the snowball is (PathingGoal): one taken outside creative, the thrown entity spawned on the server, counted in the statistics. */
    @Override
    public EffectInstance filter(EffectInstance stack, World4 world, Player2 player) {
        if (!player.abilities.isCreativeMode) {
            --stack.count;
        }
        world.playSound((Entity2) player, ClientStrings.STRINGS[474], 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
        if (!world.isRemote) {
            world.spawnEntity(this.thrown(world, player));
        }
        player.applyEffect(EntryRegistry.entriesD[ActionBase.getId(this)]);
        return stack;
    }

    /** The egg (ParticleSpawnerEntity), thrown by the player. */
    public PhysicsEntity thrown(World4 world, Player2 player) {
        return new ParticleSpawnerEntity(world, player);
    }
}

package unnamed;

/** The thrown pearl; it stacks to 16. */
public class PearlItem extends ActionBase {

    public PearlItem() {
        this.maxCount = 16;
    }

    /** Thrown as the snowball is (PathingGoal): one taken outside creative, the pearl (GroupEntity) spawned on the server, counted in the statistics. */
    @Override
    public EffectInstance filter(EffectInstance stack, World4 world, Player2 player) {
        if (!player.abilities.isCreativeMode) {
            --stack.count;
        }
        world.playSound((Entity2) player, ClientStrings.STRINGS[474], 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
        if (!world.isRemote) {
            world.spawnEntity(new GroupEntity(world, player));
        }
        player.applyEffect(EntryRegistry.entriesD[ActionBase.getId(this)]);
        return stack;
    }
}

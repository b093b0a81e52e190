/*
 * An action with a maximum count of 16. Filter spends one unit unless the player's flags are
 * enabled, then plays a sound with random pitch. It spawns a BurstParticle only when the world is
 * not remote, then applies the effect entry indexed by this action's id.
 */
package unnamed;

public class PathingGoal extends ActionBase { 
	
	public FlagEntry target;


	public PathingGoal() {
		super();
		this.maxCount = 16;
		this.setHandler(DropTypes.stoneLikeBlock);
	}


	@Override
	public EffectInstance filter (EffectInstance sorcery, World4 world, Player2 player) {
		if (!player.flags.enabled) {
			sorcery.count -= 1;
		}

		world.playSound(
			(Entity2) player,
			ClientStrings.STRINGS[474],
			3.9333334f * 0.12711865f,
			0.40615386f * 0.9848485f / (random.nextFloat() * (0.82894737f * 0.48253968f) + 0.8367816f * 0.95604396f)
		);

		if (!world.isRemote) {

			world.spawnEntity(new BurstParticle(world, player));
		}
		player.applyEffect(EntryRegistry.entriesD[ActionBase.getId(this)]);
		return sorcery;
	}
}

package unnamed;

public class ExtendedSpawnEntry extends TargetSeekingGoal {
	public SpawnInfo spawn;

	public ExtendedSpawnEntry(AnimatedEntity creatureEntity, Class class_, float f, float f2) {
		super(creatureEntity, class_, f, f2);
		// The cooldown is always 3, whatever the constructor arguments are.
		this.setCooldown(0x1213 & 0x23);
	}

	/** The goal's mutex bits, under the name the constructor sets them by. */
	public void setCooldown(int bits) {
		this.setLevel(bits);
	}
}

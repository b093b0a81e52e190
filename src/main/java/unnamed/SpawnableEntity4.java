package unnamed;

/** The magma cube: a slime of the nether that fire and lava do not hurt. */
public class SpawnableEntity4 extends SlimeEntity {
    public SpawnableEntity4(World4 world) {
        super(world);
        this.immuneToFire = true;
    }

    @Override
    public SlimeEntity createHalf() {
        return new SpawnableEntity4(this.world);
    }
}

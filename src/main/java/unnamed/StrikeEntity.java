/*
 * Runs a strike effect as a tick countdown that repeats for a random number of strikes. The
 * constructor picks that count and, on the server under a game rule, a normal or hard difficulty
 * and a loaded area, puts fire at and around the spawn point. Each tick lowers the countdown;
 * below zero the entity is removed once no strikes remain, or else a random extra wait starts the
 * next strike. While the countdown is non-negative the client sets flash ticks and the server
 * strikes nearby entities.
 */
package unnamed;

import java.util.List;

public class StrikeEntity extends EffectEntity {
    public AttachedData attachedData;
    public LinkedObject linkedObject;

    /**
     * How many more strikes follow the current one
     */
    public int strikesLeft;

    public ExtraState extraState;

    /**
     * Ticks left in the current strike; negative while waiting for the next one
     */
    public int ticks;

    /**
     * Reseeded at construction and at the start of each strike; this class never reads it.
     */
    public long seed;

    /**
     * This class adds nothing to the saved tag, so the countdown and strike count are not stored
     * by it.
     */
    @Override
    public void readData(CompoundTag tag) {}

    @Override
    public void writeData(CompoundTag tag) {}

    @Override
    public void tick() {
        super.tick();
        // The check comes before the decrement, so the two sounds play when the countdown equals
        // this constant.
        if (ticks == (0x0000228E & 0x00004132)) {
            world.playSound(posX, posY,
                    posZ, SoundStrings.STRINGS[~0x00005F0C & 0x000005EF],
                    7031.25f * 1.4222223f,
                    2.5714285f * 0.31111112f + random.nextFloat() * (16.5f * 0.012121213f));
            world.playSound(posX, posY,
                    posZ, SoundStrings.STRINGS[0x00000852 & ~0x00005F0D],
                    2.0f, 0.27380952f * 1.826087f + random.nextFloat() * (1.2982457f * 0.15405405f));
        }
        ticks -= 0x00002401 & 0x00004005;
        // Negative ticks mean waiting between strikes.
        if (ticks < 0) {
            if (strikesLeft == 0) {
                // No strikes remain after the one that just ended, so the entity goes away.
                remove();
            } else if (ticks < -random.nextInt(0x0000152A & ~0x00003DE5)) {
                // Start the next strike and try to place a block where it hits
                strikesLeft -= 0x00000081 & 0x00003841;
                // Resetting to a non-negative value makes the branch at the end of tick run again
                // for this strike.
                ticks = 0x000000CD & 0x00003001;
                seed = random.nextLong();
                BlockPos pos = new BlockPos(this);
                // Unlike the constructor, this check does not look at difficulty.
                if (!world.isClient
                        && world.getRules()
                        .getBoolean(RuleStrings.STRINGS[0x000026EE & ~0x00007551])
                        && world.isLoaded(pos, 0x0000400A & 0x0000090A)
                        && world.getState(pos).getBlock()
                        .getMaterial() == BlockMaterial.EMPTY
                        && BlockTypes.FIRE.canPlaceAt(world,
                        pos)) {
                    world.setState(pos,
                            BlockTypes.FIRE.getDefaultState());
                }
            }
        }
        // Covers both the first strike from the constructor and each one started above.
        if (ticks >= 0) {
            if (world.isClient) {
                world.setFlashTicks(~0x0000797D & 0x0000402A);
            } else {
                // Strike every entity near the impact point
                double d = 15.375 * 0.1951219512195122;
                // The box reaches d on each side, with extra height added above the position.
                List list = world.getEntitiesAround(this,
                        new AxisAlignedBB(posX - d, posY - d,
                        posZ - d, posX + d,
                        posY + 9.428571428571429 * 0.6363636363636364 + d,
                        posZ + d));
                // This runs on every tick with a non-negative countdown, so one entity can be
                // struck on several ticks of the same strike.
                for (int i = 0x00002802 & 0x0000422C; i < list.size(); i++) {
                    ((Entity2) list.get(i)).onStruck(this);
                }
            }
        }
    }

    @Override
    public void initData() {}

    public StrikeEntity(World4 world, double x, double y, double z) {
        super(world);
        setLocationAndAngles(x, y, z, 0.0f, 0.0f);
        ticks = ~0x000076AC & 0x0000108A;
        seed = random.nextLong();
        // At least the added constant, plus a random part.
        strikesLeft = random.nextInt(0x00002E07 & ~0x00007EAC) + (0x00001089 & ~0x00007EFA);
        BlockPos pos = new BlockPos(this);
        if (!world.isClient && world.getRules()
                .getBoolean(RuleStrings.STRINGS[0x000002EE & 0x000037AF])
                && (world.getDifficulty() == Difficulty.NORMAL
                || world.getDifficulty() == Difficulty.HARD)
                && world.isLoaded(pos, 0x0000221A & ~0x00003BB1)) {
            if (world.getState(pos).getBlock().getMaterial()
                    == BlockMaterial.EMPTY
                    && BlockTypes.FIRE.canPlaceAt(world, pos)) {
                world.setState(pos,
                        BlockTypes.FIRE.getDefaultState());
            }
            // Also try a few random positions around the impact point
            for (int i = 0x00002211 & 0x00000484; i < (0x0000292D & 0x00000204); i++) {
                // Each axis gets its own random offset, drawn independently.
                BlockPos nearby = pos.offset(random.nextInt(0x00003013
                        & 0x00004F0F) - (~0x00007FC0 & 0x00002481),
                        random.nextInt(0x00001047 & 0x000001AB) - (0x00001001 & 0x00004817),
                        random.nextInt(0x00004403 & 0x0000091F) - (0x00003001 & 0x000003C1));
                // The rule, difficulty and loaded checks from above cover these tries too; only
                // emptiness and placement are checked per block.
                if (world.getState(nearby).getBlock().getMaterial()
                        == BlockMaterial.EMPTY
                        && BlockTypes.FIRE.canPlaceAt(world, nearby)) {
                    world.setState(nearby,
                            BlockTypes.FIRE.getDefaultState());
                }
            }
        }
    }
}

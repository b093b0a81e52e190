package unnamed;

/** Where a chasing mob finds its target: the mob it should go after, and a second pick when that one is not a valid target. */
public interface TargetProvider {
    AnimatedEntity findMob(AnimatedEntity seeker);

    AnimatedEntity pickMob(AnimatedEntity seeker);

    /** Its centre, which a guarding mob takes as its home. */
    BlockPos getPosition();

    /** How far it reaches from its centre, in blocks. */
    int getRadius();

    /** Changes the named player's standing with it by the amount (a guard killed by the player lowers it). */
    void spawn(String playerName, int change);

    /** Its door nearest the position, which a mob heads for to get indoors; null when it has none. */
    Mover getTargetFor(BlockPos pos);
}

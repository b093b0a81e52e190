package unnamed;

/** An item that a dispenser uses on the block in front of it when the rule matches that place. */
public interface TargetRegistry {
    boolean matches(World4 world, BlockPos target);
}

/*
 * Handler that checks the block position one step past a move's bounds against the incoming
 * effect's registry. On a match it sets the effect's status to BUCKET, sets its count and returns
 * that same object. Otherwise it hands both arguments to a plain BaseHandler.
 */
package unnamed;

public class ValidatingMover extends BaseHandler
{
    public BlockFilter rules;
    public MoveQueue queue;
    public BufferBuilder spawnChecker;
    public BaseHandler fallback;
    public GlInfoCallable scheduler;

    public ValidatingMover() {
        this.fallback = new BaseHandler();
    }

    @Override
    public EffectInstance process(final DataPoint move, final EffectInstance incoming) {
        // The cast fails with ClassCastException when the incoming registry is not a
        // TargetRegistry.
        final TargetRegistry rule = (TargetRegistry)incoming.getRegistry();
        // The step size comes from the move's count through Registry.fromCount.
        final BlockPos blockposition2 = move.getBounds().step(Registry.fromCount(move.getCount()));
        if (rule.matches(move.getWorld(), blockposition2)) {
            incoming.setStatus(Items.BUCKET);
            incoming.count = (0x9a7 & 0x2441);
            return incoming;
        }
        return this.fallback.process(move, incoming);
    }
}

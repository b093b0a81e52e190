/*
 * A dispense behaviour that, for items whose metadata resolves to EXPECTED, calls world.place at
 * the base position offset by the looked-up index instead of the default action. It records in
 * dirty whether the allowance check passed. playDispenseSound then picks between two world calls
 * by that flag.
 */
package unnamed;

public class MovementHandler extends BaseHandler {
    /**
     * Starts true (0x24a3 & 0x109 is 1); set back to true at the start of each dispense.
     */
    public boolean dirty = (0x24a3 & 0x109) != 0;
    public WallSide target;


    @Override
    public EffectInstance dispenseStack(DataPoint point, EffectInstance effect) {
        dirty = true;
        if (Descriptors.EXPECTED == Descriptors.resolve(effect.getMetadata())) {
            World4 world = point.getWorld();
            BlockPos pos = point.getBase().offset(Registry.lookup(point.getIndex()));
            if (ParticleEmitter3.isAllowed(effect, world, pos)) {
                if (!world.locked) {
                    world.place(0x7f5 & 0xfd5, pos, 0x2880 & 0x703);
                }
            } else {
                // This evaluates to false, and it is the only path that clears the flag, so the
                // sound step takes its second branch.
                dirty = (0x1002 & ~0x18e6) != 0;
            }
            // The effect comes back unchanged whether or not the placement ran.
            return effect;
        } else {
            return super.dispenseStack(point, effect);
        }
    }

    @Override
    public void playDispenseSound(DataPoint point) {
        // Reads the flag left by the preceding dispenseStack, so the two calls must come in that
        // order.
        if (dirty) {
            point.getWorld().place(0xbf8 & 0x43ea, point.getBase(), ~0x3edf & 0x1001);
        } else {
            point.getWorld().place(0x3e9 & 0x6fed, point.getBase(), 0xc & 0x4842);
        }
    }
}

package unnamed;

/**
 * The dispenser's behaviour for dye: bone meal (white dye) is used on the block in front of the
 * dispenser, growing it as a player's bone meal would; other dyes are thrown out as items. The
 * click sounds differently when the bone meal found nothing to grow.
 */
public class SpawnHandler extends BaseHandler {
    public boolean success = true;

    @Override
    public EffectInstance dispenseStack(DataPoint point, EffectInstance stack) {
        if (Descriptors.byDamage(stack.getDamage()) != Descriptors.WHITE) {
            return super.dispenseStack(point, stack);
        }
        this.success = true;
        World4 world = point.getWorld();
        BlockPos front = point.getBounds().offset(Registry.getDirection(point.getCount()));
        if (ParticleEmitter3.applyIfPossible(stack, world, new Vector3(front))) {
            if (!world.isRemote) {
                // World event 2005: the bone meal's growth particles.
                world.playEvent(2005, front, 0);
            }
        } else {
            this.success = false;
        }
        return stack;
    }

    @Override
    public void playDispenseSound(DataPoint point) {
        if (this.success) {
            super.playDispenseSound(point);
        } else {
            // World event 1001: the dispenser's failed click.
            point.getWorld().playEvent(null, 1001, point.getBounds(), 0);
        }
    }
}

package unnamed;

/**
 * The dispenser's default behaviour: the stack's own step (by default one item is thrown out of
 * the front face), then the click sound and the smoke. Subclasses override dispenseStack and
 * playDispenseSound; process (and Processor2's transform, which the dispenser calls) run the
 * whole dispense.
 */
public class BaseHandler implements Processor2 {

    @Override
    public EffectInstance transform(DataPoint point, EffectInstance effect) {
        return this.process(point, effect);
    }

    public EffectInstance process(DataPoint point, EffectInstance effect) {
        EffectInstance result = this.dispenseStack(point, effect);
        this.playDispenseSound(point);
        this.spawnDispenseParticles(point, Registry.lookup(point.getIndex()));
        return result;
    }

    public EffectInstance dispenseDefault(DataPoint point, EffectInstance effect) {
        return this.process(point, effect);
    }

    public EffectInstance dispatch(DataPoint point, EffectInstance effect) {
        return this.process(point, effect);
    }

    /** The stack's own step; behaviours override it under this name or as filter. */
    public EffectInstance dispenseStack(DataPoint point, EffectInstance effect) {
        return this.filter(point, effect);
    }

    /** Throws one item of the stack out of the front face; the rest of the stack is returned. */
    public EffectInstance filter(DataPoint point, EffectInstance effect) {
        BiomeFilter facing = Registry.lookup(point.getIndex());
        EffectInstance one = effect.splitStack(1);
        doDispense(point.getWorld(), one, 6, facing,
                point.getPosX() + 0.7D * facing.getOffsetX(),
                point.getPosY() + 0.7D * facing.getOffsetY(),
                point.getZ() + 0.7D * facing.getOffsetZ());
        return effect;
    }

    /** Spawns the item at the given point, moving out along the facing with some scatter. */
    public static void doDispense(World4 world, EffectInstance stack, int speed, BiomeFilter facing, double x, double y, double z) {
        // Side faces drop the item a little lower so it leaves from the hole's middle.
        if (facing.getOffsetY() == 0) {
            y -= 0.15625D;
        } else {
            y -= 0.125D;
        }
        Entity3 item = new Entity3(world, x, y, z, stack);
        double push = world.rand.nextDouble() * 0.1D + 0.2D;
        item.motionX = facing.getOffsetX() * push;
        item.motionY = 0.2D;
        item.motionZ = facing.getOffsetZ() * push;
        item.motionX += world.rand.nextGaussian() * 0.0075D * speed;
        item.motionY += world.rand.nextGaussian() * 0.0075D * speed;
        item.motionZ += world.rand.nextGaussian() * 0.0075D * speed;
        world.spawnEntity(item);
    }

    /** The dispense sound; behaviours override it under this name or as reset. */
    public void playDispenseSound(DataPoint point) {
        this.reset(point);
    }

    /** World event 1000: the dispenser's click. */
    public void reset(DataPoint point) {
        point.getWorld().playEvent(null, 1000, point.getBounds(), 0);
    }

    /** World event 2000: smoke from the front face, whose index rides as the event data. */
    public void spawnDispenseParticles(DataPoint point, BiomeFilter facing) {
        point.getWorld().playEvent(null, 2000, point.getBounds(), facing.getIndex());
    }
}

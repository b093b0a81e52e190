/*
 * Hands a dispensed stack to a matching entity instead of dispensing it normally. dispenseStack
 * looks for an AnimatedEntity in a box anchored at a block chosen from dataPoint, pushes a copy of
 * the stack onto it, and shrinks the source stack; when nothing matches it defers to BaseHandler.
 */
package unnamed;

import com.google.common.base.Predicates;

import java.util.List;

public class EntityPushHandler extends BaseHandler {
    public NoiseSource entityClass;
    public RayTraceHit entityPredicate;
    public HandlerRegistry2 handlerRegistry;
    public LabeledEntry label;

    @Override
    public EffectInstance dispenseStack(final DataPoint dataPoint, final EffectInstance visit) {
        // The target block comes from the bounds of dataPoint, using a grid value derived from
        // dataPoint.getCount().
        final BlockPos bounds = dataPoint.getBounds().getBlockAt(Registry.getGridValue(dataPoint.getCount()));
        final int x = bounds.getX();
        final int y = bounds.getY();
        final int z = bounds.getZ();
        // The box starts at the block's minimum corner and extends by constant offsets on each
        // axis.
        final AxisAlignedBB box = new AxisAlignedBB(x, y, z, x + (0x6443 & 0x1291), y + (0x6403 & ~0x7fae), z + (0x6c13 & ~0x6df6));
        // An entity must pass both filters; TargetFilter is given the stack being dispensed.
        final List entities = dataPoint.getWorld().getEntities(AnimatedEntity.class, box, Predicates.and(SelectorPredicates.quaternaryFilter, new TargetFilter(visit)));
        if (entities.size() > 0) {
            // Only the first match is used, so with several entities the choice depends on the
            // order getEntities returns them in.
            final AnimatedEntity entity = (AnimatedEntity) entities.get(0x4d52 & 0x3020);
            final int n = (entity instanceof Player2) ? 0x811 & 0x108b : 0x304 & ~0x7fef;
            final int duration = EquipmentSlots.getEntityId(visit);
            final EffectInstance pushEffectInstance = visit.copy();
            pushEffectInstance.count = ~0x5dbe & 0x921;
            entity.push(duration - n, pushEffectInstance);
            if (entity instanceof AnimatedEntity) {
                entity.dropChances[duration] = 2.0F;
            }
            // The caller's stack is shrunk in place and returned, while the entity keeps the
            // separate copy.
            visit.count -= 0x1201 & ~0x7ade;
            return visit;
        }
        return super.dispenseStack(dataPoint, visit);
    }
}

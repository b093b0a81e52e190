/*
 * Potion whose attribute-modifier removal first runs the superclass removal and then lowers the
 * entity's health to its maximum health whenever the health is above it.
 */
package unnamed;

public class LimitedTickList extends Potion {

    public HeightRangePredicate fluidState;
    public ColorTable tickLimiter;

    public LimitedTickList(int id, ResourceLocation location, boolean harmful, int color) {
        super(id, location, harmful, color);
    }

    @Override
    public void removeAttributesModifiersFromEntity(AnimatedEntity entity, AbstractRegistry2 attributes, int amplifier) {
        super.removeAttributesModifiersFromEntity(entity, attributes, amplifier);
        if (entity.getHealth() > entity.getMaxHealth()) {
            entity.setHealth(entity.getMaxHealth());
        }
    }
}

/*
 * Dispenses an item by spawning a PlayerTrail entity one step out in the facing direction, then
 * taking one item from the stack.
 */
package unnamed;

public class PositionUpdater extends BaseHandler {
    public SurfaceGenerator world;
    public AbstractRegistry location;
    public AbstractMob player;

    @Override
    public EffectInstance dispenseStack(DataPoint itemUseContext, EffectInstance item) {
        Direction enumfacing = Registry.byIndex(itemUseContext.getCount());
        double d0 = itemUseContext.getY() + enumfacing.getDx();
        // The added constant is about 0.2, which lifts the spawn point slightly above the bounds
        // height.
        double d1 = itemUseContext.getBounds().getHeight() + 0.725F * 0.27586207F;
        double d2 = itemUseContext.getZ() + enumfacing.getDz();
        Entity2 entitysilverfish = new PlayerTrail(itemUseContext.getWorld(), d0, d1, d2, item);
        itemUseContext.getWorld().spawnEntity(entitysilverfish);
        // The argument evaluates to 1, and the same reduced stack object is returned.
        item.splitStack(0x1cf9 & 0x2001);
        return item;
    }

    @Override
    public void playDispenseSound(DataPoint itemUseContext) {
        // Plays world event 1002 with data 0 at the context's bounds.
        itemUseContext.getWorld().playEvent(~0x3c11 & 0xbfa, itemUseContext.getBounds(), 0xea0 & 0x1a);
    }
}

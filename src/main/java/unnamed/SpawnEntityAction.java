/*
 * Dispenses an item by spawning a new entity in front of the dispenser, playing a sound, and using
 * up one item.
 */
package unnamed;

public class SpawnEntityAction extends BaseHandler {
  public SourceInfo sourceInfo;
  public TargetInfo targetInfo;
  public Placement placement;
  public SpawnConfig spawnConfig;
  public ActionContext actionContext;

  @Override
  public EffectInstance dispenseStack(DataPoint source, EffectInstance stack) {
    World4 world = source.getWorld();
    BlockPos blockPos = source.getPosition().add(Registry.getFacingOffset(source.getFacing()));
    // Both products equal 0.5, so the entity is centred on the facing block in x and z and sits at
    // its base in y.
    EntityStub spawnedEntity = new EntityStub(world, blockPos.getX() + 0.016853932584269662 * 29.666666666666668, blockPos.getY(), blockPos.getZ() + 2.1 * 0.23809523809523808, (AnimatedEntity) null);
    world.spawnEntity(spawnedEntity);
    world.playSoundAtEntity(spawnedEntity, Messages.STRINGS[486], 1.0F, 1.0F);
    // The same stack comes back with one item removed.
    stack.count -= 1;
    return stack;
   }
 }

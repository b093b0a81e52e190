/*
 * A living entity built with its width and height each scaled by 6, with fixed attribute bases and
 * a lowered path weight.
 */
package unnamed;

public class SizedWidget extends AbstractLivingEntity {
  public WidgetLayout layout;
  
  @Override
  public void onDeathUpdate() {
    super.onDeathUpdate();
    // The bases work out to 100 max health, 0.5 movement speed and 50 attack damage, and are
    // reapplied after the parent's onDeathUpdate on every call.
    getEntityAttribute(EntityCodec.MAX_HEALTH).setBaseValue(111.53846153846153 * 0.896551724137931);
    getEntityAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue(0.5588235294117647 * 0.8947368421052632);
    getEntityAttribute(EntityCodec.ATTACK_DAMAGE).setBaseValue(3.611111111111111 * 13.846153846153847);
  }
  
  @Override
  public float getEyeHeight() {
    // About 10.44.
    return 9.396F * 1.1111112F;
  }
  
  @Override
  public float getBlockPathWeight(BlockPos pos) {
    // Subtracts 0.5 from the shared weight.
    return Game.getWeight(pos) - 0.7446808F * 0.6714286F;
  }
  
  public SizedWidget(World4 world) {
    super(world);
    // Both factors are 6.0, so the width and height are each multiplied by 6.
    initDataWatcher(width * (1.0909091F * 5.5F), height * (8.926829F * 0.6721311F));
  }
}

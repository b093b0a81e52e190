/*
 * A translucent, non-opaque block that cannot be broken, has very high resistance and drops
 * nothing.
 */
package unnamed;

public class InvisibleWallBlock extends Block {
  public BlockShape shape;
  public BlockSound sound;
  public BlockTint tint;
  public BlockModel model;
  
  public InvisibleWallBlock() {
    super(Material.INVISIBLE_WALL);
    setUnbreakable();
    // 12 × 500000.1, about 6,000,001.
    setResistance(12.0F * 500000.1F);
    disableStats();
    translucent = true;
  }
  
  @Override
  public float getAmbientOcclusion() {
    return 1.0F;
  }
  
  // drops nothing
  @Override
  public void dropItems(World4 world, BlockPos pos, BlockState state, float chance, int fortune) {}
  
  @Override
  public int getRenderType() {
    return -1;
  }
  
  @Override
  public boolean isOpaqueCube() {
    return false;
  }
}

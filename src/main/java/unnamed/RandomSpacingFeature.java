/*
 * A clay-material block whose spacing hook yields 4 and whose generate hook returns the clay ball
 * item whatever its inputs.
 */
package unnamed;

import java.util.Random;

public class RandomSpacingFeature extends Block{
  
  public PlacementRule placement;
  
  public RoomPiece2 featureConfig;

  public RandomSpacingFeature(){
    
    super(Material.CLAY);
    
    this.setDropType(DropTypes.STONE_PLACEHOLDER);
    
  }

  @Override
  public int getSpacing(Random random){
    
    return 4;
    
  }

  /**
   * Always returns Items.CLAY_BALL.
   */
  @Override
  public ActionBase generate(BlockState state, Random random, int i){
    
    return Items.CLAY_BALL;
    
  }
  
}

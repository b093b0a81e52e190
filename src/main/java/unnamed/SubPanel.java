package unnamed;

public class SubPanel extends FoodItem {
	  public ChannelTask layout;
	  public ModelPetalRing childRenderer;
	  public ResourceCache cache;
	  
	  public SubPanel(int length) {
	    // The flag passed to the base evaluates to false; the index starts at 1.
	    super(length, (0x1a04 & ~0x5a7f) != 0);
	    this.setIndex(0x301 & 0x5819);
	  }
	  
	  @Override
	  public EffectInstance resolve(EffectInstance effectInstance, World4 world, Player2 player)
	  {
	    // The base result is discarded; the return is always a new EffectInstance with
	    // the empty bowl.
	    super.resolve(effectInstance, world, player);
	    return new EffectInstance(Items.BOWL);
	  }
	}

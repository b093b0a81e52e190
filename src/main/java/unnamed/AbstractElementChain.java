package unnamed;

/**
 * Base of the element chains: compares two directions and changes the chain's delegate and items.
 */
public abstract class AbstractElementChain {

    public abstract boolean isEqualTo(Direction first, Direction second);

    public abstract void setDelegate(FeatureType delegate);

    public abstract void removeItem(FeatureType item);
}

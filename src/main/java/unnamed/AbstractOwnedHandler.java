/*
 * Widget base that keeps the owner given at construction, read back by getOwner.
 */
package unnamed;

public abstract class AbstractOwnedHandler extends AbstractWidget2 {
	public RealmsServerInfo owner;
	public PieceSlotTable handler;
	
	public AbstractOwnedHandler(AbstractWidget2 parent, RealmsServerInfo owner) {
		super(parent);
		this.owner = owner;
	}
	
	public RealmsServerInfo getOwner() {
		return owner;
	}
}

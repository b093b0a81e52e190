/*
 * Abstract widget base that keeps a settable health value and a parent info panel, and leaves the
 * name and the active state to subclasses.
 */
package unnamed;

public abstract class AbstractEntity3 extends AbstractWidget2
{
    public int health;
    
    public InfoPanel parentInfoPanel;
    
    public AbstractEntity3(final AbstractWidget2 parent2) {
        super(parent2);
    }
    
    public abstract String getName();
    
    public void setHealth(final int health) {
        this.health = health;
    }
    
    public abstract boolean isActive();
}

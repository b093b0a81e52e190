/*
 * Holds one active flag; reset sets it to true, since 0x2601 and 0x1107 share their lowest bit.
 */
package unnamed;

public class ToggleState2 extends ClientComponents {

    public EntityModelRenderer2 primaryNode;
    public ToggleNode secondaryNode;
    public Particle2 fallbackNode;
    public boolean active;

    public void setActive(boolean value) {
        active = value;
    }

    public boolean isActive() {
        return active;
    }

    public void reset() {
        active = (0x2601 & 0x1107) != 0;
    }
}

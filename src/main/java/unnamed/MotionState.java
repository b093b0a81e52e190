/*
 * Plain holder of movement flags, jump height and speed; its constructor and reset leave every
 * field unchanged.
 */
package unnamed;

public class MotionState {

    public boolean flying;

    public float jumpHeight;

    public float speed;

    public boolean onGround;

    public InventoryPacketWriter inventory;

    public MotionState() {}

    public void reset() {}

}

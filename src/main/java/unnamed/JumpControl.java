package unnamed;

/** Makes its mob jump: a goal asks for a jump, the mob's AI tick passes it on. */
public class JumpControl {
    public AnimatedEntity entity;
    public boolean jump;

    public JumpControl(AnimatedEntity entity) {
        this.entity = entity;
    }

    /** Asks for a jump (the swim goal keeps it afloat this way). */
    public void startWander() {
        this.jump = true;
    }

    /** Sets the mob jumping for this tick, as asked. */
    public void doJump() {
        this.entity.jumping = this.jump;
        this.jump = false;
    }
}

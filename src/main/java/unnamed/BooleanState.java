package unnamed;

import org.lwjgl.opengl.GL11;

/** One OpenGL capability as the state cache keeps it: enabled or not, changed only when it differs. */
public class BooleanState {
    public int capability;
    public boolean enabled;

    public BooleanState(int capability) {
        this.capability = capability;
    }

    public void setDisabled() {
        this.setState(false);
    }

    public void setEnabled() {
        this.setState(true);
    }

    public void setState(boolean enabled) {
        if (enabled != this.enabled) {
            this.enabled = enabled;
            if (enabled) {
                GL11.glEnable(this.capability);
            } else {
                GL11.glDisable(this.capability);
            }
        }
    }

    /** Whether the cached capability is on. */
    public static boolean getState(BooleanState state) {
        return state.enabled;
    }
}

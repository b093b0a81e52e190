/*
 * Holds a mouse button number and its ButtonState, both set only by the constructor and read
 * through getters.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class MouseButtonEvent extends ToggleState2
{
    public ButtonState state;
    public SkinTextureTask position;
    public EntityState modifiers;
    public ResourcePack source;
    public FormatCallable formatter;
    public int button;
    public NamedEntry4 clickTarget;
    
    public int getButton() {
        return this.button;
    }
    
    /**
     * The annotation records the constructor's parameter names for java.beans tooling.
     */
    @ConstructorProperties({ "mouseButton", "state" })
    public MouseButtonEvent(final int mouseButton, final ButtonState state) {
        this.button = mouseButton;
        this.state = state;
    }
    
    public ButtonState getState() {
        return this.state;
    }
}

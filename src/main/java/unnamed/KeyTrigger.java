/*
 * A key trigger holding a key code and a KeyState. Its two match methods accept a key event only
 * when the server has no pending value, the key code equals the property's value, and the event is
 * not a keyboard repeat. A successful match calls reset() before returning true.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

import java.beans.ConstructorProperties;

import lombok.Getter;

public class KeyTrigger extends ToggleState2
{
    @Getter
    public int keyCode;
    @Getter
    public KeyState state;
    public KeyBinding binding;
    public KeyListener listener;
    public KeyHandler handler;
    public KeyContext context;
    public KeyOwner owner;

    /** Whether the key went down or is held; the key listeners compare it. */
    public KeyState getState()
    {
        return this.state;
    }

    @ConstructorProperties( { "keyCode", "state" } )
    public KeyTrigger( int keyCode, KeyState state )
    {
        this.keyCode = keyCode;
        this.state = state;
    }

    public boolean matches( IntegerProperty keyCode )
    {
        // Here state is the field, so only ACTIVE triggers match; the cast unboxes the property
        // value, which throws if that value is null.
        if( GameServices.getServer().pending == null && state == KeyState.ACTIVE && this.keyCode == (Integer) keyCode.getValue() && !Keyboard.isRepeatEvent() )
        {
            reset();
            return true;
        }
        return false;
    }

    public boolean matchesWithState( IntegerProperty keyCode, KeyState state )
    {
        // The parameter state shadows the field, so this compares the caller's state with the
        // stored one instead of fixing it to ACTIVE.
        if( GameServices.getServer().pending == null && state == this.state && this.keyCode == (Integer) keyCode.getValue() && !Keyboard.isRepeatEvent() )
        {
            reset();
            return true;
        }
        return false;
    }
}

/*
 * Holds a float value with an enabled flag and a listener, read and set through static accessors
 * that take the instance.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class PropertyValue
{
    public ValueListener listener;
    public CommandHandler2 owner;
    public float value;
    public EntityTaskHandler handle;
    public boolean enabled;
    
    public static boolean isEnabled(final PropertyValue property) {
        return property.enabled;
    }
    
    public static float getValue(final PropertyValue property) {
        return property.value;
    }
    
    /**
     * Returns the flag just assigned, so the call works as an expression.
     */
    public static boolean setEnabled(final PropertyValue property, final boolean enabled) {
        return property.enabled = enabled;
    }
    
    @ConstructorProperties({ "value" })
    public PropertyValue(final ValueListener listener, final float value) {
        this.listener = listener;
        this.value = value;
    }
}

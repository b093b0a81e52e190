/*
 * Holds a key code with alt, shift and control flags. Lombok @Data adds accessors, equals,
 * hashCode and toString, and ref is left out of all of them.
 */
package unnamed;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
public class KeyCombination {

    public boolean alt;
    public boolean shift;
    public boolean control;
    /**
     * Boxed, so a combination can carry no key code (null).
     */
    public Integer value;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    public ScreenBase ref;

    @ConstructorProperties({"alt", "shift", "control", "value"})
    public KeyCombination(boolean alt, boolean shift, boolean control, Integer value) {
        super();
        this.alt = alt;
        this.shift = shift;
        this.control = control;
        this.value = value;
    }

    // Lombok names the boolean getters isAlt, isShift and isControl; the callers use these names.
    public boolean getAlt() {
        return this.alt;
    }

    /** The key code. */
    public Integer getValue() {
        return this.value;
    }

    public boolean getShift() {
        return this.shift;
    }

    public boolean getControl() {
        return this.control;
    }
}

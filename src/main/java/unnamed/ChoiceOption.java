/*
 * Holds one named option whose current value is picked from a fixed array of allowed values,
 * alongside a default value and a list of extra values that can grow. The current value changes by
 * direct selection, by stepping forward or back with wrap-around, or by a 0..1 slider position
 * mapped onto an array index. Each of these paths locates the current value with indexOfValue, so
 * a value missing from the array leaves stepping unchanged and gives position 0. Several methods
 * return fixed placeholders (getTooltip, isHidden, isValid, accepts) that subclasses can override.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ChoiceOption {
    public String key;
    public String label;
    public String value;
    public String[] values;
    public String defaultValue;
    public String[] extraValues;
    public boolean locked;
    public boolean enabled;

    public static String redCode = "\u00a7c";
    public static String greenCode = "\u00a7a";
    public static String blueCode = "\u00a79";
    public ChaseGoal owner;
    public AbstractCellMap validator;
    public OptionGroup optionGroup;

    /**
     * Every field is first cleared, with locked and enabled set to true, before the arguments are
     * stored. A single extraValue is wrapped in a one-element array; a null one leaves extraValues
     * null.
     */
    public ChoiceOption(String key, String label, String value, String[] values, String defaultValue, String extraValue) {
        this.key = null;
        this.label = null;
        this.value = null;
        this.values = null;
        this.defaultValue = null;
        this.extraValues = null;
        this.locked = true;
        this.enabled = true;
        this.key = key;
        this.label = label;
        this.value = value;
        this.values = values;
        this.defaultValue = defaultValue;
        if (extraValue != null) {
            this.extraValues = (new String[]{extraValue});
        }
    }

    public String getTooltip() {
        return null;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isHidden() {
        return false;
    }

    public boolean hasValue(String value) {
        return indexOfValue(value, this.values) >= 0;
    }

    public String[] getValues() {
        // The copy is shallow, so callers can reorder it without disturbing the array that
        // stepping and positioning index into.
        return this.values.clone();
    }

    public String getDescription(String value) {
        return Messages.STRINGS[5];
    }

    /**
     * A value not in the array, including null, is refused and the current value stays as it was.
     */
    public boolean selectValue(String newValue) {
        if (indexOfValue(newValue, this.values) < 0) {
            return false;
        } else {
            this.value = newValue;
            return true;
        }
    }

    public void nextValue() {
        int index = indexOfValue(this.value, this.values);
        if (index >= 0) {
            // Wraps around: with three values, stepping forward from index 2 gives (2+1)%3 = 0.
            index = (index + 1) % this.values.length;
            this.value = this.values[index];
        }

    }

    public void previousValue() {
        int index = indexOfValue(this.value, this.values);
        if (index >= 0) {
            // Adding the length before the modulo keeps the index non-negative: from index 0 of
            // three values, (0-1+3)%3 = 2, the last entry.
            index = (index - 1 + this.values.length) % this.values.length;
            this.value = this.values[index];
        }

    }

    public boolean isValid(String value) {
        return false;
    }

    public String getLabel() {
        return this.label;
    }

    public String getValue() {
        return this.value;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    /** The current value, under the name the switch option's tooltip reads it by. */
    public String canBePushed() {
        return this.getValue();
    }

    public boolean isModified() {
        // Compares the current value with the default through Log.equalsNullSafe, so resetValue is
        // the way back to an unmodified state.
        return !Log.equalsNullSafe(this.value, this.defaultValue);
    }

    public void resetValue() {
        this.value = this.defaultValue;
    }

    public String[] getExtraValues() {
        return this.extraValues;
    }

    public boolean accepts(String value) {
        return false;
    }

    public void addExtraValues(String[] extraValues) {
        // Membership is checked against a view of the array as it was before the loop, so a value
        // repeated inside the argument is appended once per repeat.
        List<String> oldValues = Arrays.asList(this.extraValues);

        for(int i = 0; i < extraValues.length; ++i) {
            String value = extraValues[i];
            if (!oldValues.contains(value)) {
                this.extraValues = (String[])Log.appendElement(this.extraValues, value);
            }
        }

    }

    public String getKey() {
        return this.key;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPosition(float position) {
        if (this.values.length > 1) {
            // Clamps the position, scales it to the last index and rounds: with five values, 0.6
            // gives 0.6*4 = 2.4, which rounds to index 2. Arrays with one value or none are left
            // alone.
            int index = Math.round(Log.clamp(position, 0.0F, 1.0F) * (float)(this.values.length - 1));
            this.value = this.values[index];
        }

    }

    // Position of the current value in the range 0..1
    public float getPosition() {
        if (this.values.length <= 1) {
            return 0.0F;
        }
        int index = indexOfValue(this.value, this.values);
        if (index < 0) {
            return 0.0F;
        }
        // Inverse of setPosition: index 2 of five values gives 2/4 = 0.5.
        return 1.0F * index / (this.values.length - 1.0F);
    }

    public String getFormattedText() {
        String labelText = StringUtils2.removePrefix(Log.getTitlePrefix(this.label), Messages.STRINGS[35]);
        return PropertyFileLoader.pickOrDefault(Messages.STRINGS[865] + this.getKey() + Messages.STRINGS[866], labelText);
    }

    @Override
    public String toString() {
        return Messages.STRINGS[5] + this.key + Messages.STRINGS[868] + this.value + Messages.STRINGS[869] + this.defaultValue + Messages.STRINGS[870] + Log.joinValues(this.extraValues);
    }

    public String formatValue(String value) {
        return PropertyFileLoader.pickOrDefault(Messages.STRINGS[867] + this.key + Messages.STRINGS[79] + value, value);
    }

    public String getPrefixedValue() {
        return PropertyFileLoader.pickOrDefault(Messages.STRINGS[865] + this.key, this.key);
    }

    /**
     * Linear search that returns the first matching index, or -1 when there is no match.
     */
    public static int indexOfValue(String value, String[] values) {
        for(int i = 0; i < values.length; ++i) {
            // Entries may be null; a null search value never matches, so it is rejected by
            // selectValue and hasValue.
            if (value != null && value.equals(values[i])) {
                return i;
            }
        }

        return -1;
    }
}

/*
 * Holds a key code plus shift, control and alt flags as an observable setting. It is saved as four
 * JSON properties named from the setting id and fixed suffixes. It reports whether the combination
 * is held now, using LWJGL's keyboard state.
 */
package unnamed;

import com.google.gson.JsonObject;

import org.lwjgl.input.Keyboard;

public class KeyBindingSetting extends ObservableSetting<KeyCombination> {

    public KeyBindingSetting(String ownerId, String key, Integer defaultValue) {
        // The default binding needs no modifiers, and both constructors append the same suffix to
        // the owner id.
        this(ownerId + SettingStrings.STRINGS[796], key, new KeyCombination(false, false, false, defaultValue));
    }

    public KeyBindingSetting(String ownerId, String key, KeyCombination value) {
        super(ownerId + SettingStrings.STRINGS[796], key, value);
    }

    @Override
    public NamedWidget create(AbstractWidget2 parent) {
        return new Lattice(this, parent);
    }

    @Override
    public void parse(String value) {

    }

    @Override
    public void readJson(JsonObject json) {
        // All four properties must exist: Gson's get returns null for a missing name and the getAs
        // call then throws. Suffix 797 is shift, 798 alt and 799 control, the same as in
        // writeJson.
        this.setKey(
                json.get(this.getId()).getAsInt(),
                json.get(this.getId() + SettingStrings.STRINGS[797]).getAsBoolean(),
                json.get(this.getId() + SettingStrings.STRINGS[798]).getAsBoolean(),
                json.get(this.getId() + SettingStrings.STRINGS[799]).getAsBoolean());
    }

    @Override
    public void writeJson(JsonObject json) {
        json.addProperty(this.getId(), this.getValue().getValue());
        json.addProperty(this.getId() + SettingStrings.STRINGS[797], this.getValue().getShift());
        json.addProperty(this.getId() + SettingStrings.STRINGS[799], this.getValue().getControl());
        json.addProperty(this.getId() + SettingStrings.STRINGS[798], this.getValue().getAlt());
    }

    public boolean isPressed() {
        // every modifier the binding requires has to be held as well
        if (this.getValue().getShift() && !Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
            return false;
        } else if (this.getValue().getControl() && !Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
            return false;
        } else if (this.getValue().getAlt() && !Keyboard.isKeyDown(Keyboard.KEY_LMENU)) {
            return false;
        } else {
            // Only the left shift, control and alt keys are checked, and extra held modifiers the
            // binding does not require do not block a match.
            return Keyboard.isKeyDown(this.getValue().getValue());
        }
    }

    /** isPressed under the name the module toggles ask it by. */
    public boolean isKeyDown() {
        return this.isPressed();
    }

    public void setValue(KeyCombination keyCombination) {
        super.setValue(keyCombination);
    }

    public void setKey(Integer key, boolean shift, boolean alt, boolean control) {
        // KeyCombination takes alt first, then shift, control and key, which differs from this
        // method's parameter order.
        this.setValue(new KeyCombination(alt, shift, control, key));
    }
}

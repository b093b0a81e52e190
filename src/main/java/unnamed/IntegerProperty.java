/*
 * Integer setting whose live value is kept in a KeyBinding2 registered with the game options. The
 * first readJson for a label creates and registers that binding and stores it in the shared
 * instances map. Later reads, setValue and the setters write the key code into it, and getValue
 * prefers it over the stored number.
 */
package unnamed;

import com.google.common.collect.HashBiMap;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

public class IntegerProperty
extends RangedProperty {
    public DefaultPathFinder parent;
    public ClassNameCallable child;
    /**
     * Labels already registered, so a repeated readJson reuses the binding instead of adding a
     * second one to the options.
     */
    public static Set loadedNames = new HashSet();
    public static HashBiMap instances = HashBiMap.create();
    public ShapeFactory2 valueNode;

    @Override
    public void setFromNumber(Number n2) {
        this.setValueBoxed((Integer)n2);
    }

    @Override
    public NamedWidget createView(AbstractWidget2 container) {
        return new IntegerPropertyView(this, container);
    }

    @Override
    public void writeJson(JsonObject JsonElement) {
        JsonElement.addProperty(this.getKey(), (Number)this.getValue());
    }

    public void setValue(int n2) {
        super.setFromNumber(n2);
        // Guarded because the binding only exists after readJson has run.
        if (instances.get(this) != null) {
            ((KeyBinding2)instances.get(this)).setKeyCode(n2);
        }
    }

    /** The key bound now: once the controls list the binding, the one the player bound there. */
    @Override
    public Object getValue() {
        KeyBinding2 binding = (KeyBinding2)instances.get(this);
        return binding != null ? Integer.valueOf(binding.getKeyCode()) : super.getValue();
    }

    @Override
    public void readJson(JsonObject JsonElement) {
        int n2 = JsonElement.get(this.getKey()).getAsInt();
        super.setFromNumber(n2);
        if (loadedNames.contains(this.getLabel())) {
            ((KeyBinding2)instances.get(this)).setKeyCode(n2);
        } else {
            GameOptions options = GameServices.getInstance().options;
            KeyBinding2 keybinding = new KeyBinding2(this.getLabel(), n2, StringTable5.STRINGS[238]);
            options.addKeyBindings(new KeyBinding2[]{keybinding});
            instances.put(this, keybinding);
            loadedNames.add(this.getLabel());
        }
    }

    @Override
    public void setFromObject(Object object) {
        this.setValueBoxed((Integer)object);
    }

    /**
     * Expects readJson to have registered a binding for this property first.
     */
    public void setValueBoxed(Integer n2) {
        ((KeyBinding2)instances.get(this)).setKeyCode(n2);
    }

    public IntegerProperty(String string, String string2, Integer n2) {
        // Bounds are the full int range, so no int value lies outside them.
        super(string + StringTable1.STRINGS[969], string2, n2, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
}

package unnamed;

/**
 * The widget of an IntegerProperty (a key code): the key binding widget, whose chosen key becomes
 * the property's value.
 */
public class IntegerPropertyView extends Lattice {

    public IntegerPropertyView(IntegerProperty property, AbstractWidget2 parent) {
        super(new KeyBindingSetting(property.getKey(), property.getLabel(), new KeyCombination(false, false, false, (Integer) property.getValue())), parent);
        this.setting.addListener(value -> property.setValue(value.getValue() == null ? 0 : value.getValue()));
    }
}

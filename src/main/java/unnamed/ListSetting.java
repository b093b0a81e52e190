/*
 * Setting whose value is picked from a list and edited through a ChipWidget; choosing a
 * PlaylistItem also tunes the radio.
 */
package unnamed;

import java.util.List;

public class ListSetting extends ObservableSetting {

    public List items;
    public SettingOptions options;
    public Vector2 offset;

    public ListSetting(String name, String description, Object defaultValue, List items) {
        super(name, description, defaultValue);
        this.items = items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
        // Runs after the parent has stored the value, so tune sees the new selection; values of
        // other types are only stored.
        if (value instanceof PlaylistItem) {
            RadioModule.tune((PlaylistItem) value);
        }
    }

    @Override
    public NamedWidget create(AbstractWidget2 parent) {
        return new ChipWidget(this, parent);
    }

    @Override
    public void parse(String text) { }

    public List getItems() {
        return items;
    }

    /** The chosen item: the setting's value. */
    public Object getSelected() {
        return this.getValue();
    }

    public void setSelected(Object item) {
        this.setValue(item);
    }

    /** Where the chosen item stands in the list, or -1. */
    public int getSelectedIndex() {
        // indexOf compares with equals, so a null list and a value not in the list both give -1,
        // e.g. items [a, b] with value c.
        return this.items == null ? -1 : this.items.indexOf(this.getValue());
    }
}

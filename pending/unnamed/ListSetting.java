package unnamed;

import java.util.List;

/**
 * Setting backed by a list of items and edited through a ListSettingWidget.
 */
public class ListSetting extends ObservableSetting {

    public List items;
    public SettingOptions options;
    public Vector2 offset;

    public ListSetting(String name, String description, Object defaultValue, List items) {
        super(name, description, defaultValue);
        this.items = items;
    }

    /**
     * The list itself is stored, not copied, so the caller's later changes show through getItems.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
        if (value instanceof PlaylistItem) {
        }
    }

    @Override
    public NamedWidget create(AbstractWidget2 parent) {
        // Each call builds a new widget bound to this setting.
        return new ListSettingWidget(this, parent);
    }

    @Override
    public void parse(String text) { }

    public List getItems() {
        return items;
    }

}

package unnamed;

/**
 * A scoreboard objective: its name, the criterion its scores follow, the name it is shown under
 * and how its scores are drawn.
 */
public class SettingEntry {

    public EntryRegistry2 registry;
    public String name;
    public EntryKind criterion;
    public String displayName;
    public ListenerType renderType;

    public SettingEntry(EntryRegistry2 registry, String name, EntryKind criterion) {
        this.registry = registry;
        this.name = name;
        this.criterion = criterion;
        this.displayName = name;
        this.renderType = criterion == null ? null : criterion.getType();
    }

    public String getKey() {
        return this.name;
    }

    public String getName() {
        return this.name;
    }

    public String getTypeName() {
        return this.name;
    }

    public EntryKind getModel() {
        return this.criterion;
    }

    public String getText() {
        return this.displayName;
    }

    public void setText(String displayName) {
        this.displayName = displayName;
    }

    public ListenerType getListener() {
        return this.renderType;
    }

    public void setListener(ListenerType renderType) {
        this.renderType = renderType;
    }
}

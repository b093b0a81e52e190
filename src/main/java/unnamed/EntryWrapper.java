package unnamed;

/** A list entry that wraps one setting; the list asks it for the setting behind it. */
public class EntryWrapper {
    public Object setting;

    public EntryWrapper(Object setting) {
        this.setting = setting;
    }

    public Object getSetting() {
        return setting;
    }
}

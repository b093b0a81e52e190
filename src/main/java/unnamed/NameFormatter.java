package unnamed;

import com.google.common.base.Function;

/**
 * Maps a value to its name, or to a fixed string when the value is null.
 */
public class NameFormatter implements Function {
    public InventoryData data;
    public CropBlock crop;
    public LayoutUpdater layout;
    public ViewState view;

    public String format (Describable value) {
        // A null value gets the fixed string instead of throwing.
        return value == null ? ClientStrings.STRINGS[1007]
            : value.getName();
    }

    @Override
    public Object apply (Object o) {
        // Anything that is not Describable fails the cast. Null passes the cast and reaches
        // format.
        return format((Describable) o);
    }
}

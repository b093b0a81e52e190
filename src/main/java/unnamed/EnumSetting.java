package unnamed;

import java.util.Arrays;

/** A choice setting of a HUD module: its key, label and the chosen constant of the default's kind (a list setting of those constants). */
public class EnumSetting extends ListSetting {
    public EnumSetting(String key, String label, Enum defaultValue) {
        super(key, label, defaultValue, Arrays.asList(defaultValue.getDeclaringClass().getEnumConstants()));
    }
}

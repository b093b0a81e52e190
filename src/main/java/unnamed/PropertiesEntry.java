package unnamed;

import java.util.Properties;

/** A properties source the weighted selector chose: its name and the properties read from it. */
public class PropertiesEntry {
    public String name;
    public Properties properties;

    public PropertiesEntry(String name, Properties properties) {
        this.name = name;
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    public Properties getProperties() {
        return properties;
    }
}

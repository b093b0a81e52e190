package unnamed;

import java.util.List;

/**
 * A module's name, description and the categories (or tags) it is listed under.
 */
public class ModuleInfo {

    public String name;
    public String description;
    public List<?> categories;

    public ModuleInfo(String name, String description, List<?> categories) {
        this.name = name;
        this.description = description;
        this.categories = categories;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public List<?> getCategories() {
        return this.categories;
    }
}

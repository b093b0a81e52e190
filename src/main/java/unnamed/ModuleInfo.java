package unnamed;

import java.util.List;

/**
 * A module's name, description and the categories (or tags) it is listed under. It is the module
 * category record ItemCategory2 (the module base's getInfo and createFontRenderer give one), with
 * the name as both its id and its shown name.
 */
public class ModuleInfo extends ItemCategory2 {

    public String description;

    public ModuleInfo(String name, String description, List<?> categories) {
        super(name, name, categories);
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }
}

package unnamed;

/**
 * Splits the location of a model file of one kind (ModelJsonParser): the model's name is the file
 * name without its folder and extension; the folder is the base its relative paths resolve against.
 */
public class ModelPathName {
    public String kind;

    public ModelPathName(String kind) {
        this.kind = kind;
    }

    public String getKeyName(String location) {
        String name = location.substring(location.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public String getValueName(String location) {
        int slash = location.lastIndexOf('/');
        return slash < 0 ? "" : location.substring(0, slash);
    }
}

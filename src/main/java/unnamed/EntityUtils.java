package unnamed;

/** Entity names and ids as the entity registry (TypeRegistry) holds them. */
public class EntityUtils {
    /** The id registered under the name, or -1. */
    public static int getEntityIdByName(String name) {
        Object id = TypeRegistry.idsByName.get(name);
        return id instanceof Integer ? (Integer) id : -1;
    }

    public static String getEntityNameById(int id) {
        return TypeRegistry.getNameById(id);
    }
}

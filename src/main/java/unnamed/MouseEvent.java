package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A kind of registry that lazy values look their entry up in: each kind keeps its entries by
 * resource location; DEFAULT is the entry a location that nothing maps to stands for.
 */
public class MouseEvent {
    public static ValueEntry DEFAULT = new ValueEntry();
    public Map entries = new HashMap();

    public static Map get(MouseEvent kind) {
        return kind.entries;
    }
}

package unnamed;

import com.lunarclient.bukkitapi.nethandler.client.obj.ServerRule;

import java.util.EnumMap;
import java.util.Map;

/**
 * The values the connected server set for its rules. A rule the server did not set is off.
 */
public class RuleChecks {
    public static Map<ServerRule, Object> values = new EnumMap<>(ServerRule.class);

    public static void setRule(ServerRule rule, Object value) {
        values.put(rule, value);
    }

    public static void clear() {
        values.clear();
    }

    /** Whether the rule is on: its value is true, or a non-zero number. */
    public static boolean isRuleEnabled(Object rule) {
        Object value = values.get(rule);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        return value instanceof Number && ((Number) value).intValue() != 0;
    }
}

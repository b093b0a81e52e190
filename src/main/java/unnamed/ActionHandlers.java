package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The handler of each action target, which the dispatcher hands a request's actions to. */
public class ActionHandlers {
    public static Map<ActionTarget, ActionHandler> handlers = new HashMap<>();

    /** The target's handler; null when it has none. */
    public static ActionHandler find(ActionTarget target) {
        return handlers.get(target);
    }
}

package unnamed;

public class ActionDispatcher {
    public ActionQueue actionQueue;
    public EntityRenderHandler handlerTable;
    public HandlerRegistry handlerRegistry;

    public static void dispatch(String id, Player2 request) {
        ActionHandler handler = ActionHandlers.find((ActionTarget)request);
        // A request with no registered handler is dropped silently.
        if (handler == null) {
            return;
        }
        ActionPayload action = IdLookup.parse(id);
        // When the id does not parse, an ALWAYS handler is still called and receives a null action.
        if (handler.getKind() == ActionKind.ALWAYS || action != null) {
            handler.handle(action, request);
        }
    }
}

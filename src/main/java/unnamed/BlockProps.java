package unnamed;

/** Whether a tripwire hook has its wire attached. */
public class BlockProps {
    public static BooleanProperty ATTACHED = BooleanProperty.create("attached");
}

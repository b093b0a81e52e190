package unnamed;

/** A module's hooks: its state, reset, events, priority, tick and toggle. */
public interface ModuleHook {
    BlockOffset createState();

    void onReset();

    void onEvent(HookEvent event);

    int getPriority();

    void onTick();

    void onToggle(boolean enabled, boolean silent);
}

package unnamed;

/** The module kind a scene registers as. */
public enum ModuleType {
    TIMED_CLICK_SCENE;
}

package unnamed;

/**
 * The kind of model a model render event (ModelEntry) draws; the render rules' partial setting
 * lets only the default kind through.
 */
public enum ModelType {
    DEFAULT;
}

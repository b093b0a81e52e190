/*
 * Holds a FloatingSpirit given at construction, typed as an AbstractBiome, with a settable
 * nameFunction.
 */
package unnamed;

/**
 * Wraps a FloatingSpirit instance.
 */
public class ComponentWrapper extends AbstractBiome {
    public FloatingSpirit spirit;

    public ComponentWrapper(FloatingSpirit spirit) {
        this.spirit = spirit;
    }

    public NameFunction nameFunction;
}

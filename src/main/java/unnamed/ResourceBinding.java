/*
 * Ties a name to a uniform and a ValueProvider. The uniform is looked up once from the registry at
 * construction. rebind hands the provider and uniform back to the registry, and setPriority
 * forwards to the uniform's setProgram.
 */
package unnamed;

public class ResourceBinding {

    public ShaderUniform uniform;
    public StructureFeature bindingSource;
    public ResourceKind registry;
    public SlotHolder resolved;
    public PositionPair holder;
    public Chicken loader;
    public String name;
    public ValueProvider context;

    public ValueProvider getContext() {
        return context;
    }

    /**
     * Returns uniform, the one found at construction, not the resolved field.
     */
    public ShaderUniform getResolved() {
        return uniform;
    }

    public void setPriority(int priority) {
        uniform.setProgram(priority);
    }

    public ResourceKind getRegistry() {
        return registry;
    }

    public ResourceBinding(String identifier, ResourceKind registry, ValueProvider ctx) {
        this.name = identifier;
        this.registry = registry;
        this.context = ctx;
        this.uniform = registry.findUniform(identifier);
    }

    public void rebind() {
        registry.bind(context, uniform);
    }

    public String getName() {
        return name;
    }

    /** The parsed expression, which later rules refer to by the binding's name. */
    public ValueProvider getExpression() {
        // Returns the same field as getContext.
        return context;
    }
}

/*
 * Bundles a state, a resolver and a resource loader, set once in the constructor and read back
 * through getters. The listener and cachedValue fields are not set here and stay null unless
 * assigned directly.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class ResourceState extends ClientComponents
{
    public ModelConstants state;
    public StateListener listener;
    public ResourceLoader2 resourcePack;
    public NonPrefixFilter cachedValue;
    public Resolver resourceManager;

    /**
     * The annotation gives bean tools the parameter names in order: state, resourceManager,
     * resourcePack.
     */
    @ConstructorProperties(value = {"state", "resourceManager", "resourcePack"})
    public ResourceState(ModelConstants state, Resolver resourceManager, ResourceLoader2 resourcePack)
    {
        this.state = state;
        this.resourceManager = resourceManager;
        this.resourcePack = resourcePack;
    }

    public ModelConstants getState()
    {
        return this.state;
    }

    public ResourceLoader2 getResourcePack()
    {
        return this.resourcePack;
    }

    public Resolver getResourceManager()
    {
        return this.resourceManager;
    }
}

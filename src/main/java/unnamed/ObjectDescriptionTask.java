/*
 * Builds a text description of the block at the owner's location. call only returns describe,
 * which reads the block state, takes its numeric id and formats the id, display name and state
 * class name with a pattern from LookupStrings.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ObjectDescriptionTask implements Callable
{
    public RegisteredType owner;
    public AbstractStructure context;
    public AmbientMob config;
    public Vector34 registry;
    public RayTraceHit target;
    
    public ObjectDescriptionTask(final RegisteredType owner) {
        this.owner = owner;
    }
    
    @Override
    public Object call() {
        return this.describe();
    }
    
    public String describe() {
        final BlockState block = this.owner.host.getBlockState(this.owner.location);
        final int id = Block.getIdFromState(block.getBlock());
        try {
            return String.format(LookupStrings.strings[181], id, Block.getStateById(id).getDisplayName(), Block.getStateById(id).getClass().getCanonicalName());
        }
        catch (Throwable ex) {
            return LookupStrings.strings[182] + id;
        }
    }
}

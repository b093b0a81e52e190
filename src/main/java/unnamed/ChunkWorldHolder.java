/*
 * Mutable holder that pairs a World4 with a Chunk and accepts them in either argument order. The
 * @ConstructorProperties names let java.beans tools map bean properties onto the second
 * constructor. extraData and cachedValue are never assigned here.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class ChunkWorldHolder
extends ClientComponents {
    public ResourceState extraData;
    public World4 world;
    public Chunk chunk;
    public TargetSeekerTask cachedValue;

    public World4 getWorld() {
        return this.world;
    }

    public ChunkWorldHolder(World4 world, Chunk chunk) {
        this.world = world;
        this.chunk = chunk;
    }

    public Chunk getChunk() {
        return this.chunk;
    }

    @ConstructorProperties(value={"chunk", "world"})
    public ChunkWorldHolder(Chunk chunk, World4 world) {
        this.chunk = chunk;
        this.world = world;
    }
}

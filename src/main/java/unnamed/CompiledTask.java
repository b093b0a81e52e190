package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** A chunk section's compiled render data: the layers it holds nothing for have no display list to draw. */
public class CompiledTask extends CompiledChunk {
    public Set<FeatureType> emptyLayers = EnumSet.allOf(FeatureType.class);
    /** Every block of the section is an opaque cube: the visibility walk goes on through it no further. */
    public boolean opaque;

    @Override
    public boolean isEmpty() {
        return this.emptyLayers.size() == FeatureType.values().length;
    }

    public boolean contains(FeatureType type) {
        return this.emptyLayers.contains(type);
    }
}

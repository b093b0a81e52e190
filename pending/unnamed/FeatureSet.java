package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** The render layers a compiled chunk holds nothing for; a layer in the set has no display list to draw. */
public class FeatureSet {
    public Set<FeatureType> emptyLayers = EnumSet.allOf(FeatureType.class);

    public boolean contains(FeatureType type) {
        return this.emptyLayers.contains(type);
    }
}

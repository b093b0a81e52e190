/*
 * Holds a set of weighted texture variants and a host filter. matches resolves the weights once
 * into candidate locations and, when alternative weights are given, a running-total table. select
 * uses these shared public fields to pick a candidate for an index. Until matches has filled
 * candidates, select returns the base it is given. accepts separately tests a host against biomes,
 * a node list, a name filter and matchers.
 */
package unnamed;

public class WeightedSelector {

    public ResourceLocation fallback;
    public int size;
    public int[] weights;
    public ResourceLocation[] candidates;
    public int[] altWeights;
    public int[] cumulative;
    public int totalWeight;
    public Biome[] biomes;
    public PathNodeList hasher;
    public ClassFilter classFilter;
    public ChildMatcher[] matchers;
    public FieldRef fieldRef;
    public MethodRef methodRef;
    public ModelSource filter;
    public TypeRef typeRef;

    public WeightedSelector(final ResourceLocation fallback, final int size,
                            final int[] weights, final int[] altWeights,
                            final Biome[] biomes, final PathNodeList hasher,
                            final ClassFilter classFilter, final ChildMatcher[] matchers) {
        this.weights = null;
        this.candidates = null;
        this.altWeights = null;
        this.biomes = null;
        this.hasher = null;
        this.classFilter = null;
        this.cumulative = null;
        // Starts at 1 so that index % totalWeight in select never divides by zero, even before
        // matches runs.
        this.totalWeight = 1;
        this.matchers = null;
        this.fallback = null;
        this.fallback = fallback;
        this.size = size;
        this.weights = weights;
        this.altWeights = altWeights;
        this.biomes = biomes;
        this.hasher = hasher;
        this.classFilter = classFilter;
        this.matchers = matchers;
    }

    // Resolves the candidate textures and the cumulative weights; false on an invalid setup.
    public boolean matches(final String name) {
        // A null or empty weights array is rejected, and the warning carries size.
        if (this.weights == null || this.weights.length == 0) {
            DisplayBootstrap.logWarning(StringTable5.strings[546] + this.size);
            return false;
        }
        // Candidates are resolved only once, and later calls return true at once.
        if (this.candidates != null) {
            return true;
        }
        this.candidates = new ResourceLocation[this.weights.length];
        final ResourceLocation base = MobTextureLoader.toTexturePath(this.fallback);
        if (base == null) {
            DisplayBootstrap.logWarning(StringTable5.strings[539] + this.fallback.getPath());
            return false;
        }
        for (int i = 0; i < this.candidates.length; ++i) {
            final int weight = this.weights[i];
            // A weight of 1 or less uses the fallback itself. A larger weight, such as 3, asks
            // withVariantIndex(base, 3) for a variant, which must exist and be available, or the
            // whole setup fails.
            if (weight <= 1) {
                this.candidates[i] = this.fallback;
            }
            else {
                final ResourceLocation variant = MobTextureLoader.withVariantIndex(base, weight);
                if (variant == null) {
                    DisplayBootstrap.logWarning(StringTable5.strings[539] + this.fallback.getPath());
                    return false;
                }
                if (!DisplayBootstrap.isAvailable(variant)) {
                    DisplayBootstrap.logWarning(StringTable5.strings[540] + variant.getPath());
                    return false;
                }
                this.candidates[i] = variant;
            }
        }
        // Forces altWeights to the candidate count. A longer array is cut short. A shorter one is
        // padded with Units.average of the given weights, so with 4 candidates {2,4} becomes
        // {2,4,a,a}, where a is that average.
        if (this.altWeights != null) {
            if (this.altWeights.length > this.candidates.length) {
                DisplayBootstrap.logWarning(StringTable5.strings[541] + name);
                final int[] extended = new int[this.candidates.length];
                System.arraycopy(this.altWeights, 0, extended, 0, extended.length);
                this.altWeights = extended;
            }
            if (this.altWeights.length < this.candidates.length) {
                DisplayBootstrap.logWarning(StringTable5.strings[542] + name);
                final int[] extended = new int[this.candidates.length];
                System.arraycopy(this.altWeights, 0, extended, 0, this.altWeights.length);
                final int average = Units.average(this.altWeights);
                for (int k = this.altWeights.length; k < extended.length; ++k) {
                    extended[k] = average;
                }
                this.altWeights = extended;
            }
            // Builds running totals, for example {2,4,3,3} gives cumulative {2,6,9,12} and
            // totalWeight 12. Any negative weight fails. A zero total is reset to 1 after a
            // warning.
            this.cumulative = new int[this.altWeights.length];
            int total = 0;
            for (int j = 0; j < this.altWeights.length; ++j) {
                if (this.altWeights[j] < 0) {
                    DisplayBootstrap.logWarning(StringTable5.strings[543] + this.altWeights[j]);
                    return false;
                }
                total += this.altWeights[j];
                this.cumulative[j] = total;
            }
            this.totalWeight = total;
            if (this.totalWeight <= 0) {
                DisplayBootstrap.logWarning(StringTable5.strings[544] + total);
                this.totalWeight = 1;
            }
        }
        // This compares by reference with Flags.NONE, not by content.
        if (this.matchers == Flags.NONE) {
            DisplayBootstrap.logWarning(StringTable5.strings[545] + name);
            return false;
        }
        return true;
    }
    
    // Picks a candidate for the index, by cumulative weight when weights are set.
    public ResourceLocation select(final ResourceLocation base, final int index) {
        if (this.candidates == null || this.candidates.length == 0) {
            return base;
        }
        int selectedIndex = 0;
        if (this.altWeights != null) {
            // Takes the first entry whose running total exceeds the target. With cumulative
            // {2,6,9,12}, index 17 gives target 5 and picks entry 1. A zero-weight entry repeats
            // the previous total and so is never picked. If every weight was zero, no entry
            // exceeds 0 and entry 0 is used.
            final int target = index % this.totalWeight;
            for (int i = 0; i < this.cumulative.length; ++i) {
                if (this.cumulative[i] > target) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        else {
            // Without alternative weights the candidates rotate evenly with the index.
            selectedIndex = index % this.candidates.length;
        }
        return this.candidates[selectedIndex];
    }

    /**
     * The host's biome must be in biomes. If a node list and an owner are both present, the list's
     * answer on the owner's Y decides alone, and the name filter and matchers are skipped.
     */
    public boolean accepts(final Host host) {
        if (!ArrayUtils2.containsObject(host.biome, this.biomes)) {
            return false;
        }
        if (this.hasher != null && host.owner != null) {
            return this.hasher.containsNode(host.owner.getY());
        }
        if (this.classFilter != null) {
            // An unnamed host is tested as a null name.
            String name = null;
            if (host.hasName()) {
                name = host.getName();
            }
            if (!this.classFilter.matches(name)) {
                return false;
            }
        }
        // Any non-null matchers array rejects hosts that are ResolvedEntry instances.
        if (this.matchers != null && host instanceof ResolvedEntry) {
            return false;
        }
        return true;
    }
}

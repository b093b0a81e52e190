package unnamed;

public interface Mapper {
    /**
     * Converts a whole batch of providers in one call into an array of results.
     */
    TransformResult[] transform(final ValueProvider[] providers);
}

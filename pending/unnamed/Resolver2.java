package unnamed;

/**
 * Resolves an item stack to a resource path.
 */
public interface Resolver2
{
	/**
	 * @param stack the item stack to resolve
	 * @return the resolved path
	 */
    public ResourcePath resolve(final EffectInstance stack);
}

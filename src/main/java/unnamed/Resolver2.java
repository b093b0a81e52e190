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
    public ResourceLocation2 resolve(final EffectInstance stack);
}

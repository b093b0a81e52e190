package unnamed;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.Set;

/**
 * A source of {@link ResourceSource} resources.
 */
public interface Resolver {

	public abstract List findAll(ResourceLocation location) throws FileNotFoundException;

	public abstract ResourceSource lookupOrCreate(ResourceLocation resourceName, boolean addSuffix);

	public abstract Set getKeys();

	public default ResourceSource lookup(ResourceLocation resourceName)
	{
		// Delegates with addSuffix evaluated to false.
		return this.lookupOrCreate(resourceName, (0x81 & 0x1840) != 0);
	}

	/** lookup under the name the resource URL connection calls it by. */
	public default ResourceSource resolve(ResourceLocation resourceName)
	{
		return this.lookup(resourceName);
	}
}

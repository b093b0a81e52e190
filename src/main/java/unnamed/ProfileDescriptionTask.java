/*
 * A Callable that returns text giving the size of the owning Container's element list, a fixed
 * string, then the list's own toString.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ProfileDescriptionTask implements Callable
{
	public Container owner;
	public ParticleApi sourceState;
	public DataStorage resultState;
	public Ball textState;

	public ProfileDescriptionTask(Container owner)
	{
		this.owner = owner;
	}

	public String describe()
	{
		return Container.getElements(this.owner).size() + ChatStrings.strings[855] + Container.getElements(this.owner).toString();
	}

	@Override
	public Object call()
	{
		return this.describe();
	}
}

package unnamed;

import java.util.concurrent.Callable;

public class ClassNameCallable implements Callable
{
	public Entity2 entity;
	public ParticleApi mover;
	public TaskHolder taskHolder;

	public ClassNameCallable(ParticleApi client)
	{
		this.mover = client;
	}

	/**
	 * There is no fallback here: a null current screen makes call throw.
	 */
	public String describe()
	{
		return this.mover.currentScreen.getClass().getCanonicalName();
	}

	@Override
	public Object call()
	{
		return this.describe();
	}
}

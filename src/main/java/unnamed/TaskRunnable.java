/*
 * Runs by calling execute on the entity held by the given scheduler, so both must be non-null by
 * the time run is called.
 */
package unnamed;

public class TaskRunnable implements Runnable
{
	public NamedEntry4 scheduler;
	public NavigatorX navigator;
	public ServerAddress2 entity2;
	public Pathfinder pathfinder;
	public Transport entity;

	public TaskRunnable(NamedEntry4 parTool)
	{
		scheduler = parTool;
	}

	@Override
	public void run()
	{
		scheduler.entity.execute();
	}
}

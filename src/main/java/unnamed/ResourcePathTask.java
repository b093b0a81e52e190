/*
 * A Callable whose call returns describe(): the path's name, then a separator string from
 * ErrorMessages.STRINGS, then the path's path.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ResourcePathTask implements Callable
{
	public TaskContext world;
	
	public ResourcePath path;
	
	public TaskTarget entity;

	@Override
	public Object call()
	{
	    return describe();
	}

	public ResourcePathTask(TaskContext world, ResourcePath path)
	{
	     this.world = world;
	     this.path = path;
	}

	public String describe()
	{
	     return path.getName() + ErrorMessages.STRINGS[0x3F7 & ~0x2C0A] + path.getPath();
	}
}

/*
 * A named thread whose run calls the static Mover.runLoop, on the new thread once start is called.
 */
package unnamed;

public class WorkerThread extends Thread
{
	
	public CoordinateFormatCall holder;
	
	@Override
	public void run()
	{
		Mover.runLoop();
	}
	
	public WorkerThread(String name)
	{
		super(name);
	}
}

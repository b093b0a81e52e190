/*
 * A named thread that keeps sleeping in a loop while particleApi.running stays true.
 */
package unnamed;

public class PollThread extends Thread
{
	public ThreadOwner owner;
	public ServiceRegistry registry;
	public ParticleApi particleApi;
	public PollTimer timer;

	public PollThread(ParticleApi service, String name)
	{
		super(name);
		particleApi = service;
	}

	@Override
	public void run()
	{
		while (particleApi.running)
		{
			try
			{
				// Interrupts are swallowed, so the loop ends only once running is seen false after
				// a sleep returns.
				Thread.sleep(0xfe509ab8ffffffffL & 0x7fffffffL);
			}
			catch (InterruptedException ignored)
			{
				;
			}
		}
	}
}

package unnamed;

/**
 * Hooks do nothing by default. Visibility follows isReady unless a subclass overrides it.
 */
public abstract class AbstractLevelTask
	{
		public Inventory2 parent;
		public int level;
		
		public void setLevel(int value)
		{
			level = value;
		}
		
		/** setLevel under the name some goals call it. */
		public void setFlags(int value)
		{
			setLevel(value);
		}
		
		public void onReset()
		{
			reset();
		}
		
		public void reset()
		{
			
		}
		
		public int getLevel()
		{
			return level;
		}
		
		/*
		 * The goals write these hooks under several names: each name hands on to the next, so the
		 * one a goal writes is reached. A goal that writes no start test never starts.
		 */
		public boolean isReady()
		{
			return shouldStart();
		}
		
		public boolean shouldStart()
		{
			return shouldExecute();
		}
		
		public boolean shouldExecute()
		{
			return false;
		}
		
		public boolean isVisible()
		{
			return shouldContinue();
		}
		
		public boolean shouldContinue()
		{
			return isDone();
		}
		
		public boolean isDone()
		{
			return isReady();
		}
		
		public void onUpdate()
		{
		    tick();
		}
		
		public void tick()
		{
			start();
		}
		
		public void start()
		{
			
		}
		
		public boolean isEnabled()
		{
			return true;
		}
		
		public void onRelease()
		{
			stop();
		}
		
		/** The start hook under the name the avoiding goal writes it by (it sets the path there). */
		public void stop()
		{
			
		}
	}

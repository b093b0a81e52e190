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
		
		public void onReset()
		{
			
		}
		
		public int getLevel()
		{
			return level;
		}
		
		public abstract boolean isReady();
		
		public boolean isVisible()
		{
			return isReady();
		}
		
		public void onUpdate()
		{
		    
		}
		
		public boolean isEnabled()
		{
			return true;
		}
		
		public void onRelease()
		{
			
		}
	}

/*
 * Builds a table from each ActionType ordinal to a fixed case number, filled once in the static
 * initializer; any slot not assigned there stays zero.
 */
package unnamed;

public class ActionOrdinalMap
{
	// Maps each ActionType ordinal to its case index.
	public static int[] ordinals = new int[ActionType.values().length];
	public ActionDispatcher owner;

	static
	{
		// Each assignment has its own NoSuchFieldError guard, so a missing constant skips only its
		// own slot.
		try
		{
			ordinals[ActionType.IDLE.ordinal()] = 16993 & 1043;
		}
		catch (NoSuchFieldError ignored)
		{
			;
		}

		try
		{
			ordinals[ActionType.ACTIVE.ordinal()] = 20738 & ~32045;
		}
		catch (NoSuchFieldError ignored)
		{
			;
		}

		try
		{
			ordinals[ActionType.PAUSED.ordinal()] = 4455 & ~32612;
		}
		catch (NoSuchFieldError ignored)
		{
			;
		}

		try
		{
			ordinals[ActionType.STOPPED.ordinal()] = ~31867 & 9223;
		}
		catch (NoSuchFieldError ignored)
		{
			;
		}
	}
}

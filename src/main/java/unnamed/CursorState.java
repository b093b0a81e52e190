package unnamed;

public class CursorState extends DimensionedBuilder
{
	public double cursorX;
	public double cursorY;
	public Vector3 cursorPosition;
	public StringValidityPredicate cursorStyle;
	
	/**
	 * y comes first, then x. Swapped arguments at call sites transpose the cursor.
	 */
	public CursorState setCursor(final int y, final int x)
	{
		cursorY = y;
		cursorX = x;
		
		return this;
	}
	
	/**
	 * Each call replaces the position with a new Vector3 instead of changing the old one.
	 */
	public CursorState setPosition(final double x, final double y, final double z)
	{
		this.cursorPosition = new Vector3(x, y, z);
		
		return this;
	}
	
	public double getCursorX()
	{
		return cursorX;
	}
	
	public Vector3 getCursorPosition()
	{
		return cursorPosition;
	}
	
	public double getCursorY()
	{
		return cursorY;
	}
}

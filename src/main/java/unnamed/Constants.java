/*
 * Holds static layout numbers; they are not final, so an assignment anywhere changes them for
 * every reader.
 */
package unnamed;

public class Constants {
	public static int PADDING = 8;
	public static int MAX_FLAGS = 63;
	public static int STEP = 1;
	public Mode renderer;
	public static int SCALE = 2;
	public static int ROW_HEIGHT = 16;
	public static int COLUMN_WIDTH = 32;
	public ExtendedState layout;
	public static int BORDER = 4;
	public WhitelistCommand colors;
	
	
}

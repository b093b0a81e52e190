/*
 * Grabs and releases the LWJGL mouse and stores its movement in deltaX and deltaY.
 */
package unnamed;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

public class MouseHelper
{
	public ConsoleCommand command;
	public ItemList items;
	public int deltaY;
	public int deltaX;
	public SpawnFeature spawnFeature;
	public SpawnCondition spawnRule;

	public void grabMouse()
	{
		Mouse.setGrabbed((12309 & 2121) != 0);
		deltaX = 18720 & 1552;
		deltaY = 1024 & 6928;
	}

	public void ungrabMouse()
	{
		// Moves the cursor to a point derived from the display size before releasing the grab.
		Mouse.setCursorPosition(Display.getWidth() / (3106 & 8922), Display.getHeight() / (~32364 & 1546));
		Mouse.setGrabbed((87 & 512) != 0);
	}

	public void readDeltas()
	{
		// LWJGL reports movement since the previous call, so each call consumes the pending
		// deltas.
		deltaX = Mouse.getDX();
		deltaY = Mouse.getDY();
	}
}

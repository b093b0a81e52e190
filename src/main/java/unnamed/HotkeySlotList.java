/*
 * Draws up to eight slot widgets and lets the user pick one label, which goes to the canBePushed
 * consumer. A pick happens when onHover finds the pointer over a widget, when a number key is
 * pressed while the toggle key is held, or when initComponents sees the toggle key released. Each
 * initComponents call also advances the fade counter that drawSlots reads. When onHoldAction is
 * set, onHover starts a hold timer if the pointer is over no slot. drawSlots then draws a progress
 * arc from that timer, initComponents runs the action once the hold passes 250 ms, and
 * renderContent clears the timer.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class HotkeySlotList extends AbstractScreen
{

	public PlayerModelAnimator keyMapper;
	public IterableArrays cursorRenderer;
	public StackProgress layout;
	/**
	 * Key that must stay down for number-key picks and hold actions; once it is up, initComponents
	 * makes the final pick.
	 */
	public int toggleKey;
	public static int clickDelayMillis = 250;
	/**
	 * Eight labels (0x3108 & 0x648 is 8), filled in list order by the constructor; entries past
	 * the list's size stay null and are passed on as null if picked.
	 */
	public ImageLabel[] slots = new ImageLabel[0x3108 & 0x648];
	/**
	 * Milliseconds from System.nanoTime when a hold began, or null when none is running; only
	 * differences of it mean anything, since nanoTime has no fixed origin.
	 */
	public Long hoverStartMillis;
	public KeyboardHandler keyboardHandler;
	/**
	 * Starts at 0 (the mask clears every bit) and rises by 1 per initComponents call.
	 */
	public int scrollOffset = 0x1455 & ~0x1fff;
	/**
	 * Receives the picked label; while it is null, no pick is made and onHover never starts the
	 * hold timer.
	 */
	public Consumer canBePushed;
	public Runnable onHoldAction;
	/** Set by the lists built on this screen; they start visible. */
	public boolean visible;
	/**
	 * Eight widgets (0xAAB8 & 0x108 is 8), one per slot index, so the loops here index slots and
	 * slotWidgets together.
	 */
	public ClickableSlotWidget[] slotWidgets = new ClickableSlotWidget[0xAAB8 & 0x108];
	public static ResourceLocation defaultIcon = new ResourceLocation(
			HotkeySlotStrings.strings[0x21f4 & 0x4fb7]);
	public ChunkGenerator3 tooltip;
	public static int slotsPerPage = 8;
	public TooltipRenderer tooltipRenderer;

	@Override
	public void onHover(float mouseX, float mouseY, int unused)
	{
		if (canBePushed != null)
		{
			for (int index = 0x5625
					& ~0x77f7; index < slotWidgets.length; index++)
			{
				ClickableSlotWidget slotWidget = slotWidgets[index];
				ImageLabel label = slots[index];
				// The first widget under the pointer wins, and the return skips the hold timer.
				if (slotWidget.isMouseOver(mouseX, mouseY))
				{
					canBePushed.accept(label);
					sendPeriodicUpdate();
					EventManager.fire(null);
					return;
				}

			}
			// Pointer over no slot: start timing a hold.
			if (onHoldAction != null)
			{
				hoverStartMillis = TimeUnit.NANOSECONDS
						.toMillis(System.nanoTime());
			}
		}

	}

	@Override
	public void onShow()
	{
	}

	@Override
	public List getChildren2()
	{
		return Collections.emptyList();
	}

	@Override
	public void drawSlots(float mouseX, float mouseY)
	{

		ScaleCalculator rect = AbstractScreen.getAnimationProgress();
		int width = rect.getWindowWidth();
		int height = rect.getWindowHeight();

		ClickableSlotWidget[] widgets = slotWidgets;
		int length = widgets.length;
		for (int index = 0
				* (0x524 & ~0x37ee); index < length; index++)
		{
			ClickableSlotWidget widget = widgets[index];
			if (widget != null)
			{
				// The last argument, (0x203 & 0x91d) != 0, is true because both constants share
				// bit 0.
				widget.onHover(mouseX, mouseY,
						(0x203 & 0x91d) != 0);
			}
		}

		// fade in over the first ticks after opening
		float threshold = 0.13265306F * 75.38462F;
		// threshold is 0.13265306 × 75.38462 ≈ 10, so alpha climbs by 0.1 per initComponents call:
		// after 4 calls it is 0.4, and from 10 calls on it is 1.
		float alpha = scrollOffset >= threshold ? 1.0F
				: scrollOffset / threshold;

		GL11.glPushMatrix();

		GL11.glColor4f(1.0F * 1, 1.0F * 1, 1.0F * 1, 1.0F * alpha);

		if (onHoldAction != null)
		{
			// Offsets of -5 and -8 are half of the 10 by 16 size, so the icon is centred on the
			// screen.
			this.drawTextureFrame(defaultIcon,
					getScaledWidthOverride() / 2.0F
							+ 0.1764706F * -28.333332F,
					getScaledHeightOverride() / 2.0F
							+ 2.6052632F * -3.070707F,
					10.0F * 1.0F,
					10.0F * 1.6F);

		}

		// Black at 0.9130435 × 0.54761904 ≈ 0.5 opacity, times the fade alpha.
		GL11.glColor4f(0.0F
				* (0x12200 % 0xe90c), 0.0F
						* (0x134a4 % 76884), 0.0F
								* (0xc70a % 117527), 0.9130435F
										* 0.54761904F * alpha);

		// Both arcs are centred on the window centre in GUI units; their numeric arguments
		// evaluate to 90, 88, 100, 100, 100 here and 20, 18, 100, 100, 100 below.
		AbstractScreen.drawPartialArc(width
				/ 2.0F
				/ getGuiScaleFactor(), height/ 2.0F
						/ getGuiScaleFactor(),
				54.54545454545455 * 1.65,
				74.55555555555556 * 1.180327868852459,
				1.6666666666666667 * 60.0,
				0x64 & 0xc64,
				164.8148148148148 * 0.6067415730337079);
		AbstractScreen.drawPartialArc(width
				/ 2.0F
				/ getGuiScaleFactor(), height/ 2.0F
						/ getGuiScaleFactor(),
				0.11428571428571428 * 175.0,
				1.7272727272727273 * 10.421052631578947,
				38.63636363636363 * 2.588235294117647,
				0x406c & ~0x641a,
				0.7575757575757576 * 132.0);

		if (hoverStartMillis != null)
		{
			// White at 0.8 × alpha. The long mask evaluates to 250, so the last argument is the
			// hold time capped at 250 ms, and the argument before it is also 250 (0x8fe & 0x15fa);
			// 100 ms into a hold gives 100 of 250.
			GL11.glColor4f(1.0F, 1.0F, 1.0F,
					1.1428572F * 0.7F * alpha);
			AbstractScreen.drawPartialArc(width
					/ 2.0F
					/ getGuiScaleFactor(), height/ 2.0F
							/ getGuiScaleFactor(),
					1.297872340425532 * 15.40983606557377,
					3.9166666666666665 * 4.595744680851064,
					67.9090909090909 * 0.927710843373494,
					0x8fe & 0x15fa,
					Math.min(
							0x1cedbd440b0920fbL
									& 0xe31242bbc02010feL,
							TimeUnit.NANOSECONDS.toMillis(
									System.nanoTime())
									- hoverStartMillis.longValue()));
		}

		GL11.glPopMatrix();
	}

	@Override
	public void onLayoutComplete()
	{
	}

	@Override
	public void renderContent(float x, float y, int z)
	{
		// Clearing the start hides the progress arc and keeps initComponents from running
		// onHoldAction until onHover starts a new hold.
		hoverStartMillis = null;
	}

	@Override
	public void onReset()
	{
	}

	@Override
	public void keyTyped2(char unused, int keyCode)
	{
		// while the toggle key is held, the number keys 1-8 pick a slot
		if (Keyboard.isKeyDown(toggleKey))
		{
			try
			{

				// LWJGL names digit keys "1", "2" and so on; other names throw
				// NumberFormatException, which is swallowed so those keys do nothing.
				int parseInt = Integer.parseInt(Keyboard.getKeyName(keyCode));
				// Bounds evaluate to 1 and 8 and the subtracted offset to 1, so key 1 picks
				// slots[0] and key 8 slots[7].
				if (canBePushed != null && parseInt >= (0x100b & ~0x735e)
						&& parseInt <= (~0x4e67 & 0x4648))
				{
					canBePushed.accept(
							slots[parseInt - (~0x71ba & 0x6101)]);
					sendPeriodicUpdate();
					EventManager.fire(null);
				}
			}
			catch (NumberFormatException e)
			{
			}

		}
	}

	public HotkeySlotList(int toggleKey, List list)
	{
		Preconditions.checkNotNull(list, LookupStrings.strings[0x2afe & 0x3f6]);
		// Evaluates to list.size() <= 8, so a list of more than eight labels throws
		// IllegalArgumentException before the fixed arrays are filled.
		Preconditions.checkArgument(
				list.size() <= (0x600b & 0x111c)
						? (0x8d & 0x3371) != 0
						: (0x5010 & 0x62c) != 0,
				HotkeySlotStrings.strings[0x1bf & 0xbf3]);
		for (int index = ~0x70cd
				& 0x4004; index < list.size(); index++)
		{
			slots[index] = (ImageLabel) list.get(index);
		}
		for (int index = 0x5e08
				& 0x2003; index < slotWidgets.length; index++)
		{

			ImageLabel label = null;
			if (index < list.size())
			{
				label = (ImageLabel) list.get(index);
			}
			// A list of 3 gives labels to widgets 0-2 and null to widgets 3-7.
			slotWidgets[index] = new ClickableSlotWidget(this, index, label);

		}

		this.toggleKey = toggleKey;
	}

	@Override
	public void initComponents()
	{

		// Adds 1 (0x181f & 0x23a1) to the fade counter.
		scrollOffset += 0x181f & 0x23a1;

		// releasing the toggle key picks the slot under the mouse and closes the screen;
		// holding it runs the hold action once the press has lasted long enough
		if (!Keyboard.isKeyDown(toggleKey))
		{
			if (canBePushed != null)
			{
				for (int index = 0x5102
						& 0x620; index < slotWidgets.length; index++)
				{
					ClickableSlotWidget slotWidget = slotWidgets[index];
					ImageLabel label = slots[index];
					ScaleCalculator rect = AbstractScreen.getAnimationProgress();
					int width = rect.getWindowWidth();
					int height = rect.getWindowHeight();
					// LWJGL reports display pixels with Y from the bottom, so X is scaled and Y
					// scaled and flipped, minus 1; a 1920-pixel display and 960-wide window turn
					// Mouse.getX() 600 into 300.
					int mouseX = Mouse.getX()
							* width
							/ EventManager.getClient().displayWidth;
					int mouseY = height - Mouse.getY()
							* height
							/ EventManager.getClient().displayHeight
							- (~0x53fa & 0x129);
					if (slotWidget.isMouseOver(
							mouseX / getGuiScaleFactor(),
							mouseY / getGuiScaleFactor()))
					{
						// Only the first widget under the pointer is picked; with none, the event
						// below still fires.
						canBePushed.accept(label);
						break;
					}
				}
			}
			EventManager.fire(null);
		}
		else if (this.onHoldAction != null && hoverStartMillis != null
				&& TimeUnit.NANOSECONDS.toMillis(
						System.nanoTime()) - hoverStartMillis > (0x40a1a5ffL
								& 0x250800faL))
		{
			// The mask evaluates to 250 ms; this branch leaves hoverStartMillis set, so each
			// further call past 250 ms runs the action again.
			onHoldAction.run();
		}

	}

	/** The layout width, as getScaledHeightOverride gives the height. */
	public float getScaledWidthOverride()
	{
		return this.getCurrentScale();
	}

	/** The tooltip of a slot's lines. */
	public void drawTextLines(List lines, int x, int y)
	{
		this.drawText(lines, x, y);
	}
}

/*
 * A screen that draws two centred lines: a main text, and a placeholder followed by a number.
 * addTag and addUsage set the main text and pass a table string to addName, which replaces the
 * placeholder and resets the number. setCount sets that number. Once y_ sets focused, render stops
 * drawing and clears mc's screen when mc reports no world.
 */
package unnamed;

public class EditableTextField extends BaseScreen implements Sink2
{
	public FontRenderer fontRenderer;
	
	public SlotData listener;
	public TextureRef textureRef;
	public String text = ChatStrings.strings[~0x79fa & 0x10d7];
	
	public boolean focused;
	public SoundRef soundRef;
	public String placeholder;
	public HoverState hoverState;
	
	public int cursorPosition;
	/** The screen's font, under the name the render step draws with. */
	public FontRenderer2 textRenderer = FontRenderer2.instance;

	/** Draws the screen's default background. */
	public void clearSlots()
	{
		this.drawDefaultBackground();
	}

	public EditableTextField()
	{
		placeholder = ChatStrings.strings[~0x3bea & 0x25];
	}

	@Override
	public void addTag(String value)
	{
		this.addUsage(value);
	}

	@Override
	public void addName(String name)
	{
		this.placeholder = name;
		// The mask works out to 0, so each new placeholder restarts the shown number at zero.
		this.setCount(0xe00 & ~0xee7);
	}

	@Override
	public void y_()
	{
		// 0x7241 & 3 is 1, so each call sets focused to true and never clears it.
		this.focused = (0x7241 & 3) != 0;
	}

	@Override
	public void setCount(int count)
	{
		this.cursorPosition = count;
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks)
	{
		if (this.focused)
		{
			if (!this.mc.hasWorld())
			{
				this.mc.setScreen((BaseScreen)null);
			}
		}
		else
		{
			this.clearSlots();
			// The divisor is 2, which centres the line horizontally. The y position works out to
			// 70.
			this.drawCenteredString(this.textRenderer, this.text, this.width / (0x863 & 0x4102), 0x4e & 0x6956, 0x1ffffff & 0xa6ffffff);
			// The second line is also centred on width / 2, at y 90, with the same colour mask
			// value 0xFFFFFF.
			this.drawCenteredString(this.textRenderer, this.placeholder + ChatStrings.strings[0x8dd & 0x273] + this.cursorPosition + ChatStrings.strings[0x251 & ~0x7c4c], this.width / (~0x587c & 0x802), 0xc7a & 0x625a, 0xaffffff & 0xe4ffffff);
			super.render(mouseX, mouseY, partialTicks);
		}
	}

	@Override
	public void addUsage(String name)
	{
		this.text = name;
		this.addName(TextStrings.strings[0x44ae & 0x2ae7]);
	}
}

/*
 * Shows a fixed text screen with a centered heading, eight lines of text and two buttons. initGui
 * rebuilds the buttons by id, and actionPerformed posts a ScreenOpenRequest for id 0 or calls
 * EventManager.fire for id 1. Key presses are ignored.
 */
package unnamed;

public class MenuScreen2 extends BaseScreen
{
	/** The screen's font, under the name its text lines use. */
	public FontRenderer2 ClientComponents = super.fontRenderer;

	public ArrayMapEntry fontRenderer;
	public ParticleApi client;
	public ResourceLocator resources;

	@Override
	public void drawScreen(final int mouseX, final int mouseY, final float partialTicks)
	{
		this.drawBackground();
		// Heading sits 40 pixels above a quarter of the height: with height 240, 240 / 4 - 60 + 20
		// = 20.
		this.drawCenteredText(ClientComponents, StringTable2.STRINGS[365], this.width / 2, this.height / 4 - 60 + 20, 16777215);
		// Text lines start at a quarter of the height, since -60 + 60 cancels, and step by 9
		// pixels with gaps left at offsets 9 and 45.
		this.drawText(ClientComponents, StringTable2.STRINGS[366], this.width / 2 - 140, this.height / 4 - 60 + 60 + 0, 10526880);
		this.drawText(ClientComponents, StringTable2.STRINGS[367], this.width / 2 - 140, this.height / 4 - 60 + 60 + 18, 10526880);
		this.drawText(ClientComponents, StringTable2.STRINGS[368], this.width / 2 - 140, this.height / 4 - 60 + 60 + 27, 10526880);
		this.drawText(ClientComponents, StringTable2.STRINGS[369], this.width / 2 - 140, this.height / 4 - 60 + 60 + 36, 10526880);
		this.drawText(ClientComponents, StringTable2.STRINGS[370], this.width / 2 - 140, this.height / 4 - 60 + 60 + 54, 10526880);
		this.drawText(ClientComponents, StringTable2.STRINGS[371], this.width / 2 - 140, this.height / 4 - 60 + 60 + 63, 10526880);
		this.drawText(ClientComponents, StringTable2.STRINGS[372], this.width / 2 - 140, this.height / 4 - 60 + 60 + 72, 10526880);
		this.drawText(ClientComponents, StringTable2.STRINGS[373], this.width / 2 - 140, this.height / 4 - 60 + 60 + 81, 10526880);
		// Called after the text, so whatever the base screen draws ends up on top of it.
		super.drawScreen(mouseX, mouseY, partialTicks);
	}


	/**
	 * Left empty so typed keys have no effect on this screen.
	 */
	@Override
	public void keyTyped(final char typedChar, final int keyCode)
	{
	}


	@Override
	public void actionPerformed(final GuiButton button)
	{
		// The branch is chosen by button.id. Only 0 and 1 act; any other value does nothing.
		if (button.id == 0)
		{
			EventManager.post(new ScreenOpenRequest());
		}
		else if (button.id == 1)
		{
			EventManager.fire();
		}
	}


	@Override
	public void initGui()
	{
		// Cleared first so repeated initGui calls do not leave duplicate buttons.
		this.buttons.clear();
		this.buttons.add(new GuiButton(0, this.width / 2 - 155, this.height / 4 + 120 + 12, TextHelper.format(StringTable2.STRINGS[364], new Object[0])));
		// Placed 160 pixels right of the first button, on the same row at a quarter of the height
		// plus 132.
		this.buttons.add(new GuiButton(1, this.width / 2 - 155 + 160, this.height / 4 + 120 + 12, TextHelper.format(ClientStrings.STRINGS[132], new Object[0])));
	}
}

/*
 * Builds a menu screen with two text buttons and a toggle switch centred on the screen, and draws
 * two pairs of text lines just above the centre. The constructor creates, registers and wires the
 * widgets, so initWidgets only repositions widgets that already exist. Clicks post PlayClickEvent
 * or DoneClickEvent carrying this screen, and key codes go to the module menu and the process
 * list.
 */
package unnamed;

public class MainMenuScreen extends AbstractScreen {
	
	public TextLabel doneButton;
	public OptionsButton optionsButton;
	public TitleLabel titleLabel;
	public ToggleSwitch toggleSwitch;
	public LayoutPanel layoutPanel;
	public TextLabel playButton;
	public ExitButton exitButton;
	public ScrollBar scrollBar;

	@Override
	public void initWidgets() {
		super.initWidgets();
		
		float buttonWidth = 200f;
		float buttonHeight = 17f;
		
		// Left edge that centres the 200-wide buttons: on a 400-wide screen this is 200 - 100 =
		// 100.
		float startX = getScreenWidth() / 2f - (buttonWidth / 2f);
		
		playButton.setBounds(startX, getScreenHeight() / 2f, buttonWidth, buttonHeight);
		
		// Sits 23 below the play button, leaving a 6-unit gap under its 17-unit height.
		doneButton.setBounds(startX, getScreenHeight() / 2f + 23f, buttonWidth, buttonHeight);
		
		float switchSize = 64f;
		
		float switchX = getScreenWidth() / 2f;
		// Puts the switch's top 96 units (64 × 1.5) above the vertical centre, so it sits above
		// both buttons.
		float switchY = getScreenHeight() / 2f - (switchSize * 1.5f);
		
		toggleSwitch.setBounds((switchX - switchSize / 2f), switchY, switchSize, 58.5f);
	}
	
	@Override
	public void drawScreen(float mouseX, float mouseY) {
		super.drawScreen(mouseX, mouseY);
		
		String missionText = FactorStrings.strings[0x65 & 0xd5d];
		float sw = FontRenderer.fontRenderer.getWidth(missionText);
		
		// Each pair is drawn one unit lower in another colour first, then at -28 with all colour
		// bits set on top, giving an offset copy behind it. This pair ends 2 units left of centre.
		FontRenderer.fontRenderer.drawString(missionText, getScreenWidth() / 2f - sw - 2f, getScreenHeight() / 2f - 27f, 0x3e5a00e0 & 0x3b214c18);
		FontRenderer.fontRenderer.drawString(missionText, getScreenWidth() / 2f - sw - 2f, getScreenHeight() / 2f - 28f, ~0 & ~0);
		
		// This pair starts 2 units right of centre, so the two pairs flank the midpoint.
		FontRenderer.fontRenderer.drawString(FactorStrings.strings[0x5066 & ~0x7438], getScreenWidth() / 2f + 2f, getScreenHeight() / 2f - 27f, 0x3a9b4004 & 0xbb040471);
		FontRenderer.fontRenderer.drawString(FactorStrings.strings[~0x7d18 & 0x4e], getScreenWidth() / 2f + 2f, getScreenHeight() / 2f - 28f, ~0 & ~0);
	}
	
	public MainMenuScreen() {
		widgets.add(playButton = new TextLabel(null, LookupStrings.strings[0x9c8 & 0x21e8]));
		widgets.add(doneButton = new TextLabel(null, LookupStrings.strings[0xdcd & ~0x3c34]));
		widgets.add(toggleSwitch = new ToggleSwitch(null, (0x162b & 0x815) != 0, (0x124d & 0x2001) != 0));
		
		playButton.setClickListener(this::onPlayClicked);
		doneButton.setClickListener((x, y, b) -> { EventManager.post(new DoneClickEvent(this)); return (0x7b6aa30a & 0x2fc75206) != 0;});
	}

	/** The mod menu's key opens the mod menu from the title screen too. */
	@Override
	public void onKey(char typedChar, int keyCode) {
		// The key code goes to both handlers, and typedChar is not used.
		ClientModules.getInstance().getModules().openMenuOnKey(keyCode);
		ProcessList.openOnKey(keyCode);
	}

	public boolean onPlayClicked(float x, float y, int buttonID) {
		EventManager.post(new PlayClickEvent(this));
		return (0x5155 & 0x392ca5b6) != 0;
	}
}

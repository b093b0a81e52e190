/*
 * Confirmation screen with three buttons whose texts depend on the singlePlayer flag. Any button
 * press reports back to the parent callback with the stored id, and only button 0 counts as true.
 * Button 2 first copies the title to the system clipboard, and a line of warning text is drawn
 * until disable() is called.
 */
package unnamed;

public class ItemPanel extends Base {

	public String name;
	public String label;
	public String tooltip;
	public boolean enabled;
	public PanelIcon icon;
	public PanelLayout layout;
	/** The texts of the open (yes) and cancel (no) buttons. */
	public String description;
	public String caption;
	public FontRenderer2 ClientComponents = this.fontRenderer;
	/** Where the answer goes, and the id it goes with. */
	public FlagCallback scratchVector;
	public int callbackId;
	
	/**
	 * playTime goes to the superclass and is also kept as callbackId, so every answer carries it
	 * back; title is kept in name, and that is what button 2 copies.
	 */
	public ItemPanel(FlagCallback parent, String title, int playTime, boolean singlePlayer) {
		super(parent, LocalizationHolder.format(singlePlayer ? ClientStrings.STRINGS[893] : ClientStrings.STRINGS[894], new Object[0]), title, playTime);
		this.scratchVector = parent;
		this.callbackId = playTime;
		enabled = true;
		description = LocalizationHolder.format(singlePlayer ? ClientStrings.STRINGS[895] : ClientStrings.STRINGS[896], new Object[0]);
		caption = LocalizationHolder.format(singlePlayer ? ClientStrings.STRINGS[421] : ClientStrings.STRINGS[897], new Object[0]);
		label = LocalizationHolder.format(ClientStrings.STRINGS[898], new Object[0]);
		tooltip = LocalizationHolder.format(ClientStrings.STRINGS[899], new Object[0]);
		name = title;
	}

	@Override
	public void init() {
		super.init();
		ButtonList.clear();
		// All three buttons are 100 wide at x offsets -155, -50 and +55 from the centre, which
		// leaves 5-pixel gaps. The ids are 0 (left), 2 (middle) and 1 (right).
		ButtonList.add(new GuiButton(0, width / 2 - 155 + 0, height / 6 + 96, 100, 20, description));
		ButtonList.add(new GuiButton(2, width / 2 - 50, height / 6 + 96, 100, 20, label));
		ButtonList.add(new GuiButton(1, width / 2 - 50 + 105, height / 6 + 96, 100, 20, caption));
	}
	
	@Override
	public void renderDescription(int mouseX, int mouseY, float partialTicks) {
		super.renderDescription(mouseX, mouseY, partialTicks);
		if(enabled) {
			// Drawn at a fixed y of 110 in a pale red colour.
			drawCenteredText(ClientComponents, tooltip, width / 2, 110, 0xffcccc);
		}
	}
	
	public void onPress() {
		setLocation(name);
	}
	
	@Override
	public void handleButton(GuiButton button) {
		// Button 2 copies the title and then still reaches the callback below, which is sent false
		// because only id 0 maps to true.
		if(button.id == 2) {
			onPress();
		}
		scratchVector.onUpdate(button.id == 0 ? true : false, callbackId);
	}
	
	/** Copies the text (the link) to the system clipboard. */
	public void setLocation(String text) {
		try {
			java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.StringSelection(text), null);
		} catch (Exception e) {
			// no clipboard on this machine
		}
	}

	public void disable() {
		enabled = false;
	}

}

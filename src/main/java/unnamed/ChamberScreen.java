/*
 * Screen that keeps a client connection alive while it is shown, adds two buttons after a delay,
 * and lets the player leave through one of them. Each update advances a tick counter, adds the
 * buttons once, and periodically sends a packet through the held PlayerConnection. Clicking either
 * button first closes any open network handler and then opens the screen tied to that button's id.
 */
package unnamed;

public class ChamberScreen extends BaseScreen {
	public int tickCount;
	public ButtonList buttons;
	public long startTime = System.currentTimeMillis();
	/**
	 * Connection the periodic packets go through; when null, update does nothing beyond counting
	 * ticks.
	 */
	public PlayerConnection clientState;

	@Override
	public void update() {
		this.tickCount += 0x33 & 0x2505;
		// Without a connection the screen never gains its buttons and sends nothing.
		if (this.clientState == null) {
			return;
		}

		// the buttons appear once three seconds have passed
		if (System.currentTimeMillis() - this.startTime >= (0x12042bb8L & 0xa145ed85a0124ff8L) && this.buttonList.isEmpty()) {
			this.buttonList.add(new GuiButton(0x4001 & ~0x57be, this.width / (0x6142 & ~0x776d) - (0x2464 & 0x1e5), this.height / (0x4036 & 0x140c) + (~0x7307 & 0x7278) + (~0x37c0 & 0x33a4), 0x1463 & ~0x160c, 0x1094 & ~0x76c8, TerrainScreenStrings.KEYS[~0x6cb2 & 0x787]));
			this.buttonList.add(new GuiButton(0x4092 & 0x82b, this.width / (0x3132 & 0x444a) + (~0x67ec & 0x32a), this.height / (0x3a87 & 0x404) + (0x32fa & 0x7c) + (~0x7bd1 & 0x12a5), ~0x2e9c & 0x6b, 0x654 & 0x2115, JsonKeys.KEYS[0x424e & ~0x74b1]));
		}

		// Because tickCount grows by a fixed step, this sends one packet every fixed number of
		// updates.
		if (this.tickCount % (0x7a1c & ~0x7fca) == 0) {
			this.clientState.sendPacket(new IntNode(0));
		}
	}

	@Override
	public void clearButtons() {
		this.buttonList.clear();
	}

	@Override
	public boolean isPaused() {
		return (~0x1ff1 & 0x620) != 0;
	}

	@Override
	public void onButton(GuiButton button) {
		// The world and its handler are torn down before either new screen opens, whichever button
		// was pressed.
		if (this.client.getWorld() != null && this.client.networkHandler != null) {
			this.client.networkHandler.close();
			this.client.setContainer((Container) null);
		}

		// Both id checks run independently, so a button matching neither id only performs the
		// teardown above.
		if (button.id == (0x1953 & ~0x79da)) {
			this.client.setScreen(new NetworkClient(this, this.client, this.client.lastScreen));
		}

		if (button.id == (0x210a & ~0x6fad)) {
			this.client.setScreen(new PendingScreen(new ScreenOpenRequest()));
		}
	}

	public ChamberScreen(PlayerConnection clientState) {
		this.clientState = clientState;
	}

	/**
	 * Left empty, so every key press is ignored while this screen is open.
	 */
	@Override
	public void keyTyped(char typedChar, int keyCode) {
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		this.pushState(0x802 & 0x4311);
		// The heading is drawn before super.render, so the base screen's drawing goes on top of
		// it.
		this.drawCenteredText(this.fontRenderer, LocalizationHolder.format(JsonKeys.KEYS[0x324f & 0x424f], new Object[0x6990 & 0x1043]), this.width / (0x2262 & ~0x3b79), this.height / (0x389b & 0x222) - (~0x6bc1 & 0x232), 0xffffff & 0xffffff);
		super.render(mouseX, mouseY, partialTicks);
	}
}

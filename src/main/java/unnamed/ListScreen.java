package unnamed;

/**
 * Screen with one button per kind.
 */
public class ListScreen extends BaseScreen {

	public static GameHost[] kinds;

	public IntArrayTag tag;
	public TooltipRenderer container;
	public String title;
	public GameOptions listener;
	public ScreenState state;
	public ScreenStyle style;

	/**
	 * Screen shown again when this one is closed.
	 */
	public BaseScreen parent;

	static {
		// This order fixes each kind's button position in the grid.
		kinds = new GameHost[7];
		int i = 0;
		kinds[i++] = GameHost.SMOOTH_FPS;
		kinds[i++] = GameHost.SMOOTH_WORLD;
		kinds[i++] = GameHost.FAST_RENDER;
		kinds[i++] = GameHost.FAST_MATH;
		kinds[i++] = GameHost.CHUNK_UPDATES;
		kinds[i++] = GameHost.DYNAMIC_UPDATES;
		kinds[i] = GameHost.LAZY_CHUNK_LOADING;
	}

	/**
	 * Init gui
	 */
	@Override
	public void init() {
		title = LocalizationHolder.format(JsonKeys.KEYS[399], new Object[0]);
		// Cleared first so that running init again does not duplicate buttons.
		buttons.clear();

		for (int i = 0; i < kinds.length; ++i) {
			GameHost kind = kinds[i];
			// two columns
			int x = width / 2 - 155 + i % 2 * 160;
			// Buttons are laid out two per row, 21 pixels apart. With width 320, i=0 sits at x=5
			// and i=1 at x=165, both on the first row.
			int y = height / 6 + 21 * (i / 2) - 12;
			if (!kind.isSlider()) {
				buttons.add(new ResourceHolder(kind.getId(), x, y, kind, listener.valueFor(kind)));
			} else {
				buttons.add(new Overlay(kind.getId(), x, y, kind));
			}
		}

		buttons.add(new GuiButton(200, width / 2 - 100, height / 6 + 168 + 11,
				LocalizationHolder.format(ClientStrings.STRINGS[245], new Object[0])));
	}

	/**
	 * Button pressed.
	 * @param i Element
	 */
	@Override
	public void onAction(GuiButton i) {
		if (i.visible) {
			if (i.id < 200 && i instanceof ModelPart) {
				listener.bindTexture(((ModelPart)i).getTexture(), 1);
				// The label is recomputed after bindTexture so that it reflects the call's effect.
				i.text = listener.labelFor(GameHost.fromIndex(i.id));
			}

			if (i.id == 200) {
				// The event manager is reset before the parent screen is reopened.
				EventManager.instance.reset();
				EventManager.open(parent);
			}
		}

	}

	/**
	 * Render element
	 * @param mouseX Mouse x
	 * @param mouseY Mouse y
	 * @param partialTicks Partial ticks
	 */
	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		drawBackground();
		drawCenteredString(fontRenderer, title, width / 2, 15, 0xFFFFFF);
		// The background and title are drawn before super.render so the buttons paint over them.
		// The container is drawn last.
		super.render(mouseX, mouseY, partialTicks);
		container.render(mouseX, mouseY, buttons);
	}

	/**
	 * Constructor
	 * @param parent Parent
	 * @param listener Listener
	 */
	public ListScreen(BaseScreen parent, GameOptions listener) {
		container = new TooltipRenderer(this, new TextArrayLoader());
		this.parent = parent;
		this.listener = listener;
	}

}

/*
 * Builds an options screen with two columns of nine option widgets, followed by a row of three
 * buttons. Each option is a cycling button or a slider, chosen per entry from its type. A click on
 * an option button moves its setting one step and redraws its label. Ids 210 and 211 switch the
 * client setting on or off, and 200 saves and returns to the parent screen. Every visible click
 * ends by calling resize with a new Resolution.
 */
package unnamed;

public class ScreenController extends BaseScreen {
	public BaseScreen parent;
	public ClientContext context;
	public GameOptions tracker;
	public String title;
	public ScreenState state;

	public static GameHost[] entryTypes = new GameHost[] {
			GameHost.ROW_1_LEFT,
			GameHost.ROW_1_RIGHT,
			GameHost.ROW_2_LEFT,
			GameHost.ROW_2_RIGHT,
			GameHost.ROW_3_LEFT,
			GameHost.ROW_3_RIGHT,
			GameHost.ROW_4_LEFT,
			GameHost.ROW_4_RIGHT,
			GameHost.ROW_5_LEFT,
			GameHost.ROW_5_RIGHT,
			GameHost.ROW_6_LEFT,
			GameHost.ROW_6_RIGHT,
			GameHost.ROW_7_LEFT,
			GameHost.ROW_7_RIGHT,
			GameHost.ROW_8_LEFT,
			GameHost.ROW_8_RIGHT,
			GameHost.ROW_9_LEFT,
			GameHost.ROW_9_RIGHT };

	@Override
	public void handleEvent(GuiButton event) {
		if (event.visible) {
			// Ids below 200 are the option widgets, and only the cycling kind can be stepped here.
			if (event.id < 200 && event instanceof ModelPart) {
				tracker.update(((ModelPart) event).getTexture(), 1);
				event.text = tracker.getLabel(
						GameHost.byId(event.id));
			}

			if (event.id == 200) {
				client.settings.save();
				client.displayScreen(parent);
			}

			if ( event.id == 210) {
				client.settings.setEnabled(true);
			}


			if (event.id == 211) {
				client.settings.setEnabled(false);
			}

			// This also runs after id 200, when the parent screen is already showing.
			Resolution calc = new Resolution(client);
			resize(client, calc.getWidth(),
					calc.getHeight());
		}
	}

	public ScreenController(BaseScreen parent, GameOptions tracker) {
		this.parent = parent;
		this.tracker = tracker;

	}

	@Override
	public void buildEntries() {
		title = TextHelper.format(ScreenStrings.strings[919], new Object[0]);

		widgets.clear();

		// two columns of options, 21 pixels per row
		for (int i = 0; i < entryTypes.length; i++) {
			GameHost type = entryTypes[i];
			// Example: i = 3 gives x = width/2 + 5 (right column) and y = height/6 + 9 (second
			// row).
			int x = (width / 2) - 155 + (i % 2) * 160;
			int y = (height / 6) + 21 * (i / 2) - 12;

			if (!type.isSlider()) {
				widgets
						.add(new ModelPart(type.getId(), x, y, type,
								tracker
								.getLabel(type)));
			} else {
				widgets.add(new SliderWidget(type.getId(), x, y, type));
			}
		}

		// The 18 entries fill rows ending at height/6 + 156, so the button row at height/6 + 179
		// sits below the last one.
		widgets.add(new GuiButton(210, (width / 2) - 155,
				(height / 6) + 168 + 11, 70, 20, TextHelper.translate(ScreenStrings.strings[920])));
		widgets.add(new GuiButton(211, (width / 2) - 155 + 80,
				(height / 6) + 168 + 11, 70, 20, TextHelper.translate(ScreenStrings.strings[921])));
		widgets.add(new GuiButton(200, (width / 2) + 5,
				(height / 6) + 168 + 11, TextHelper.format(CommonStrings.strings[245], new Object[0])));
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		// The background and title are drawn first so that super.render draws the widgets on top
		// of them.
		drawBackground();

		drawCenteredText(font, title, (width / 2), 15, 0xffffff);

		super.render(mouseX, mouseY, partialTicks);
	}

}

/*
 * A centred window with three parts: a list of entries built from Config2.getItems() on the left,
 * a scroll bar and small icon panel, and a swappable view on the right that is either a
 * FileBrowserPanel or a Hub. render recomputes all bounds and rebuilds the entry list on each
 * call. mouseClicked hands each click to the scroll bar, panel, entries, buttons and current view.
 * The main button toggles between selecting the hovered entry and resetting to a file browser,
 * updating client settings and Config2 as it goes. The listeners and render read window, which
 * only getWidgets assigns, so getWidgets must run before them.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FolderBrowserScreen extends AbstractScreen {

	public LabeledWidget window;
	public ScrollBar scrollBar = new ScrollBar(window);
	public TintedIconWidget panel;
	/**
	 * Raw list of InfoPanel, one per Config2 item; an entry's hovered flag doubles as the
	 * selection that the main button acts on.
	 */
	public List entries = new ArrayList<>();

	/**
	 * Right-hand view; it is replaced on each toggle and receives keys, init, activation and
	 * clicks.
	 */
	public AbstractWidget2 activeView;
	public LabelWidget2 button, openFolderButton;

	public static LabelWidget2 getOpenFolderButton(FolderBrowserScreen screen) {
		return screen.openFolderButton;
	}

	public FolderBrowserScreen() {
		super();

		panel = new TintedIconWidget(window, new TextureLocation(StringTable5.strings[0x171c & 0x2b38]));
		button = new LabelWidget2(null, StringTable2.strings[0x24f & 0x27f]);
		openFolderButton = new LabelWidget2(null, StringTable2.strings[0x1274 & ~0x18ae]);
		activeView = new FileBrowserPanel(null);

		panel.setClickListener((mouseX, mouseY, mouseButton) -> {
			GameServices.getServer().sendMessage(null);
			return true;
		});

		button.setClickListener((mouseX, mouseY, mouseButton) -> {
			if (!GameServices.getRegistry().getClient().getSettings().isEnabled())
				return false;

			// Without loaded config the click plays a sound, posts a message, sends a null message
			// to the server and reports itself unhandled.
			if (!Config2.loaded) {
				GameServices.getServer().soundPlayer.play(MessageStrings.strings[0x2ddb & 0x11c7], 1.0f, 1.0f);

				GameServices.getNetworkConfig().addMessage(new TextComponent2(
						ChatFormatting2.PART_A + ClientStrings.STRINGS[0x22ca & 0xcc]
								+ ChatFormatting2.PART_B + ClientStrings.STRINGS[0x3548 & 0x4932]
								+ ChatFormatting2.PART_A + ClientStrings.STRINGS[0x2cd9 & ~0x7f36]
								+ ChatFormatting2.PART_D + StringTable2.strings[0xb53 & ~0x79a8]));

				GameServices.getServer().sendMessage(null);
				return false;
			}

			// The button's current text picks the branch: matching text selects the hovered entry
			// and shows its Hub, any other text resets to a file browser.
			if (button.getText().equalsIgnoreCase(MessageStrings.strings[0x318a & 0x78b])) {
				// On macOS selection is refused with a message and nothing changes.
				if (DisplayBootstrap.isMacOs()) {
					GameServices.getNetworkConfig().addMessage(new TextComponent2(
							ChatFormatting2.PART_A + ClientStrings.STRINGS[0xc8 & ~0x6f16]
									+ ChatFormatting2.PART_B + ClientStrings.STRINGS[0x130 & ~0x783d]
									+ ChatFormatting2.PART_A + ClientStrings.STRINGS[0x10df & ~0x7736]
									+ ChatFormatting2.PART_C + StringTable2.strings[~0x7dab & 0x1275]));
					return false;
				}

				// the entry that is currently selected
				InfoPanel entry = ((List<InfoPanel>) entries).stream().filter(InfoPanel::isHovered).findFirst().orElse(null);

				// With no hovered entry the click does nothing and reports unhandled.
				if (entry == null)
					return false;

				Config2.sound.play(0x100a & 0x560, ~0x5f19 & 1, 0x4082 & 0x220);
				Config2.ambient.play(0x2870 & 0x4009, 0x7018 & ~0x7fdd, 0x102 & 0x12a8);
				// Selection turns the options flag off and refreshes Config2 before storing the
				// entry's model in settings.
				GameServices.getRegistry().getClient().getSettings().getOptions().setValue(Boolean.valueOf(false));
				Config2.refresh();

				GameServices.getNetworkConfig().addMessage(new TextComponent2(
						ChatFormatting2.PART_A + ClientStrings.STRINGS[~0x6735 & 0x22cc]
								+ ChatFormatting2.PART_B + ClientStrings.STRINGS[~0x7677 & 0x106]
								+ ChatFormatting2.PART_A + ClientStrings.STRINGS[0x50eb & 0xc9]
								+ ChatFormatting2.PART_E + ""
								+ StringTable2.strings[~0x3980 & 0xa55] + ChatFormatting2.PART_F + ""
								+ entry.getModel().getName() + ChatFormatting2.PART_E + ""
								+ StringTable2.strings[~0x5981 & 0x4256]));

				button.setText(MessageStrings.strings[0x98b & 0x378b]);
				GameServices.getRegistry().getClient().getSettings().setValue(entry.getModel());
				activeView = new Hub(null, entry.getModel());
			} else {
				// Reset undoes selection: the options flag goes back on and the selected folder
				// and folder path are cleared.
				button.setText(StringTable2.strings[0x734f & 0x66f]);
				Config2.selectedFolder = null;
				GameServices.getRegistry().getClient().getSettings().getOptions().setValue(Boolean.valueOf(true));
				GameServices.getRegistry().getClient().getSettings().getFolder().setPath(null);
				activeView = new FileBrowserPanel(null);
			}

			// Worked bounds: x + 107, y + 26, width - 109, height - 29, the same placement the
			// reset in mouseClicked uses.
			activeView.setBounds(
					window.getX() + 91.71429F * 1.1666666F,
					window.getY() + 2.1666667F * 12.0F,
					window.getWidth() - 1.1F * 99.090904F,
					window.getHeight() - 40.97826F * 0.7076923F);

			return true;
		});

		openFolderButton.setClickListener((mouseX, mouseY, mouseButton) -> {
			try {
				// Opens rootDir plus one subfolder in the desktop file manager; an IOException is
				// printed and the click still counts as handled.
				Desktop.getDesktop().open(new File(GameServices.getServer().rootDir + File.separator + ClientStrings.STRINGS[0x174 & 0x114] + File.separator));
			} catch (IOException e) {
				e.printStackTrace();
			}
			return true;
		});
	}

	@Override
	public List getWidgets() {
		// Assigning window here as a side effect is the only place the field is set.
		return ImmutableList.of(
				window = new PanelRenderer(
						this,
						null,
						StringTable2.strings[~0x1dae & 0xa59]));
	}

	@Override
	public void initComponents() {
		activeView.init();
	}

	@Override
	public void render() {
		// Worked size: about 350 by 225, so x = getCurrentScale() / 2 - 175 centres it
		// horizontally.
		float width = 946.2963F * 0.369863F;
		float height = 147.72728F * 1.5230769F;

		window.setBounds(
				getCurrentScale() / 2.0F - width / 2.0F,
				getScaledHeightOverride() / 2.0F - height / 2.0F,
				width,
				height);
		window.setDrawBorder(false);
		window.setVisible(false);

		// Icon panel is 12 by 12, 21 in from the right edge and 6 down; the scroll bar sits at x +
		// 102, y + 24, is 3 wide and window height - 48 tall.
		panel.setBounds(window.getX() + window.getWidth() - 0.3442623F * 61.0F, window.getY() + 48.0F * 0.125F, 0.62068963F * 19.333334F, 5.6774197F * 2.1136363F);
		scrollBar.setBounds(window.getX() + 11.0F * 9.272727F, window.getY() + 330.0F * 0.07272727F, 5.833333F * 0.51428574F, window.getHeight() - 98.13333F * 0.48913044F);

		// one entry per item, stacked below each other
		entries.clear();

		Config2.getItems().forEach((item) -> {
			entries.add(new InfoPanel(null, item));
		});

		// Rows start at index 0, sit at x + 3.5 and are 95 by 20, with y = window y + 26 + index *
		// 27; index 2 lands at y + 80.
		for (int index = ~0x7bef & 0xa43; index < entries.size(); index++) {
			((InfoPanel) entries.get(index)).setBounds(
					window.getX() + 0.9459459F * 3.7F,
					window.getY() + 12.745098F * 2.04F + index * (~0x6fe4 & 0x7b),
					43.846153F * 2.1666667F, 6.9565215F * 2.875F);
		}
	}

	@Override
	public void keyTyped(char typedChar, int keyCode) {
		activeView.onKey(typedChar, keyCode);
	}

	@Override
	public void mouseClicked(float mouseX, float mouseY, int mouseButton) {
		// The scroll bar sees every click; the panel only sees clicks inside it.
		scrollBar.handleClick(mouseX, mouseY, mouseButton);

		if (panel.contains2(mouseX, mouseY))
			panel.handleClick(mouseX, mouseY, mouseButton);

		// Entries are hit-tested only when the click's y lies within the scroll bar's span, and
		// the scroll offset is subtracted so the test matches the scrolled rows.
		if (mouseY >= scrollBar.getY() && mouseY < scrollBar.getY() + scrollBar.getHeight())
			for (InfoPanel entry : (List<InfoPanel>) entries) {
				if (entry.contains2(mouseX, mouseY - scrollBar.getScrollOffset())) {
					if (entry.handleClick(mouseX, mouseY - scrollBar.getScrollOffset(), mouseButton)) {
						// picking another entry while a hub is shown goes back to the file browser
						if (activeView instanceof Hub && ((Hub) activeView).getHubId() != entry.getModel()
								&& button.getText().equalsIgnoreCase(StringTable2.strings[~0x6dad & 0x277a])) {
							button.setText(StringTable2.strings[~0x6830 & 0xa4f]);
							Config2.selectedFolder = null;
							GameServices.getRegistry().getClient().getSettings().getFolder().setPath(null);
							activeView = new FileBrowserPanel(null);
							activeView.setBounds(
									window.getX() + 3477.5F * 0.03076923F,
									window.getY() + 13.52F * 1.9230769F,
									window.getWidth() - 135.83076F * 0.80246913F,
									window.getHeight() - 29.0F * 1.0F);
						}

						// These constant expressions evaluate to false and then true, so after a
						// click only the clicked entry is hovered.
						for (InfoPanel other : (List<InfoPanel>) entries) {
							other.setHovered((0xa00 & 0x4030) != 0);
						}

						entry.setHovered((0xd & 0x4381) != 0);
					}
				}
			}

		if (button.contains2(mouseX, mouseY))
			button.handleClick(mouseX, mouseY, mouseButton);

		if (openFolderButton.contains2(mouseX, mouseY))
			openFolderButton.handleClick(mouseX, mouseY, mouseButton);

		// acceptsHit runs on every click; handleClick only when the point is inside the view.
		activeView.acceptsHit(mouseX, mouseY, mouseButton);
		if (activeView.contains2(mouseX, mouseY))
			activeView.handleClick(mouseX, mouseY, mouseButton);
	}

	@Override
	public void mouseMoved(float mouseX, float mouseY) {
	}

	@Override
	public void mouseReleased(float mouseX, float mouseY, int mouseButton) {
	}

	@Override
	public void onLayoutComplete() {
	}

	@Override
	public void onActivate() {
		// Only the current view and the scroll bar get activation; a view swapped in later is not
		// activated here.
		activeView.onActivate();
		scrollBar.onActivate();
	}

	public static LabeledWidget getWindow(FolderBrowserScreen screen) {
		return screen.window;
	}

	public static AbstractWidget2 getActiveView(FolderBrowserScreen screen) {
		return screen.activeView;
	}

	public static TintedIconWidget getScrollBar(FolderBrowserScreen screen) {
		// Hands back the icon widget held in panel.
		return screen.panel;
	}

	public static Widget2 setActiveView(FolderBrowserScreen screen, Widget2 activeView) {
		// Returns the same view it stores, so callers can chain.
		screen.activeView = activeView;
		return activeView;
	}

	public static ScrollBar getPanel(FolderBrowserScreen screen) {
		// Hands back the scroll bar field.
		return screen.scrollBar;
	}

	public static LabelWidget2 getButton(FolderBrowserScreen screen) {
		return screen.button;
	}

	public static List getEntries(FolderBrowserScreen screen) {
		return screen.entries;
	}

	/** The view right of the list, drawn by the window after its controls. */
	public static AbstractWidget2 getSecondaryWidget(FolderBrowserScreen screen) {
		return screen.activeView;
	}

	/** The screen's height, as the window clips its list to it. */
	public float getTextBox() {
		// Delegates to the screen's scaled height override.
		return this.getScaledHeightOverride();
	}

	public void setActiveView(Widget2 activeView) {
		this.activeView = activeView;
	}
}

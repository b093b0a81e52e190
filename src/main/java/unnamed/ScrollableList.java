/*
 * Sortable list screen with three header buttons above its slots. onScrolled maps an x position to
 * header column 0, 1 or 2 and passes it to setSortOrder, which steps the shared pressedButton and
 * scrollOffset state and re-sorts entries with comparator. drawForeground reads the same state to
 * draw the buttons and the active marker, and onDimensionsChanged draws tooltips for a slot icon
 * or a header button. Subclasses supply getEntryText, and entries must be set before slots are
 * counted or sorted.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.lwjgl.input.Mouse;

public abstract class ScrollableList extends AbstractSlotList {
	public Comparator comparator;
	public FuncFormat renderer3;
	/**
	 * Direction of the active sort: -1 after a first press, 1 after a second, 0 once cleared.
	 */
	public int scrollOffset;
	/**
	 * Header column under the last onScrolled x, or -1; drawForeground resets it whenever mouse
	 * button 0 is up.
	 */
	public int hoveredIndex = -1;
	public List entries;
	/**
	 * Column whose sort is active, 0 to 2, or -1 for none.
	 */
	public int pressedButton = -1;
	public DiscordReadyListener font;
	public KeyValuePacket theme;
	
	public void drawItemTooltip(NamedRegistryEntry2 item, int mouseX, int mouseY) {
		if (item != null) {
			ActionBase action = item.getKey();
			String name = new EffectInstance(action).getDisplayName();
			String text = (ClientStrings.STRINGS[5] + LocalizationHolder.format(name + ClientStrings.STRINGS[458], new Object[43905 - 43905])).trim();
			// Text that is empty after trimming draws nothing.
			if (text.length() > 0) {
				int x = mouseX + 12;
				int y = mouseY - 12;
				int width = FuncFormat.getFontRenderer(renderer3).stringWidth(text);
				// Equal start and end colours give a flat box padded 3 pixels around the text,
				// which sits 12 pixels right of and above the cursor.
				FuncFormat.drawGradientRect(renderer3, x - 3, y - 3, x + width + 3, y + 8 + 3, 0xc0000000, 0xc0000000);
				FuncFormat.getTextRenderer(renderer3).drawString(text, x, y, -1);
			}
		}
	}

	public void drawEntry(Position3 entry, int x, int y, boolean selected) {
		if (entry != null) {
			String name = entry.getText(FuncFormat.getSlotIndex(renderer3).getIndex(entry));
			// The text is right-aligned to end at x, drawn 5 pixels lower, white when selected and
			// grey otherwise.
			renderer3.drawString(FuncFormat.getEntryTextRenderer(renderer3),
					name, x - FuncFormat.getEntryFontRenderer(renderer3)
					.stringWidth(name),
					y + 5, selected ? 0xffffff : 0x909090);
		} else {
			// A null entry shows a fixed placeholder with the same alignment.
			String name = EntryStrings.STRINGS[109];
			renderer3.drawString(FuncFormat.getEmptyTextRenderer(renderer3),
					name, x - FuncFormat.getEmptyFontRenderer(renderer3)
					.stringWidth(name),
					y + 5, selected ? 0xffffff : 0x909090);
		}
	}

	@Override
	public void onSlotClicked(int slot, boolean flag, int mouseX, int mouseY) {
	}

	public ScrollableList(FuncFormat host, ParticleApi api) {
		super(api, host.screenWidth, host.screenHeight, 32, host.screenHeight - 64, 20);
		renderer3 = host;
		// The expression evaluates to false.
		setShowSelection((8 - 8) != -(4842 - 4842));
		setHeaderState(true, 20);
	}

	@Override
	public void drawBackground() {
		renderer3.refreshLayout();
	}

	public abstract String getEntryText(int index);

	public NamedRegistryEntry2 getEntry(int index) {
		// Throws for an index outside entries or an element that is not a NamedRegistryEntry2.
		return (NamedRegistryEntry2) entries.get(index);
	}

	@Override
	public void onScrolled(int mouseX, int mouseY) {
		hoveredIndex = -1;
		// Columns are 36 pixels wide: 79 to 114, 129 to 164 and 179 to 214; any other x leaves -1
		// and nothing further happens.
		if (mouseX >= 79 && mouseX < 115) {
			hoveredIndex = -(444 - 444);
		} else {
			if (mouseX >= 129 && mouseX < 165) {
				hoveredIndex = 1;
			} else {
				if (mouseX >= 179 && mouseX < 215) {
					hoveredIndex = 2;
				}
			}
		}

		// Only a hit column changes the sort and plays the sound.
		if (hoveredIndex >= 0) {
			setSortOrder(hoveredIndex);
			GameClient2.getMinecraft().getSoundHandler().playSound(OverlayEffect.create(new ResourceLocation(ClientStrings.STRINGS[290]), 1.0F));
		}
	}

	@Override
	public void onDimensionsChanged(int mouseX, int mouseY) {
		if (mouseY >= top && mouseY <= bottom) {
			int index = getSlotIndexAt(mouseX, mouseY);
			// Example: width 320 gives left 52, so a slot's icon tooltip covers x 92 to 112 and
			// the first header tooltip x 149 to 167.
			int left = width / 2 - 92 - 16;
			if (index >= 0) {
				if (mouseX < left + 40 || mouseX > left + 40 + 20)
					return;
				drawItemTooltip(getEntry(index), mouseX, mouseY);
			} else {
				// No slot is under the cursor, so the three 18-pixel header spans are tested,
				// returning when none matches.
				String btnText;
				String prefix = ClientStrings.STRINGS[5];
				if (mouseX >= left + 115 - 18 && mouseX <= left + 115) {
					btnText = getEntryText(0);
				} else {
					if (mouseX >= left + 165 - 18 && mouseX <= left + 165) {
						btnText = getEntryText(1);
					} else {
						if (mouseX < left + 215 - 18 || mouseX > left + 215)
							return;
						btnText = getEntryText(2);
					}
				}

				String text = (ClientStrings.STRINGS[5] + LocalizationHolder.format(btnText, new Object[24320 - 24320])).trim();
				if (text.length() > 0)
					{
					int x = mouseX + 12;
					int y = mouseY - 12;
					int width = FuncFormat.getHeaderFontRenderer(renderer3).stringWidth(text);
					FuncFormat.drawHeaderGradientRect(renderer3, x - 3, y - 3, x + width + 3, y + 8 + 3, 0xc0000000, 0xc0000000);
					FuncFormat.getHeaderTextRenderer(renderer3).drawString(text, x, y, -1);
				}
			}
		}
	}

	@Override
	public void drawForeground(int mouseX, int mouseY,
			DrawBuffer buffer) {
		// The hover highlight lasts only while button 0 is held.
		if (!Mouse.isButtonDown(0))
			hoveredIndex = -1;
		// Each button is drawn 18 pixels left of its column end (115, 165 or 215), with texture
		// argument 0 when hovered and 18 otherwise.
		if (hoveredIndex == 0) {
			FuncFormat.drawTexture(renderer3, mouseX + 115 - 18, mouseY + 1, 0, 0);
		} else {
			FuncFormat.drawTexture(renderer3, mouseX + 115 - 18, mouseY + 1, 0, 18);
		}

		if (hoveredIndex == 1) {
			FuncFormat.drawTexture(renderer3, mouseX + 165 - 18, mouseY + 1, 0, 0);
		} else {
			FuncFormat.drawTexture(renderer3, mouseX + 165 - 18, mouseY + 1, 0, 18);
		}

		if (hoveredIndex == 2) {
			FuncFormat.drawTexture(renderer3, mouseX + 215 - 18, mouseY + 1, 0, 0);
		} else {
			FuncFormat.drawTexture(renderer3, mouseX + 215 - 18, mouseY + 1, 0, 18);
		}

		if (pressedButton != -1) {
			// The marker x follows the active column start (79, 129 or 179), and its texture
			// argument becomes 36 once scrollOffset is 1.
			int u = 79;
			int v = 18;
			if (pressedButton == 1) {
				u = 129;
			} else {
				if (pressedButton == 2) {
					u = 179;
				}
			}

			if (scrollOffset == 1) {
				v = 36;
			}

			FuncFormat.drawTexture(renderer3, mouseX + u, mouseY + 1, v, 0);
		}
	}

	public void setSortOrder(int value) {
		// Repeated calls with one value cycle: setSortOrder(1) three times gives pressedButton and
		// scrollOffset of (1, -1), then (1, 1), then (-1, 0); a fourth call restarts at (1, -1).
		if (value != pressedButton) {
			pressedButton = value;
			scrollOffset = -1;
		} else {
			if (scrollOffset == -1) {
				scrollOffset = 1;
			} else {
				pressedButton = -1;
				scrollOffset = 0;
			}
		}

		// The sort runs on every call, the clearing step included, and throws if entries is null.
		Collections.sort(entries, comparator);
	}

	@Override
	public int getSlotCount() {
		return entries.size();
	}

	@Override
	public boolean isSlotSelected(int index) {
		// No slot is ever reported as selected.
		return false;
	}

	
}

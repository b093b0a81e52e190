/*
 * Shows one entry at a time from the list the source returns for the current player, with up and
 * down buttons that step a shared index, scrollOffset, through it. update sets the buttons'
 * visibility from that index. onButtonClick moves and clamps it, moves the container's cursor and
 * sends the index to the server. drawBackground and drawScreen draw the selected entry's items,
 * tooltips and extra panels. init must run before update, since it creates the buttons update
 * changes.
 */
package unnamed;

import io.netty.buffer.Unpooled;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ContainerListScreen extends ContainerScreen {

	public static ResourceLocation texture = new ResourceLocation(FieldStrings.names[0x22C]);
	public static Logger LOGGER = LogManager.getLogger();
	public ToggleWidget4 upButton;
	public ToggleWidget4 downButton;
	public ScrollBar scrollBar;
	/**
	 * Index of the entry shown; clicks keep it at or above zero and below the list size, and both
	 * draw methods check the range again before reading the list.
	 */
	public int scrollOffset;
	public TextFieldScreen textField;
	public EnumCycleScreen cycleScreen;
	public RecordSource source;
	public ElementChain slot;
	/** The client's item renderer, which draws the offers' items and their counts. */
	public ModelSource itemRenderer = ParticleApi.getInstance().itemRenderer;

	public ContainerListScreen(EntityView view, RecordSource source, World4 aabb) {
		super(new BoardScreen(view, source, aabb));
		this.source = source;
		slot = source.getStatus();
	}

	@Override
	public void update() {
		super.update();
		EntryList records = source.lookupRecord(this.mc.player);
		if (records != null) {
			// Each button's visibility is picked by comparing the index: up by whether it is below
			// the list size less a masked constant, down by whether it is above zero. With no
			// list, both keep their last state, hidden since init.
			upButton.visible = scrollOffset < records.size() - (0x669 & 0x813) ? (~0x7dae & 0x80D) != 0 : (0x2400 & 0x5008) != 0;
			downButton.visible = scrollOffset > (0x797c & 0x686a & 0x0000) ? (0x5981 & 0x2003) != 0 : (0x7c04 & 0xC0) != 0;
		}
	}

	@Override
	public void drawForeground(int left, int top) {
		String title = slot.getTitle();
		// The title is centred by halving xSize and subtracting the text width over a masked
		// divisor; the y product is about 6.0, and 0x404040 is dark grey.
		components.drawString(title, this.xSize / 2 - components.getWidth(title) / (0x222 & ~0x6AA4),
				16.3125F * 0.3678161F, 0x404040);
		String label = TextHelper.format(Messages.STRINGS[0xF0], new Object[0]);
		components.drawString(label, 7.125F * 1.122807F, this.ySize - 96 + 2, 0x81C34AF0 & 0x2248C04E);
	}

	@Override
	public void onButtonClick(GuiButton button) {
		boolean changed = false;
		if (button == upButton) {
			changed = (0x2F09 & 0xC87) != 0;
			// Stepping up can pass the end: with 3 entries, an index of 3 is set back to 2. An
			// empty list sets it to -1, which the draw methods' range checks then skip.
			scrollOffset += 0x801 & ~0x58B0;
			EntryList records = source.lookupRecord(this.mc.player);
			if (records != null && scrollOffset >= records.size()) {
				scrollOffset = records.size() - 1;
			}
		} else if (button == downButton) {
			changed = (0x5A73 & 0x0473 & 0x542D) != 0;
			scrollOffset -= 1;
			if (scrollOffset < (0x25D8 & 0x2524 & 0x0000)) {
				scrollOffset = 0;
			}
		}
		// Only on a handled click is the container's cursor moved, then the index is written as
		// one int into a fresh buffer and sent in a TextPacket named by
		// ErrorMessages.messages[31].
		if (changed) {
			((BoardScreen) this.container).moveCursor(scrollOffset);
			// tell the server which entry is selected
			DataStream wrappedBuffer = new DataStream(Unpooled.buffer());
			wrappedBuffer.writeInt(scrollOffset);
			EventManager.getConnection()
					.sendPacket(new TextPacket(ErrorMessages.messages[31], wrappedBuffer));
		}
	}

	@Override
	public void init() {
		super.init();
		int guiLeft = this.left;
		int guiTop = this.top;
		// Both buttons sit 23 pixels below the top, up at left + 147 and down at left + 17, and
		// start hidden until update decides.
		buttons.add(upButton = new ToggleWidget4(1, guiLeft + 120 + 27, guiTop + 24 - 1, true));
		buttons.add(
				downButton = new ToggleWidget4(2, guiLeft + 36 - 19, guiTop + 24 - 1, false));
		upButton.visible = false;
		downButton.visible = false;
	}

	public static ResourceLocation getScrollBar() {
		return texture;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float renderPartialTicks) {
		super.drawScreen(mouseX, mouseY, renderPartialTicks);
		EntryList records = source.lookupRecord(this.mc.player);
		if (records != null && !records.isEmpty() && scrollOffset >= 0 && scrollOffset < records.size()) {
			int guiLeft = this.left;
			int guiTop = this.top;
			int index = scrollOffset;
			SerializableState entry = records.get(index);
			EffectInstance primary = entry.getPrimary();
			EffectInstance secondary = entry.getSecondary();
			EffectInstance tertiary = entry.getTertiary();
			GlStateCache.pushState();
			RenderHelper.enableGUIStandardItemLighting();
			GlStateCache.enableBlend();
			GlStateCache.disableDepth();
			GlStateCache.enableAlpha();
			GlStateCache.disableAlpha();
			// Items are drawn at a z level of about 100 (0.4883721 × 204.7619), which is reset to
			// 0 once the three items are done.
			itemRenderer.zLevel = 0.4883721F * 204.7619F;
			itemRenderer.renderItem(primary, guiLeft + 36, guiTop + 24);
			itemRenderer.renderItemOverlay(components, primary, guiLeft + 36, guiTop + 24);
			if (secondary != null) {
				itemRenderer.renderItem(secondary, guiLeft + 62, guiTop + 24);
				itemRenderer.renderItemOverlay(components, secondary, guiLeft + 62, guiTop + 24);
			}
			itemRenderer.renderItem(tertiary, guiLeft + 120, guiTop + 24);
			itemRenderer.renderItemOverlay(components, tertiary, guiLeft + 120, guiTop + 24);
			itemRenderer.zLevel = 0.0F;
			GlStateCache.enableBlend();
			// Hover areas are the 16 by 16 item squares at the drawn offsets, and the first match
			// wins. The text tooltip is checked only when no item is hovered and the entry is
			// resolved, over the two 28 by 21 panels drawBackground adds.
			if (isMouseOver(36, 24, 16, 16, mouseX, mouseY) && primary != null) {
				drawTooltip(primary, mouseX, mouseY);
			} else if (secondary != null && isMouseOver(62, 24, 16, 16, mouseX, mouseY)) {
				if (secondary != null) {
					drawTooltip(secondary, mouseX, mouseY);
				}
			} else if (tertiary != null && isMouseOver(120, 24, 16, 16, mouseX, mouseY) && tertiary != null) {
				drawTooltip(tertiary, mouseX, mouseY);
			} else {
				if (entry.isResolved()) {
					if (isMouseOver(83, 21, 28, 21, mouseX, mouseY)
							|| isMouseOver(83, 51, 28, 21, mouseX, mouseY)) {
						drawTooltipText(
								TextHelper.format(FieldStrings.names[0x22B], new Object[0]),
								mouseX, mouseY);
					}
				}
			}
			GlStateCache.popState();
			GlStateCache.disableAlpha();
			GlStateCache.disableBlend();
			RenderHelper.disableStandardItemLighting();
		}
	}

	public RecordSource getSlotList() {
		return source;
	}

	/**
	 * The whole panel is drawn from the texture's top-left corner; for a resolved entry the 28 by
	 * 21 piece at u 212, v 0 is laid over it at (83, 21) and (83, 51).
	 */
	@Override
	public void drawBackground(float renderPartialTicks, int mouseX, int mouseY) {
		GlStateCache.setColor(1f, 1f, 1f, 1f);
		EventManager.getRenderer().bindTexture(texture);
		int x = this.left;
		int y = this.top;
		drawTexturedQuad(x, y, 0, 0, this.xSize, this.ySize);
		EntryList records = source.lookupRecord(this.mc.player);
		if (records != null && !records.isEmpty()) {
			int index = scrollOffset;
			if (index >= 0 && index < records.size()) {
				SerializableState entry = records.get(index);
				if (entry.isResolved()) {
					EventManager.getRenderer()
							.bindTexture(texture);
					GlStateCache.setColor(1f, 1f, 1f, 1f);
					GlStateCache.enableBlend();
					drawTexturedQuad(x + 83, y + 21, 212, 0, 28, 21);
					drawTexturedQuad(x + 83, y + 51, 212, 0, 28, 21);
				}
			}
		}
	}
}

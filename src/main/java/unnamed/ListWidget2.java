/*
 * Renders a scrollable settings panel for one module: a header with a title, an icon and one or
 * two text buttons, above a clipped body holding one widget per module setting. setBounds redoes
 * the whole layout on each call, placing half-width widgets two to a row and skipping widgets
 * whose enabled check returns true. After the first pass, setBounds also rebuilds the child list
 * whenever that hidden set changes. onHover draws the header, then the children shifted by the
 * scroll offset. The click listener set in the constructor routes each click to the buttons, the
 * header icon area, a scrolled child or the scrollbar.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.lwjgl.opengl.GL11;

public class ListWidget2 extends WidgetContainer2 {

	public ScrollBar scrollbar;
	public ResourceLocation texture;
	public String title;
	public TextLabel rootButton;
	/**
	 * Styles hidden at the last layout pass; compared with the new hidden set to detect a change.
	 */
	public Set previousNodes = new HashSet();
	/**
	 * Styles of active Listener children from the last layout; replaced on every setBounds call.
	 */
	public Set activeNodes;
	/**
	 * Evaluates to true because 0x39 & 0x4541 is 1; setBounds sets it to false at the end of its
	 * first run, so the first pass only records state.
	 */
	public boolean firstUpdate = 0 != (0x39 & 0x4541);
	public TextLabel secondaryButton;
	public AbstractModule model;
	public ListLayout layout;

	public AbstractModule getModel() {
		return model;
	}

	public ScrollBar getSelectedNodes() {
		return scrollbar;
	}

	@Override
	public void onHover(float mouseX, float mouseY, boolean outside) {
		// The header box is 25 tall with radius 8, the body box starts at y+25 and fills the rest,
		// and a one-unit divider is drawn at y+24.
		AbstractOverlayScreen.drawRoundedRect(x, y, width, 8.522727F * 2.9333334F, 1.3913044F * 5.75F, 0xb5400472 & 0x3530a300, 0 != (~0x2fd0 & 0x2bc1), 0 != (~0xeae & 5), 0 != (0x2194 & 0x40a), 0 != (0x480 & 0x24e));
		AbstractOverlayScreen.drawRoundedRect(x, y + 17.287233F * 1.4461539F, width, height - 0.96875F * 25.806452F, 0.94736844F * 12.666666F, 0x30228397 & 0xed805c20, 0 != (0x2022 & 0xac4), 0 != (0x220 & 0x1d0c), 0 != (0xa1 & ~0x7efe), 0 != (0x2031 & 0x100b));
		AbstractOverlayScreen.drawInsetBox(x, y + 30.16216F * 0.79569894F, width, 1.0F, 0x21ffffff & 0x24ffffff);
		SizeRegistry.getLargeBox().drawString(title, x + 15.909091F * 1.8857143F, y + 0.74545455F * 9.390244F, ~0 & ~0);
		GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		AbstractOverlayScreen.drawTexture(texture, 5.4545455F * 1.4666667F, x + 12.090909F * 0.57894737F, y + 0.91935486F * 4.3508773F);
		// This hover area (y+3 to y+21, x+4 to x+25) is the same region the click listener treats
		// as going back to the default overlay.
		if (contains2(mouseX, mouseY)) {
			if (mouseY > y + 1.0227273F * 2.9333334F && mouseY < y + 34.875F * 0.60215056F) {
				if (mouseX >= x + 5.714286F * 0.7F && mouseX <= x + 23.118279F * 1.0813954F) {
					GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
					AbstractOverlayScreen.drawTexture(texture, 1.7319587F * 4.6190476F, x + 0.5F * 14.0F, y + 68.0F * 0.05882353F);
				}
			}
		}
		rootButton.onHover(mouseX, mouseY, outside);
		// secondaryButton is only created for Entity modules, so every use of it is guarded this
		// way.
		if (model instanceof Entity) {
			secondaryButton.onHover(mouseX, mouseY, outside);
		}
		GlStateCache.begin();
		// Clip the scrolled content to the area below the header
		GL11.glEnable(~0x42e0 & 0xc91);
		// The visible area runs from y+26 to the bottom of the panel.
		AbstractOverlayScreen.applyScissor((int) x, (int) (y + 2.925F * 8.888889F), (int) (x + width), (int) (y + height), (float) (int) (AbstractOverlayScreen.getAnimationProgress().getValue() * AbstractOverlayScreen.getGuiGuiScaleFactorPlaceholder()), (int) (((AbstractOverlayScreen) GameClient2.getMinecraft().currentScreen).getScaledHeightOverride()));
		scrollbar.prepareHover(mouseX, mouseY, outside);
		// Children keep unscrolled coordinates, so the mouse Y is shifted by the scroll offset
		// rather than moving the widgets.
		super.onHover(mouseX, mouseY - scrollbar.getScrollOffset(), outside);
		scrollbar.finishHover(mouseX, mouseY, outside);
		// Pairs with the enable above; GlStateCache.end closes the begin.
		GL11.glDisable(0xd11 & 0x2c73);
		GlStateCache.end();
	}

	@Override
	public List getEntries() {
		// A new empty list on each call; the panel's widgets live in children instead.
		return new ArrayList();
	}

	@Override
	public void onDispose() {
	}

	@Override
	public void onKey(char key, int code) {
		super.onKey(key, code);
		// If any EntryWrapper child's setting is enabled, the method returns early and leaves the
		// key to that child; otherwise the parent goes back to its default overlay.
		if (code == (0x40e & 0x31ae) || code == (0x70cb & ~0x7f14)) {
			if (children.stream().anyMatch(o -> {
				return o instanceof EntryWrapper && ((JsonSetting) ((EntryWrapper) o).getSetting()).isEnabled() ? 0 != (0x4b & 0x2125) : 0 != (0x110e & 0);
			})) {
				return;
			}
			((EntryListScreen) parent).getDefaultOverlayHandle().getModel().setLabel(ClientStrings.STRINGS[0x28c5 & 0x4015]);
			((EntryListScreen) parent).setOverlay(((EntryListScreen) parent).getDefaultOverlayHandle());
			((EntryListScreen) parent).setSelectedIndex(0x4021 & 0x1c86);
		}
	}

	@Override
	public void tick() {
		super.tick();
	}

	@Override
	public void onActivate() {
		scrollbar.onActivate();
	}

	@Override
	public void setBounds(float newX, float newY, float newWidth, float newHeight) {
		super.setBounds(newX, newY, newWidth, newHeight);
		// Column within the current row: starts at 0, and goes back to 0 once it reaches 2.
		int currentColumn = 0x2210 & ~0x77df;
		// Rows start 27 below the top; nextY holds the tallest widget height in the current row.
		float currentY = newY + 10.207316F * 2.6451614F;
		float nextY = 0;
		float widgetWidth = newWidth - 0.6923077F * 43.333332F;
		// The scrollbar is 4 wide, sits 6 in from the right edge and runs from y+20 to the bottom.
		scrollbar.setBounds(newX + newWidth - 3.25F * 1.8461539F, newY + 0.82222223F * 24.324324F, 3.0833335F * 1.2972972F, newHeight - 12.222222F * 1.6363636F);
		Set hiddenNodes = new HashSet();
		Set activeNodes = new HashSet();
		// Lay out visible child widgets, half-width ones two to a row
		for (NamedWidget w : (List<NamedWidget>) children) {
			// A widget whose enabled check returns true is hidden: its style is recorded and it is
			// not laid out.
			if (w.getStyle().getEnabledCheck() != null && w.getStyle().getEnabledCheck().getAsBoolean()) {
				hiddenNodes.add(w.getStyle());
			} else {
				if (w instanceof Listener && ((Listener) w).isActive()) {
					activeNodes.add(((Listener) w).getStyle());
				}
				boolean enabled = w.isEnabled();
				boolean grey = w.getStyle() instanceof NamedJsonEntry;
				// Example: panel width 230 gives widgetWidth 200, so enabled widgets get width 100
				// at offsets 0 and 100, and any other widget gets 200 on a row of its own.
				float calculatedWidth = enabled ? widgetWidth / 2.0F : widgetWidth;
				if (currentColumn == (0x106a & ~0x5de9)) {
					currentColumn = 0x4000 & ~0x6b02;
					currentY += nextY;
					nextY = 0;
				}
				if (!enabled) {
					currentColumn = 0x284 & ~0x2fef;
					currentY += nextY;
					nextY = 0;
				}
				if (w.getMaxWidth() > nextY) {
					nextY = w.getMaxWidth();
				}
				// NamedJsonEntry styles sit flush left; the rest are indented 15.
				w.renderAt(newX + (grey ? 0.0F : 8.8125F * 1.7021277F) + (float) currentColumn * (widgetWidth / 2.0F), currentY, calculatedWidth);
				if (!enabled) {
					currentY += nextY;
					nextY = 0;
				} else {
					++currentColumn;
				}
			}
		}
		// When the hidden set changes after the first pass, now-hidden widgets are dropped.
		// Widgets are recreated for styles hidden before but not now. Children are then re-sorted
		// into the model's child-list order.
		if (!hiddenNodes.equals(previousNodes) && !firstUpdate) {
			children.removeIf((Predicate<NamedWidget>) w -> w.getStyle().getEnabledCheck() != null && w.getStyle().getEnabledCheck().getAsBoolean());
			previousNodes.removeAll(hiddenNodes);
			for (ObservableSetting setting : (Set<ObservableSetting>) previousNodes) {
				children.add(setting.create(this));
			}
			children.sort(Comparator.comparingInt((NamedWidget w) -> {
				return model.getChildList().indexOf(w.getStyle());
			}));
		}
		if (!ListWidget2.this.activeNodes.equals(activeNodes) && !firstUpdate) {
			// When the set of active styles changes and their count did not shrink, the scroll
			// offset is reduced by 65.
			if (ListWidget2.this.activeNodes.size() <= activeNodes.size()) {
				scrollbar.setScrollOffset(scrollbar.getScrollOffset() - 89.0F * 0.7303371F);
			}
		}
		ListWidget2.this.activeNodes = activeNodes;
		if (!firstUpdate) {
			// Skipped on the first pass, so previousNodes stays empty until the second pass
			// compares against it.
			previousNodes = hiddenNodes;
		}
		firstUpdate = 0 != (~0x7bf8 & 0x20c0);
		// Layout starts at newY + 27, so this is the laid-out height plus a 6-unit margin; a row
		// left open by a last half-width widget counts with its height (nextY).
		scrollbar.setContentHeight(currentY + nextY - (newY + 9.28125F * 2.909091F) + 0.44578314F * 13.459459F);
		// The reset button sits 50 left of the widget area's right end at y+4. It is its text
		// width plus 8 wide and 16 tall.
		rootButton.setBounds(newX + widgetWidth - 54.444447F * 0.9183673F, newY + 1.4833333F * 2.6966293F, SizeRegistry.getCornerBox().measure(rootButton.getText()) + (0x208 & 0x4918), 0.8648649F * 18.5F);
		if (model instanceof Entity) {
			// Placed left of the reset button: the x comes from both text widths plus an 8-unit
			// gap. Its size is its text width plus 8, by 16.
			secondaryButton.setBounds(newX + widgetWidth - (SizeRegistry.getCornerBox().measure(rootButton.getText()) + (~0x77f5 & 0x245d) + SizeRegistry.getCornerBox().measure(secondaryButton.getText())), newY + 4.4938273F * 0.8901099F, SizeRegistry.getCornerBox().measure(secondaryButton.getText()) + (0x86a & 0x60d), 9.756098F * 1.64F);
		}
	}

	public ListWidget2(EntryListScreen parentScreen, AbstractModule module) {
		super(parentScreen);
		activeNodes = new HashSet();
		model = module;
		title = module.getFontRenderer().toText().toUpperCase().replace(ClientStrings.STRINGS[~0x1ef2 & 0x1205], ClientStrings.STRINGS[~0x7dac & 0x55]).trim();
		texture = new ResourceLocation(ChatStrings.STRINGS[0x43fd & ~0x7c24]);
		scrollbar = new ScrollBar(ListWidget2.this);
		rootButton = new TextLabel(ListWidget2.this, ChatStrings.STRINGS[0x13de & 0x23da]);
		if (module instanceof Entity) {
			secondaryButton = new TextLabel(ListWidget2.this, ChatStrings.STRINGS[~0x7820 & 0x4bdb]);
			// Restores the entity's initial type and zero size, then shows a fresh panel for the
			// module on a new ConfigScreen.
			secondaryButton.setClickListener((mouseX, mouseY, button) -> {
				ConfigScreen configScreen = new ConfigScreen();
				GameServices.getServer().setScreen(configScreen);
				((Entity) module).setType(((Entity) module).getInitialType());
				((Entity) module).setSize(0.0F, 0.0F);
				configScreen.getButton().setOverlay(new ListWidget2(configScreen.getButton(), module));
				configScreen.dispatchKey(~0x7aef & 0x4262);
				return 0 != (0x402f & ~0x776e);
			});
		}
		// Every setting of the module is reset to its default before the new panel is built for
		// the new screen.
		rootButton.setClickListener((mouseX, mouseY, button) -> {
			ConfigScreen configScreen = new ConfigScreen();
			GameServices.getServer().setScreen(configScreen);
			for (ObservableSetting setting : (List<ObservableSetting>) module.getChildList()) {
				setting.resetToDefault();
			}
			configScreen.getButton().setOverlay(new ListWidget2(configScreen.getButton(), module));
			configScreen.dispatchKey(~0x3bfb & 0x208);
			return 0 != (0x1629 & ~0x37aa);
		});
		// Checked in order: the two buttons, then the header icon area, then the scrolled
		// children, then the scrollbar.
		setClickListener((mouseX, mouseY, button) -> {
			if (rootButton.contains2(mouseX, mouseY)) {
				return rootButton.handleClick(mouseX, mouseY, button);
			} else if (module instanceof Entity && secondaryButton.contains2(mouseX, mouseY)) {
				return secondaryButton.handleClick(mouseX, mouseY, button);
			} else if (contains2(mouseX, mouseY) && mouseY >= y + 0.04F * 75.0F && mouseY < y + 7.0F * 3.0F
					&& mouseX >= x + 2.9333334F * 1.3636364F && mouseX <= x + 0.8369565F * 29.87013F) {
				parentScreen.getDefaultOverlayHandle().getModel().setLabel(ClientStrings.STRINGS[~0x6d7a & 0x40d]);
				parentScreen.setOverlay(parentScreen.getDefaultOverlayHandle());
				parentScreen.setSelectedIndex(~0x7ffb & 0x468);
				return 0 != (0x161 & ~0x5fe8);
			}
			// Uses the same scroll-shifted Y as the hover pass, so the hit test matches where
			// children are drawn.
			for (NamedWidget w : (List<NamedWidget>) children) {
				if (w.getStyle().getEnabledCheck() != null && !w.getStyle().getEnabledCheck().getAsBoolean() && w.contains2(mouseX, mouseY - scrollbar.getScrollOffset())) {
					return w.handleClick(mouseX, mouseY - scrollbar.getScrollOffset(), button);
				}
			}
			// Returns false when nothing was hit.
			return scrollbar.contains2(mouseX, mouseY) ? scrollbar.handleClick(mouseX, mouseY, button) : 0 != (0x865 & 0);
		});
		// A setting gets a widget unless FieldMatcher finds a matching annotated field while the
		// registry is non-empty.
		for (ObservableSetting setting : (List<ObservableSetting>) module.getChildList()) {
			if (!FieldMatcher.hasAnnotatedFieldMatching(setting, module) || GameServices.isRegistryEmpty()) {
				children.add(setting.create(ListWidget2.this));
			}
		}
	}
}

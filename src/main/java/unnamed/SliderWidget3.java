/*
 * Draws a horizontal slider for a SliderModel and updates the model while the left mouse button
 * drags across it. The click listener sets dragging; each drawSlider or onHover call then, while
 * the button is held over the widget, maps the pointer x across the bar to the model's min..max
 * range, snaps within 1% of either end and rounds to hundredths. The thumb is drawn from the model
 * value, but while dragHandler is paused it is eased from the snapshot held in value toward the
 * current value. onHover also prints the rounded value to the left of the bar.
 */
package unnamed;

import org.lwjgl.input.Mouse;

public class SliderWidget3 extends AbstractWidget2 {

	public SliderModel model;
	public Number value;
	/**
	 * Set by the click listener and cleared by the first draw call that sees the left button up.
	 */
	public boolean dragging;
	
	public SliderWidget3(SliderModel model, AbstractWidget2 diameter) {
		super(diameter);
		this.model = model;
		this.value = (Number) model.getValue();
		setClickListener((x, y, button) -> { dragging = true; return true; });
	}
	
	@Override
	public float getMaxWidth() {
		return 14f;
	}
	
	/**
	 * Easing curve for the thumb; while paused, the thumb position is interpolated using its
	 * progress.
	 */
	public Tween2 dragHandler = new TimeCurve(500L);
	
	public void drawSlider(float decl, float barWidth, boolean legend) {
		
		if (!Mouse.isButtonDown(0) && dragging) dragging = false;
		if (contains2(decl, barWidth) && Mouse.isButtonDown(0) && dragging) {
			// On a running curve, snapshot the current model value as the easing start point and
			// resume the curve.
			if (dragHandler.isRunning()) {
				value = (Number) model.getValue();
				dragHandler.resume();
			}
			float uniqueLevel = model.getMin().floatValue();
			float eval = model.getMax().floatValue();
			// Pointer position as a fraction of bar width, e.g. left 10, width 100 and x 60 give
			// 0.5, so min 0 and max 10 yield 5.0.
			float static_majorPin = (decl - left) / width;
			float nextmomModel = uniqueLevel + static_majorPin * (eval - uniqueLevel);
			// snap to the ends near the edges of the bar
			if (static_majorPin <= 0.01) {
				nextmomModel = uniqueLevel;
			} else if (static_majorPin >= 0.99) {
				nextmomModel = eval;
			}
			model.setValue(Double.valueOf(Math.round(nextmomModel * 100.0) / 100.0)); // round to two decimal places
		}
		
		float min = model.getMin().floatValue();
		float max = model.getMax().floatValue();
		float progress = (((Number) model.getValue()).floatValue() - min) / (max - min);
		float barProgress = progress * width;
		
		// ease from the value at drag start toward the current value
		if (dragHandler.isPaused()) {
			progress = (float) (value.doubleValue() - min) / (max - min);
			float a = progress * width;
			float b = barProgress;
			// At curve progress 0 the thumb sits at the snapshot position a, at 1 at the current
			// value position b.
			float interpolated = a - (a - b) * dragHandler.getProgress();
			barProgress = interpolated;
		}
		
		float barHeight = maxWidth / 4.0f;
		AbstractOverlayScreen.drawInsetBox(left, top + maxWidth / 2f - barHeight / 2f, width, barHeight, 0xFF1A1B1B);
		float thumbSize = maxWidth / 3.0f;
		AbstractOverlayScreen.drawCircle((double) (left + barProgress), (double) (top + maxWidth / 2f), (double) thumbSize, 0xFF4F94FC);
		GlStateCache.color4(1f, 1f, 1f, 0.14f);
		AbstractOverlayScreen.drawPartialArc(left + barProgress, top + maxWidth / 2f, thumbSize, thumbSize - 1, 1.0, 1, 1.0);
	}
	
	/**
	 * Same drag and draw logic as drawSlider, plus a value label.
	 */
	@Override
	public void onHover(float decl, float barWidth, boolean legend) {
		
		if (!Mouse.isButtonDown(0) && dragging) dragging = false;
		if (contains2(decl, barWidth) && Mouse.isButtonDown(0) && dragging) {
			if (dragHandler.isRunning()) {
				value = (Number) model.getValue();
				dragHandler.resume();
			}
			float uniqueLevel = model.getMin().floatValue();
			float eval = model.getMax().floatValue();
			float static_majorPin = (decl - left) / width;
			float nextmomModel = uniqueLevel + static_majorPin * (eval - uniqueLevel);
			// snap to the ends near the edges of the bar
			if (static_majorPin <= 0.01) {
				nextmomModel = uniqueLevel;
			} else if (static_majorPin >= 0.99) {
				nextmomModel = eval;
			}
			model.setValue(Double.valueOf(Math.round(nextmomModel * 100.0) / 100.0)); // round to two decimal places
		}
		
		FontRenderer font = FontManager.getFont();
		String text = Math.round(((Number) model.getValue()).floatValue() * 100.0) / 100.0
				+ SliderStrings.STRINGS[5];
		float textWidth = font.getStringWidth(text);
		// Right-aligns the label 8 pixels left of the bar, near the bar's vertical middle.
		font.drawString(text, left - 8.0f - textWidth,
				top + maxWidth / 2f - font.getHeight() / 2 - 2.0f, 0x8fffffff);
		
		float min = model.getMin().floatValue();
		float max = model.getMax().floatValue();
		float progress = (((Number) model.getValue()).floatValue() - min) / (max - min);
		float barProgress = progress * width;
		
		// ease from the value at drag start toward the current value
		if (dragHandler.isPaused()) {
			progress = (float) (value.doubleValue() - min) / (max - min);
			float a = progress * width;
			float b = barProgress;
			float interpolated = a - (a - b) * dragHandler.getProgress();
			barProgress = interpolated;
		}
		
		float barHeight = maxWidth / 4.0f;
		AbstractOverlayScreen.drawInsetBox(left, top + maxWidth / 2f - barHeight / 2f, width, barHeight, 0xFF1A1B1B);
		float thumbSize = maxWidth / 3.0f;
		AbstractOverlayScreen.drawCircle((double) (left + barProgress), (double) (top + maxWidth / 2f), (double) thumbSize, 0xFF4F94FC);
		GlStateCache.color4(1f, 1f, 1f, 0.14f);
		AbstractOverlayScreen.drawPartialArc(left + barProgress, top + maxWidth / 2f, thumbSize, thumbSize - 1, 1.0, 1, 1.0);
	}

	/**
	 * No-op overrides; dragging is driven by the click listener and mouse polling in the draw
	 * methods.
	 */
	@Override
	public void onDragStart() {}

	@Override
	public void onClose() {}

	@Override
	public void onRelease() {}

	@Override
	public void onKey(char decl, int printFrame) {}
	
}

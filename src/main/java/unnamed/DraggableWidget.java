/*
 * Lets a widget be moved with the mouse. beginDrag records where the cursor grabbed the widget
 * relative to its origin. Each onDrag call then moves the widget while button 0 stays held.
 * Releasing the button or calling endDrag clears the shared dragging flag and stops the drag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import org.lwjgl.input.Mouse;
import org.lwjgl.util.vector.Vector2f;

public abstract class DraggableWidget extends AbstractWidget2 {
	public HealthBarRenderer view;
	public JsonMetadataResource listener;
	public EntityBuilder model;
	public Vector2f dragOffset = new Vector2f();
	public AtomicBoolean dragging = new AtomicBoolean();
	public SpiralPointLayout cursor;

	public void onDrag(float mouseX, float mouseY) {
		if (dragging.get()) {
			// Release is found by polling, so the drag ends on the first onDrag call after the
			// button goes up, even if endDrag is never called.
			if (!Mouse.isButtonDown(0)) {
				dragging.set(false);
			} else {
				// Subtracting the grab offset keeps the cursor on the same spot of the widget
				// instead of snapping the widget's corner to the cursor.
				double dx = mouseX - dragOffset.x;
				double dy = mouseY - dragOffset.y;
				ScaleCalculator sr = DisplayUtil.getScaleCalculator();
				// keep at least half of the widget on screen
				if (dx >= sr.getScaledWidth() - width / 2.0F) {
					dx = (float) sr.getScaledWidth() - width / 2.0F;
				} else if (dx <= -width / 2.0F) {
					dx = -width / 2.0F;
				}

				if (dy >= sr.getScaledHeight() - height / 2.0F) {
					dy = (float) sr.getScaledHeight() - height / 2.0F;
				} else if (dy <= -height / 2.0F) {
					dy = -height / 2.0F;
				}

				setBounds((float) dx, (float) dy, width, height);
			}
		}

	}

	public void endDrag() {
		if (dragging.get()) {
			dragging.set(false);
		}

	}

	public void beginDrag(float startX, float startY) {
		dragOffset.set(startX - originX, startY - originY);
		dragging.set(true);
	}

	public DraggableWidget(AbstractWidget2 parent) {
		super(parent);
	}
}

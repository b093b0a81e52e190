package unnamed;

import com.google.common.collect.ImmutableList;

/** A HUD module that shows how long it has been on, as minutes and seconds. */
public class TimerOverlay extends AbstractWidget {
	public long startTime = System.currentTimeMillis();

	public TimerOverlay() {
		super(false);
	}

	@Override
	public ItemCategory2 createCategory() {
		return new ItemCategory2("timer", "Timer", ImmutableList.of(ModuleCategory.HUD));
	}

	@Override
	public void onToggle(boolean active) {
		super.onToggle(active);
		this.startTime = System.currentTimeMillis();
	}

	@Override
	public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean selected) {
		long seconds = (System.currentTimeMillis() - this.startTime) / 1000L;
		drawCenteredString(String.format("%d:%02d", seconds / 60L, seconds % 60L), x, y, width, height);
	}
}

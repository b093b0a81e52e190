package unnamed;

public class ScaleCalculator {
	public int windowWidth;
	public int windowHeight;
	public double scaledWidth;
	public double scaledHeight;
	public int scaleFactor;

	public ScaleCalculator(ParticleApi client) {
		this.windowWidth = client.width;
		this.windowHeight = client.height;
		this.scaleFactor = 1;
		boolean flag = client.isSmooth();
		int limit = client.settings.maxScale;
		// 0 means no user limit, so 1000 serves as the cap.
		if (limit == 0) {
			limit = 1000;
		}

		// Grows the factor while the next one still leaves at least 320x240. E.g. 1920x1080 stops
		// at 4, since 1080/5 is 216.
		while (this.scaleFactor < limit
				&& this.windowWidth / (this.scaleFactor + 1) >= 320
				&& this.windowHeight / (this.scaleFactor + 1) >= 240) {
			++this.scaleFactor;
		}

		// Smooth mode allows only even factors above 1, so 3 becomes 2.
		if (flag && this.scaleFactor % 2 != 0 && this.scaleFactor != 1) {
			--this.scaleFactor;
		}

		this.scaledWidth = (double) this.windowWidth / (double) this.scaleFactor;
		this.scaledHeight = (double) this.windowHeight / (double) this.scaleFactor;
		// From here the window fields hold the scaled size, rounded up.
		this.windowWidth = MathUtils.ceilDouble(this.scaledWidth);
		this.windowHeight = MathUtils.ceilDouble(this.scaledHeight);
	}

	public int getWindowWidth() {
		return this.windowWidth;
	}

	public double getScaledWidth() {
		return this.scaledWidth;
	}

	public int getWindowHeight() {
		return this.windowHeight;
	}

	public double getScaledHeight() {
		return this.scaledHeight;
	}

	public int getScaleFactor() {
		return this.scaleFactor;
	}

	// The names the list panels read the scale by when they clip and draw: the scale factor, and
	// the screen's rounded scaled size.

	public int getValue() {
		return this.getScaleFactor();
	}

	public int getCurrentValue() {
		return this.getScaleFactor();
	}

	public int getFrame() {
		return this.getScaleFactor();
	}

	public float getWidth() {
		return this.windowWidth;
	}

	public float getHeight() {
		return this.windowHeight;
	}

	/** The scaled width and height under the names the chosen-packs list clips by (as getWidth and getHeight). */
	public int getProgressValue() {
		return this.windowWidth;
	}

	public int getLoopCount() {
		return this.windowHeight;
	}
}

/*
 * Treats a dimensions object as a point, storing x as width and y as height.
 */
package unnamed;

public class Anchor extends Dimensions {
	public StringNode origin;
	public HumanoidAnimator size;
	
	public Anchor(double x, double y) {
		super(x, y);
	}

	public double getX() {
		return getWidth();
	}

	public double getY() {
		return getHeight();
	}
	
};

/*
 * Declares a containment test for boxes and a three-coordinate setter.
 */
package unnamed;

public interface BoundsCheck
{
	boolean contains(AxisAlignedBB box);

	void setBounds(double x, double y, double z);
}

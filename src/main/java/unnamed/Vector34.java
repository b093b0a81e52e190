/*
 * Holds three mutable double coordinates and exposes them unchanged through the RenderOptions
 * getters.
 */
package unnamed;

public class Vector34 implements RenderOptions {
    public double x, y, z;

    public Vector34(double x, double y, double z){
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getZ() {
        return z;
    }
}

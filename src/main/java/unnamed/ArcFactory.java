/*
 * Supplies a SmokeParticle3 at the given position, ignoring the side, the motion values and any
 * extra params.
 */
package unnamed;

import unnamed.ShapeFactory;

public class ArcFactory implements ShapeFactory {
    @Override
    public Particle4 createShape(int side, World4 info, double x, double y, double z, double motionX, double motionY, double motionZ, int... params) {
      return    new SmokeParticle3(info, x, y, z);
    }
}

/*
 * Builds a JitteredParticle from the position and motion; the id and extra params are ignored.
 */
package unnamed;

import unnamed.ShapeFactory;

public class JitteredParticleFactory implements ShapeFactory {

    @Override
    public Particle4 createShape(int id, World4 info, double x, double y, double z, double motionX, double motionY, double motionZ, int... params) {
       return new JitteredParticle(info, x, y, z, motionX, motionY, motionZ);
    }

}

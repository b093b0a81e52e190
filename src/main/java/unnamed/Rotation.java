/*
 * Holds two float angles, angle and angleY, which the constructor sets and the getters and setters
 * read or replace.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class Rotation {
    public RotationSource rotationSource;
    public RotationTarget rotationTarget;
    public float angleY;
    public RotationLimits rotationLimits;
    public float angle;
    public RotationCache rotationCache;
    public RotationListener rotationListener;
    public RotationState rotationState;

    public float getAngle() {
        return this.angle;
    }
    
    public void setAngle(final float angle) {
        this.angle = angle;
    }
    
    public void setAngleY(final float angleY) {
        this.angleY = angleY;
    }
    
    public float getAngleY() {
        return this.angleY;
    }

    /**
     * The annotation names the constructor parameters in order, so java.beans tools can rebuild a
     * Rotation from its angle and angleY properties.
     */
    @ConstructorProperties({"angle", "angleY"})
    public Rotation(final float angle, final float angleY) {
        this.angle = angle;
        this.angleY = angleY;
    }
}

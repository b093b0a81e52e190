package unnamed;

public class ParticleEffect extends Particle4 {

    public ParticleEffect(World4 arg0, double arg1, double arg2, double arg3, double arg4, double arg5, double arg6) {
    }

    public void setAge(float arg0) {

    }

    public void setPosition(float arg0, float arg1, float arg2) {

    }

    public Object getCause() {
        return null;
    }

    public void setAge(int arg0) {

    }
}

package unnamed;

public class EntityFactory4 implements ShapeFactory {

    public ArcFactory arcFactory;
    public MapDeserializer mapDeserializer;
    public LabelledItem labelledItem;
    public EffectStore effectStore;

    @Override
    public Particle4 createShape(int i, World4 i1, double x,
            double y, double z,
            double vx, double vy, double vz,
            int... ills) {
        // Both the int argument and the varargs are ignored; every call returns a new
        // FadingParticle (the flame).
        return new FadingParticle(i1, x, y, z, vx, vy, vz);
    }
}

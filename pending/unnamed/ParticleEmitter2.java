package unnamed;

public interface ParticleEmitter2 {

}

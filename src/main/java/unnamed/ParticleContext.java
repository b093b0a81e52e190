package unnamed;

/** Only declared as a field type (Projectile); nothing calls a member on it. */
public class ParticleContext {
}

package unnamed;

/** Static access to the running client (ParticleApi) under the name these callers use. */
public class ClientInstance {
    public static ParticleApi get() {
        return ParticleApi.getInstance();
    }
}

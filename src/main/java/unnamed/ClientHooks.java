package unnamed;

/** Static access to the running client (ParticleApi) under the name these callers use. */
public class ClientHooks {
    public static ParticleApi getInstance() {
        return ParticleApi.getInstance();
    }
}

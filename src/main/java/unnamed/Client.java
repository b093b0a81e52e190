package unnamed;

/** Static access to the running client (ParticleApi) under the names these callers use. */
public class Client {
    public static ParticleApi getInstance() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi get() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi getServer() {
        return ParticleApi.getInstance();
    }
}

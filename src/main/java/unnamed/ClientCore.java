package unnamed;

import java.io.File;

/** Static access to the running client (ParticleApi) and its game folder under the names these callers use. */
public class ClientCore {
    public static ParticleApi getInstance() {
        return ParticleApi.getInstance();
    }

    /** The folder that files overriding the client's defaults are kept under: the game folder. */
    public static File getOverrideDir() {
        return ParticleApi.getInstance().rootDir;
    }
}

package unnamed;

/**
 * Static access to the running client (ParticleApi) and its font under the names these callers
 * use.
 */
public class Game {

    public static ParticleApi getInstance() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi getMinecraft() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi getClient() {
        return ParticleApi.getInstance();
    }

    public static FontRenderer2 getFontRenderer() {
        return FontRenderer2.instance;
    }

    /** The running game: the same client instance, under the name the schematic screen uses. */
    public static ParticleApi getGame() {
        return ParticleApi.getInstance();
    }

    /** The local player of the running client. */
    public static ClientPlayer getPlayer() {
        return ParticleApi.getInstance().player;
    }

    /** The world the local player is in, which a schematic is saved from. */
    public static World4 getWorldConfig() {
        return ParticleApi.getInstance().world;
    }

    /** The world of the running client, whose dimension a new waypoint records. */
    public static World4 getWorld() {
        return ParticleApi.getInstance().world;
    }

    /** The settings profiles, whose selected profile's folder holds the per-profile setting files. */
    public static ConfigProfiles getSession() {
        return ClientModules.getInstance().getSaveSystem();
    }
}

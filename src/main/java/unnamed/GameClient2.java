package unnamed;

import com.lunarclient.bukkitapi.nethandler.client.obj.ServerRule;

/**
 * Static access to the running client (ParticleApi) and its font under the names these callers use.
 */
public class GameClient2 {

    public static ParticleApi getServer() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi getMinecraft() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi getInstance() {
        return ParticleApi.getInstance();
    }

    public static FontRenderer2 getFontRenderer() {
        return FontRenderer2.instance;
    }

    /** The running client, as the profile screen and the group list read the player's account from it. */
    public static ParticleApi getNetworkConfig() {
        return ParticleApi.getInstance();
    }

    /** The world the running client shows, or null on the menus. */
    public static World4 getWorldConfig() {
        return ParticleApi.getInstance().world;
    }

    /** The client's feature hub. */
    public static ClientModules getRegistry() {
        return ClientModules.getInstance();
    }

    public static ClientModules getClient() {
        return ClientModules.getInstance();
    }

    /** Whether the connected server turned the rule on. */
    public static Object getRule(ServerRule rule) {
        return RuleChecks.isRuleEnabled(rule);
    }
}

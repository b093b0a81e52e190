/*
 * Holds the library and game version strings, a protocol number and a build number as public
 * static fields that can be changed.
 */
package unnamed;

public class VersionInfo {
    public BurstParticle spawnEntity;
    public InventoryPacketWriter inventory;
    public ListWidget2 list;
    public RecipeRegistry recipes;
    public Context2 context;

    public static String libraryVersion = "2.4.12";
    public static int protocolVersion = 132108;
    public static String gameVersion = "1.8.9";
    public static int buildNumber = 83;
}

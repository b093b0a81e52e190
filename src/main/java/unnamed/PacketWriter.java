/*
 * On each reload, loads texture data from a fixed resource location through the resolver and
 * installs it with LookupTable.setTable. If loading throws IOException, setTable is never reached
 * and the exception is swallowed.
 */
package unnamed;

import java.io.IOException;

public class PacketWriter implements ReloadListener {

    public CloneCommand command;
    public FlowingLiquidBlock liquid;
    public RenderPass renderPass;

    public static ResourceLocation location = new ResourceLocation(ClientStrings.STRINGS[797]);

    @Override
    public void onReload(Resolver resolver) {
        try {
            // keeps the IOException handler valid for the calls below
            if (false) {
                throw (IOException) null;
            }
            LookupTable.setTable(TextureUtil.loadTextureData(resolver, location));
        } catch (IOException ignored) {
        }
    }
}

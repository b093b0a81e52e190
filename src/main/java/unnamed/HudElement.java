package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * @see ScreenBase
 */
public class HudElement extends ScreenBase {
    public ScreenAnchor anchor;
    public ScreenOrigin origin;
    public NbtTag tag;
    /** Whether the address is drawn with a text shadow; made by getChildren, which the module's constructor calls. */
    public BooleanConfigOption shadow;

    public HudElement() {
        // A supplier is passed, so the network config is fetched each time it is called, not once
        // at construction.
        super(() -> GameServices.getRegistry().getConfig().getNetwork());
        // Constructing one registers it under a fixed key, so a later instance replaces this one.
        ModuleRegistry.modulesByName.put(ClientStrings.STRINGS[40], this);
        setBaseSize(52.0F, 12.0F);
    }

    @Override
    public ItemCategory2 createCategory() {
        return new ItemCategory2(ClientStrings.STRINGS[40], ClientStrings.STRINGS[43], ImmutableList.of(ModuleCategory.MAIN));
    }

    @Override
    public void update(Dimensions dimensions) {
        // Nothing is drawn while the network setting is disabled.
        if (!GameServices.getRegistry().getConfig().getNetwork().isEnabled())
            return;
        // A new ColorSetting is built on every update.
        new ColorSetting(ClientStrings.STRINGS[41], ClientStrings.STRINGS[42], 0xFF00FFFF).draw(GameServices.getRegistry().getConfig().getNetwork().getAddress() + ClientStrings.STRINGS[4] + GameServices.getRegistry().getConfig().getNetwork().getPort(), 0.0F, 0.0F, GameServices.getRegistry().getConfig().getNetwork().getPacket().getFlag());
    }

    @Override
    public List getChildren() {
        return ImmutableList.of(this.shadow = new BooleanConfigOption("textShadow", "Text shadow", false));
    }

    /** The address of the server the player is on; empty in a world of its own. */
    public String getAddress() {
        ServerEntry server = ParticleApi.getInstance().getServerInfo();
        return server == null || server.resolvedAddress == null ? "" : server.resolvedAddress;
    }

    /** The port of the server the player is on; 0 in a world of its own. */
    public int getPort() {
        ServerEntry server = ParticleApi.getInstance().getServerInfo();
        return server == null ? 0 : server.resolvedPort;
    }

    /** The text shadow switch, whose flag the address is drawn with. */
    public BooleanConfigOption getPacket() {
        return this.shadow;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public void init() {
        // This replaces the 52 by 12 base size set in the constructor.
        setSize(10.0F, 8.0F);
    }
}

/*
 * Shows a player profile as a renderable entry: the constructor resolves and registers the skin by
 * name, the label is the name, render sends the profile id over the network, and each tick draws
 * two skin regions faded by the tick count.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

public class PlayerProfileEntry implements Renderable
{
    public AnimatedPartModel model;
    public GrassBlock grassBlock;
    public GameProfile profile;
    public ConfigHolder config;
    public ResourceLocation location;
    public EntryRenderer renderer;
    public SteeringEntity steering;

    public PlayerProfileEntry(GameProfile profile)
    {
        this.profile = profile;
        // The skin is resolved once here, so tick only binds the location and never registers it
        // again.
        location = AbstractPlayer.createSkinLocation(profile.getName());
        AbstractPlayer.registerSkin(location, profile.getName());
    }

    @Override
    public ElementChain getRenderState()
    {
        return new TextComponent2(profile.getName());
    }

    @Override
    public boolean isVisible()
    {
        return (8773 & 16425) != 0;
    }

    @Override
    public void render(Inventory entries)
    {
        // Nothing is drawn here: it only sends a packet carrying the profile's UUID.
        ParticleApi.getRenderer().getNetworkHandler().send(new EntityUuidRef(profile.getId()));
    }

    @Override
    public void tick(float partialTicks, int ticks)
    {
        ParticleApi.getRenderer().getTextureManager().bindTexture(location);
        // The divisor works out to about 255, so 128 ticks gives roughly half opacity and 255
        // ticks full.
        GlStateCache.setColor(1.0F, 1.0F, 1.0F, ticks / (5.1875F * 49.156628F));
        // head region, then its overlay layer
        GuiRenderer.drawTexturedRegion(178 & ~32437, 2114 & ~31469, 3.1578948F * 2.5333333F, 5.5135136F * 1.4509804F, 136 & 4680, 20745 & 8714, 4253 & 18028, 158 & 3597, 0.02173913F * 2944.0F, 78.22222F * 0.8181818F);

        GuiRenderer.drawTexturedRegion(14658 & 530, 4762 & 16386, 2.0217392F * 19.784945F, 0.1891892F * 42.285713F, 8200 & 810, ~32359 & 27658, 22284 & 14, 12302 & 1036, 57.93684F * 1.1046512F, 92.68966F * 0.6904762F);
    }
}

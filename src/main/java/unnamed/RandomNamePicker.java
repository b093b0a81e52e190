/*
 * Holds the registry entries found for a menu item's source names, and picks one of them at random
 * to resolve the texture it draws as an icon. tick fills a 14×14 square whose colour comes from
 * the menu item's formatted prefix. It then draws two 8×8 regions of a 64×64 texture, scaled to
 * 12×12, over that square. An empty entry list makes the object invisible and leaves the default
 * texture in place.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.Random;

public class RandomNamePicker implements Renderable {

    public MenuItem menuItem;

    public List entries;

    public EnumOrdinalMaps enumMaps;

    public TrackedEntityGroup trackedGroup;

    public ResourceLocation fallback;

    @Override
    public ElementChain getRenderState() {
        return new TextComponent2(menuItem.getName());
    }

    @Override
    public void render(Inventory holder) {
        holder.render(new SortedItemList(this.entries));
    }

    @Override
    public void tick(float brightness, int alpha) {
        int i = -1;
        String nameContent = FontRenderer2.formatLabel(this.menuItem.getPrefix());
        // i stays -1 when the formatted prefix is shorter than two characters or its second
        // character is not in charMap; then no background is drawn.
        if (nameContent.length() >= 2) {
            i = ParticleApi.getInstance().charMap.indexOf(nameContent.charAt(1));
        }

        // Each of the three bytes of i is scaled by brightness, and alpha is shifted into the top
        // byte.
        if (i >= 0) {
            // 底板
            GuiRenderer.drawColoredRect(1.0F, 1.0F, 15.0F, 15.0F, MathUtils.packRgb((i >> 16 & 255) / 255.0F * brightness, (i >> 8 & 255) / 255.0F * brightness, (i & 255) / 255.0F * brightness) | alpha << 24);
        }

        ParticleApi.getInstance().textureManager().bindTexture(this.fallback);
        // This tint applies to both textured draws that follow.
        GlStateCache.setColor(brightness, brightness, brightness, alpha / 255.0F);

        // 最底层
        GuiRenderer.drawTexturedRegion(2, 2, 8.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);

        // 帽子皮肤层
        GuiRenderer.drawTexturedRegion(2, 2, 40.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
    }

    @Override
    public boolean isVisible() {
        return !this.entries.isEmpty() ? true : false;
    }

    public RandomNamePicker(TrackedEntityGroup trackedEntityGroup, MenuItem menuItem) {
        this.trackedGroup = trackedEntityGroup;
        this.menuItem = menuItem;
        this.entries = Lists.newArrayList();

        // Names the registry cannot resolve are skipped, so entries may be shorter than the source
        // list or empty.
        for (String s : (Collection<String>) menuItem.getSources()) {
            PlayerInfo playerinfo = ParticleApi.getInstance().getRegistry().lookup(s);
            if (playerinfo != null) {
                this.entries.add(playerinfo);
            }
        }

        if (!this.entries.isEmpty()) {
            // Each entry is equally likely, and a fresh Random is made for every construction.
            String s1 = ((PlayerInfo) this.entries.get(new Random().nextInt(this.entries.size()))).getProfile().getName();
            this.fallback = AbstractPlayer.resolveSpawn(s1);
            AbstractPlayer.applySpawn(this.fallback, s1);
        } else {
            // With no entries the default texture is used, and isVisible returns false.
            this.fallback = UuidType.getDefault();
        }
    }
}

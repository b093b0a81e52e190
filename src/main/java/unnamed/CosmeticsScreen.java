package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The cosmetics menu (from the friends list): one icon button (TextButton2) a
 * cosmetic (StatusEffect), framed while the player wears it; a click puts it on or takes it off
 * with the client's service.
 */
public class CosmeticsScreen extends AbstractOverlayScreen {
    public List<StatusEffect> entries = ProcessList.getSession().cosmetics.entries();

    public CosmeticsScreen() {
        int slot = 0;
        for (StatusEffect entry : this.entries) {
            TextButton2 button = new TextButton2(null, entry);
            button.setHealth(slot);
            button.setBounds(20.0F + slot * 34.0F, 30.0F, 30.0F, 30.0F);
            button.setClickListener((x, y, mouse) -> {
                entry.active = !entry.active;
                ProcessList.getSession().cosmetics.equip(this.entries);
                return true;
            });
            this.children.add(button);
            ++slot;
        }
    }

    @Override
    public List getChildren3() {
        return new ArrayList();
    }

    @Override
    public void renderButtons(float mouseX, float mouseY, int partialTicks) {
        // the screen's layers are drawn at one depth, each over the last
        GlStateCache.disableDepth();
    }
}

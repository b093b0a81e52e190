package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

/**
 * The emote picker the wheel's hold action opens (ItemSelectionList): one row
 * (SelectableEntry) an emote of the client, those picked (at most eight) in the panel's Vector. As
 * it closes, the picked ones are equipped with the service (EquippedEmotes), which lists them back
 * for the wheel (EmoteListPacket).
 */
public class SelectionScreen extends AbstractOverlayScreen {
    public Vector picks = new Vector();

    public SelectionScreen() {
        EmoteSelection emotes = ClientModules.getInstance().getSelection();
        TextLabel done = new TextLabel(null, "Done");
        done.setBounds(20.0F, 60.0F, 60.0F, 14.0F);
        done.setClickListener((x, y, button) -> {
            ParticleApi.getInstance().display(null);
            return true;
        });
        this.picks.parent3 = done;
        int slot = 0;
        for (Map.Entry<Integer, IntFunction<BaseResource>> kind : EmoteSelection.KINDS.entrySet()) {
            boolean chosen = emotes.emotes.containsKey(kind.getKey());
            (chosen ? this.picks.chosen : this.picks.pool).add(kind.getKey());
            SelectableEntry row = new SelectableEntry(this.picks, done, kind.getValue().apply(kind.getKey()), slot, chosen);
            row.setBounds(20.0F + slot * 24.0F, 30.0F, 20.0F, 20.0F);
            this.children.add(row);
            ++slot;
        }
        this.children.add(done);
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

    @Override
    public void onGuiClosed() {
        ProcessList.getConnection().send(new EquippedEmotes(new ArrayList<>(this.picks.chosen)));
        super.onGuiClosed();
    }
}

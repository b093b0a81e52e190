/*
 * Builds a screen with a centred panel that lists registered users as side buttons, each mapped to
 * slot markers for that user's servers, plus an account button, a toggle button, a scroll bar and
 * a header icon. getButtons creates the panel and header, drawContents lays the other widgets out
 * relative to the panel, and drawOverlay passes pointer input to whichever widgets contain the
 * point. selectedEntry, set at construction and by the side buttons, decides which markers get
 * that input.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ProfileScreen extends AbstractScreen {

    /**
     * Holds one TextButton3 per registry user, filled in the constructor; these get input whether
     * or not a user is selected.
     */
    public List entries = new ArrayList();
    /**
     * Maps each user to its SlotMarker list; drawOverlay reads the list for selectedEntry.
     */
    public Map entryMap = new HashMap();
    public static ResourceLocation EMPTY_ICON = new ResourceLocation(StringTable5.strings[0x4b19 & 0x3759]);
    public UuidRegistry selectedEntry;

    @Override
    public void initComponents() {

    }

    @Override
    public void onLayoutComplete() {

    }

    @Override
    public void tick() {
        this.pageButton.onActivate();
    }

    @Override
    public void renderContent(float g, float h, int i) {

    }

    @Override
    public void drawOverlay(float g, float h, int i) {
        // The scroll bar receives the coordinates first, before any hit test below.
        this.pageButton.drawContent(g, h, i);

        // entries
        if (this.selectedEntry != null) {

            // Only the markers of the user last chosen by a side button, or of the profile's
            // selection at construction, receive the event.
            for (SlotMarker button : (List<SlotMarker>) this.entryMap.get(this.selectedEntry)) {
                if (button.contains2(g, h)) {
                    button.handleClick(g, h, i);
                }
            }

            if (this.toggleButton.contains2(g, h)) {
                this.toggleButton.handleClick(g, h, i);
            }
        }

        // account
        if (this.accountButton.contains2(g, h)) {
            this.accountButton.handleClick(g, h, i);
        }

        // side TextButton3
        for (TextButton3 button : (List<TextButton3>) this.entries) {
            if (button.contains2(g, h))
                button.handleClick(g, h, i);
        }
    }

    @Override
    public void drawContents() {

        // Both products come to about 350 by 225, so if getCurrentScale() is 800 and
        // getScaledHeightOverride() is 600, the panel's corner lands at 225, 187.5.
        float buttonWidth = 5.9f * 59.322033f;
        float buttonHeight = 0.29545453f * 761.5385f;

        // center the panel on the screen, the other widgets are placed relative to it
        this.scrollArea.setBounds(this.getCurrentScale() / 2.0f - buttonWidth / 2.0f, this.getScaledHeightOverride() / 2.0f - buttonHeight / 2.0f, buttonWidth, buttonHeight);
        // Border and visibility come from constant bit tests, so they are the same on every
        // layout.
        this.scrollArea.setDrawBorder((0x1011 & 0x20a0) != 0);
        this.scrollArea.setVisible((~0x2f7e & 0x628) != 0);

        // The toggle and header y positions are offset from the panel's height rather than its
        // top; the toggle sits about 68 left of the panel's right edge, in a box near 34 by 14.
        this.toggleButton.drawBox(this.scrollArea.getLeft() + this.scrollArea.getWidth() - 0.19148937f * 355.11108f, this.scrollArea.getHeight() + 0.11904762f * 100.8f, 1.6440678f * 20.680412f, 7.6666665f * 1.826087f);
        this.accountButton.drawBox(this.scrollArea.getLeft() + 2.329114f * 3.4347825f, this.scrollArea.getHeight() + this.scrollArea.getTop() - 0.11904762f * 226.8f, 62.419357f * 1.4418604f, 10.211764f * 1.3709677f);
        this.header.drawBox(this.scrollArea.getLeft() + this.scrollArea.getWidth() - 0.85333335f * 24.609375f, this.scrollArea.getHeight() + 16.4f * 0.85365856f, 2.4545455f * 4.888889f, 0.15384616f * 78.0f);

        // The scroll bar's height is the panel top minus about 46, so it grows as the panel moves
        // down.
        this.pageButton.drawBox(this.scrollArea.getLeft() + this.scrollArea.getWidth() - 0.6666667f * 24.0f, this.scrollArea.getHeight() + 33.726315f * 1.0674157f, 0.6363636f * 4.714286f, this.scrollArea.getTop() - 54.97561f * 0.8367347f);
    }

    @Override
    public void onMouseMoved(float g, float h) {

    }

    @Override
    public void onKey(char c, int i) {

    }

    @Override
    public List getButtons() {
        // Creates the panel and header and stores them in their fields as a side effect;
        // drawContents and the header listener rely on those fields.
        return ImmutableList.of(
                this.scrollArea = new PanelWidget(this, null, StringTable5.strings[0x2b17 & 0x757]),

                this.header = new TintedIconWidget(this.scrollArea, new ResourceLocation(StringTable5.strings[0x6b98 & ~0x78a1]))
        );
    }

    /** The screen's scaled height, which the profile panel clips its rows by. */
    public float getHeight() {
        return this.getScaledHeight();
    }

    public ScrollBar pageButton;
    public Footer footer;
    public TintedIconWidget header;
    public BoxedLabel toggleButton;
    public LabeledWidget scrollArea;
    public TextLabel accountButton;
    public MappedTypeAdapter loginPanel;

    public ProfileScreen() {

        // The account id is read once, so the label and the removal below both act on that same
        // account.
        ParticleApi client = GameClient.getInstance();

        UUID uuid = GameClient2.getNetworkConfig().getAccount().getId();

        this.toggleButton = new BoxedLabel(this.scrollArea, StringTable5.strings[0x716 & ~0x346b]);
        this.accountButton = new TextLabel(this.scrollArea, client.getAccountStore().getIds().contains(uuid) ? StringTable5.strings[~0x54aa & 0x4715] : StringTable5.strings[0x7716 & 0x3de]);
        this.selectedEntry = GameClient.getInstance().getProfile().getSelected();
        this.pageButton = new ScrollBar(this.scrollArea);

        this.toggleButton.setClickListener((g, h, i) -> {
            return (~0x757a & 0x75b6) != 0;
        });

        this.accountButton.setClickListener((g, h, i) -> {

            // After the removal, the label is recomputed from the store rather than assumed,
            // showing whether the account is still present.
            client.getAccountStore().removeAccount(uuid);

            boolean exists = client.getAccountStore().getIds().contains(uuid);

            this.accountButton.setText(exists ? StringTable5.strings[0x6b77 & 0x395] : StringTable5.strings[~0x7ce0 & 0x4796]);
            return (~0x1776 | 0x9ddd) != 0;
        });

        // Each registry user gets a side button with its uppercased name and a list holding one
        // marker per server in its getServers map.
        for (Map.Entry<?, UuidRegistry> entry : ((Map<?, UuidRegistry>) GameClient2.getRegistry().getUsers().getEntries()).entrySet()) {

            TextButton3 button;
            this.entries.add(button = new TextButton3(this.scrollArea, entry.getValue().getName().toUpperCase(), entry.getValue()));
            button.setClickListener((g, h, i) -> {
                // Selecting a user switches which marker list drawOverlay sends input to.
                this.selectedEntry = entry.getValue();
                return (0x1322 & 0x82be) != 0;
            });

            List list;
            // For a user already in entryMap, putIfAbsent keeps the existing list, while list
            // still refers to the new one.
            this.entryMap.putIfAbsent(entry.getValue(), list = new ArrayList());

            for (Map.Entry<?, RealmsServerInfo> entry1 : entry.getValue().getServers().entrySet()) {
                list.add(new SlotMarker(this.scrollArea, entry.getValue(), entry1.getValue()));
            }
        }

        this.header.setClickListener((g, h, i) -> {

            // Clicking the header clears the current screen.
            GameClient2.getServer().setScreen(null);
            return (0xba7 & 0x20d9) != 0;
        });


    }
}

/*
 * Shows one volume slider per sound category and a button that saves the options and returns to
 * the screen passed as parent. buildEntries lays the sliders out in a two-column grid, the sliders
 * read volumes through getStateFor, and formatValue turns a category's volume into its label.
 */
package unnamed;

public class SoundSettingsScreen
extends BaseScreen {
    public World world;
    public BaseScreen owner;
    public TypeMap typeMap;
    public String title = ScreenStrings.strings[763];
    public GameOptions holder;
    public String emptyText;

    public static GameOptions getHolder(SoundSettingsScreen screen) {
        return screen.holder;
    }

    /** The options whose volumes the sliders show, as SliderWidget2 reads them. */
    public static GameOptions getStateFor(SoundSettingsScreen screen) {
        return getHolder(screen);
    }

    @Override
    public void render(int n, int n2, float f) {
        this.drawBackground();
        this.drawCenteredString(this.fontRenderer, this.title, this.screenWidth / 2, 15, 0xFFFFFF);
        super.render(n, n2, f);
    }

    @Override
    public void actionPerformed(GuiButton button) {
        if (button.visible && button.id == 200) {
            this.client.options.save();
            this.client.displayScreen(this.owner);
        }
    }

    /**
     * Zero volume shows emptyText; any other volume is scaled by a fixed factor, truncated by the
     * int cast and given a suffix string.
     */
    public String formatValue(SoundCategory category) {
        float f = this.holder.getVolume(category);
        return f == 0.0f ? this.emptyText : (int)(f * (36.0f * 2.7777777f)) + CommonStrings.strings[529];
    }

    public SoundSettingsScreen(BaseScreen parent, GameOptions holder) {
        this.owner = parent;
        this.holder = holder;
    }

    @Override
    public void buildEntries() {
        int n = 0;
        // Replaces the field's initial title with the localized one each time the entries are
        // built.
        this.title = TextHelper.format(LangStrings.strings[365], new Object[0]);
        this.emptyText = TextHelper.format(CommonStrings.strings[470], new Object[0]);
        this.widgets.add(new SliderWidget2(this, SoundCategory.MASTER.getId(), this.screenWidth / 2 - 155 + n % 2 * 160, this.screenHeight / 6 - 12 + 24 * (n >> 1), SoundCategory.MASTER, true));
        // Master fills slot 0 alone, so the other categories start at slot 2, the left column of
        // row two. Slot n2 maps to column n2 % 2 (160 apart) and row n2 >> 1 (24 apart), so slot 3
        // lands at x = screenWidth/2 + 5, y = screenHeight/6 + 12.
        int n2 = n + 2;
        SoundCategory[] categories = SoundCategory.values();
        int n3 = categories.length;
        int n4 = 0;
        // two sliders per row below the master slider
        while (n4 < n3) {
            SoundCategory category = categories[n4];
            if (category != SoundCategory.MASTER) {
                this.widgets.add(new SliderWidget2(this, category.getId(), this.screenWidth / 2 - 155 + n2 % 2 * 160, this.screenHeight / 6 - 12 + 24 * (n2 >> 1), category, false));
                ++n2;
            }
            ++n4;
        }
        // Id 200 is the only one actionPerformed reacts to.
        this.widgets.add(new GuiButton(200, this.screenWidth / 2 - 100, this.screenHeight / 6 + 168, TextHelper.format(CommonStrings.strings[245], new Object[0])));
    }

}

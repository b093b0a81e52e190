/*
 * Lays out an options screen with one widget per entry of a fixed fifteen-value table, a row of
 * four buttons that open sub-pages, and a done button. rebuildEntries places widgets by table
 * index, and handleUpdate dispatches on widget id ranges: below 200 for entries, 200 for done, 201
 * to 204 for sub-pages. entryFactory is shared between them: it supplies each entry's text and
 * receives the change when an entry is clicked. drawScreen paints the title, then the widgets,
 * then the tooltips.
 */
package unnamed;

public class ServerListScreen extends BaseScreen
{
    public BaseScreen parentScreen;
    public LongWrapper tooltipRenderer;
    public TooltipRenderer entryLayout = new TooltipRenderer(this, new TextArrayLoader());
    public TextLine scrollbar;

    public String title;
    public GameOptions entryFactory;
    /**
     * The order of this array sets each entry's grid position in rebuildEntries, so reordering it
     * moves buttons on screen.
     */
    public static GameHost[] typeValues;
    
    static {
        GameHost[] values = new GameHost[15];
        values[0] = GameHost.SampleWindow;
        values[1] = GameHost.World3;
        values[2] = GameHost.ClientTick;
        values[3] = GameHost.ClientRender;
        values[4] = GameHost.ResourceSet;
        values[5] = GameHost.ClientInput;
        values[6] = GameHost.ClientAudio;
        values[7] = GameHost.ClientNetwork;
        values[8] = GameHost.Phase;
        values[9] = GameHost.ClientStorage;
        values[10] = GameHost.ClientWindow;
        values[11] = GameHost.ClientTimer;
        values[12] = GameHost.ClientPhysics;
        values[13] = GameHost.ClientChunk;
        values[14] = GameHost.ClientEntity;
        typeValues = values;
    }

    @Override
    public void rebuildEntries()
    {
        this.title = TextHelper.format(LogPrefixStrings.strings[206], new Object[0]);
        ButtonList.clear();

        // The start expression evaluates to 0, because 0x22c and 0x3c12 share no set bits, so all
        // 15 entries are laid out.
        for (int index = 0x22c & 0x3c12; index < typeValues.length; ++index)
        {
            GameHost host = typeValues[index];
            // two columns of entries, two per row
            int x = this.screenWidth / 2 - 155 + index % 2 * 160;
            // Example: index 5 is column 1, row 2, so on a 320-wide screen x = 160 - 155 + 160 =
            // 165 and y = height/6 + 42 - 12; index 14 lands in row 7.
            int y = this.screenHeight / 6 + 21 * (index / 2) - 12;

            // Special hosts get a widget built without a handler from entryFactory.
            if (!host.isSpecial())
            {
                ButtonList.add(new ResourceHolder(host.getLabel(), x, y, host, this.entryFactory.createHandler(host)));
            }
            else
            {
                ButtonList.add(new Overlay(host.getLabel(), x, y, host));
            }
        }

        // The graphics layer's pages, one row under the options: shaders, animations, performance
        // and the other video options.
        String[] pages = {"Shaders...", "Animations...", "Performance...", "Other..."};
        for (int page = 0; page < pages.length; ++page)
        {
            // Row 8 sits directly below the last entry row, and 75-wide buttons on an 80-pixel
            // step leave 5-pixel gaps. Ids 201 to 204 follow the array order, which handleUpdate
            // uses as indices into its page array.
            ButtonList.add(new GuiButton(201 + page, this.screenWidth / 2 - 155 + page * 80, this.screenHeight / 6 + 21 * 8 - 12, 75, 20, pages[page]));
        }

        // Id 200 marks the done button, placed below the page row.
        ButtonList.add(new GuiButton(200, this.screenWidth / 2 - 100, this.screenHeight / 6 + 168 + 11, TextHelper.format(Messages.strings[245], new Object[0])));
    }

    public ServerListScreen(BaseScreen parentScreen, GameOptions entryFactory)
    {
        this.parentScreen = parentScreen;
        this.entryFactory = entryFactory;
    }

    @Override
    public void handleUpdate(GuiButton widget)
    {
        if (widget.active)
        {
            if (widget.id < 200 && widget instanceof Button)
            {
                // The change is applied through entryFactory first, and the text is then reread so
                // the label shows the new state.
                this.entryFactory.applyStyle(((Button)widget).getLabel(), 1);
                widget.text = this.entryFactory.createHandler(GameHost.fromId(widget.id));
            }

            if (widget.id == 200)
            {
                this.client.pinger.refresh();
                this.client.connect(this.parentScreen);
            }

            if (widget.id > 200)
            {
                this.client.pinger.refresh();
                // Sub-pages are built fresh on each click. widget.id - 201 indexes this array, so
                // only ids 201 to 204 are valid, matching the four buttons rebuildEntries creates.
                BaseScreen[] pages = {new LauncherScreen(this, null), new ScreenController(this, this.entryFactory), new ListScreen(this, this.entryFactory), new DrawCommandBuilder(this, this.entryFactory)};
                this.client.connect(pages[widget.id - 201]);
                // Returning here skips the resize step below for sub-page buttons.
                return;
            }

            // Reached by entries and by the done button, except a widget whose id equals
            // ClientRender's ordinal; it calls connect again with the scaled window size.
            if (widget.id != GameHost.ClientRender.ordinal())
            {
                ScaleCalculator rect = new ScaleCalculator(this.client);
                connect(this.client, rect.getWindowWidth(), rect.getWindowHeight());
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        this.drawBackground();
        this.drawCenteredText(this.font, this.title, this.screenWidth / 2, 15, 0xffffff);
        super.drawScreen(mouseX, mouseY, partialTicks);
        // Tooltips are drawn after super.drawScreen so they sit above the widgets.
        this.entryLayout.drawTooltips(mouseX, mouseY, ButtonList);
    }
}

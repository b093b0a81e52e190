/*
 * Builds a settings screen that lays out a fixed list of seventeen options in two columns, each as
 * a toggle button or a slider, with a done button (id 200) below them. rebuildCommands creates the
 * widgets from shownOptions, render draws the title, widgets and then tooltips, and handleCommand
 * updates an option's value and label or saves and returns to the parent screen.
 */
package unnamed;

public class DrawCommandBuilder extends BaseScreen
{
    public SortComparator viewport;
    public TooltipRenderer builder;
    public VelocityData listener;
    public String label;
    public Mode type;
    public VertexStore vertexBuffer;
    public GameOptions resolver;
    public FileResourcePack owner;
    public BaseScreen parent;
    public JsonConfigReader pending;
    public CaveGenerator3 bounds;
    /**
     * The array order sets each option's place on screen: index i goes to column i % 2 and row i /
     * 2, so the seventeenth entry sits alone in the left column of row 8.
     */
    public static RenderEngineVersion[] shownOptions;

    static
    {
        RenderEngineVersion[] list = new RenderEngineVersion[17];
        list[0] = RenderEngineVersion.GRAPHICS;
        list[1] = RenderEngineVersion.RENDER_DISTANCE;
        list[2] = RenderEngineVersion.SMOOTH_LIGHTING;
        list[3] = RenderEngineVersion.MAX_FRAMERATE;
        list[4] = RenderEngineVersion.ANAGLYPH;
        list[5] = RenderEngineVersion.VIEW_BOBBING;
        list[6] = RenderEngineVersion.GUI_SCALE;
        list[7] = RenderEngineVersion.ADVANCED_OPENGL;
        list[8] = RenderEngineVersion.BRIGHTNESS;
        list[9] = RenderEngineVersion.CLOUDS;
        list[10] = RenderEngineVersion.PARTICLES;
        list[11] = RenderEngineVersion.FULLSCREEN;
        list[12] = RenderEngineVersion.VSYNC;
        list[13] = RenderEngineVersion.MIPMAP_LEVELS;
        list[14] = RenderEngineVersion.ANISOTROPIC_FILTERING;
        list[15] = RenderEngineVersion.ANTIALIASING;
        list[16] = RenderEngineVersion.FOG;
        shownOptions = list;
    }

    public DrawCommandBuilder(BaseScreen parent, GameOptions resolver)
    {
        // The tooltip renderer is created once per screen and reused by every render call.
        this.builder = new TooltipRenderer(this, new TextArrayLoader());
        this.parent = parent;
        this.resolver = resolver;
    }

    @Override
    public void rebuildCommands()
    {
        this.label = LocalizationHolder.format(MessageStrings.STRINGS[1002], new Object[0]);
        // Clearing first keeps a repeated rebuild from adding a second set of widgets.
        this.buttons.clear();

        // options are laid out in two columns, sliders for those that need one
        for (int i = 0; i < shownOptions.length; ++i)
        {
            RenderEngineVersion option = shownOptions[i];
            // Example: i = 3 gives column 1, so x = width/2 + 5, and row 1, so y = height/6 + 9.
            int x = this.width / 2 - 155 + i % 2 * 160;
            int y = this.height / 6 + 21 * (i / 2) - 12;

            if (!option.isSlider())
            {
                this.buttons.add(new ModelPart(option.getId(), x, y, GameHost.of(option), this.resolver.getOptionLabel(GameHost.of(option))));
            }
            else
            {
                this.buttons.add(new SliderWidget(option.getId(), x, y, GameHost.of(option)));
            }
        }

        // The last option row starts at height/6 + 156, so this button at height/6 + 179 sits
        // below it.
        this.buttons.add(new GuiButton(200, this.width / 2 - 100, this.height / 6 + 168 + 11, LocalizationHolder.format(ClientStrings.STRINGS[245], new Object[0])));
    }

    @Override
    public void render(int width, int height, float alpha)
    {
        this.drawBackground();
        this.drawCenteredText(this.fontRenderer, this.label, this.width / 2, 15, 16777215);
        super.render(width, height, alpha);
        // Tooltips are drawn after the widgets so they appear on top of them.
        this.builder.drawTooltips(width, height, this.buttons);
    }

    @Override
    public void handleCommand(GuiButton button)
    {
        if (button.visible)
        {
            // Only toggle buttons change here; sliders are not ModelPart instances, so they never
            // pass this check.
            if (button.id < 200 && button instanceof ModelPart)
            {
                this.resolver.setOptionValue(((ModelPart)button).getTexture(), 1);
                // The label is read again after the change so the button shows the new value.
                button.text = this.resolver.getOptionLabel(((ModelPart)button).getTexture());
            }

            // the done button saves the settings and returns to the parent screen
            if (button.id == 200)
            {
                this.client.settings.save();
                this.client.displayScreen(this.parent);
            }
        }
    }
}

/*
 * Draws a small overlay panel with the player's block coordinates, a count of chunk renders that
 * hold geometry out of the total, and a compass direction, each line optional and separately
 * coloured. getChildren builds every setting object and stores it in the fields, and drawContents,
 * the position listener and the copy button all read those fields. getChildren must therefore run
 * before drawing or moving the panel, because the fields are assigned only there. drawContents
 * draws either a single row or a stacked column, then resizes the panel to the extent the text
 * reached.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Consumer;

/**
 * A panel that shows the player's coordinates, the rendered chunk count and the facing direction.
 */
public class OptionsPanel extends Entity {

    public ExtraSetting extraSetting;
    public BooleanConfigOption textShadow;
    public FloatSetting borderThickness;
    public BooleanConfigOption showY;
    /**
     * Read by both layouts: when true, each line's label is drawn first and the value starts where
     * the label ended; when false, the value starts at the bare cursor.
     */
    public BooleanConfigOption showLabels;
    public ColorSetting backgroundColor;
    public BooleanConfigOption showChunks;
    public ColorSetting yLabelColor;
    public ColorSetting chunksValueColor;
    public ColorSetting xValueColor;
    public BooleanConfigOption background;
    /**
     * Holds a Direction.Plane; HORIZONTAL selects the single-row branch of drawContents, and any
     * other value selects the stacked column.
     */
    public EnumSetting layout;
    public ColorSetting directionColor;
    public ColorSetting bracketColor;
    public ColorSetting borderColor;
    public ColorSetting yValueColor;
    public BooleanConfigOption showDirection;
    public ColorSetting chunksLabelColor;
    public BooleanConfigOption border;
    public ColorSetting xLabelColor;
    public BooleanConfigOption showInDebug;
    public BooleanConfigOption showX;
    public ColorSetting zValueColor;
    public ColorSetting zLabelColor;
    public BooleanConfigOption showZ;

    public OptionsPanel() {
        super(true, AnchorType.TOP_LEFT);
        // keeps every text color in step with the panel position
        updateListener = (Consumer<Entity>) entity -> {
            // Every text colour gets the same posX + posY sum, so panels at (10, 30) and (30, 10)
            // get equal offsets. The background and border colours are left out and keep whatever
            // offset they had.
            directionColor.setOffset(posX + posY);
            bracketColor.setOffset(posX + posY);
            xValueColor.setOffset(posX + posY);
            xLabelColor.setOffset(posX + posY);
            yValueColor.setOffset(posX + posY);
            yLabelColor.setOffset(posX + posY);
            zValueColor.setOffset(posX + posY);
            zLabelColor.setOffset(posX + posY);
            chunksValueColor.setOffset(posX + posY);
            chunksLabelColor.setOffset(posX + posY);
        };
    }

    /**
     * Draw a centered string on the panel.
     */
    @Override
    public void render(float mouseX, float mouseY, float partialTicks, float wheel, boolean mousePresent, float parentWidth, boolean mouseOnTop) {
        // The mouse position, partial ticks and wheel value are handed straight to
        // drawCenteredString along with one fixed string.
        drawCenteredString(Strings.strings[0x419c & 0x17f5], mouseX, mouseY, partialTicks, wheel);
    }

    /**
     * Creates the settings shown for the panel.
     */
    @Override
    public List getChildren() {
        // Every call creates new setting objects and reassigns the fields, so any earlier objects
        // are no longer reachable through those fields afterwards.
        NamedJsonEntry namedEntry = new NamedJsonEntry(CommonStrings.strings[~0x7f31
                & 0xeea]);
        // Defaults to HORIZONTAL, so a fresh panel draws as one row until the setting is changed.
        EnumSetting layoutOption = layout = new EnumSetting(MiscStrings.strings[0x1dd
                & 0x69dd], DescriptionStrings.strings[0x216c & 0x11ee],
                Direction.Plane.HORIZONTAL);
        // drawContents casts this setting's value to Float and uses it as the width of each border
        // strip.
        FloatSetting thicknessOption = borderThickness = new FloatSetting(CommonStrings.strings[0x1da
                & 0xd4], CommonStrings.strings[~0x350c & 0xd9],
                Float.valueOf(0.25409836F * 1.967742F), Float.valueOf(0.5689655F * 0.87878793F),
                Float.valueOf(0.6282051F * 4.7755103F));
        BooleanConfigOption debugOption = showInDebug = new BooleanConfigOption(SettingStrings.strings[0x29af
                & ~0x6ae0], SettingStrings.strings[~0x7aa6 & 0x330],
                Boolean.valueOf((0x148d & 0x4351) != 0));
        BooleanConfigOption shadowOption = textShadow = new BooleanConfigOption(SettingStrings.strings[0x371
                & 0x2199], CommonStrings.strings[0x15df & ~0x3d10],
                Boolean.valueOf((0x35 & 0x1043) != 0));
        BooleanConfigOption backgroundOption = background = new BooleanConfigOption(CommonStrings.strings[0x417d
                & 0x287d], CommonStrings.strings[0x45cb & ~0x6714],
                Boolean.valueOf((~0x7bde & 0x780d) != 0));
        BooleanConfigOption borderOption = border = new BooleanConfigOption(CommonStrings.strings[~0x7f33
                & 0x22df], CommonStrings.strings[~0x4530 & 0xdd],
                Boolean.valueOf((0x2e & 0x4e41) != 0));
        BooleanConfigOption directionOption = showDirection = new BooleanConfigOption(ToggleStrings.strings[0x76f
                & ~0x44f0], Strings.strings[0x1571 & 0x4973],
                Boolean.valueOf((~0x5ade & 0xa92) != 0));
        BooleanConfigOption xOption = showX = new BooleanConfigOption(Strings.strings[0xd76
                & 0x7173], Strings.strings[~0x7e8c & 0x1bf3],
                Boolean.valueOf((~0x79d2 & 0x6903) != 0));
        BooleanConfigOption yOption = showY = new BooleanConfigOption(Strings.strings[0x1174
                & ~0x7a82], Strings.strings[0x1d7d & 0x4177],
                Boolean.valueOf((~0x391e & 0x2117) != 0));
        BooleanConfigOption zOption = showZ = new BooleanConfigOption(Strings.strings[0x176
                & 0x217e], Strings.strings[0x177 & 0x5577],
                Boolean.valueOf((0xd05 & ~0x5fde) != 0));
        BooleanConfigOption chunksOption = showChunks = new BooleanConfigOption(Strings.strings[~0x5e87
                & 0x179], Strings.strings[~0x4e86 & 0xb7f],
                Boolean.valueOf((0x2887 & ~0x3ff7) != 0));
        // The array size must match the distinct constant indices filled below; two expressions
        // landing on the same slot would silently replace the earlier entry.
        ObservableSetting[] extras = new ObservableSetting[~0x7d70 & 0x54f];
        // Lives only in the extras group rather than the top-level list, yet both drawing branches
        // read it for every coordinate and chunk line.
        extras[0x3501 & 0x4242] = showLabels = new BooleanConfigOption(Strings.strings[~0x3e85
                & 0x2f7a], Strings.strings[~0x6804 & 0x97b],
                Boolean.valueOf((~0x6fff & 0x2002) != 0));
        extras[0x10a9 & ~0x7fee] = new NamedJsonEntry(CommonStrings.strings[0x31d6
                & 0x40fa]);
        // The default is ~0 & ~0, which is -1 with every bit set; the eight per-line text colours
        // and the direction colour share this default.
        extras[~0x7dfd & 0x4106] = bracketColor = new ColorSetting(Strings.strings[0x337c
                & ~0x7e83], Strings.strings[0x5fd & ~0x3e82],
                Integer.valueOf(~0 & ~0));
        extras[0x1007 & ~0x7bfc] = backgroundColor = new ColorSetting(CommonStrings.strings[0x477d
                & ~0x5782], CommonStrings.strings[0x26dd & ~0x760a],
                Integer.valueOf(0x7f030523 & 0x6f108858));
        extras[~0x5bbb & 0x189d] = borderColor = new ColorSetting(CommonStrings.strings[~0x7e31
                & 0x1acd], CommonStrings.strings[~0x3729 & 0x30d6],
                Integer.valueOf(0xdf040c85 & 0x9f2a9000));
        // copies the bracket color onto every other text color
        extras[~0x39ca & 0xcf] = new PredicateOption(SettingStrings.strings[0x52f1
                & 0x22f7], (mouseX, mouseY, button) -> {
            // The lambda runs on a click, after getChildren has assigned every field it touches,
            // so none of them is null by then. Nine colours receive the bracket colour; the
            // background and border colours are not touched.
            xValueColor.copyFrom(bracketColor);
            xLabelColor.copyFrom(bracketColor);
            yValueColor.copyFrom(bracketColor);
            yLabelColor.copyFrom(bracketColor);
            zValueColor.copyFrom(bracketColor);
            zLabelColor.copyFrom(bracketColor);
            chunksValueColor.copyFrom(bracketColor);
            chunksLabelColor.copyFrom(bracketColor);
            directionColor.copyFrom(bracketColor);
            return (~0x7ffc & 0x5211) != 0;
        });
        extras[0xe & 0x1737] = xLabelColor = new ColorSetting(Strings.strings[0x51fe
                & 0x97e], Strings.strings[0x297f & ~0x7e80],
                Integer.valueOf(~0 & ~0));
        extras[0x3b07 & 0x457] = xValueColor = new ColorSetting(Strings.strings[0x4589
                & ~0x747b], Strings.strings[0x1785 & ~0x5674],
                Integer.valueOf(~0 & ~0));
        extras[0x3488 & 0x4e] = yLabelColor = new ColorSetting(Strings.strings[0xb86
                & ~0x3a6c], Strings.strings[0x9a7 & ~0x5e34],
                Integer.valueOf(~0 & ~0));
        extras[0x2059 & 0x1009] = yValueColor = new ColorSetting(Strings.strings[0x6bc6
                & 0x1bd], Strings.strings[0x1185 & 0x9d5], Integer.valueOf(~0 & ~0));
        extras[0x4e4a & 0x309a] = zLabelColor = new ColorSetting(Strings.strings[0x51be
                & ~0x7a79], Strings.strings[~0x7e58 & 0x19f],
                Integer.valueOf(~0 & ~0));
        extras[0x235b & 0x400f] = zValueColor = new ColorSetting(Strings.strings[~0x7835
                & 0x1189], Strings.strings[~0x5c42 & 0x41c9],
                Integer.valueOf(~0 & ~0));
        extras[0xeec & 0x500d] = chunksLabelColor = new ColorSetting(Strings.strings[0x17ea
                & ~0x5e65], Strings.strings[0x678b & 0x19b],
                Integer.valueOf(~0 & ~0));
        extras[~0x7eb2 & 0xa1f] = chunksValueColor = new ColorSetting(Strings.strings[0xbec
                & 0x58c], Strings.strings[0x41ad & ~0x6e32],
                Integer.valueOf(~0 & ~0));
        extras[~0x7381 & 0x8f] = directionColor = new ColorSetting(Strings.strings[~0x7c61
                & 0x1ee], Strings.strings[0x219f & 0x1cf], Integer.valueOf(~0 & ~0));
        // Guava's ImmutableList.of has a twelve-element overload with a trailing varargs
        // parameter, and the extras array fills that parameter. Its entries are therefore appended
        // one by one after the twelve leading settings rather than nested as a single element.
        return ImmutableList.of(namedEntry, layoutOption, thicknessOption, debugOption, shadowOption, backgroundOption,
                borderOption, directionOption, xOption, yOption, zOption, chunksOption, extras);
    }

    /**
     * Resets the panel to its default size.
     */
    @Override
    public void reset() {
        setSize(0.31428573F * 222.72726F, 13.90625F * 0.71910113F);
    }

    /**
     * Despite the method name, this builds a ModuleInfo from two strings and a list of three
     * module tags; no font renderer is created.
     */
    @Override
    public ModuleInfo createFontRenderer() {
        return new ModuleInfo(Strings.strings[0x195 & 0x5997],
                Strings.strings[0x195 & 0x53d4],
                ImmutableList.of(ModuleTag.PRIMARY,
                        ModuleTag.SECONDARY,
                        ModuleTag.TERTIARY));
    }

    /**
     * Draws the background, border and the enabled lines, then resizes the panel to fit them.
     */
    @Override
    public void drawContents(RenderContext dimensions) {
        // x and z use floor, but y is a plain int cast, which truncates toward zero. For a
        // bounding-box minY of -0.5, y shows 0, whereas floor would give -1.
        int x = MathUtil.floor(Game.getPlayer().posX);
        int y = (int) Game.getPlayer().getBoundingBox().minY;
        int z = MathUtil.floor(Game.getPlayer().posZ);
        // The total number of render chunks in the view frustum; the chunks line prints it after
        // the counted value, joined by a separator string.
        int length = Game.getClient().renderGlobal.viewFrustum.renderChunks.length;
        int counter = 0x52 & 0x198c;
        // count the chunk renders that hold compiled geometry
        for (RenderInfo entry : Game.getClient().renderGlobal.renderInfos) {
            CompiledChunk target = entry.renderChunk.compiledChunk;
            // A render counts only if it is not the shared DUMMY instance and reports non-empty
            // compiled data, so 512 frustum chunks with 140 such renders display as 140, the
            // separator, then 512.
            if (target != CompiledChunk.DUMMY
                    && !target.isEmpty()) {
                counter++;
            }
        }
        // The border is nested inside the background check, so turning the background off also
        // hides the border whatever the border setting says.
        if (background.getValue()) {
            backgroundColor.drawRect(0.0F, 0.0F, baseWidth,
                    height);
            if (border.getValue()) {
                float scale = (Float) borderThickness.getValue();
                // With thickness t, the top strip spans y = -t to 0 and the bottom strip spans
                // height to height + t. The side strips sit outside x = 0 and x = baseWidth and
                // are height + 2t tall, so they cover the corners; for t = 1 and height = 10 they
                // run from y = -1 to y = 11.
                borderColor.drawRect(0.0F, -scale, baseWidth,
                        scale);
                borderColor.drawRect(0.0F, height,
                        baseWidth, scale);
                borderColor.drawRect(0.0F - scale, -scale, scale,
                        height + scale * 2.0F);
                borderColor.drawRect(baseWidth, -scale, scale,
                        height + scale * 2.0F);
            }
        }
        // Text is drawn unless the debug overlay is open and showInDebug is off. In that hidden
        // case setDimensions is skipped too, so the panel keeps its previous size.
        if (!Game.getClient().ingameGui.getDebugOverlay()
                .isShowing() || showInDebug.getValue()) {
            float paddingY;
            float contentHeight;
            // In this branch paddingY works as a horizontal cursor. Each drawString returns a
            // value that is passed in as the x of the next piece, so every piece starts where the
            // previous one ended.
            if (layout.getValue()
                    == Direction.Plane.HORIZONTAL) {
                paddingY = 0.29411766F * 17.0F;
                // This opening piece is drawn only when there is no background, paired with the
                // closing piece drawn after the chunks line.
                if (!background.getValue()) {
                    paddingY = bracketColor.drawString(MiscStrings.strings[0x1bf
                            & 0x436d], paddingY, height / (2.6666667F * 1.5F),
                            textShadow.getValue().booleanValue());
                }
                if (showX.getValue()) {
                    float newOffset = showLabels.getValue().booleanValue()
                            ? xLabelColor.drawString(Strings.strings[~0x7a6f
                            & 0x1b9e], paddingY, height / (0.11111111F * 36.0F),
                            textShadow.getValue().booleanValue()) : paddingY;
                    float notchWidth = xValueColor.drawString(String.valueOf(x),
                            newOffset, height / (0.1780822F * 22.461538F),
                            textShadow.getValue().booleanValue());
                    paddingY = bracketColor.drawString(CommonStrings.strings[~0x3ec4
                            & 0x6f3], notchWidth, height / (3.090909F * 1.2941177F),
                            textShadow.getValue().booleanValue());
                }
                if (showY.getValue()) {
                    float newOffset = showLabels.getValue().booleanValue()
                            ? yLabelColor.drawString(Strings.strings[~0x1e2e
                            & 0x391], paddingY, height / (0.5F * 8.0F),
                            textShadow.getValue().booleanValue()) : paddingY;
                    float notchWidth = yValueColor.drawString(String.valueOf(y),
                            newOffset, height / (25.5F * 0.15686275F),
                            textShadow.getValue().booleanValue());
                    paddingY = bracketColor.drawString(CommonStrings.strings[0x73
                            & 0x2037], notchWidth, height / (0.018867925F * 212.0F),
                            textShadow.getValue().booleanValue());
                }
                if (showZ.getValue()) {
                    float newOffset = showLabels.getValue().booleanValue()
                            ? zLabelColor.drawString(Strings.strings[0x53d3
                            & ~0x7a65], paddingY, height / (0.16438356F * 24.333334F),
                            textShadow.getValue().booleanValue()) : paddingY;
                    float notchWidth = zValueColor.drawString(String.valueOf(z),
                            newOffset, height / (4.3636365F * 0.9166667F),
                            textShadow.getValue().booleanValue());
                    // The separator after z is drawn only when the chunks line follows; otherwise
                    // the cursor stays at the end of the z value.
                    paddingY = showChunks.getValue().booleanValue()
                            ? bracketColor.drawString(CommonStrings.strings[~0x7cc8
                            & 0x2cb3], notchWidth, height / (2.7419355F * 1.4588236F),
                            textShadow.getValue().booleanValue())
                            : notchWidth;
                }
                if (showChunks.getValue()) {
                    float newOffset = showLabels.getValue().booleanValue()
                            ? chunksLabelColor.drawString(Strings.strings[0x27d7
                            & ~0x766c], paddingY, height / (1.0909091F * 3.6666665F),
                            textShadow.getValue().booleanValue()) : paddingY;
                    // The chunk text is the counter, a separator string and the frustum total,
                    // concatenated into one string drawn in the value colour.
                    paddingY = chunksValueColor.drawString(counter
                            + CommonStrings.strings[0xa4 & ~0x3ef9] + length, newOffset,
                            height / (0.95F * 4.2105265F),
                            textShadow.getValue().booleanValue());
                }
                if (!background.getValue()) {
                    paddingY = bracketColor.drawString(CommonStrings.strings[0x11fd
                            & ~0x5fd0], paddingY, height / (3.04F * 1.3157895F),
                            textShadow.getValue().booleanValue());
                }
                if (showDirection.getValue()) {
                    String[] lines = new String[0x14c8 & 0x610f];
                    lines[~0x6b6f & 0x430c] = DirectionStrings.strings[0x3eb & 0x53ff];
                    lines[0x541 & 0x403f] = DirectionStrings.strings[~0x7c10 & 0x5bff];
                    lines[2 & ~0x7799] = DirectionStrings.strings[0x3ec & 0x3fc];
                    lines[0x183 & ~0x65bc] = DirectionStrings.strings[0x3f1 & 0x23f6];
                    lines[0x4684 & 0x313c] = CommonStrings.strings[~0x6ca2 & 0x769];
                    lines[0xc1d & 0x1205] = DirectionStrings.strings[0x23fd & ~0x6c12];
                    lines[0x80e & 0x566] = DirectionStrings.strings[0x7ea & 0x13ee];
                    lines[0x97 & 0x7307] = DirectionStrings.strings[0x3ee & ~0x2000];
                    // one of eight compass sectors picked from the view yaw
                    String text = lines[MathUtil.floor((MathUtil.wrapDegrees(ParticleApi.getInstance().getViewEntity().rotationYaw)
                            + 5.5 * 32.72727272727273 + 22.736842105263158 * 0.9895833333333334)
                            % (0.9411764705882353 * 382.5) / (1.2857142857142858 * 35.0))];
                    paddingY = directionColor.drawString(CommonStrings.strings[~0x4d06
                            & 0x953] + text, paddingY, height / (0.9220779F * 4.3380284F),
                            textShadow.getValue().booleanValue());
                }
                // A row layout is always one font line tall, whichever pieces were shown.
                contentHeight = Game.getFontRenderer().FONT_HEIGHT;
            } else {
                // In the column branch paddingY tracks the widest right edge reached, and notches
                // is the y of the next line. Each shown line adds one font height plus a constant
                // to notches.
                paddingY = 49.25373F * 1.0151515F;
                float notches = 0.38202247F * 13.088235F;
                if (showX.getValue()) {
                    float valueX = showLabels.getValue().booleanValue()
                            ? xLabelColor.drawString(Strings.strings[0x45d0
                            & 0xbb0], 3.4831462F * 1.4354838F, notches,
                            textShadow.getValue().booleanValue())
                            : 4.733333F * 1.0563381F;
                    // paddingY takes this line's right edge, and each later line keeps the widest
                    // right edge reached so far, so after the last shown line it holds the widest.
                    paddingY = Math.max(valueX,
                            xValueColor.drawString(String.valueOf(x), valueX, notches,
                            textShadow.getValue().booleanValue()));
                    notches += (float) (Game.getFontRenderer().FONT_HEIGHT
                            + (~0x47ed & 0xaa));
                }
                if (showY.getValue()) {
                    float valueX = showLabels.getValue().booleanValue()
                            ? yLabelColor.drawString(Strings.strings[~0x764e
                            & 0x3593], 1.4F * 3.5714285F, notches,
                            textShadow.getValue().booleanValue())
                            : 3.4782608F * 1.4375F;
                    // The previous paddingY is compared only when an earlier line was shown;
                    // otherwise the initial constant is ignored. For example, with X hidden and a
                    // Y value ending at 42, paddingY becomes 42 even if the initial constant were
                    // larger.
                    paddingY = Math.max(showX.getValue() ? Math.max(paddingY, valueX) : valueX,
                            yValueColor.drawString(String.valueOf(y), valueX, notches,
                            textShadow.getValue().booleanValue()));
                    notches += (float) (Game.getFontRenderer().FONT_HEIGHT
                            + (~0x673d & 0x4423));
                }
                if (showZ.getValue()) {
                    float valueX = showLabels.getValue().booleanValue()
                            ? zLabelColor.drawString(Strings.strings[0x19a
                            & ~0x7e09], 3.7244897F * 1.3424658F, notches,
                            textShadow.getValue().booleanValue())
                            : 55.714283F * 0.08974359F;
                    paddingY = Math.max(showX.getValue() || showY.getValue()
                            ? Math.max(paddingY, valueX) : valueX,
                            zValueColor.drawString(String.valueOf(z), valueX, notches,
                            textShadow.getValue().booleanValue()));
                    notches += (float) (Game.getFontRenderer().FONT_HEIGHT
                            + (~0x3f6d & 0x2f0a));
                }
                if (showChunks.getValue()) {
                    float valueX = showLabels.getValue().booleanValue()
                            ? chunksLabelColor.drawString(Strings.strings[0x4393
                            & 0x193], 12.631578F * 0.39583334F, notches,
                            textShadow.getValue().booleanValue())
                            : 4.25F * 1.1764706F;
                    // The same rule as the Y and Z lines: any earlier shown line lets the running
                    // width take part in the max.
                    paddingY = Math.max(showX.getValue() || showY.getValue()
                            || showZ.getValue() ? Math.max(paddingY, valueX) : valueX,
                            chunksValueColor.drawString(counter
                            + CommonStrings.strings[0x1084 & 0x15c] + length, valueX, notches,
                            textShadow.getValue().booleanValue()));
                    notches += (float) (Game.getFontRenderer().FONT_HEIGHT
                            + (0x74ea & ~0x77e8));
                }
                if (showDirection.getValue()) {
                    // The direction text is right-aligned against paddingY, so it is raised to at
                    // least a fixed minimum first. That keeps a lone direction line from being
                    // placed against a very small edge.
                    paddingY = Math.max(1.1219512F * 53.47826F, paddingY);
                    String[] lines = new String[0xa2c & 0x89];
                    lines[0x1062 & 0x6614] = DirectionStrings.strings[0xbeb & 0x63ff];
                    lines[9 & 0x5115] = DirectionStrings.strings[0xbef & 0x73ff];
                    lines[0x4272 & ~0x6ffc] = DirectionStrings.strings[~0x4413 & 0x43fd];
                    lines[0x73 & ~0x74f4] = DirectionStrings.strings[0x13f4 & ~0x540e];
                    lines[0x1006 & ~0x7f3b] = CommonStrings.strings[~0x7cb6 & 0x5b49];
                    lines[0x1507 & ~0x77ca] = DirectionStrings.strings[~0x2c12 & 0x23ed];
                    lines[0x48e & ~0x7ff9] = DirectionStrings.strings[~0x4c15 & 0xbee];
                    lines[~0x6f08 & 0x2a0f] = DirectionStrings.strings[~0x2011 & 0x3ee];
                    // one of eight compass sectors picked from the view yaw
                    String text = lines[MathUtil.floor((MathUtil.wrapDegrees(ParticleApi.getInstance().getViewEntity().rotationYaw)
                            + 0.7731958762886598 * 232.79999999999998 + 0.20408163265306123 * 110.25)
                            % (1.396551724137931 * 257.77777777777777) / (5.294117647058823 * 8.5))];
                    // If the running y is zero, one font height plus a constant is used, so the
                    // direction text has a row to centre in.
                    if (notches == 0.0F) {
                        notches = Game.getFontRenderer().FONT_HEIGHT
                                + (~0x6ef1 & 0x242);
                    }
                    // When only the direction is shown, its top sits at half the running height.
                    // When other lines exist, it is raised by half a font height so its middle
                    // aligns with the middle of the column.
                    if (!showX.getValue()
                            && !showY.getValue()
                            && !showZ.getValue()
                            && !showChunks.getValue()) {
                        directionColor.drawString(text,
                                paddingY - Game.getFontRenderer().getStringWidth(text),
                                notches / 2.0F,
                                textShadow.getValue().booleanValue());
                    } else {
                        directionColor.drawString(text,
                                paddingY - Game.getFontRenderer().getStringWidth(text),
                                notches / 2.0F
                                - Game.getFontRenderer().FONT_HEIGHT / 2.0F,
                                textShadow.getValue().booleanValue());
                    }
                }
                // The column height is the running y plus a bottom margin, and the margin is a
                // different constant depending on whether the background is drawn.
                if (!background.getValue()) {
                    contentHeight = notches + 0.8076923F * 9.904762F;
                } else {
                    contentHeight = notches + 2.0F;
                }
            }
            // The width is the furthest x reached plus a fixed margin. In a row layout where the
            // last piece ends at x = 120, the panel becomes 120 plus that margin wide and one font
            // line tall.
            setDimensions(paddingY + 1.548387F * 3.2291667F, contentHeight);
        }
    }
}

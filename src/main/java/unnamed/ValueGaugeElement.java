package unnamed;

import com.google.common.collect.ImmutableList;

import java.text.DecimalFormat;
import java.util.List;
import java.util.function.Consumer;

/**
 * HUD element that shows displayValue as formatted text, with an optional filled gauge and an
 * optional border around it.
 */
public class ValueGaugeElement extends Entity {
    public ColorSetting canvasGauge;
    public ColorSetting canvasNeedle;
    public ColorSetting canvasFrame;

    public BooleanConfigOption barOn;
    public BooleanConfigOption barOff;
    public FloatOption canBePushed;
    public boolean fillVisible = false;

    public ChunkSeedFeature seedFeature;
    public ItemRegistry2 valueFormat;

    public BooleanConfigOption markerOn;
    public int expectedId;
    public double displayValue;
    public double targetValue;

    @Override
    public void reset() {
        // Evaluates to roughly 10 x 24, which differs from the 65 x 14 base size set in the
        // constructor.
        setSize(7.555556f * 1.3235294f, 0.44927537f * 53.419353f);
    }

    /**
     * Shared by every instance; DecimalFormat is not thread-safe, so format only from the thread
     * that paints.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat(ChatStrings.STRINGS[0x3b8]);

    public void onEvent(EntityEvent event) {
        // Copies targetValue only for the entity whose id is expectedId, and only when the current
        // time is within 4 of lastSyncTime in either direction.
        if (event.getOpCode() == (0x162 & 0x181a)
                && event.getEntity().getEntityId() == expectedId
                && Math.abs(GameServices.getNetworkConfig().getCurrentTime() - GameServices.getNetworkConfig().lastAttackedEntityTime) <= 4) {
            displayValue = targetValue;
        }

    }

    public ValueGaugeElement() {
        super(false, AnchorType.TOP_LEFT);
        // Evaluates to roughly 65 x 14; paint centres and borders against these base dimensions.
        setBaseSize(0.032608695f * 1993.3334f, 1.9666667f * 7.1186438f);
        // the player's hit: the entity hit, and how far the point hit lies from the player's eyes
        addListener(AttackEntityEvent.class, (Consumer<AttackEntityEvent>) event -> {
            RenderContext hit = ParticleApi.getInstance().input.objectMouseOver;
            if (hit != null && hit.source == event.getTarget()) {
                expectedId = event.getTarget().getEntityId();
                targetValue = GameServices.getNetworkConfig().getEyePosition(1.0F).distanceTo(hit.hitVec);
            }
        });
        addListener(EntityEvent.class, (Consumer<EntityEvent>) this::onEvent);
        addListener(ExtendedState.class, e -> {
            // Toggles only when there is no network config, or when the current time is at least
            // 80 past the last attack.
            if (GameServices.getNetworkConfig() != null
                    && GameServices.getNetworkConfig().getCurrentTime()
                    - GameServices.getNetworkConfig().lastAttackedEntityTime
                    < 80) {
                return;
            }

            // Switching the flag off resets the shown value
            if (fillVisible) {
                displayValue = 0;
            }

            fillVisible = !fillVisible;


        });

        // Reads canvasFrame, canvasGauge and canvasNeedle, so getChildren must have run before the
        // first update.
        updateListener = entity -> {
            canvasFrame.setExtent(width + y);
            canvasGauge.setExtent(width + y);
            canvasNeedle.setExtent(width + y);

        };
    }

    @Override
    public ItemCategory2 createFontRenderer() {
        return new ItemCategory2(ChatStrings.STRINGS[0x3fe & 0x43b6],
                ChatStrings.STRINGS[0x23b7 & 0x47b7],
                ImmutableList.of(ModuleCategory.MAIN, ModuleCategory.UTILITY));
    }


    @Override
    public List getChildren() {
        // Assigning the option fields here is what initialises them; every call replaces them with
        // new objects.
        return ImmutableList.of(
                new NamedJsonEntry(ClientStrings.STRINGS[0xca])
                , barOn = new BooleanConfigOption(ClientStrings.STRINGS[0x7d], ClientStrings.STRINGS[0xcb], true)
                , barOff = new BooleanConfigOption(ClientStrings.STRINGS[0xcc], ClientStrings.STRINGS[0xcd], false)
                , markerOn = new BooleanConfigOption(ClientStrings.STRINGS[0x1ee & 0x12cf], ClientStrings.STRINGS[0x3ef & 0x50df], true)
                , canBePushed = new FloatOption(ClientStrings.STRINGS[0xf0 & 0xd5], ClientStrings.STRINGS[0x31d5 & 0xd1], 0.14084508f * 3.55F, 0.80898875f * 0.6180556f, 1.6999999f * 1.7647059f)
                ,

                new NamedJsonEntry(ClientStrings.STRINGS[0xd2])
                , canvasFrame = new ColorSetting(ClientStrings.STRINGS[0x1df & 0x22d3], ClientStrings.STRINGS[0x5de & 0x3ad4], -1)
                , canvasGauge = new ColorSetting(ClientStrings.STRINGS[0x1e7d & 0x7d], ClientStrings.STRINGS[0xcd5 & 0x61d7], 0x6f2ac064 & 0x7f911419)
                , canvasNeedle = new ColorSetting(ClientStrings.STRINGS[0xcc], ClientStrings.STRINGS[0x8d6 & 0x10fe], 0x9f00024c & 0xdf413510)
        );

    }

    @Override
    public void paint(Dimensions dimensions) {
        final float middleX = baseWidth / 2;
        // Vertical centre, shifted by half the font renderer's textWidth and then down by about
        // 0.5.
        final float middleY = (baseHeight / 2) - GameServices.getFontRenderer().textWidth / 2f + 0.31707317f * 1.5769231f;


        String number = decimalFormat.format(displayValue) + ChatStrings.STRINGS[0x9c];

        // Either we display or hide the gauge but the text always shows
        if (barOn.getPendingOrValue()) {
            canvasGauge.drawRect(-0, -0, baseWidth, baseHeight);
            // The border is drawn only when both barOn and barOff are set.
            if (barOff.getPendingOrValue()) {
                float needleClamped = (Float) canBePushed.getPendingOrValue();
                // Four strips of thickness t sit just outside the base box. The side strips span
                // baseHeight + 2t to cover the corners; with t = 0.5 and height 14, they run from
                // -0.5 and are 15 tall.
                canvasNeedle.drawRect(-0, -needleClamped, baseWidth, needleClamped);
                canvasNeedle.drawRect(-0, baseHeight, baseWidth, needleClamped);
                canvasNeedle.drawRect(-0 - needleClamped, -needleClamped, needleClamped, baseHeight + needleClamped * 2);
                canvasNeedle.drawRect(baseWidth, -needleClamped, needleClamped, baseHeight + needleClamped * 2);
            }
        } else {
            // With the gauge hidden, the text is wrapped in two surrounding strings instead.
            number = ClientStrings.STRINGS[0xc8] + number + ClientStrings.STRINGS[0xc9];
        }


        if (markerOn.getPendingOrValue()) {
            canvasFrame.drawTextShadow(number, middleX, middleY);
        } else {
            canvasFrame.drawText(number, middleX, middleY);
        }

    }


    @Override
    public void render(float x, float y, float width, float height, float partialTicks, float perspective, boolean gui) {
        drawCenteredString(ChatStrings.STRINGS[0x3ff & 0x13b5], x, y, width, height);
    }


}

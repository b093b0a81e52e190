/*
 * Counts consecutive hits the player lands on one entity and draws the count as a HUD element.
 * Attack events raise the count, while a hurt status on the player or a tick with no recent attack
 * clears it. updateLayout turns the count into text over an optional background and border.
 * createEntries builds the settings and stores them in the fields updateLayout reads, so it must
 * run before any layout.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Consumer;

public class ComboCounterModule
extends Entity {
    public BooleanConfigOption titleLabel;
    public Rule rule;
    public ColorSetting primaryColor;
    public BooleanConfigOption subtitleLabel;
    public ColorSetting scratchVector;
    public ColorSetting secondaryColor;
    /**
     * Flips on every tick that finds no attack in the last 80 ticks; the count is cleared only on
     * ticks that find it true.
     */
    public boolean visible = false;
    public FloatSetting floatOption;
    public ToggleState toggleState;
    /**
     * Holds the current hit count, not a tick counter: onEntityEvent raises it, and onEvent and
     * the tick handler set it back to zero.
     */
    public int fadeTicks;
    public BooleanConfigOption hintLabel;

    @Override
    public void reset() {
        this.setPosition(0.82666665f * 12.096774f, 1.2173913f * 19.714287f);
    }

    @Override
    public void render(float f, float f2, float f3, float f4, float f5, float f6, boolean bl) {
        this.renderText(ModuleStrings.strings[11], f, f2, f3, f4);
    }

    /**
     * Math.abs ignores the sign, so the attack tick may sit on either side of ticksExisted; for
     * example, attack tick 100 with ticksExisted 103 gives 3, which counts.
     */
    public void onEntityEvent(AttackEntityEvent event) {
        // a hit on the last attacked entity within 4 ticks of the last attack extends the combo
        if (event.getTarget() instanceof AnimatedEntity && Game.getPlayer().getLastAttackedEntity() != null && Game.getPlayer().getLastAttackedEntity().equals(event.getTarget()) && Math.abs(Game.getPlayer().getLastAttackedEntityTime() - Game.getPlayer().ticksExisted) <= 4) {
            this.fadeTicks += 1;
        }
    }

    @Override
    public void updateLayout(RenderContext context) {
        float f = this.baseWidth / 2.0f;
        float f2 = this.baseHeight / 2.0f - Game.getFontRenderer().fontHeight / 2.0f + 0.6262626f * 0.7983871f;
        // A count of zero shows ModuleStrings.strings[9] in place of the number, and any other
        // count prints as its integer; ModuleStrings.strings[10] is appended either way.
        String string = (this.fadeTicks == 0 ? ModuleStrings.strings[9] : Integer.valueOf(this.fadeTicks)) + ModuleStrings.strings[10];
        if (this.subtitleLabel.getValue()) {
            this.primaryColor.drawRect(0.0f, 0.0f, this.baseWidth, this.baseHeight);
            // The four strips sit outside the box, each f3 thick; the side strips run from -f3 to
            // baseHeight + f3, so they also cover the corners.
            if (this.hintLabel.getValue()) {
                float f3 = (Float) this.floatOption.getValue();
                this.scratchVector.drawRect(0.0f, -f3, this.baseWidth, f3);
                this.scratchVector.drawRect(0.0f, this.baseHeight, this.baseWidth, f3);
                this.scratchVector.drawRect(0.0f - f3, -f3, f3, this.baseHeight + f3 * 2.0f);
                this.scratchVector.drawRect(this.baseWidth, -f3, f3, this.baseHeight + f3 * 2.0f);
            }
        } else {
            // Without the background, the text is wrapped between two fixed strings instead.
            string = CommonStrings.strings[200] + string + CommonStrings.strings[201];
        }
        if (this.titleLabel.getValue()) {
            this.secondaryColor.drawStringWithShadow(string, f, f2);
        } else {
            this.secondaryColor.drawString(string, f, f2);
        }
    }

    @Override
    public ModuleInfo createLayout() {
        return new ModuleInfo(ModuleStrings.strings[12], ModuleStrings.strings[13], ImmutableList.of(ModuleCategory.HUD, ModuleCategory.COMBAT));
    }

    public ComboCounterModule() {
        super(false, AnchorType.TOP_LEFT);
        this.setBaseSize(32.9863f * 1.6976744f, 0.4691358f * 29.842106f);
        // EntityStatusEvent clears the count, AttackEntityEvent raises it, and TickEvent clears it
        // once the combo is stale.
        this.subscribe(EntityStatusEvent.class, (Consumer<EntityStatusEvent>) this::onEvent);
        this.subscribe(AttackEntityEvent.class, (Consumer<AttackEntityEvent>) this::onEntityEvent);
        this.subscribe(TickEvent.class, (Consumer<TickEvent>) event -> {
            // the combo stays while the last attack is less than 80 ticks old
            if (Game.getPlayer() != null && Game.getPlayer().getLastAttackedEntity() != null && Game.getPlayer().ticksExisted - Game.getPlayer().getLastAttackedEntityTime() < 80) {
                return;
            }
            // Once the 80-tick window has passed, visible alternates every tick, so the count is
            // zeroed within two ticks.
            if (this.visible) {
                this.fadeTicks = 0;
            }
            this.visible = !this.visible;
        });
        this.updateListener = (Consumer<Entity>) module -> {
            this.secondaryColor.setParent(this.prefix + this.id);
            this.primaryColor.setParent(this.prefix + this.id);
            this.scratchVector.setParent(this.prefix + this.id);
        };
    }

    public void onEvent(EntityStatusEvent event) {
        if (!(event.getEntity() instanceof AnimatedEntity)) {
            return;
        }
        // Damage to the player itself ends the combo, while hurt statuses of other entities leave
        // it alone.
        if (event.getEntity().equals(Game.getPlayer()) && event.getStatus() == EntityStatus.HURT) {
            this.fadeTicks = 0;
        }
    }

    @Override
    public List createEntries() {
        // Each option is assigned to its field inside the list expression, so the fields stay null
        // until this runs.
        return ImmutableList.of(new NamedJsonEntry(CommonStrings.strings[202]), this.subtitleLabel = new BooleanConfigOption(CommonStrings.strings[125], CommonStrings.strings[203], Boolean.valueOf(true)), this.hintLabel = new BooleanConfigOption(CommonStrings.strings[204], CommonStrings.strings[205], Boolean.valueOf(false)), this.titleLabel = new BooleanConfigOption(CommonStrings.strings[206], CommonStrings.strings[207], Boolean.valueOf(true)), this.floatOption = new FloatSetting(CommonStrings.strings[208], CommonStrings.strings[209], Float.valueOf(3.2105262f * 0.15573771f), Float.valueOf(0.24489795f * 2.0416667f), Float.valueOf(4.318182f * 0.69473684f)), new NamedJsonEntry(CommonStrings.strings[210]), this.secondaryColor = new ColorSetting(CommonStrings.strings[211], CommonStrings.strings[212], Integer.valueOf(-1)), this.primaryColor = new ColorSetting(CommonStrings.strings[125], CommonStrings.strings[213], Integer.valueOf(0x6F000000)), this.scratchVector = new ColorSetting(CommonStrings.strings[204], CommonStrings.strings[214], Integer.valueOf(0x9F000000)));
    }

}

package unnamed;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ActionBase {

    public static BidirectionalMap helper = new BidirectionalMap();

    public boolean enabled;
    public int depth;

    public static UUID baseUuid;

    public PropertyStore properties;

    public DropTypes handler;
    public String label;
    public String suffix;

    public static Map registry;

    public boolean flagged;

    public Mode kindOf(EffectInstance effect) {
        return effect.getEffectFlag() ? Mode.FLAGGED : Mode.PLAIN;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static ActionBase fromKey(AbstractEffect effect) {
        return (ActionBase) ActionBase.registry.get(effect);
    }

    public boolean isActive() {
        // The constant tests reduce: 0x609 & 0x7101 is 1 (true) and ~0x3f7b & 0x822 is 0 (false),
        // so this is true only when depth is positive and enabled is false.
        return depth > 0 && !enabled ? (0x609 & 0x7101) != 0 : (~0x3f7b & 0x822) != 0;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public ActionBase setLabel(String value) {
        ActionBase effectInstance = this;
        effectInstance.label = value;
        return effectInstance;
    }

    public ActionBase setTitle(String title) {
        ActionBase effectInstance = this;
        effectInstance.suffix = title;
        return effectInstance;
    }

    public ActionBase setEnabled(boolean isEnabled) {
        ActionBase effectInstance = this;
        effectInstance.enabled = isEnabled;
        return effectInstance;
    }

    public static ActionBase fromId(int id) {
        return (ActionBase) ActionBase.helper.getAt(id);
    }

    // Looks the name up as a key first, then falls back to reading it as a numeric id.
    public static ActionBase fromName(String name) {
        ActionBase actionBase = (ActionBase) ActionBase.helper.lookupInverse(new ResourceLocation(name));
        if (actionBase == null) {
            try {
                return fromId(Integer.parseInt(name));
            }
            catch (NumberFormatException e) {
                // A name that is neither a known key nor an integer yields null.
                return actionBase;
            }
        }
        return actionBase;
    }

    public void addDefault(ActionBase token, DropTypes handler, List entries) {
        // Adds an entry for the passed token, not this, with arguments 1 and 0; handler is not
        // read.
        entries.add(new EffectInstance(token, ~0x63DC & 0x81, 0x5345 & ~0x7F5F));
    }

    public String describe(EffectInstance effect) {
        // The string index works out to 458 here and 5 on the next line.
        String translated = TextHelper.translate(getTranslationKey(effect) + ClientStrings.STRINGS[0x41ea & ~0x6a35]);
        String formatted = ClientStrings.STRINGS[0x2825 & 0x4147] + translated;
        return formatted.trim();
    }

    public int getCost(EffectInstance effect) {
        // Always 0.
        return ~0x7bef & 0x161;
    }

    public DropTypes getParent() {
        return this.handler;
    }

    public int getIndex(int index) {
        // Always 0, whatever index is passed.
        return ~0x4ff7 & 0xb97;
    }

    public int getPriority() {
        // Always 0.
        return 0x420 & 0x41;
    }

    public void collectDetailed(EffectInstance effect, World4 world, Entity2 type, int typeIdx, boolean mirrored) {
    }

    public void collectParts(EffectInstance effect, Player2 parts, List names, boolean length) {
    }
}

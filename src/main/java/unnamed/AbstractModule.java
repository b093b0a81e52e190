/*
 * Base for toggleable modules: a boolean config option holds the on/off state, and its change
 * listener runs onToggle and then subscribes or unsubscribes the module's event handlers with
 * EventBus2. applyValue can pin the state to an override, which the listener enforces by resetting
 * the option; clearing the override restores the remembered value. Settings are saved as the
 * option's own fields plus a nested object holding each child setting. Subclasses supply
 * createFontRenderer, getChildren and render, and the first two are called while the base object
 * is still being built.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public abstract class AbstractModule implements JsonSerializable {

    public ParticleApi context;
    /**
     * Runs during field initialization, before any subclass field or constructor body, so
     * createFontRenderer must not rely on subclass state; it must also stay above the property
     * field, which reads its id.
     */
    public ItemCategory2 fontRenderer = createFontRenderer();
    public BooleanConfigOption property = new BooleanConfigOption(getFontRenderer().getId() + ModuleConfigStrings.strings[757], StringTable5.strings[237], false);
    public Map<Class, Consumer> listeners = new HashMap<>();
    public List<ObservableSetting<?>> children;
    public ParticleApi auxiliaryState;
    public boolean active;
    public EffectFactory clientHandle;
    public ModuleData moduleData;
    public Boolean overrideValue, previousValue;

    public AbstractModule(boolean active) {
        context = GameServices.getServer();
        auxiliaryState = GameClient.initDataWatcher();
        this.active = active;
        // Set before the listener is attached, so the starting value neither calls onToggle nor
        // subscribes handlers.
        property.setValue(active);
        property.addListener(b -> {
            if (overrideValue != null) {
                // A change that disagrees with an active override is undone by setting the
                // override back, and the rejected change returns without onToggle or any
                // subscription change.
                if (b != overrideValue) {
                    property.setValue(overrideValue);
                    return;
                }
            }
            onToggle(b);
            if (b) {
                Log2.debug(ModuleConfigStrings.strings[759] + getFontRenderer().getName(), new Object[0]);
                registerListeners();
            } else {
                Log2.debug(ModuleConfigStrings.strings[760] + getFontRenderer().getName(), new Object[0]);
                unregisterListeners();
            }
        });
        // getChildren is abstract and runs here, before subclass fields are assigned.
        children = initChildren();
    }

    public void addListener(Class cls, Consumer consumer) {
        // Keyed by event class, so a second handler for the same class replaces the first;
        // handlers added while enabled are not subscribed until the next enable.
        listeners.put(cls, consumer);
    }

    public void registerListeners() {
        for (Map.Entry<Class, Consumer> entry : listeners.entrySet()) {
            EventBus2.getInstance().subscribe(entry.getKey(), entry.getValue());
        }
    }

    public abstract ItemCategory2 createFontRenderer();

    public boolean applyValue(Boolean value) {
        // previousValue is captured only when no override is active, so stacked overrides still
        // restore the state from before the first one. Example: a disabled module given
        // applyValue(true) stores false, sets the option true and returns true; a later
        // applyValue(null) sets the option back to false and returns true.
        final boolean previous = isEnabled();
        if (overrideValue == null) {
            previousValue = previous;
        }
        overrideValue = value;
        if (overrideValue == null) {
            property.setValue(previousValue);
        } else if (overrideValue != previous) {
            property.setValue(overrideValue);
        }
        return previous != isEnabled();
    }

    public Boolean getPreviousValue() {
        return previousValue;
    }

    public boolean isEnabled() {
        // An active override wins even when the option holds a different value.
        return overrideValue != null ? overrideValue : property.getPendingOrValue();
    }

    public ItemCategory2 getFontRenderer() {
        return fontRenderer;
    }

    @Override
    public String toString() {
        return getFontRenderer().toString();
    }

    @Override
    public void writeJson(JsonObject jsonObject) {
        property.writeJson(jsonObject);
        JsonObject settingsObject = new JsonObject();
        jsonObject.add(ModuleConfigStrings.strings[758], settingsObject);
        for (ObservableSetting<?> setting : children) {
            setting.writeJson(settingsObject);
        }
    }

    @Override
    public void readJson(JsonObject json) {
        final JsonObject jsonObject = json.getAsJsonObject();
        // If the nested settings object is missing this is null; each child's read is wrapped so
        // one failing setting does not stop the rest.
        JsonObject settingsObject = jsonObject.getAsJsonObject(ModuleConfigStrings.strings[758]);
        property.readJson(jsonObject);
        for (ObservableSetting<?> setting : children) {
            try {
                setting.readJson(settingsObject);
            } catch (Exception ignored) {
            }
        }
    }

    public List getChildList() {
        return children;
    }

    public ParticleApi getContext() {
        return context;
    }

    public abstract void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered);

    public boolean isActive() {
        // Reports the constructor argument; nothing in this class reassigns it after construction,
        // so setActive and toggles leave it unchanged.
        return active;
    }

    public List initChildren() {
        return getChildren();
    }

    public abstract List getChildren();

    public void setActive(boolean active) {
        // Goes through the option's listener, so an active override still wins over this value.
        property.setValue(active);
    }

    public void onToggle(boolean active) {

    }

    public Map getListeners() {
        return listeners;
    }

    public BooleanConfigOption getProperty() {
        return property;
    }

    public Boolean getOverrideValue() {
        return overrideValue;
    }

    public void unregisterListeners() {
        for (Map.Entry<Class, Consumer> entry : listeners.entrySet()) {
            EventBus2.getInstance().unsubscribe(entry.getKey(), entry.getValue());
        }
    }

    public void drawCenteredString(String text, float x, float y, float width, float height) {
        // Centres horizontally: x=10, width=100 and a text width of 40 give textX=10+50-20=40; y
        // is the box's vertical midpoint, and ~0 passes a colour with all bits set.
        float textX = x + width / 2F - GameServices.getFontRenderer().width(text) / 2F;
        GameServices.getFontRenderer().drawString(text, textX, y + height / 2F, ~0);
    }

    /** The spellings the HUD modules call addListener and drawCenteredString by. */
    public void subscribe(Class cls, Consumer consumer) {
        addListener(cls, consumer);
    }

    public void renderText(String text, float x, float y, float width, float height) {
        drawCenteredString(text, x, y, width, height);
    }

    public void addListener(String text, float x, float y, float width, float height) {
        drawCenteredString(text, x, y, width, height);
    }

    public ParticleApi getAuxiliaryState() {
        return auxiliaryState;
    }

    /*
     * The names the module manager, the shader settings and the layout call these by.
     */
    public ItemCategory2 getInfo() {
        return getFontRenderer();
    }

    public ItemCategory2 getEntry() {
        return getFontRenderer();
    }

    /** render under the name the module list's tile draws its preview by; a HUD mod shows the world's values, so only in a world. */
    public void drawVerticalBar(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {
        if (!(this instanceof Entity) || Game.getPlayer() != null) {
            render(x, y, width, height, mouseX, mouseY, hovered);
        }
    }

    /** Subscribes the listeners of a module that starts enabled, which the toggle listener never saw. */
    public void onEnable() {
        registerListeners();
    }

    public void activate() {
        setActive(true);
    }

    public boolean isVisible() {
        return isEnabled();
    }
}

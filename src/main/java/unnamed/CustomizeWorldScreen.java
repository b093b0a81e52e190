package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

/**
 * The customised world type's settings pages, in their plainest form: a paged list of entries
 * (NamedEntry4 kinds: a label, sliders, toggles and number fields) whose values make the world's
 * generator settings (a JSON object, each entry's value under its key). Done hands the settings
 * back to the create-world screen.
 */
public class CustomizeWorldScreen extends BaseScreen {
    public static final int PER_PAGE = 6;

    public CreateWorldScreen parentScreen;
    public List<NamedEntry4> entries = new ArrayList<>();
    public List<String> keys = new ArrayList<>();
    public List<Object> values = new ArrayList<>();
    public List<SearchBox> fields = new ArrayList<>();
    public int page;

    public CustomizeWorldScreen(CreateWorldScreen parentScreen, String settings) {
        this.parentScreen = parentScreen;
        TextFormatter plain = (colorIndex, name, value) -> name + ": " + (int) value;
        this.add(null, new ExtendedEntry(100, "Basic Settings", true), null);
        this.add("seaLevel", new PressurePlateType(101, "Sea Level", true, plain, 1.0F, 255.0F, 63.0F), null);
        this.add("useCaves", new FlaggedEntry(102, "Caves", true, true), true);
        this.add("useDungeons", new FlaggedEntry(103, "Dungeons", true, true), true);
        this.add("useRavines", new FlaggedEntry(104, "Ravines", true, true), true);
        this.add("dungeonChance", new PressurePlateType(105, "Dungeon Count", true, plain, 1.0F, 100.0F, 8.0F), null);
        this.add(null, new ExtendedEntry(200, "Noise Settings", true), null);
        this.add("mainNoiseScaleX", new FilteredEntry(201, "Main Noise Scale X", true, new FiniteNumberPredicate(null)), "80.0");
        this.add("mainNoiseScaleY", new FilteredEntry(202, "Main Noise Scale Y", true, new FiniteNumberPredicate(null)), "160.0");
        this.add("mainNoiseScaleZ", new FilteredEntry(203, "Main Noise Scale Z", true, new FiniteNumberPredicate(null)), "80.0");
        this.add("depthNoiseScaleX", new FilteredEntry(204, "Depth Noise Scale X", true, new FiniteNumberPredicate(null)), "200.0");
        this.add("depthNoiseScaleZ", new FilteredEntry(205, "Depth Noise Scale Z", true, new FiniteNumberPredicate(null)), "200.0");
        this.readSettings(settings);
    }

    public void add(String key, NamedEntry4 entry, Object value) {
        if (entry instanceof PressurePlateType slider) {
            value = slider.getOffset();
        }
        this.keys.add(key);
        this.entries.add(entry);
        this.values.add(value);
    }

    /** Takes the values the settings hold (those of a world re-created or customised before). */
    public void readSettings(String settings) {
        if (settings == null || !settings.trim().startsWith("{")) {
            return;
        }
        JsonObject json = new JsonParser().parse(settings).getAsJsonObject();
        for (int i = 0; i < this.keys.size(); ++i) {
            String key = this.keys.get(i);
            if (key != null && json.has(key)) {
                Object value = this.values.get(i);
                this.values.set(i, value instanceof Boolean ? (Object) json.get(key).getAsBoolean() : value instanceof Float ? (Object) json.get(key).getAsFloat() : json.get(key).getAsString());
            }
        }
    }

    /** The settings as the entries hold them. */
    public String writeSettings() {
        JsonObject json = new JsonObject();
        for (int i = 0; i < this.keys.size(); ++i) {
            Object value = this.values.get(i);
            if (this.keys.get(i) == null) {
                continue;
            }
            if (value instanceof Boolean flag) {
                json.addProperty(this.keys.get(i), flag);
            } else if (value instanceof Float number) {
                json.addProperty(this.keys.get(i), (int) number.floatValue());
            } else {
                String text = (String) value;
                json.addProperty(this.keys.get(i), text.isEmpty() ? 0.0F : Float.parseFloat(text));
            }
        }
        return json.toString();
    }

    /** The entries of the page: sliders and toggles as buttons, number fields as text boxes, labels as text. */
    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        this.buttonList.clear();
        this.fields.clear();
        int first = this.page * PER_PAGE;
        for (int i = first; i < Math.min(first + PER_PAGE, this.entries.size()); ++i) {
            NamedEntry4 entry = this.entries.get(i);
            int y = 40 + (i - first) * 24;
            if (entry instanceof FilteredEntry) {
                SearchBox field = new SearchBox(entry.getCount(), this.fontRenderer, this.width / 2 + 5, y, 150, 20);
                field.setText((String) this.values.get(i));
                this.fields.add(field);
            } else if (!(entry instanceof ExtendedEntry)) {
                GuiButton button = new GuiButton(1000 + i, this.width / 2 - 75, y, 150, 20, this.buttonText(i));
                button.visible = entry.isEnabled();
                this.buttonList.add(button);
            }
        }
        this.buttonList.add(new GuiButton(1, this.width / 2 - 155, this.height - 28, 70, 20, "Previous Page"));
        this.buttonList.add(new GuiButton(2, this.width / 2 - 75, this.height - 28, 70, 20, "Next Page"));
        this.buttonList.add(new GuiButton(0, this.width / 2 + 5, this.height - 28, 150, 20, "Done"));
    }

    public String buttonText(int index) {
        NamedEntry4 entry = this.entries.get(index);
        Object value = this.values.get(index);
        if (entry instanceof PressurePlateType slider) {
            return slider.getMaterial().formatValue(entry.getCount(), entry.getLabel(), (Float) value);
        }
        return entry.getLabel() + ": " + ((Boolean) value ? "ON" : "OFF");
    }

    /** A slider (minimum, maximum, first value) steps up by one and wraps from its maximum to its minimum; a toggle switches. */
    @Override
    public void actionPerformed(GuiButton button) {
        if (button.id == 0) {
            this.parentScreen.generatorOptions = this.writeSettings();
            this.mc.displayGuiScreen(this.parentScreen);
        } else if (button.id == 1 || button.id == 2) {
            int pages = (this.entries.size() + PER_PAGE - 1) / PER_PAGE;
            this.page = Math.max(0, Math.min(pages - 1, this.page + (button.id == 1 ? -1 : 1)));
            this.initGui();
        } else if (button.id >= 1000) {
            int index = button.id - 1000;
            NamedEntry4 entry = this.entries.get(index);
            if (entry instanceof PressurePlateType slider) {
                float value = (Float) this.values.get(index) + 1.0F;
                this.values.set(index, value > slider.getHeightLimit() ? slider.getWeight() : value);
            } else {
                this.values.set(index, !(Boolean) this.values.get(index));
            }
            button.text = this.buttonText(index);
        }
    }

    /** A number field takes a key only when its filter accepts the text it gives. */
    @Override
    public void onInput(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.mc.displayGuiScreen(this.parentScreen);
            return;
        }
        for (SearchBox field : this.fields) {
            int index = this.indexOf(field.id);
            String before = field.getText();
            if (field.keyTyped(typedChar, keyCode)) {
                if (((FilteredEntry) this.entries.get(index)).getFilter().apply(field.getText())) {
                    this.values.set(index, field.getText());
                } else {
                    field.setText(before);
                }
            }
        }
    }

    public int indexOf(int count) {
        for (int i = 0; i < this.entries.size(); ++i) {
            if (this.entries.get(i).getCount() == count) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        super.mouseClicked(mouseX, mouseY, button);
        for (SearchBox field : this.fields) {
            field.mouseClicked(mouseX, mouseY, button);
        }
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, "Customize World Settings", this.width / 2, 15, 16777215);
        int first = this.page * PER_PAGE;
        for (int i = first; i < Math.min(first + PER_PAGE, this.entries.size()); ++i) {
            NamedEntry4 entry = this.entries.get(i);
            int y = 40 + (i - first) * 24;
            if (entry instanceof ExtendedEntry) {
                this.drawCenteredString(this.fontRenderer, entry.getLabel(), this.width / 2, y + 6, 16777215);
            } else if (entry instanceof FilteredEntry) {
                this.drawString(this.fontRenderer, entry.getLabel(), this.width / 2 - 155, y + 6, 16777215);
            }
        }
        for (SearchBox field : this.fields) {
            field.drawTextBox();
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}

package unnamed;

import java.util.Random;

import org.lwjgl.input.Keyboard;

/**
 * The create-world screen, in its plainest form: the world's name and seed, and the settings the
 * world settings (ViewState2) take: game mode (survival, hardcore, creative), world type,
 * structures, bonus chest and cheats. The customised type's own settings come from its settings
 * pages. Create makes the save folder (named after the world) and starts the world.
 */
public class CreateWorldScreen extends BaseScreen {
    public static final LayerMode[] WORLD_TYPES = {LayerMode.DEFAULT, LayerMode.FLAT, LayerMode.LARGE_BIOMES, LayerMode.AMPLIFIED, LayerMode.CUSTOMIZED};
    public static final String[] GAME_MODES = {"survival", "hardcore", "creative"};

    public BaseScreen parentScreen;
    public SearchBox nameField;
    public SearchBox seedField;
    public String worldName = "New World";
    public String seed = "";
    public int gameMode;
    public int worldType;
    public boolean structures = true;
    public boolean bonusChest;
    public boolean cheats;
    /** The customised world type's settings, as its settings pages give them. */
    public String generatorOptions = "";
    public boolean created;
    public GuiButton createButton;
    public GuiButton modeButton;
    public GuiButton typeButton;
    public GuiButton structuresButton;
    public GuiButton bonusChestButton;
    public GuiButton cheatsButton;
    public GuiButton customizeButton;

    public CreateWorldScreen(BaseScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    /** Takes a saved world's settings, to make it again (the world list's re-create). */
    public void recreateFrom(ProfilerInfoSource info) {
        if (info == null) {
            return;
        }
        this.worldName = "Copy of " + info.levelName;
        this.seed = Long.toString(info.seed);
        for (int i = 0; i < WORLD_TYPES.length; ++i) {
            if (WORLD_TYPES[i] == info.terrainType) {
                this.worldType = i;
            }
        }
        this.generatorOptions = info.generatorOptions;
        this.structures = info.mapFeatures;
        this.cheats = info.allowCommands;
        this.gameMode = info.hardcore ? 1 : info.gameType == GameType.CREATIVE ? 2 : 0;
    }

    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        this.buttonList.clear();
        this.nameField = new SearchBox(8, this.fontRenderer, this.width / 2 - 100, 40, 200, 20);
        this.nameField.setFocused(true);
        this.nameField.setText(this.worldName);
        this.seedField = new SearchBox(9, this.fontRenderer, this.width / 2 - 100, 80, 200, 20);
        this.seedField.setText(this.seed);
        this.buttonList.add(this.modeButton = new GuiButton(2, this.width / 2 - 155, 110, 150, 20, ""));
        this.buttonList.add(this.typeButton = new GuiButton(5, this.width / 2 + 5, 110, 150, 20, ""));
        this.buttonList.add(this.structuresButton = new GuiButton(4, this.width / 2 - 155, 134, 150, 20, ""));
        this.buttonList.add(this.customizeButton = new GuiButton(8, this.width / 2 + 5, 134, 150, 20, "Customize"));
        this.buttonList.add(this.bonusChestButton = new GuiButton(7, this.width / 2 - 155, 158, 150, 20, ""));
        this.buttonList.add(this.cheatsButton = new GuiButton(6, this.width / 2 + 5, 158, 150, 20, ""));
        this.buttonList.add(this.createButton = new GuiButton(0, this.width / 2 - 155, this.height - 28, 150, 20, "Create New World"));
        this.buttonList.add(new GuiButton(1, this.width / 2 + 5, this.height - 28, 150, 20, "Cancel"));
        this.updateLabels();
    }

    public void updateLabels() {
        this.modeButton.text = "Game Mode: " + GAME_MODES[this.gameMode];
        this.typeButton.text = "World Type: " + WORLD_TYPES[this.worldType].getName();
        this.structuresButton.text = "Generate Structures: " + (this.structures ? "ON" : "OFF");
        this.bonusChestButton.text = "Bonus Chest: " + (this.bonusChest ? "ON" : "OFF");
        this.cheatsButton.text = "Allow Cheats: " + (this.cheats || this.gameMode == 2 ? "ON" : "OFF");
        this.cheatsButton.visible = this.gameMode != 1;
        this.customizeButton.visible = WORLD_TYPES[this.worldType] == LayerMode.CUSTOMIZED;
        this.createButton.visible = this.nameField.getText().trim().length() > 0;
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void updateScreen() {
        this.nameField.updateCursorCounter();
        this.seedField.updateCursorCounter();
    }

    @Override
    public void actionPerformed(GuiButton button) {
        if (button.id == 0) {
            this.createWorld();
            return;
        } else if (button.id == 1) {
            this.mc.displayGuiScreen(this.parentScreen);
            return;
        } else if (button.id == 2) {
            this.gameMode = (this.gameMode + 1) % GAME_MODES.length;
        } else if (button.id == 5) {
            this.worldType = (this.worldType + 1) % WORLD_TYPES.length;
            this.generatorOptions = "";
        } else if (button.id == 4) {
            this.structures = !this.structures;
        } else if (button.id == 7) {
            this.bonusChest = !this.bonusChest;
        } else if (button.id == 6) {
            this.cheats = !this.cheats;
        } else if (button.id == 8) {
            this.worldName = this.nameField.getText();
            this.seed = this.seedField.getText();
            this.mc.displayGuiScreen(new CustomizeWorldScreen(this, this.generatorOptions));
            return;
        }
        this.updateLabels();
    }

    /** The seed typed: a number as it is, other text by its hash, none a random one. */
    public static long parseSeed(String text) {
        long seed = new Random().nextLong();
        text = text.trim();
        if (!text.isEmpty()) {
            try {
                long number = Long.parseLong(text);
                if (number != 0L) {
                    seed = number;
                }
            } catch (NumberFormatException e) {
                seed = text.hashCode();
            }
        }
        return seed;
    }

    /** A folder name from the world's name: characters a file name cannot hold become '_', and '-' is added while a save of that name exists. */
    public static String folderName(SaveFolderManager saves, String name) {
        name = name.trim().replaceAll("[/\\n\\r\\t\\u0000\\f`?*\\\\<>|\\\":.]", "_");
        if (name.isEmpty()) {
            name = "World";
        }
        while (saves.getObject(name) != null || new java.io.File(saves.saveDirectory, name).exists()) {
            name = name + "-";
        }
        return name;
    }

    /** The world's settings as chosen. */
    public ViewState2 createSettings() {
        boolean hardcore = this.gameMode == 1;
        ViewState2 settings = new ViewState2(parseSeed(this.seedField.getText()), this.gameMode == 2 ? GameType.CREATIVE : GameType.SURVIVAL, this.structures, hardcore, WORLD_TYPES[this.worldType]);
        settings.setTitle(this.generatorOptions);
        if (this.bonusChest && !hardcore) {
            settings.show();
        }
        if ((this.cheats || this.gameMode == 2) && !hardcore) {
            settings.lock();
        }
        return settings;
    }

    public void createWorld() {
        if (this.created || this.nameField.getText().trim().isEmpty()) {
            return;
        }
        this.created = true;
        String name = this.nameField.getText().trim();
        WorldLoadingScreen.launch(this.mc, folderName(this.mc.saveLoader, name), name, this.createSettings());
    }

    @Override
    public void onInput(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.mc.displayGuiScreen(this.parentScreen);
            return;
        }
        this.nameField.keyTyped(typedChar, keyCode);
        this.seedField.keyTyped(typedChar, keyCode);
        if (keyCode == Keyboard.KEY_RETURN || keyCode == Keyboard.KEY_NUMPADENTER) {
            this.actionPerformed(this.createButton);
        }
        this.updateLabels();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        super.mouseClicked(mouseX, mouseY, button);
        this.nameField.mouseClicked(mouseX, mouseY, button);
        this.seedField.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, "Create New World", this.width / 2, 15, 16777215);
        this.drawString(this.fontRenderer, "World Name", this.width / 2 - 100, 30, 10526880);
        this.nameField.drawTextBox();
        this.drawString(this.fontRenderer, "Seed for the World Generator (blank for random)", this.width / 2 - 100, 70, 10526880);
        this.seedField.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}

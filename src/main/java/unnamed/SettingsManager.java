/*
 * Holds a client's settings page, with its boolean, colour, list and action options, and persists
 * them as JSON in a per-profile file. buildEntries creates every option, stores each in a field
 * and returns them as the page's entry set. The getters below read those fields, so they return
 * null until buildEntries has run. onStart loads saved values and then attaches change listeners;
 * onStop saves. writeJson and readJson pass one shared JsonObject through every entry in turn.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Fields are filled only by buildEntries. Several getters return a field with a different name, so
 * check the returned field before changing either one.
 */
public class SettingsManager extends PageListBase implements JsonSerializable
{

    /**
     * A colour option built in buildEntries. getHudSetting returns it, and the reparent action
     * moves pages with the second tag under it.
     */
    public ColorSetting commandMode;
    public CrashReporter2 handler;
    public BooleanConfigOption debugSetting;
    public BooleanConfigOption fastSetting;
    public ColorSetting buildSettings;
    public ColorSetting commandGroup;
    /** The two shared colours (commandGroup, commandMode) under the names the colour-parent step compares each tagged colour with. */
    public ColorSetting activeRef;
    /**
     * Set to commandMode in buildEntries, next to activeRef being set to commandGroup.
     */
    public ColorSetting pendingRef;
    /**
     * List option created with SettingsEvent.DEFAULT. getCommandList returns it, and its listener
     * in onStart opens the config screen.
     */
    public VertexArray eventHook;
    /**
     * List option created with SortMode.DEFAULT. Only getEventListener exposes it.
     */
    public VertexArray eventListener;
    public BooleanConfigOption hudSetting;
    public BooleanConfigOption commandList;
    public BooleanConfigOption sprintSetting;
    public BooleanConfigOption rotateSetting;
    public BooleanConfigOption chatSetting;
    public BooleanConfigOption toggleSetting;
    public BooleanConfigOption modeSetting;
    /**
     * The only field with this annotation. onStart also logs each change to it.
     */
    @TrackedField
    public BooleanConfigOption ignoreSetting;
    public BooleanConfigOption logSetting;
    public BooleanConfigOption commandRegistry;
    public BooleanConfigOption moduleSetting;
    public BooleanConfigOption tickSetting;

    @Override
    public File getConfigFile()
    {
        // The path is rebuilt on every call from the data directory and the current profile's
        // folder name. A profile switch between load and save would therefore point save at a
        // different folder.
        return new File(GameClient.getInstance().getDataDir() + File.separator + GameClient2.getRegistry().getClock().getProfile().getFolderName(), getFileName());
    }

    public BooleanConfigOption getToggleSetting()
    {
        return this.toggleSetting;
    }

    public BooleanConfigOption getModeSetting()
    {
        return this.modeSetting;
    }

    public BooleanConfigOption getDebugSetting()
    {
        return this.debugSetting;
    }

    /**
     * Returns the commandMode colour, not hudSetting; getHudOption returns hudSetting.
     */
    public ColorSetting getHudSetting()
    {
        return this.commandMode;
    }

    @Override
    public String getFileName()
    {
        // The file name comes from the shared string table, not a literal, so the name can change
        // without touching this class.
        return StringTable5.strings[0x2bfb & 0x46f2];
    }

    /**
     * Returns eventHook, not commandList; getCommandOptions returns commandList.
     */
    public VertexArray getCommandList()
    {
        return this.eventHook;
    }

    public BooleanConfigOption getChatSetting()
    {
        return this.chatSetting;
    }

    @Override
    public void onStart()
    {
        // The base start runs first. load() runs before any listener below is attached.
        super.onStart();
        this.load();
        // The instance is not kept, so any effect it has must come from its constructor.
        new TintRenderHandler();
        // Logs each new value of ignoreSetting, choosing one of two strings by the boolean.
        this.ignoreSetting.addListener((Consumer<Boolean>) b -> LogHelper.info(StringTable5.strings[0x2fb & ~0x490c], b ? ClientStrings.STRINGS[~0x7da2 & 0x6a14] : StringTable5.strings[~0x6d03 & 0x6f7]));
        this.eventHook.addListener((Consumer<SettingsEvent>) event -> {
            // Acts only while some screen is open. With no screen, a change to this option does
            // nothing.
            if (GameClient2.getServer().currentScreen != null)
            {
                ConfigScreen screen = new ConfigScreen();
                // The key is sent before the panel is added and before the screen is shown.
                screen.dispatchKey(0x1003 & ~0x7ede);
                screen.getButton().addChild(new TabbedPanel(null));
                GameClient2.getServer().setScreen(screen);
            }
        });
        this.tickSetting.addListener((Consumer<Boolean>) t -> {
            // Changes that arrive within a fixed interval of the clock's stored time are ignored.
            if (System.currentTimeMillis() - GameClient2.getRegistry().getClock().getTime() < (0x9ac5cf40e09219f5L &  0x84445fcL))
            {
                return;
            }
            // flush is called twice, and only while the server reports active.
            if (GameClient2.getServer().isActive())
            {
                GameClient2.getServer().flush();
                GameClient2.getServer().flush();
            }
        });
    }

    public ColorSetting getCommandGroup()
    {
        return this.commandGroup;
    }

    public BooleanConfigOption getModuleSetting()
    {
        return this.moduleSetting;
    }

    public BooleanConfigOption getHudOption()
    {
        return this.hudSetting;
    }

    public BooleanConfigOption getCommandRegistry()
    {
        return this.commandRegistry;
    }

    @Override
    public Set buildEntries()
    {
        // Each option is assigned to its field and to a local in one step. The locals become the
        // first six set elements.
        BooleanConfigOption ignoreOption = ignoreSetting = new BooleanConfigOption(StringTable5.strings[0x6acc & ~0x7d23], StringTable5.strings[0x42df & ~0x6c32], Boolean.valueOf((0x4011 & ~0x6fd7) != 0));
        NamedJsonEntry entry = new NamedJsonEntry(StringTable5.strings[0x3ee & ~0x2d21]);
        BooleanConfigOption moduleOption = moduleSetting = new BooleanConfigOption(StringTable5.strings[0x2cf & 0x3df], StringTable5.strings[0x2f0 & 0x4ade], Boolean.valueOf((0x30e8 & 0x903) != 0));
        BooleanConfigOption debugOption = debugSetting = new BooleanConfigOption(StringTable5.strings[~0x7d0e & 0x7d5], StringTable5.strings[0x1af2 & ~0x3d21], Boolean.valueOf((0x104d & 0x2212) != 0));
        BooleanConfigOption registryOption = commandRegistry = new BooleanConfigOption(StringTable5.strings[0x73db & ~0x752c], StringTable5.strings[0x6ed6 & 0x2dc], Boolean.valueOf((0x1ac & 0x5050) != 0));
        BooleanConfigOption commandOption = commandList = new BooleanConfigOption(StringTable5.strings[~0x740a & 0x12df], StringTable5.strings[0x16d7 & 0x4af6], Boolean.valueOf((~0x7f7f & 0x7828) != 0));
        // Guava's ImmutableSet.of rejects null elements, so every slot of this array must be
        // filled before the return. A slot left empty throws at the end of buildEntries.
        ObservableSetting[] settings = new ObservableSetting[~0x7fad & 0x1316];
        settings[0xcc8 & ~0x5fee] = this.eventHook = new VertexArray(StringTable5.strings[~0x6d08 & 0x46df], StringTable5.strings[0x2af8 & 0x6dc], SettingsEvent.DEFAULT);
        settings[~0x55f6 & 0x413] = new NamedJsonEntry(StringTable5.strings[~0x3d22 & 0x36d9]);
        settings[~0x7ffd & 0x5527] = tickSetting = new BooleanConfigOption(StringTable5.strings[0x22da & ~0x3c20], StringTable5.strings[~0x5d20 & 0x4afb], Boolean.valueOf((0xa07 & 0x4070) != 0));
        settings[~0x5bfc & 0x13] = toggleSetting = new BooleanConfigOption(StringTable5.strings[0x12fe & ~0x7c23], StringTable5.strings[0x43dd & 0x12ff], Boolean.valueOf((0x1404 & 0x8e0) != 0));
        settings[0x2c75 & 0x4186] = hudSetting = new BooleanConfigOption(StringTable5.strings[0x3fe & 0x2de], StringTable5.strings[0x6df & 0x1aff], Boolean.valueOf((~0x58fe & 0x1001) != 0));
        settings[0x15 & ~0x60b2] = sprintSetting = new BooleanConfigOption(StringTable5.strings[~0x3d1e & 0x2be4], StringTable5.strings[0x2f9 & 0x1ae1], Boolean.valueOf((0x825 & ~0x3be7) != 0));
        settings[0xd46 & 0x1296] = fastSetting = new BooleanConfigOption(StringTable5.strings[~0x711d & 0x3e3], StringTable5.strings[0x13ef & ~0x5d0c], Boolean.valueOf((0 & 0x4b10) != 0));
        settings[0x83f & 0x6587] = chatSetting = new BooleanConfigOption(StringTable5.strings[0xff4 & 0x22e5], StringTable5.strings[0x16ef & ~0x1d0a], Boolean.valueOf((0x2189 & 0x825) != 0));
        settings[~0x5fe7 & 0x406d] = logSetting = new BooleanConfigOption(StringTable5.strings[~0x6809 & 0x62ef], StringTable5.strings[0xae7 & 0x43f7], Boolean.valueOf((~0x75fe & 0x150) != 0));
        settings[0x4009 & 0x180b] = new NamedJsonEntry(StringTable5.strings[0x12e8 & ~0x7d17]);
        settings[0x44a & 0x80b] = modeSetting = new BooleanConfigOption(StringTable5.strings[0x4bff & ~0x5d16], StringTable5.strings[~0x3d15 & 0x13ea], Boolean.valueOf((0x480a & ~0x7fcf) != 0));
        settings[0x80f & 0x656b] = rotateSetting = new BooleanConfigOption(StringTable5.strings[~0x6d14 & 0x6aef], StringTable5.strings[0x32ec & ~0x3c01], Boolean.valueOf((0xa04 & 0x10a2) != 0));
        settings[~0x4ff3 & 0x418e] = eventListener = new VertexArray(StringTable5.strings[0x1bfd & ~0x5d12], StringTable5.strings[0x2fe & 0x2bee], SortMode.DEFAULT);
        settings[0x750f & 0x88d] = new NamedJsonEntry(ClientStrings.STRINGS[0x5bd2 & 0xd3]);
        settings[~0x4fd1 & 0x70e] = buildSettings = new ColorSetting(StringTable5.strings[~0x6500 & 0x2ef], StringTable5.strings[0x13f4 & 0x26f9], Integer.valueOf(~0 & ~0));
        settings[0x182f & ~0x7be0] = commandGroup = new ColorSetting(ClientStrings.STRINGS[0x24d3 & 0xdb], ClientStrings.STRINGS[~0x6f09 & 0x2ed5], Integer.valueOf(~0 & ~0));
        settings[0x1490 & ~0x5ec8] = this.commandMode = new ColorSetting(ClientStrings.STRINGS[0x147d & 0x207d], ClientStrings.STRINGS[0x46f5 & 0xd7], Integer.valueOf(0x6f04005c & 0x6f600200));
        // These are assigned only after both colours exist, so they are never null once
        // buildEntries has run.
        this.activeRef = commandGroup;
        this.pendingRef = commandMode;
        // Reparents tagged ColorSetting children of every registered widget. Pages with the first tag
        // move under commandGroup, and pages with the second tag move under commandMode. The page
        // currently held in fastSetting's activeRef or pendingRef keeps its parent.
        settings[0x3415 & 0x4379] = new PredicateOption(StringTable5.strings[0x42f5 & 0x2af1], (mouseX, mouseY, button) -> {
            // Walks the entries of the settings object held by the registry, not this page's own
            // entries.
            Iterator iterator = GameClient2.getRegistry().getSettings().getEntries().iterator();
            while (iterator.hasNext())
            {
                // Looks only at each widget's direct children and skips any that are not
                // ColorSetting.
                for (ObservableSetting setting : (List<ObservableSetting>) ((AbstractWidget) iterator.next()).getChildList())
                {
                    if (!(setting instanceof ColorSetting))
                    {
                        continue;
                    }
                    ColorSetting page = ((ColorSetting) setting);
                    if (page.getTags().contains(ClientStrings.STRINGS[~0x7b2c & 0xd3]))
                    {
                        // The check uses reference identity, so a different object equal to
                        // activeRef is still reparented.
                        boolean parent = page != GameClient2.getRegistry().getSettings().getFastSetting().activeRef;
                        if (parent)
                        {
                            page.setParent(this.commandGroup);
                        }
                    }
                    // A page carrying both tags goes through both checks. If it passes both, it is
                    // first moved under commandGroup and then ends under commandMode.
                    if (page.getTags().contains(ClientStrings.STRINGS[0x87f & ~0x7f82]))
                    {
                        boolean parent = page != GameClient2.getRegistry().getSettings().getFastSetting().pendingRef;
                        if (parent)
                        {
                            page.setParent(this.commandMode);
                        }
                    }
                }
            }
            // The action returns a fixed boolean, whatever pages it visited.
            return (0x4545 & 0x19) != 0;
        });
        // This uses Guava's six-plus-varargs overload, so the array is spread into the set as
        // separate elements. Equal elements collapse, and iteration keeps this order.
        return ImmutableSet.of(ignoreOption, entry, moduleOption, debugOption, registryOption, commandOption, settings);
    }

    @Override
    public void writeJson(JsonObject object)
    {
        // Every entry writes into the same object, so two entries using the same key overwrite
        // each other.
        Iterator iterator = this.getEntries().iterator();
        while (iterator.hasNext())
        {
            ObservableSetting entry = (ObservableSetting) iterator.next();
            try
            {
                // An entry that throws is skipped silently. Its data is missing from the output,
                // and later entries still write.
                entry.writeJson(object);
            }
            catch (Exception exception)
            {

            }
        }
    }

    public VertexArray getEventListener()
    {
        return eventListener;
    }

    public BooleanConfigOption getSprintSetting()
    {
        return this.sprintSetting;
    }

    public BooleanConfigOption getLogSetting()
    {
        return logSetting;
    }

    public ColorSetting getBuildSettings()
    {
        return buildSettings;
    }

    public BooleanConfigOption getTickSetting()
    {
        return tickSetting;
    }

    public BooleanConfigOption getFastSetting()
    {
        return fastSetting;
    }

    /** While on, in a world, the scrolling lists skip their tiled background and edge overlay (see-through lists). */
    public BooleanConfigOption scaleFactor()
    {
        // Returns the same option as getRotateSetting.
        return rotateSetting;
    }

    @Override
    public void readJson(JsonObject object)
    {
        // Every entry reads from the same object in set order.
        Iterator iterator = this.getEntries().iterator();
        while (iterator.hasNext())
        {
            ObservableSetting entry = (ObservableSetting) iterator.next();
            try
            {
                // A failing entry is skipped and keeps its current value. The rest still load.
                entry.readJson(object);
            }
            catch (Exception exception)
            {

            }
        }
    }

    public BooleanConfigOption getCommandOptions()
    {
        return commandList;
    }

    public BooleanConfigOption getIgnoreSetting()
    {
        return this.ignoreSetting;
    }

    @Override
    public void onStop()
    {
        // Mirrors the load() in onStart, and writes to the file getConfigFile names at this
        // moment.
        this.save();
    }

    public BooleanConfigOption getRotateSetting()
    {
        return rotateSetting;
    }
}

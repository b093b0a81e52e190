package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lunarclient.bukkitapi.nethandler.client.obj.ServerRule;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The client's features (modules, server rules, crash reports) as the start sets them up. */
public class FeaturesJobsTest {

    @BeforeClass
    public static void startTheClient() throws Exception {
        JobsTest.startTheClient();
    }

    @AfterClass
    public static void stopTheClient() throws Exception {
        JobsTest.stopTheClient();
    }

    /** The client's modules stand in the module manager, and a rule the server sets turns its module on. */
    @Test(timeout = 60000)
    public void theModulesAndServerRulesAreBuilt() throws Exception {
        JobsTest.onGameThread(() -> {
            ModuleManager modules = ClientModules.getInstance().getModules();
            for (Class type : new Class[] {ControlPanel.class, PlayerMovementHandler.class, EffectOverlay.class, ItemRegistry2.class, ModuleSetup.class}) {
                assertNotNull(type.getSimpleName(), modules.find(type));
            }
            // each module saves its section under its own name
            assertEquals(modules.getEntries().size(), ((java.util.Set<AbstractWidget>) modules.getEntries()).stream().map(m -> m.getInfo().getName()).distinct().count());
            ModuleRegistry rules = ClientModules.getInstance().getRules();
            RuleWidget module = rules.findModule(ServerRule.SERVER_HANDLES_WAYPOINTS);
            assertTrue(module instanceof ServerRuleFeature);
        });
    }

    /** The server-side API's packets: a rule turns its module on, a waypoint is added and removed as one the server handles. */
    @Test(timeout = 60000)
    public void serverApiPacketsSetRulesAndWaypoints() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ServerApiHandler.handle(com.lunarclient.bukkitapi.nethandler.LCPacket.encode(new com.lunarclient.bukkitapi.nethandler.client.LCPacketServerRule(ServerRule.SERVER_HANDLES_WAYPOINTS.name(), true)));
            assertTrue(ClientModules.getInstance().getRules().findModule(ServerRule.SERVER_HANDLES_WAYPOINTS).isEnabled());
            // with the rule on, leaving (the pause menu's event) is held and asks first
            EffectHolder leaving = new EffectHolder();
            EventManager.post(leaving);
            assertTrue(leaving.isCancelled() && client.currentScreen instanceof ConfirmScreen);
            client.setScreen(new ScreenOpenRequest());
            ClientModules.getInstance().getRules().clearRules();
            ServerApiHandler.handle(com.lunarclient.bukkitapi.nethandler.LCPacket.encode(new com.lunarclient.bukkitapi.nethandler.shared.LCPacketWaypointAdd("Home", "world", 0xFF0000, 1, 64, 2, false, true)));
            assertTrue(client.waypoints.getEntries().stream().anyMatch(w -> ((Torso) w).getName().equals("Home") && ((Torso) w).isHandledByServer()));
            ServerApiHandler.handle(com.lunarclient.bukkitapi.nethandler.LCPacket.encode(new com.lunarclient.bukkitapi.nethandler.shared.LCPacketWaypointRemove("Home", "world")));
            assertTrue(client.waypoints.getEntries().stream().noneMatch(w -> ((Torso) w).getName().equals("Home")));
        });
    }

    /** The leave confirmation a server rule opens asks about leaving: the button that leaves and the one that goes back. */
    @Test(timeout = 60000)
    public void theLeaveConfirmationAsksAboutLeaving() throws Exception {
        JobsTest.onGameThread(() -> {
            ConfirmScreen confirm = new ConfirmScreen(null, () -> { });
            assertEquals("Leave", confirm.cancelButton.getText().replace(" ", ""));
            assertEquals("Cancel", confirm.confirmButton.getText().replace(" ", ""));
        });
    }

    /** The mod menu's key on the title screen opens the mod menu, with a tile for each module. */
    @Test(timeout = 60000)
    public void theModMenuKeyOpensTheModMenu() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ((MainMenuScreen) client.currentScreen).keyTyped((char) 0, org.lwjgl.input.Keyboard.KEY_RSHIFT);
            assertTrue(client.currentScreen instanceof ConfigScreen);
            ConfigScreen menu = (ConfigScreen) client.currentScreen;
            ItemFilterPanel list = menu.getButton().getInputHandler();
            assertTrue(list.categoryTabs.size() == ClientModules.getInstance().getModules().getEntries().size());
            // a click on a tile's switch turns its module on or off
            menu.drawScreen(0, 0, 0.0F);
            EntryTile tile = list.categoryTabs.get(0);
            boolean was = tile.getEntry().isEnabled();
            float factor = menu.getGuiScaleFactor();
            menu.mouseClicked((int) ((tile.tabBar.left + 2) * factor), (int) ((tile.tabBar.top + 2) * factor), 0);
            assertTrue(tile.getEntry().isEnabled() != was);
            tile.getEntry().getProperty().setValue(was);
            client.setScreen(new ScreenOpenRequest());
        });
    }

    /** The HUD editor behind the mod menu: a HUD mod is drawn with its live contents, dragged with the mouse moves, and its place is saved. */
    @Test(timeout = 60000)
    public void aHudModDraggedInTheEditorMovesAndIsSaved() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ModuleManager modules = ClientModules.getInstance().getModules();
            KeystrokesHud mod = modules.find(KeystrokesHud.class);
            mod.getProperty().setValue(true);
            mod.type = AnchorType.TOP_LEFT;
            mod.setSize(0.0F, 0.0F);
            ConfigScreen menu = new ConfigScreen();
            client.setScreen(menu);
            menu.drawScreen(0, 0, 0.0F);
            // drawn through its HUD step: the key cells size its box (its menu tile would leave the least size)
            assertTrue(mod.getBaseWidth() > Entity.defaultBaseSize);
            float[] box = HudLayout.getBox(mod);
            float factor = menu.getGuiScaleFactor();
            menu.mouseClicked((int) ((box[0] + 1) * factor), (int) ((box[1] + 1) * factor), 0);
            menu.handleMouse((int) ((box[0] + 31) * factor), (int) ((box[1] + 21) * factor), 0, 0L);
            menu.mouseReleased((int) ((box[0] + 31) * factor), (int) ((box[1] + 21) * factor), 0);
            assertEquals(box[0] + 30, HudLayout.getBox(mod)[0], 1.0F);
            float moved = mod.width;
            mod.setSize(0.0F, 0.0F);
            modules.loadConfig();
            assertEquals(moved, mod.width, 0.01F);
            client.setScreen(new ScreenOpenRequest());
        });
    }

    /** The coordinates display, drawn in a world, keeps the place it is dragged to in the HUD editor: its drawing sets its size, not its place. */
    @Test(timeout = 60000)
    public void theCoordinatesDisplayStaysWhereItIsDragged() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            joinAWorld(client);
            OptionsPanel mod = ClientModules.getInstance().getModules().find(OptionsPanel.class);
            try {
                mod.getProperty().setValue(true);
                mod.type = AnchorType.TOP_LEFT;
                ConfigScreen menu = new ConfigScreen();
                client.setScreen(menu);
                menu.drawScreen(0, 0, 0.0F);
                EntryListScreen panel = menu.getButton();
                mod.setSize(panel.left + 10, panel.top + 90);
                menu.drawScreen(0, 0, 0.0F);
                float[] box = HudLayout.getBox(mod);
                float factor = menu.getGuiScaleFactor();
                menu.mouseClicked((int) ((box[0] + 1) * factor), (int) ((box[1] + 1) * factor), 0);
                menu.handleMouse((int) ((box[0] + 31) * factor), (int) ((box[1] + 21) * factor), 0, 0L);
                menu.mouseReleased((int) ((box[0] + 31) * factor), (int) ((box[1] + 21) * factor), 0);
                menu.drawScreen(0, 0, 0.0F);
                assertEquals(panel.left + 40, mod.width, 1.0F);
                assertEquals(panel.top + 110, mod.y, 1.0F);
            } finally {
                client.loadWorld(null);
                client.setScreen(new ScreenOpenRequest());
            }
        });
    }

    /** The mod menu's list panel draws its blue bar's label inside the bar: the menu's fonts are drawn at half their size and centred from half their height, as its screens place them. */
    @Test(timeout = 60000)
    public void theListPanelsBarLabelStandsInsideTheBar() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ConfigScreen menu = new ConfigScreen();
            client.setScreen(menu);
            menu.drawScreen(0, 0, 0.0F);
            TextWidget bar = menu.getButton().tooltipWidget;
            FontRenderer font = bar.fontRenderer;
            float[] text = new float[3];
            bar.fontRenderer = new FontRenderer(SizeRegistry.baseSize, font.size) {
                public float drawString(String line, float x, float y, int color) {
                    text[0] = x;
                    text[1] = y + this.FONT_HEIGHT / 2.0F;
                    return text[2] = x + this.getWidth(line);
                }
            };
            try {
                bar.render(0, 0, false);
                String seen = text[0] + ".." + text[2] + " at " + text[1] + " in " + bar.left + "+" + bar.width + ", " + bar.top + "+" + bar.maxWidth;
                assertTrue(seen, text[0] >= bar.left && text[2] <= bar.left + bar.width);
                assertTrue(seen, text[1] > bar.top && text[1] < bar.top + bar.maxWidth);
            } finally {
                bar.fontRenderer = font;
                client.setScreen(new ScreenOpenRequest());
            }
        });
    }

    /** A text HUD mod drawn by the HUD in a world, the mod menu not opened, is laid out as the editor lays it: its box (its background) is at least the default size. */
    @Test(timeout = 60000)
    public void aTextHudModInAWorldHasItsBoxBeforeTheMenuIsOpened() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            joinAWorld(client);
            FpsOverlay mod = ClientModules.getInstance().getModules().find(FpsOverlay.class);
            try {
                mod.getProperty().setValue(true);
                mod.setBaseSize(0.0F, 0.0F);
                client.displayGuiScreen(null);
                client.ingameGui.renderGameOverlay(0.0F);
                assertEquals(Entity.defaultBaseSize, mod.getBaseWidth(), 0.01F);
                assertEquals(Entity.defaultBaseSize, mod.getBaseHeight(), 0.01F);
            } finally {
                mod.getProperty().setValue(false);
                client.loadWorld(null);
                client.setScreen(new ScreenOpenRequest());
            }
        });
    }

    /** A text HUD mod (the memory display) has its box of about 56 by 14 and draws its text inside it, from the box's centre. */
    @Test(timeout = 60000)
    public void aTextHudModDrawsItsTextInsideItsBox() throws Exception {
        JobsTest.onGameThread(() -> {
            FontRenderer font = FontRenderer.fontRenderer;
            float[] text = new float[2];
            FontRenderer.fontRenderer = new FontRenderer((ResourceLocation) null, 18.0F) {
                public float drawString(String line, float x, float y, int color) {
                    text[0] = x;
                    return text[1] = x + this.getWidth(line);
                }

                public float drawStringWithShadow(String line, float x, float y, int color) {
                    return this.drawString(line, x, y, color);
                }
            };
            try {
                MemoryOverlay mod = new MemoryOverlay();
                mod.onApplyEffect(new Anchor(427, 240));
                assertEquals(56.0F, mod.getBaseWidth(), 0.1F);
                assertTrue(text[0] + " " + text[1], text[0] >= 0.0F && text[1] <= mod.getBaseWidth());
            } finally {
                FontRenderer.fontRenderer = font;
            }
        });
    }

    /** The time display shows the time inside its box by default, and the date (with the year) when its Show Date option is on. */
    @Test(timeout = 60000)
    public void theTimeDisplayShowsTheTimeOrTheDate() throws Exception {
        JobsTest.onGameThread(() -> {
            FontRenderer font = FontRenderer.fontRenderer;
            Object[] text = new Object[3];
            FontRenderer.fontRenderer = new FontRenderer((ResourceLocation) null, 18.0F) {
                public float drawString(String line, float x, float y, int color) {
                    text[0] = line;
                    text[1] = x;
                    return (Float) (text[2] = x + this.getWidth(line));
                }

                public float drawStringWithShadow(String line, float x, float y, int color) {
                    return this.drawString(line, x, y, color);
                }
            };
            DateTimeOverlay mod = ClientModules.getInstance().getModules().find(DateTimeOverlay.class);
            Object showDate = mod.showDate.getValue();
            try {
                mod.showDate.setValue(false);
                mod.onApplyEffect(new Anchor(427, 240));
                assertTrue(text[0] + " " + text[1] + " " + text[2], ((String) text[0]).contains(":") && (Float) text[1] >= 0.0F && (Float) text[2] <= mod.getBaseWidth());
                mod.showDate.setValue(true);
                mod.onApplyEffect(new Anchor(427, 240));
                assertTrue((String) text[0], ((String) text[0]).contains(String.valueOf(java.time.Year.now().getValue())));
            } finally {
                mod.showDate.setValue(showDate);
                FontRenderer.fontRenderer = font;
            }
        });
    }

    /** The HUD lays its mods out through the Anchor layout, past the health bar: a text HUD mod is laid out while the HUD modules setting is on, and not while it is off. */
    @Test(timeout = 60000)
    public void theHudModulesSettingSwitchesTheHudMods() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            joinAWorld(client);
            ModuleManager modules = ClientModules.getInstance().getModules();
            FpsOverlay mod = modules.find(FpsOverlay.class);
            try {
                modules.barOverlay.getProperty().setValue(true);
                mod.getProperty().setValue(true);
                client.displayGuiScreen(null);
                modules.getOptions().getModules().setValue(false);
                mod.setBaseSize(0.0F, 0.0F);
                client.ingameGui.renderGameOverlay(0.0F);
                assertEquals(0.0F, mod.getBaseWidth(), 0.01F);
                modules.getOptions().getModules().setValue(true);
                client.ingameGui.renderGameOverlay(0.0F);
                assertEquals(Entity.defaultBaseSize, mod.getBaseHeight(), 0.01F);
            } finally {
                modules.getOptions().getModules().setValue(true);
                mod.getProperty().setValue(false);
                modules.barOverlay.getProperty().setValue(false);
                client.loadWorld(null);
                client.setScreen(new ScreenOpenRequest());
            }
        });
    }

    /** Key strokes below key size 14: the right mouse cell has its short label, as the left one has. */
    @Test(timeout = 60000)
    public void theKeyStrokesRightMouseCellIsShortAtASmallKeySize() throws Exception {
        JobsTest.onGameThread(() -> {
            KeystrokesHud mod = ClientModules.getInstance().getModules().find(KeystrokesHud.class);
            Object size = mod.scale.getValue();
            try {
                mod.scale.setValue(10.0F);
                assertEquals("L", mod.keyCellSpace.label);
                assertEquals("R", mod.keyCellRight.label);
            } finally {
                mod.scale.setValue(size);
            }
        });
    }

    /** Key strokes: the two mouse cells under the movement keys, bound to attack and use, read as the left and right mouse buttons. */
    @Test(timeout = 60000)
    public void theKeyStrokesMouseCellsNameTheMouseButtons() throws Exception {
        JobsTest.onGameThread(() -> {
            KeystrokesHud mod = ClientModules.getInstance().getModules().find(KeystrokesHud.class);
            mod.getEyeHeight();
            assertTrue(mod.keyCellSpace.binding == ParticleApi.getInstance().options.attackKey && mod.keyCellRight.binding == ParticleApi.getInstance().options.useKey);
            assertEquals("LMB", mod.keyCellSpace.label);
            assertEquals("RMB", mod.keyCellRight.label);
        });
    }

    /** A module's colour setting: a click on its row opens the palette, a swatch's click takes its colour (alpha kept), and closing the menu saves it. */
    @Test(timeout = 60000)
    public void aColourIsPickedFromThePaletteAndSaved() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ModuleManager modules = ClientModules.getInstance().getModules();
            KeystrokesHud mod = modules.find(KeystrokesHud.class);
            int was = mod.colorText.getValue();
            ConfigScreen menu = new ConfigScreen();
            client.setScreen(menu);
            ListWidget2 options = new ListWidget2(menu.getButton(), mod);
            menu.getButton().setOverlay(options);
            menu.drawScreen(0, 0, 0.0F);
            NamedWidget row = ((java.util.List<NamedWidget>) options.children).stream().filter(w -> w.getStyle() == mod.colorText).findFirst().get();
            float factor = menu.getGuiScaleFactor();
            menu.mouseClicked((int) ((row.left + 2) * factor), (int) ((row.top + 2 + options.scrollbar.getScrollOffset()) * factor), 0);
            menu.drawScreen(0, 0, 0.0F);
            // the palette's first swatch, below the row: red
            menu.mouseClicked((int) ((row.left + 2) * factor), (int) ((row.top + 16 + options.scrollbar.getScrollOffset()) * factor), 0);
            int picked = (was & 0xFF000000) | 0xFF0000;
            assertEquals(picked, (int) mod.colorText.getValue());
            client.setScreen(new ScreenOpenRequest());
            mod.colorText.setValue(was);
            modules.loadConfig();
            assertEquals(picked, (int) mod.colorText.getValue());
            mod.colorText.setValue(was);
            modules.saveConfig();
        });
    }

    /** A HUD mod's size, background switch and border thickness come back from the saved settings, each under its own key. */
    @Test(timeout = 60000)
    public void aHudModsSettingsComeBackEachUnderItsOwnKey() throws Exception {
        JobsTest.onGameThread(() -> {
            ModuleManager modules = ClientModules.getInstance().getModules();
            MemoryOverlay mod = modules.find(MemoryOverlay.class);
            mod.setScale2(1.4F);
            mod.canBePushed.setValue(true);
            mod.scaleOption.setValue(2.0F);
            modules.saveConfig();
            mod.setScale2(1.0F);
            mod.canBePushed.setValue(false);
            modules.loadConfig();
            assertEquals(1.4F, mod.getScale(), 0.001F);
            assertTrue(mod.canBePushed.getValue());
            assertEquals(2.0F, (Float) mod.scaleOption.getValue(), 0.001F);
            mod.setScale2(1.0F);
            mod.scaleOption.setValue(0.5F);
            modules.saveConfig();
        });
    }

    /** The modules' file keeps the server address and the two bars under their own names, not a description, a charset or a crash-report word. */
    @Test(timeout = 60000)
    public void theModulesFileNamesTheAddressAndBarModules() throws Exception {
        JobsTest.onGameThread(() -> {
            ModuleManager modules = ClientModules.getInstance().getModules();
            modules.saveConfig();
            com.google.gson.JsonObject file = new com.google.gson.JsonParser().parse(read(modules.getConfigFile())).getAsJsonObject();
            assertTrue(file.has("Server Address") && file.has("Health Bar") && file.has("progress_bar"));
        });
    }

    /** CPS: each left press the client posts counts, and the client's tick drops the clicks older than a second. */
    @Test(timeout = 60000)
    public void theClickCounterCountsTheLastSecondsClicks() throws Exception {
        TimedClickScene cps = ClientModules.getInstance().getModules().find(TimedClickScene.class);
        JobsTest.onGameThread(() -> {
            // switched on as a loaded setting does, then enabled again as the manager's start does: it hears each press once
            cps.getProperty().setValue(true);
            cps.onEnable();
            cps.clickTimes.clear();
            for (int i = 0; i < 3; i++) {
                EventManager.post(new MouseButtonEvent(0, ButtonState.PRESSED));
                EventManager.post(new MouseButtonEvent(0, ButtonState.RELEASED));
            }
            assertEquals(3, cps.clickTimes.size());
        });
        Thread.sleep(2000);
        JobsTest.onGameThread(() -> {
            assertEquals(0, cps.clickTimes.size());
            cps.getProperty().setValue(false);
        });
    }

    /** A screenshot (F2) is written to screenshots/ in the game folder. */
    @Test(timeout = 60000)
    public void aScreenshotIsWritten() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            File dir = new File(client.rootDir, "screenshots");
            int before = dir.exists() ? dir.list().length : 0;
            client.takeScreenshot();
            assertTrue(dir.list().length == before + 1);
        });
    }

    /** Profiles: each profile keeps its own settings, saved when another is selected and read back when it is selected again. */
    @Test(timeout = 60000)
    public void eachProfileKeepsItsSettings() throws Exception {
        JobsTest.onGameThread(() -> {
            ConfigProfiles profiles = ClientModules.getInstance().getSaveSystem();
            BooleanConfigOption debug = ClientModules.getInstance().resources().config().getDebugSetting();
            CacheDirectory first = profiles.getProfile();
            boolean was = debug.getValue();
            CacheDirectory second = profiles.add("second" + System.nanoTime());
            profiles.select(second);
            debug.setValue(!was);
            profiles.select(first);
            assertEquals(was, debug.getValue());
            profiles.select(second);
            assertEquals(!was, debug.getValue());
            profiles.select(first);
            profiles.delete(second);
            ParticleApi.getInstance().setScreen(new ScreenOpenRequest());
        });
    }

    /** A crash report is written to crash-reports/ with the system and client details. */
    @Test(timeout = 60000)
    public void aCrashReportIsWritten() throws Exception {
        File dir = Files.createTempDirectory("crash").toFile();
        JobsTest.onGameThread(() -> {
            try {
                File file = CrashReport2.makeCrashReport(new IllegalStateException("test"), "Testing").saveToGameDir(ParticleApi.getInstance(), dir);
                String text = new String(Files.readAllBytes(file.toPath()));
                assertTrue(file.getParentFile().getName().equals("crash-reports"));
                assertTrue(text.contains("IllegalStateException") && text.contains("Memory") && text.contains("LWJGL"));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
    }
    /** A particle that fails to tick ends in a crash report whose particle section names the particle and its type. */
    @Test(timeout = 60000)
    public void aFailingParticleEndsInACrashReportWithItsSection() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleManager particles = new ParticleManager();
            particles.addEffect(new Particle4(null, 0.0, 0.0, 0.0) {
                public void onUpdate() {
                    throw new IllegalStateException("test");
                }
            });
            try {
                particles.updateEffects();
                throw new AssertionError("no crash report");
            } catch (WrappedRuntimeException e) {
                String text = e.getReport().getCompleteReport();
                assertTrue(text.contains("The particle") && text.contains("Particle type: " + new IndexedCallable(particles, 0).call()));
            }
        });
    }

    /** The radio on reads the stand-in station's list and now-playing (the setting points it there); a chosen station plays. */
    @Test(timeout = 150000)
    public void theRadioListsStationsAndPlaysTheChosenOne() throws Exception {
        radio.RadioStation station = new radio.RadioStation(0);
        System.setProperty("unnamed.radio", "127.0.0.1:" + station.getPort());
        RadioModule radio = ClientModules.getInstance().getModules().find(RadioModule.class);
        try {
            JobsTest.onGameThread(() -> radio.getProperty().setValue(true));
            long end = System.currentTimeMillis() + 120000;
            while (radio.station.getItems().size() < 2 || radio.fetcher.nowPlaying.isEmpty()) {
                assertTrue("no stations", System.currentTimeMillis() < end);
                Thread.sleep(200);
            }
            JobsTest.onGameThread(() -> {
                PlaylistItem chosen = (PlaylistItem) radio.station.getItems().get(1);
                radio.station.setSelected(chosen);
                assertTrue(radio.getText().startsWith(chosen.getName() + ": " + chosen.getName() + " track "));
            });
            while (!AudioStreamer.isPlaying()) {
                assertTrue("not playing", System.currentTimeMillis() < end);
                Thread.sleep(200);
            }
        } finally {
            // the station stays up: the fetcher polls it for as long as the program runs
            JobsTest.onGameThread(() -> radio.getProperty().setValue(false));
        }
    }

    /** Toggle sprint in a world: with its module on, a press of the sprint key keeps the walking player sprinting, another press stops it. */
    @Test(timeout = 60000)
    public void toggleSprintKeepsThePlayerSprinting() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            PlayerConnection handler = new PlayerConnection(client, client.currentScreen, new ResultSink(NetworkManager.INBOUND), client.getSession().getProfile());
            client.networkHandler = handler;
            handler.visit(new EntityPacket(7, GameType.SURVIVAL, false, 0, Difficulty.PEACEFUL, 8, LayerMode.DEFAULT, false));
            PlayerMovementHandler module = ClientModules.getInstance().getModules().find(PlayerMovementHandler.class);
            KeyBinding2 sprintKey = client.options.sprintKey;
            KeyBinding2 forwardKey = client.options.forwardKey;
            boolean[] held = {false};
            client.options.sprintKey = new KeyBinding2("key.sprint", 0, "test") {
                public boolean isPressed() {
                    return held[0];
                }
            };
            client.options.forwardKey = new KeyBinding2("key.forward", 0, "test") {
                public boolean isPressed() {
                    return true;
                }
            };
            try {
                module.getProperty().setValue(true);
                ClientPlayer player = client.player;
                player.onLivingUpdate();
                assertTrue(!player.isSprinting());
                held[0] = true;
                player.onLivingUpdate();
                held[0] = false;
                player.onLivingUpdate();
                player.onLivingUpdate();
                assertTrue(player.isSprinting() && player.sprinting);
                held[0] = true;
                player.onLivingUpdate();
                assertTrue(!player.isSprinting());
            } finally {
                module.getProperty().setValue(false);
                KeyBinding2.ALL.remove(client.options.sprintKey);
                KeyBinding2.ALL.remove(client.options.forwardKey);
                KeyBinding2.reset();
                client.options.sprintKey = sprintKey;
                client.options.forwardKey = forwardKey;
                client.loadWorld(null);
                client.setScreen(new ScreenOpenRequest());
            }
        });
    }

    /** Toggle sprint's corner probes push a player in a wall toward open air, but not a spectator, which passes through blocks. */
    @Test(timeout = 60000)
    public void toggleSprintPushesNoSpectatorOutOfAWall() throws Exception {
        JobsTest.onGameThread(() -> {
            PlayerMovementHandler module = ClientModules.getInstance().getModules().find(PlayerMovementHandler.class);
            World4 world = new World4(0L, false);
            world.setBlockState(new BlockPos(0, 64, 0), Blocks.STONE.getDefaultState(), 3);
            world.setBlockState(new BlockPos(0, 65, 0), Blocks.STONE.getDefaultState(), 3);
            Player player = new Player(world);
            player.parent = new KeyboardInput(ParticleApi.getInstance().options);
            player.setGameType(GameType.SPECTATOR);
            player.setPosition(0.2D, 64.0D, 0.5D);
            module.handleTick(new PlayerState(() -> {}, player, 0, false, 0, 0, 0.0F));
            assertTrue(player.motionX == 0.0D && player.motionZ == 0.0D);
        });
    }

    /** The chat filter: with the chat censor's name filter on, a chat line from the server shows without the player's own name. */
    @Test(timeout = 60000)
    public void theChatFilterHidesThePlayersName() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            PlayerConnection handler = new PlayerConnection(client, client.currentScreen, new ResultSink(NetworkManager.INBOUND), client.getSession().getProfile());
            client.networkHandler = handler;
            handler.visit(new EntityPacket(7, GameType.SURVIVAL, false, 0, Difficulty.PEACEFUL, 8, LayerMode.DEFAULT, false));
            ChatCensorModule module = ClientModules.getInstance().getModules().find(ChatCensorModule.class);
            try {
                module.getProperty().setValue(true);
                module.nameFilterEnabled.setValue(true);
                String name = client.player.getName();
                handler.handle(new BytePacket(new TextComponent2("<" + name + "> hello")));
                String shown = client.ingameGui.chatLines.get(0).getOwner().getText();
                assertTrue(shown, shown.endsWith("> hello") && !shown.contains(name));
            } finally {
                module.nameFilterEnabled.setValue(false);
                module.getProperty().setValue(false);
                client.loadWorld(null);
                client.setScreen(new ScreenOpenRequest());
            }
        });
    }

    /** The client joined to a world of its own, as the play packets join it. */
    static PlayerConnection joinAWorld(ParticleApi client) {
        PlayerConnection handler = new PlayerConnection(client, client.currentScreen, new ResultSink(NetworkManager.INBOUND), client.getSession().getProfile());
        client.networkHandler = handler;
        handler.visit(new EntityPacket(7, GameType.SURVIVAL, false, 0, Difficulty.PEACEFUL, 8, LayerMode.DEFAULT, false));
        return handler;
    }

    static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A left click on the middle of the widget, as the mouse gives it to the screen. */
    static void clickOn(AbstractOverlayScreen screen, AbstractWidget2 widget, int button) {
        float factor = screen.getGuiScaleFactor();
        screen.mouseClicked((int) ((widget.left + widget.width / 2) * factor), (int) ((widget.top + widget.maxWidth / 2) * factor), button);
    }

    /** Waypoints: the form adds one (typing goes to the field clicked last) and writes it; read back, the list (on its key, which the controls list) draws its row, whose left click edits it and right click removes it. */
    @Test(timeout = 60000)
    public void aWaypointIsAddedSavedListedEditedAndRemoved() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            joinAWorld(client);
            EntityFactory store = client.waypoints;
            try {
                HudEditorScreen form = new HudEditorScreen();
                client.setScreen(form);
                form.drawScreen(0, 0, 0.0F);
                String[] typed = {"3", "64", "-2", "Home"};
                SearchField[] fields = {form.fieldY, form.widthField, form.depthField, form.fieldX};
                for (int i = 0; i < 4; ++i) {
                    clickOn(form, fields[i], 0);
                    for (char c : typed[i].toCharArray()) {
                        form.keyTyped(c, 0);
                    }
                }
                assertEquals("3", form.fieldY.getText());
                clickOn(form, form.hudElement, 0);
                assertTrue(read(store.getFile()).contains("\"Home\""));
                store.load();
                // the key, bound in the controls, opens the list
                IntegerProperty key = ClientModules.getInstance().getModules().waypointKeys.menuKey;
                KeyBinding2 binding = (KeyBinding2) IntegerProperty.instances.get(key);
                assertTrue(client.options.keyBindings.contains(binding));
                client.options.transform(binding, org.lwjgl.input.Keyboard.KEY_J);
                EventManager.post(new KeyTrigger(org.lwjgl.input.Keyboard.KEY_J, KeyState.ACTIVE));
                ConfigScreen menu = (ConfigScreen) client.currentScreen;
                EntryListWidget list = (EntryListWidget) menu.getButton().overlay;
                SettingsPanel2 row = (SettingsPanel2) list.getEntries3().get(0);
                boolean[] drawn = {false};
                list.entries.set(0, new SettingsPanel2(list, row.waypoint) {
                    public void onHover(float x, float y, boolean hovered) {
                        drawn[0] = true;
                    }
                });
                menu.drawScreen(0, 0, 0.0F);
                assertTrue(drawn[0] && row.waypoint.getName().equals("Home"));
                row.handleClick(0, 0, 0);
                assertTrue(client.currentScreen instanceof HudEditorScreen && ((HudEditorScreen) client.currentScreen).readOnly && ((HudEditorScreen) client.currentScreen).fieldX.getText().equals("Home"));
                // a coordinate that is no number keeps the edited waypoint in the store
                HudEditorScreen edit = (HudEditorScreen) client.currentScreen;
                edit.widthField.setText("high");
                edit.drawScreen(0, 0, 0.0F);
                clickOn(edit, edit.hudElement, 0);
                assertTrue(store.getEntries().contains(row.waypoint));
                client.setScreen(menu);
                row.handleClick(0, 0, 1);
                assertTrue(store.getEntries().isEmpty() && !read(store.getFile()).contains("\"Home\""));
            } finally {
                store.getEntries().clear();
                client.loadWorld(null);
                client.setScreen(new ScreenOpenRequest());
            }
        });
    }

    /** The mod menu's search takes each key typed once, the first too; the wheel turned down and the scroll bar pressed scroll the module list. */
    @Test(timeout = 60000)
    public void theModuleListIsSearchedAndScrolled() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ConfigScreen menu = new ConfigScreen();
            client.setScreen(menu);
            menu.drawScreen(0, 0, 0.0F);
            ItemFilterPanel list = menu.getButton().getInputHandler();
            for (char c : "key".toCharArray()) {
                menu.keyTyped(c, 0);
            }
            assertEquals("key", list.searchField.getText());
            list.searchField.setText("");
            list.setBounds(list.left, list.top, list.width, list.maxWidth);
            ScrollBar bar = list.getScrollPane();
            bar.velocity = -40;
            float factor = menu.getGuiScaleFactor();
            for (int i = 0; i < 10; ++i) {
                menu.drawScreen((int) ((list.left + 10) * factor), (int) ((list.top + 50) * factor), 0.0F);
            }
            assertTrue(bar.getOffset() < 0);
            clickOn(menu, bar, 0);
            assertTrue(bar.isDragging());
            client.setScreen(new ScreenOpenRequest());
        });
    }

    /** A module's page scrolls far enough to show its last row of half-width settings; the Status tab's sub-tabs stand side by side, a click picks one, and its settings scroll. */
    @Test(timeout = 60000)
    public void pagesReachTheirLastRowAndSubTabsArePicked() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ConfigScreen menu = new ConfigScreen();
            client.setScreen(menu);
            ListWidget2 page = new ListWidget2(menu.getButton(), ClientModules.getInstance().getModules().find(ComboCounterModule.class));
            menu.getButton().setOverlay(page);
            menu.drawScreen(0, 0, 0.0F);
            menu.drawScreen(0, 0, 0.0F);
            NamedWidget last = (NamedWidget) page.children.get(page.children.size() - 1);
            assertTrue(last.top + last.maxWidth - (page.scrollbar.trackLength - page.scrollbar.maxWidth) <= page.scrollbar.top + page.scrollbar.maxWidth + 1);
            TabbedPanel status = menu.getButton().clientState;
            menu.getButton().setOverlay(status);
            menu.drawScreen(0, 0, 0.0F);
            ToggleButton first = (ToggleButton) status.tabButtons.get(0);
            ToggleButton second = (ToggleButton) status.tabButtons.get(1);
            assertTrue(second.x >= first.x + first.getWidth());
            status.mouseClicked(second.x + 2, second.y + 2, 0);
            assertEquals(second.getKind(), status.currentTab);
            // its settings scroll as they are drawn
            status.getScrollBar().velocity = -40;
            float factor = menu.getGuiScaleFactor();
            for (int i = 0; i < 10; ++i) {
                menu.drawScreen((int) ((status.x + 20) * factor), (int) ((status.y + 50) * factor), 0.0F);
            }
            assertTrue(status.getScrollBar().getOffset() < 0);
            client.setScreen(new ScreenOpenRequest());
        });
    }

    /** The player's hits on a pig: the combo counter counts them and draws in its HUD step, the reach display shows how far the hit reached, and resets it four seconds on. */
    @Test(timeout = 60000)
    public void hitsCountTheComboAndShowTheReach() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            joinAWorld(client);
            ModuleManager modules = ClientModules.getInstance().getModules();
            ComboCounterModule combo = modules.find(ComboCounterModule.class);
            ValueGaugeElement reach = modules.find(ValueGaugeElement.class);
            try {
                combo.getProperty().setValue(true);
                reach.getProperty().setValue(true);
                AnimatedEntity pig = (AnimatedEntity) TypeRegistry.createByName("Pig", client.world);
                combo.fadeTicks = 0;
                pig.setPosition(client.player.posX + 2, client.player.posY, client.player.posZ);
                client.input.objectMouseOver = new RenderContext(pig, new Vector32(pig.posX - 0.45, client.player.posY + client.player.getEyeHeight(), pig.posZ));
                client.controller.onEntityHit(client.player, pig);
                client.controller.onEntityHit(client.player, pig);
                assertEquals(2, combo.fadeTicks);
                assertEquals(1.55, reach.displayValue, 0.01);
                // four seconds on, the reach shown is reset
                client.player.ticksExisted += 80;
                client.runTick();
                client.runTick();
                assertEquals(0.0, reach.displayValue, 0.0);
                boolean[] drawn = {false};
                new ComboCounterModule() {
                    public void updateLayout(RenderContext context) {
                        drawn[0] = true;
                    }
                }.onApplyEffect(new Dimensions(100, 100));
                assertTrue(drawn[0]);
            } finally {
                combo.getProperty().setValue(false);
                reach.getProperty().setValue(false);
                client.loadWorld(null);
                client.setScreen(new ScreenOpenRequest());
            }
        });
    }

    /** The name hider with the name filter on: after a client tick another player of the tab list shows under an alias in chat. */
    @Test(timeout = 60000)
    public void theNameHiderHidesAnotherPlayersName() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            PlayerConnection handler = joinAWorld(client);
            ChatCensorModule module = ClientModules.getInstance().getModules().find(ChatCensorModule.class);
            try {
                module.getProperty().setValue(true);
                module.nameFilterEnabled.setValue(true);
                java.util.UUID id = java.util.UUID.randomUUID();
                handler.playerInfos.put(id, new PlayerInfo(new com.mojang.authlib.GameProfile(id, "Alex")));
                client.runTick();
                handler.handle(new BytePacket(new TextComponent2("<Alex> hello")));
                String shown = client.ingameGui.chatLines.get(0).getOwner().getText();
                assertTrue(shown, shown.endsWith("> hello") && !shown.contains("Alex"));
            } finally {
                module.nameFilterEnabled.setValue(false);
                module.getProperty().setValue(false);
                client.loadWorld(null);
                client.setScreen(new ScreenOpenRequest());
            }
        });
    }

    /** The name hider keeps a line's parts: a tellraw line with an extra part shows its whole text, whichever of its steps reads the line first. */
    @Test(timeout = 60000)
    public void theNameHiderKeepsALinesParts() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            PlayerConnection handler = joinAWorld(client);
            ChatCensorModule module = ClientModules.getInstance().getModules().find(ChatCensorModule.class);
            try {
                module.getProperty().setValue(true);
                for (int first = 0; first < 3; ++first) {
                    module.colorFilterEnabled.setValue(first == 0);
                    module.nameFilterEnabled.setValue(first == 1);
                    handler.handle(new BytePacket(IdentifierCodec.parse("{\"text\":\"red \",\"color\":\"red\",\"extra\":[{\"text\":\"green\",\"color\":\"green\"}]}")));
                    assertEquals("step " + first, "red green", client.ingameGui.chatLines.get(0).getOwner().toNameString());
                }
            } finally {
                module.colorFilterEnabled.setValue(true);
                module.nameFilterEnabled.setValue(false);
                module.getProperty().setValue(false);
                client.loadWorld(null);
                client.setScreen(new ScreenOpenRequest());
            }
        });
    }

    /** The name hider with its replacement on: the tab list shows another player under the alias. */
    @Test(timeout = 60000)
    public void theNameHiderHidesTheNameInTheTabList() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            PlayerConnection handler = joinAWorld(client);
            ChatCensorModule module = ClientModules.getInstance().getModules().find(ChatCensorModule.class);
            try {
                module.getProperty().setValue(true);
                java.util.UUID id = java.util.UUID.randomUUID();
                handler.playerInfos.put(id, new PlayerInfo(new com.mojang.authlib.GameProfile(id, "Alex")));
                client.runTick();
                java.util.List<String> drawn = new java.util.ArrayList<>();
                client.ingameGui.renderPlayerList(new FontRenderer2() {
                    public int drawTextWithShadow(String text, int x, int y, int color) {
                        drawn.add(text);
                        return 0;
                    }
                }, 320, handler.playerInfos);
                assertTrue(drawn.toString(), drawn.size() == handler.playerInfos.size() && drawn.stream().noneMatch(n -> n.contains("Alex")));
            } finally {
                module.getProperty().setValue(false);
                client.loadWorld(null);
                client.setScreen(new ScreenOpenRequest());
            }
        });
    }

    /** The HUD editor behind the mod menu: a press on a HUD mod where the menu's panel has nothing grabs it. */
    @Test(timeout = 60000)
    public void aHudModUnderTheMenuIsGrabbed() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            KeystrokesHud mod = ClientModules.getInstance().getModules().find(KeystrokesHud.class);
            mod.getProperty().setValue(true);
            ConfigScreen menu = new ConfigScreen();
            client.setScreen(menu);
            menu.drawScreen(0, 0, 0.0F);
            EntryListScreen panel = menu.getButton();
            mod.setSize(panel.left + 10, panel.top + 90);
            float[] box = HudLayout.getBox(mod);
            float factor = menu.getGuiScaleFactor();
            menu.mouseClicked((int) ((box[0] + 1) * factor), (int) ((box[1] + 1) * factor), 0);
            assertTrue(menu.hudLayout.grabbed != null && menu.hudLayout.grabbed.getMod().entity == mod);
            menu.hudLayout.release();
            mod.getProperty().setValue(false);
            client.setScreen(new ScreenOpenRequest());
        });
    }

    /** A modules file that cannot be read is kept aside, not replaced by the defaults the next save writes. */
    @Test(timeout = 60000)
    public void anUnreadableModulesFileIsKept() throws Exception {
        ModuleManager modules = ClientModules.getInstance().getModules();
        File file = modules.getConfigFile();
        File kept = new File(file.getPath() + ".bak");
        kept.delete();
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{\"broken\": ".getBytes());
        JobsTest.onGameThread(() -> {
            modules.load();
            modules.save();
        });
        assertEquals("{\"broken\": ", new String(Files.readAllBytes(kept.toPath())));
    }

    /** A rotation written and read back by java.beans keeps its angle and its Y angle apart. */
    @Test
    public void aRotationKeepsItsAnglesThroughJavaBeans() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.beans.XMLEncoder encoder = new java.beans.XMLEncoder(out)) {
            encoder.writeObject(new Rotation(1.0F, 2.0F));
        }
        Rotation read = (Rotation) new java.beans.XMLDecoder(new java.io.ByteArrayInputStream(out.toByteArray())).readObject();
        assertTrue(read.getAngle() == 1.0F && read.getAngleY() == 2.0F);
    }

    /** A shader profile's negated program entry excludes that program. */
    @Test
    public void aShaderProfileExcludesAProgram() {
        java.util.Properties pack = new java.util.Properties();
        pack.setProperty("profile.LOW", ClientStrings.STRINGS[858] + "program.composite1");
        assertTrue(RuleConfigLoader.parseNode("LOW", pack, new java.util.HashSet(), new ChoiceOption[0]).getExclusions().contains("composite1"));
    }
}

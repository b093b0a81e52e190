package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The options screens and the graphics layer, as the client started by Main shows and runs them. */
public class GfxJobsTest {

    @BeforeClass
    public static void startTheClient() throws Exception {
        JobsTest.startTheClient();
    }

    @AfterClass
    public static void stopTheClient() throws Exception {
        JobsTest.stopTheClient();
    }

    /** Presses the shown screen's button with the id, as a click on it does. */
    static void press(int id) {
        BaseScreen screen = ParticleApi.getInstance().currentScreen;
        for (Object widget : screen.buttons) {
            if (((GuiButton) widget).id == id) {
                screen.actionPerformed((GuiButton) widget);
                return;
            }
        }
        throw new AssertionError("no button " + id + " on " + screen);
    }

    static BaseScreen shown() {
        return ParticleApi.getInstance().currentScreen;
    }

    /** The options screen's video button opens the video page, whose buttons open the graphics layer's pages and come back. */
    @Test(timeout = 60000)
    public void theVideoPageOpensTheGraphicsPages() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            client.displayGuiScreen(new MenuScreen(client.currentScreen, client.options));
            press(101);
            assertTrue(shown() instanceof ServerListScreen);
            Class<?>[] pages = {LauncherScreen.class, ScreenController.class, ListScreen.class, DrawCommandBuilder.class};
            for (int page = 0; page < pages.length; ++page) {
                press(201 + page);
                assertEquals(pages[page], shown().getClass());
                press(page == 0 ? 202 : 200);
                assertTrue(shown() instanceof ServerListScreen);
            }
            press(200);
            assertTrue(shown() instanceof MenuScreen);
        });
    }

    /** The options screen's data-sharing and skin buttons open their pages; the skin page's cape switch is kept. */
    @Test(timeout = 60000)
    public void theSkinPageKeepsTheCapeSwitch() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            client.displayGuiScreen(new MenuScreen(client.currentScreen, client.options));
            BaseScreen menu = shown();
            press(103);
            assertTrue(shown() instanceof ResourceScreen);
            client.displayGuiScreen(menu);
            press(104);
            assertTrue(shown() instanceof OptionsSubScreen);
            float was = client.options.getOptionValue(GameHost.MODEL_CAPE);
            press(GameHost.MODEL_CAPE.getId());
            press(200);
            assertEquals(1.0F - was, new GameOptions(client.rootDir).getOptionValue(GameHost.MODEL_CAPE), 0.0F);
            assertTrue(shown() instanceof MenuScreen);
        });
    }

    /** A switch of the animation page is written to options.txt by its done button and read back at the next start. */
    @Test(timeout = 60000)
    public void anAnimationSwitchSurvivesARestart() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            client.displayGuiScreen(new ScreenController(null, client.options));
            for (Object widget : shown().buttons) {
                assertFalse(((GuiButton) widget).text, ((GuiButton) widget).text.contains("ROW_"));
            }
            float was = client.options.getOptionValue(GameHost.ROW_2_LEFT);
            press(GameHost.ROW_2_LEFT.getId());
            press(200);
            assertEquals(1.0F - was, new GameOptions(client.rootDir).getOptionValue(GameHost.ROW_2_LEFT), 0.0F);
        });
    }

    /** An options.txt line that no longer reads (a name no option has, a value that is no number) is passed over; the lines after it are read. */
    @Test(timeout = 60000)
    public void anUnreadableOptionsLineKeepsTheLinesAfterIt() throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("options").toFile();
        java.nio.file.Files.write(new File(dir, "options.txt").toPath(), "gone:1\nmipmapLevels:x\nfullScreen:true\n".getBytes());
        assertTrue(new GameOptions(dir).fullScreen);
    }

    /** A zip shader pack is listed, chosen, its options are stepped on the pack's options page and kept for the next load. */
    @Test(timeout = 60000)
    public void aZipShaderPackOptionIsKept() throws Exception {
        JobsTest.onGameThread(() -> {
            try {
                ParticleApi client = ParticleApi.getInstance();
                client.displayGuiScreen(new LauncherScreen(null, null));
                File zip = new File(Defaults.jarFile, "test.zip");
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    out.putNextEntry(new ZipEntry("shaders/final.fsh"));
                    out.write("#define SHADOW_RES 1024 // [512 1024 2048]\nvoid main() {}\n".getBytes());
                }
                assertTrue(Defaults.createItems().contains("test.zip"));
                Defaults.setStatus("test.zip");
                Defaults.refresh();
                press(203);
                assertTrue(shown() instanceof OptionsSubScreen);
                assertTrue(((GuiButton) shown().buttons.get(0)).text.startsWith("SHADOW_RES"));
                press(0);
                press(200);
                assertTrue(ShaderCore.read("/shaders/final.fsh").contains("#define SHADOW_RES 2048 "));
                Defaults.loadShaderOptions();
                assertEquals("2048", NameLookup2.findByName("SHADOW_RES", Defaults.shaderOptions).getValue());
                // no shader pack for the tests that follow in this run
                Defaults.setStatus(Defaults.PLACEHOLDER_KEY);
                Defaults.refresh();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** A resource pack chosen in the options brings its languages, custom entity models (their animations bound), connected-texture rules and block art (stitched on the atlas) at the next reload. */
    @Test(timeout = 60000)
    public void aChosenPackBringsItsLanguageAndEntityModel() throws Exception {
        JobsTest.onGameThread(() -> {
            try {
                ParticleApi client = ParticleApi.getInstance();
                File zip = new File(client.resourcePackRepository.getDirectory(), "test.zip");
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    out.putNextEntry(new ZipEntry("pack.mcmeta"));
                    out.write("{\"pack\": {\"description\": \"test\", \"pack_format\": 1}, \"language\": {\"te_ST\": {\"name\": \"T\", \"region\": \"T\"}}}".getBytes());
                    out.putNextEntry(new ZipEntry("assets/minecraft/cem/pig.jem"));
                    out.write("{\"texture\": \"pig.png\", \"textureSize\": [64, 32], \"models\": [{\"part\": \"head\", \"id\": \"head\", \"invertAxis\": \"xy\", \"rotate\": [0, 90, 0], \"animations\": [{\"head.rx\": \"max(head.ry * 2, -9) + 1\"}], \"boxes\": [{\"coordinates\": [-4, 4, -8, 8, 8, 8], \"textureOffset\": [0, 0]}]}]}".getBytes());
                    out.putNextEntry(new ZipEntry("assets/minecraft/ctm/glass.properties"));
                    out.write("matchBlocks=glass\nmethod=3\nvariants=glass_a glass_b\nheights=0-64\n".getBytes());
                    out.putNextEntry(new ZipEntry("assets/minecraft/textures/blocks/stone.png"));
                    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 32, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", out);
                }
                client.resourcePackRepository.selectByName(java.util.List.of("test.zip"));
                client.reloadResources();
                client.languageManager.loadEntries(client.resourceManager.getPacks());
                client.resourceManager.notifyListeners();
                assertTrue(client.languageManager.entries.containsKey("te_ST") && client.languageManager.entries.containsKey(ClientStrings.STRINGS[537]));
                // the model's animation is bound to its head's values and sets one from another through a function of the table (the y axis is inverted)
                assertEquals(1.0 - Math.PI, EntityModelLoader.models.get("pig").getParts()[0].getType().rotateX, 1.0E-4);
                assertTrue(ModelRegistry.overrideTable[20].length > 0);
                // the block atlas stitches the pack's art: the stone's two frames step with the ticks, the rule's tiles get their place
                EntryIndex atlas = client.getEntryIndex();
                EntryRef stone = atlas.lookup("minecraft:blocks/stone");
                assertEquals(2, stone.patterns.size());
                client.textureCache.onTick();
                assertEquals(1, stone.canBePushed);
                EntryRef tile = ModelRegistry.overrideTable[20][0].variants[0];
                assertTrue(tile.maxU > tile.minU);
                assertTrue(atlas.lookup("minecraft:items/compass") instanceof PhaseOscillator);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** A pack's two-frame block art with a frametime of 20 in its .mcmeta shows its second frame after 20 ticks, not at the first. */
    @Test(timeout = 60000)
    public void aPackAnimationKeepsItsFrameTime() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            try {
                File zip = new File(client.resourcePackRepository.getDirectory(), "timed.zip");
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    out.putNextEntry(new ZipEntry("pack.mcmeta"));
                    out.write("{\"pack\": {\"description\": \"timed\", \"pack_format\": 1}}".getBytes());
                    out.putNextEntry(new ZipEntry("assets/minecraft/textures/blocks/dirt.png"));
                    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 32, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", out);
                    out.putNextEntry(new ZipEntry("assets/minecraft/textures/blocks/dirt.png.mcmeta"));
                    out.write("{\"animation\": {\"frametime\": 20}}".getBytes());
                }
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            client.resourcePackRepository.selectByName(java.util.List.of("timed.zip"));
            client.reloadResources();
            EntryRef dirt = client.getEntryIndex().lookup("minecraft:blocks/dirt");
            for (int tick = 0; tick < 19; ++tick) {
                client.textureCache.onTick();
            }
            assertEquals(0, dirt.canBePushed);
            client.textureCache.onTick();
            assertEquals(1, dirt.canBePushed);
            client.resourcePackRepository.selectByName(java.util.List.of());
            client.reloadResources();
        });
    }

    /** The shaders screen's version line names the OpenGL version, vendor and renderer; the packs screen's columns are headed available and selected. */
    @Test(timeout = 60000)
    public void theShadersAndPacksScreensShowTheirOwnTexts() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            java.util.List<String> drawn = new java.util.ArrayList<>();
            LauncherScreen shaders = new LauncherScreen(null, null) {
                public void drawCenteredText(FontRenderer2 font, String text, int x, int y, int color) {
                    drawn.add(text);
                }

                public void drawText(FontRenderer2 font, String text, int x, int y, int color) {
                    drawn.add(text);
                }
            };
            client.displayGuiScreen(shaders);
            shaders.renderFrame(0, 0, 0.0F);
            assertTrue(drawn.toString(), drawn.contains("OpenGL: " + Defaults.versionNumber + ", " + Defaults.versionSuffix + ", " + Defaults.platformTag));
            FileListScreen packs = new FileListScreen(new MenuScreen(null, client.options));
            client.displayGuiScreen(packs);
            assertEquals("resourcePack.available.title", packs.scrollArea.getTitle());
            assertEquals("resourcePack.selected.title", packs.pager.getTitle());
            client.displayGuiScreen(null);
        });
    }

    /** The shaders screen's option rows: each is named by the key of the setting it shows, and a switch's row shows it on or off. */
    @Test(timeout = 60000)
    public void theShadersScreensRowsNameTheirSettings() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            client.displayGuiScreen(new LauncherScreen(null, null));
            java.util.List<String> rows = new java.util.ArrayList<>();
            for (Object widget : shown().buttons) {
                if (widget instanceof ItemStatistic) {
                    rows.add(((GuiButton) widget).text);
                }
            }
            assertTrue(rows.toString(), rows.get(0).startsWith("uiScale: ") && rows.get(5).startsWith("masterVolume: "));
            assertEquals("fullscreen: " + (Defaults.fullscreen ? "options.on" : "options.off"), rows.get(2));
            client.displayGuiScreen(null);
        });
    }

    /** A click on a shaders screen row changes the setting its label names (lowQuality, not another), and the row then shows what shaders.txt holds. */
    @Test(timeout = 60000)
    public void aShadersScreenRowsClickChangesItsOwnSetting() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            client.displayGuiScreen(new LauncherScreen(null, null));
            boolean low = Defaults.lowQuality;
            float scale = Defaults.uiScale;
            press(LauncherOption.OPTION_4.ordinal());
            assertEquals(!low, Defaults.lowQuality);
            assertEquals(scale, Defaults.uiScale, 0.0F);
            assertTrue(FeaturesJobsTest.read(Defaults.configFile()).contains("lowQuality=" + !low));
            assertEquals("lowQuality: " + (low ? "options.off" : "options.on"), ((GuiButton) shown().buttons.get(3)).text);
            press(LauncherOption.OPTION_4.ordinal());
            client.displayGuiScreen(null);
        });
    }

    /** On the resource packs screen a click on a pack's icon moves it to the chosen list; Done writes it to options.txt and reloads the resources with it. */
    @Test(timeout = 120000)
    public void aClickOnAPackChoosesItAndDoneSavesIt() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        File zip = new File(client.resourcePackRepository.getDirectory(), "chosen.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("pack.mcmeta"));
            out.write("{\"pack\": {\"description\": \"chosen\", \"pack_format\": 1}}".getBytes());
        }
        FileListScreen[] screen = new FileListScreen[1];
        JobsTest.onGameThread(() -> client.displayGuiScreen(screen[0] = new FileListScreen(new MenuScreen(null, client.options))));
        NetJobsTest.waitFor("the packs were not listed", () -> screen[0].indexed && screen[0].filteredEntries.size() > 0);
        JobsTest.onGameThread(() -> {
            FileListScreen packs = screen[0];
            LocalizedTextWrapper entry = null;
            for (Object o : packs.allEntries) {
                if (((LocalizedTextWrapper) o).getWrappedText().getFileName().equals("chosen.zip")) {
                    entry = (LocalizedTextWrapper) o;
                }
            }
            // the left half of the pack's icon in the available list
            SlotListRenderer list = packs.scrollArea;
            int x = list.left + 10;
            int y = list.top + 4 + list.headerPadding + packs.allEntries.indexOf(entry) * list.slotHeight + 10;
            packs.drawScreen(x, y, 0.0F);
            packs.mouseClicked(x, y, 0);
            packs.mouseReleased(x, y, 0);
            assertTrue(packs.filteredEntries.contains(entry) && !packs.allEntries.contains(entry));
            press(packs.resetButton.id);
            assertTrue(client.gameSettings.packNames.contains("chosen.zip"));
            assertTrue(client.resourceManager.getPacks().contains(entry.getWrappedText().getResourcePack()));
            try {
                assertTrue(new String(java.nio.file.Files.readAllBytes(client.gameSettings.file.toPath())).contains("chosen.zip"));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** A post-processing shader from a chosen pack is read, compiled, linked and drawn over the frame (its one pass paints the screen red). */
    @Test(timeout = 60000)
    public void aPackPostShaderDrawsOverTheFrame() throws Exception {
        JobsTest.onGameThread(() -> {
            try {
                ParticleApi client = ParticleApi.getInstance();
                File zip = new File(client.resourcePackRepository.getDirectory(), "post.zip");
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    String[][] files = {{"pack.mcmeta", "{\"pack\": {\"description\": \"post\", \"pack_format\": 1}}"},
                        {"assets/minecraft/shaders/post/red.json", "{\"targets\": [\"swap\"], \"passes\": [{\"name\": \"red\", \"intarget\": \"minecraft:main\", \"outtarget\": \"swap\"}, {\"name\": \"red\", \"intarget\": \"swap\", \"outtarget\": \"minecraft:main\", \"uniforms\": [{\"name\": \"Red\", \"values\": [1.0]}]}]}"},
                        {"assets/minecraft/shaders/program/red.json", "{\"blend\": {\"func\": \"add\", \"srcrgb\": \"one\", \"dstrgb\": \"zero\"}, \"vertex\": \"red\", \"fragment\": \"red\", \"attributes\": [\"Position\"], \"samplers\": [{\"name\": \"DiffuseSampler\"}], \"uniforms\": [{\"name\": \"ProjMat\", \"type\": \"matrix4x4\", \"count\": 16, \"values\": [1,0,0,0, 0,1,0,0, 0,0,1,0, 0,0,0,1]}, {\"name\": \"OutSize\", \"type\": \"float\", \"count\": 2, \"values\": [1, 1]}, {\"name\": \"Red\", \"type\": \"float\", \"count\": 1, \"values\": [0.0]}]}"},
                        {"assets/minecraft/shaders/program/red.vsh", "#version 120\nattribute vec4 Position;\nuniform mat4 ProjMat;\nuniform vec2 OutSize;\nvarying vec2 texCoord;\nvoid main() { gl_Position = vec4((ProjMat * vec4(Position.xy, 0.0, 1.0)).xy, 0.2, 1.0); texCoord = Position.xy / OutSize; }\n"},
                        {"assets/minecraft/shaders/program/red.fsh", "#version 120\nuniform sampler2D DiffuseSampler;\nuniform float Red;\nvarying vec2 texCoord;\nvoid main() { gl_FragColor = vec4(max(Red, texture2D(DiffuseSampler, texCoord).r), 0.0, 0.0, 1.0); }\n"}};
                    for (String[] file : files) {
                        out.putNextEntry(new ZipEntry(file[0]));
                        out.write(file[1].getBytes());
                    }
                }
                client.resourcePackRepository.selectByName(java.util.List.of("post.zip"));
                client.reloadResources();
                ShaderGroup group = ShaderGroup.load(client.resourceManager, new ResourceLocation("shaders/post/red.json"), client.displayWidth, client.displayHeight);
                assertEquals(2, group.passes.size());
                group.render(0.0F);
                java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(4);
                org.lwjgl.opengl.GL11.glReadPixels(client.displayWidth / 2, client.displayHeight / 2, 1, 1, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, pixel);
                assertEquals(255, pixel.get(0) & 0xFF);
                assertEquals(0, pixel.get(1) & 0xFF);
                group.delete();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** A program's blend with its own factors turns blending on with them; the default blend turns it off. */
    @Test(timeout = 60000)
    public void aProgramsBlendTurnsBlendingOnWithItsFactors() throws Exception {
        JobsTest.onGameThread(() -> {
            new BlendState().apply();
            new BlendState(770, 771, 32774).apply();
            assertTrue(org.lwjgl.opengl.GL11.glIsEnabled(org.lwjgl.opengl.GL11.GL_BLEND));
            assertEquals(771, org.lwjgl.opengl.GL11.glGetInteger(org.lwjgl.opengl.GL11.GL_BLEND_DST));
            new BlendState().apply();
            assertFalse(org.lwjgl.opengl.GL11.glIsEnabled(org.lwjgl.opengl.GL11.GL_BLEND));
        });
    }

    /** A shader pack chosen on the shaders screen has its programs compiled into their slots (an include read from the pack) and its final pass paints the frame with its uniforms set, the pack's own uniform from its rule's expression and its noise texture. */
    @Test(timeout = 60000)
    public void aShaderPackProgramsAreLinkedAndItsFinalPassDraws() throws Exception {
        JobsTest.onGameThread(() -> {
            try {
                ParticleApi client = ParticleApi.getInstance();
                File shaders = new File(Defaults.jarFile, "blue/shaders");
                new File(shaders, "lib").mkdirs();
                String vertex = "#version 120\nvoid main() { gl_Position = ftransform(); gl_TexCoord[0] = gl_MultiTexCoord0; }\n";
                String[][] files = {{"gbuffers_terrain.vsh", vertex}, {"gbuffers_terrain.fsh", "#version 120\nuniform sampler2D texture;\nvoid main() { gl_FragData[0] = texture2D(texture, gl_TexCoord[0].st); }\n"},
                    {"final.vsh", vertex}, {"lib/blue.glsl", "uniform float viewWidth;\nuniform float blueness;\nvec4 blue() { return vec4(0.0, 0.0, viewWidth > 0.0 ? blueness : 0.5, 1.0); }\n"},
                    {"shaders.properties", "uniform.float.blueness = if(between(2, 1, 3) && !(1 > 2), max(0.5, 1), 0.25)\n" + StringTable.strings[963] + "=noise.png\n"},
                    {"final.fsh", "#version 120\n#include \"/lib/blue.glsl\"\nuniform sampler2D noisetex;\nvoid main() { gl_FragColor = blue() + vec4(texture2D(noisetex, vec2(0.5)).r, 0.0, 0.0, 0.0); }\n"}};
                for (String[] file : files) {
                    java.nio.file.Files.write(new File(shaders, file[0]).toPath(), file[1].getBytes());
                }
                java.awt.image.BufferedImage noise = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_ARGB);
                noise.setRGB(0, 0, 0xFFFF0000);
                javax.imageio.ImageIO.write(noise, "png", new File(shaders, "noise.png"));
                client.displayGuiScreen(new LauncherScreen(null, null));
                Defaults.setStatus("blue");
                Defaults.refresh();
                assertTrue(Defaults.programIds[7] != 0 && Defaults.programIds[29] != 0 && Defaults.programIds[12] == 0);
                assertTrue(ShaderCore.uniforms[29].uniformLocation059 >= 0);
                ShaderCore.beginRender(0.0D, 0.0D, 0.0D);
                ShaderCore.endRender();
                java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(4);
                org.lwjgl.opengl.GL11.glReadPixels(client.displayWidth / 2, client.displayHeight / 2, 1, 1, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, pixel);
                assertEquals(255, pixel.get(0) & 0xFF);
                assertEquals(255, pixel.get(2) & 0xFF);
                Defaults.setStatus(Defaults.PLACEHOLDER_KEY);
                Defaults.refresh();
                assertEquals(0, Defaults.programIds[29]);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** In a world, a chosen pack with a shadow program draws the terrain into its shadow map from the light's camera before each frame. */
    @Test(timeout = 240000)
    public void aPackShadowProgramDrawsTheShadowMap() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> {
            try {
                File shaders = new File(Defaults.jarFile, "shade/shaders");
                shaders.mkdirs();
                java.nio.file.Files.write(new File(shaders, "shadow.vsh").toPath(), "#version 120\nvoid main() { gl_Position = ftransform(); }\n".getBytes());
                java.nio.file.Files.write(new File(shaders, "shadow.fsh").toPath(), "#version 120\nvoid main() { gl_FragData[0] = vec4(1.0); }\n".getBytes());
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            client.displayGuiScreen(new LauncherScreen(null, null));
            Defaults.setStatus("shade");
            Defaults.refresh();
            assertTrue(Defaults.programIds[ShaderCore.SHADOW] != 0 && Defaults.fboId != 0);
            client.displayGuiScreen(null);
        });
        PlayJobsTest.play("shadow-" + System.nanoTime(), new ViewState2(5L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        float[] nearest = {1.0F};
        java.nio.FloatBuffer depth = org.lwjgl.BufferUtils.createFloatBuffer(ShaderCore.shadowMapSize * ShaderCore.shadowMapSize);
        NetJobsTest.waitFor("the shadow map stayed empty", () -> {
            try {
                JobsTest.onGameThread(() -> {
                    int bound = org.lwjgl.opengl.GL11.glGetInteger(org.lwjgl.opengl.GL11.GL_TEXTURE_BINDING_2D);
                    org.lwjgl.opengl.GL11.glBindTexture(org.lwjgl.opengl.GL11.GL_TEXTURE_2D, Defaults.textureIds.get(0));
                    org.lwjgl.opengl.GL11.glGetTexImage(org.lwjgl.opengl.GL11.GL_TEXTURE_2D, 0, org.lwjgl.opengl.GL11.GL_DEPTH_COMPONENT, org.lwjgl.opengl.GL11.GL_FLOAT, depth);
                    org.lwjgl.opengl.GL11.glBindTexture(org.lwjgl.opengl.GL11.GL_TEXTURE_2D, bound);
                    for (int i = 0; i < depth.capacity(); i += 97) {
                        nearest[0] = Math.min(nearest[0], depth.get(i));
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return nearest[0] < 1.0F;
        });
        JobsTest.onGameThread(() -> {
            Defaults.setStatus(Defaults.PLACEHOLDER_KEY);
            Defaults.refresh();
        });
        PlayJobsTest.quit();
    }

    /** With dynamic lights on, a torch in the player's hand lights the terrain around the player: the block renderer's light there takes the torch's level. */
    @Test(timeout = 240000)
    public void aHeldTorchLightsTheTerrainAround() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        client.options.ofDynamicLights = 2;
        PlayJobsTest.play("lights-" + System.nanoTime(), new ViewState2(5L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        NetJobsTest.waitFor("the world did not show", () -> client.currentScreen == null && client.player != null);
        int[] light = new int[2];
        NetJobsTest.waitFor("the held torch gave no light", () -> {
            try {
                JobsTest.onGameThread(() -> {
                    client.player.inventory.mainInventory[client.player.inventory.slot] = new EffectInstance(Blocks.TORCH);
                    BlockPos pos = new BlockPos(MathUtil.floor(client.player.posX) + 2, MathUtil.floor(client.player.posY), MathUtil.floor(client.player.posZ));
                    light[0] = client.world.getLightLevel(pos, 0) & 0xFF;
                    light[1] = client.getBlockRenderer().lightAt(client.world, pos) & 0xFF;
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return SourceReader.activeCount() > 0 && light[1] > light[0];
        });
        client.options.ofDynamicLights = 3;
        PlayJobsTest.quit();
    }

    /** The expression parser's console, started as its own program, prints the value of each expression typed, also when they come in at once. */
    @Test(timeout = 60000)
    public void theExpressionConsolePrintsAValue() throws Exception {
        java.io.InputStream in = System.in;
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        try {
            System.setIn(new java.io.ByteArrayInputStream("(4 - 1) * 2 + 1\n2 * 3\n".getBytes()));
            System.setOut(new java.io.PrintStream(printed, true));
            ConsoleRepl.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        assertEquals("7.0" + System.lineSeparator() + "6.0", printed.toString().trim());
    }

    /** The expressions call the functions of the function table: a float one inside a true-or-false one, with a comparison and the logic. */
    @Test(timeout = 60000)
    public void theExpressionConsoleCallsTheTablesFunctions() throws Exception {
        java.io.InputStream in = System.in;
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        try {
            System.setIn(new java.io.ByteArrayInputStream("between(2, 1, max(3, sin(0))) && !(1 > 2)\n".getBytes()));
            System.setOut(new java.io.PrintStream(printed, true));
            ConsoleRepl.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        assertEquals("true", printed.toString().trim());
    }

    /** A chosen pack's texture animation (its properties under the animations folder) steps its frames into the target texture with the ticks. */
    @Test(timeout = 60000)
    public void aPackTextureAnimationPaintsItsTarget() throws Exception {
        JobsTest.onGameThread(() -> {
            try {
                ParticleApi client = ParticleApi.getInstance();
                File zip = new File(client.resourcePackRepository.getDirectory(), "anim.zip");
                String folder = "assets/minecraft/" + TextureAnimationStrings.values[794];
                java.awt.image.BufferedImage frames = new java.awt.image.BufferedImage(2, 4, java.awt.image.BufferedImage.TYPE_INT_ARGB);
                frames.setRGB(0, 0, 2, 4, new int[] {0xFFFF0000, 0xFFFF0000, 0xFFFF0000, 0xFFFF0000, 0xFF00FF00, 0xFF00FF00, 0xFF00FF00, 0xFF00FF00}, 0, 2);
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    out.putNextEntry(new ZipEntry("pack.mcmeta"));
                    out.write("{\"pack\": {\"description\": \"anim\", \"pack_format\": 1}}".getBytes());
                    out.putNextEntry(new ZipEntry(folder + "flash.properties"));
                    out.write("from=./flash.png\nto=textures/misc/flash.png\nx=0\ny=0\nw=2\nh=2\n".getBytes());
                    out.putNextEntry(new ZipEntry(folder + "flash.png"));
                    javax.imageio.ImageIO.write(frames, "png", out);
                    out.putNextEntry(new ZipEntry("assets/minecraft/textures/misc/flash.png"));
                    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(2, 2, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", out);
                }
                client.options.ofAnimatedTextures = true;
                client.resourcePackRepository.selectByName(java.util.List.of("anim.zip"));
                client.reloadResources();
                assertEquals(1, TextureLoader.textures.length);
                client.textureCache.onTick();
                java.nio.ByteBuffer pixels = org.lwjgl.BufferUtils.createByteBuffer(16);
                GlStateCache.bindTexture(client.getTextureManager().getTextureId(new ResourceLocation("textures/misc/flash.png")));
                org.lwjgl.opengl.GL11.glGetTexImage(org.lwjgl.opengl.GL11.GL_TEXTURE_2D, 0, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, pixels);
                assertEquals(255, pixels.get(3) & 0xFF);
                client.resourcePackRepository.selectByName(java.util.List.of());
                client.reloadResources();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** With custom colours on, the birch leaves take a chosen pack's birch colormap, through the birch tint; without one, the fixed birch colour. */
    @Test(timeout = 60000)
    public void theBirchLeavesTakeAPacksBirchColormap() throws Exception {
        JobsTest.onGameThread(() -> {
            try {
                ParticleApi client = ParticleApi.getInstance();
                assertTrue(ColorConfig.birchColorizer instanceof DelegatingInputHandler);
                assertEquals(0x80A755, ColorConfig.birchColorizer.getColor(null, new BlockPos(0, 64, 0)));
                File zip = new File(client.resourcePackRepository.getDirectory(), "birch.zip");
                String image = "assets/minecraft/" + StringPool.STRINGS[620] + StringPool.STRINGS[625];
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    out.putNextEntry(new ZipEntry("pack.mcmeta"));
                    out.write("{\"pack\": {\"description\": \"birch\", \"pack_format\": 1}}".getBytes());
                    out.putNextEntry(new ZipEntry(image));
                    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
                    out.putNextEntry(new ZipEntry(image.replace(".png", ".properties")));
                    out.write("format=fixed\ncolor=123456\n".getBytes());
                }
                client.options.ofCustomColors = true;
                client.resourcePackRepository.selectByName(java.util.List.of("birch.zip"));
                client.reloadResources();
                assertEquals(0x123456, ColorConfig.birchColorizer.getColor(null, new BlockPos(0, 64, 0)));
                client.resourcePackRepository.selectByName(java.util.List.of());
                client.reloadResources();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** In a world: a chosen pack's natural textures turn the block faces by place, the options' resource packs screen draws its pack list, and an overlay screen (the waypoint editor) runs the post-processing shader the pack gives it over the frame. */
    @Test(timeout = 240000)
    public void inAWorldThePacksScreenDrawsAndAnOverlayRunsAPackShader() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> {
            try {
                File zip = new File(client.resourcePackRepository.getDirectory(), "overlay.zip");
                ResourceLocation shader = AbstractOverlayScreen.primaryTexture;
                ResourceLocation natural = new ResourceLocation(LogPrefixStrings.strings[611]);
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    String[][] files = {{"pack.mcmeta", "{\"pack\": {\"description\": \"overlay\", \"pack_format\": 1}}"},
                        {"assets/" + shader.getNamespace() + "/" + shader.getPath(), "{\"passes\": [{\"name\": \"copy\", \"intarget\": \"minecraft:main\", \"outtarget\": \"minecraft:main\"}]}"},
                        {"assets/minecraft/shaders/program/copy.json", "{\"vertex\": \"copy\", \"fragment\": \"copy\", \"attributes\": [\"Position\"], \"samplers\": [{\"name\": \"DiffuseSampler\"}]}"},
                        {"assets/minecraft/shaders/program/copy.vsh", "#version 120\nattribute vec4 Position;\nvoid main() { gl_Position = vec4(0.0, 0.0, 0.0, 1.0); }\n"},
                        {"assets/minecraft/shaders/program/copy.fsh", "#version 120\nuniform sampler2D DiffuseSampler;\nvoid main() { gl_FragColor = texture2D(DiffuseSampler, vec2(0.5)); }\n"},
                        {"assets/" + natural.getNamespace() + "/" + natural.getPath(), "stone=4F\n"}};
                    for (String[] file : files) {
                        out.putNextEntry(new ZipEntry(file[0]));
                        out.write(file[1].getBytes());
                    }
                }
                client.options.ofNaturalTextures = true;
                client.resourcePackRepository.selectByName(java.util.List.of("overlay.zip"));
                client.reloadResources();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
        PlayJobsTest.play("gfx-" + System.nanoTime(), new ViewState2(5L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        NetJobsTest.waitFor("the world did not show", () -> client.currentScreen == null);
        JobsTest.onGameThread(() -> {
            // the block renderer turns and mirrors the stone's top by the pack's natural-textures table, by place
            BlockState stone = Blocks.STONE.getDefaultState();
            java.util.List top = client.getBlockRenderer().modelFor(stone).faceQuads(BiomeFilter.UP);
            java.util.Set<Integer> corners = new java.util.HashSet<>();
            for (int x = 0; x < 8; ++x) {
                corners.add(((Patch) client.getBlockRenderer().connect(client.world, stone, new BlockPos(x, 4, 0), top).get(0)).getData()[4]);
            }
            assertTrue(corners.size() > 1);
            client.options.ofNaturalTextures = false;
            client.displayGuiScreen(new FileListScreen(new MenuScreen(null, client.options)));
            client.currentScreen.drawScreen(0, 0, 0.0F);
            client.displayGuiScreen(new HudEditorScreen());
        });
        JobsTest.onGameThread(() -> {
            assertTrue(client.entityRenderer.isShaderActive());
            assertEquals(1, client.entityRenderer.getShaderGroup().passes.size());
            client.displayGuiScreen(null);
        });
        PlayJobsTest.quit();
    }

    /** A chosen pack's custom sky layer (its sky properties and texture) is drawn over the sky by the frame. */
    @Test(timeout = 240000)
    public void aPackSkyLayerIsDrawnOverTheSky() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> {
            try {
                File zip = new File(client.resourcePackRepository.getDirectory(), "sky.zip");
                String layer = "assets/minecraft/" + LookupStrings.strings[415] + 0 + LookupStrings.strings[416] + 1;
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    out.putNextEntry(new ZipEntry("pack.mcmeta"));
                    out.write("{\"pack\": {\"description\": \"sky\", \"pack_format\": 1}}".getBytes());
                    out.putNextEntry(new ZipEntry(layer + ".properties"));
                    out.write("source=./red.png\nstartFadeIn=4:00\nendFadeIn=5:00\nstartFadeOut=20:00\nendFadeOut=21:00\nblend=replace\n".getBytes());
                    out.putNextEntry(new ZipEntry(layer.substring(0, layer.lastIndexOf('/') + 1) + "red.png"));
                    java.awt.image.BufferedImage red = new java.awt.image.BufferedImage(48, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
                    java.awt.Graphics paint = red.getGraphics();
                    paint.setColor(java.awt.Color.RED);
                    paint.fillRect(0, 0, 48, 32);
                    javax.imageio.ImageIO.write(red, "png", out);
                }
                client.resourcePackRepository.selectByName(java.util.List.of("sky.zip"));
                client.reloadResources();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
        PlayJobsTest.play("sky-" + System.nanoTime(), new ViewState2(5L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        NetJobsTest.waitFor("the world did not show", () -> client.currentScreen == null && client.player != null);
        JobsTest.onGameThread(() -> {
            client.player.rotationPitch = client.player.prevRotationPitch = -60.0F;
            client.entityRenderer.renderWorld(client, client.player, 0.0F);
            java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(4);
            org.lwjgl.opengl.GL11.glReadPixels(client.displayWidth / 2, client.displayHeight / 2, 1, 1, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, pixel);
            assertEquals(255, pixel.get(0) & 0xFF);
            assertEquals(0, pixel.get(2) & 0xFF);
            client.resourcePackRepository.selectByName(java.util.List.of());
            client.reloadResources();
        });
        PlayJobsTest.quit();
    }

    /** The video page's GUI scale caps the scale the window is laid out at, the open screen with it; its frame rate limit slows the loop. */
    @Test(timeout = 60000)
    public void theGuiScaleAndTheFrameRateLimitAct() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> {
            try {
                org.lwjgl.opengl.Display.setDisplayMode(new org.lwjgl.opengl.DisplayMode(1280, 720));
            } catch (org.lwjgl.LWJGLException e) {
                throw new IllegalStateException(e);
            }
            client.displayGuiScreen(new ServerListScreen(null, client.options));
        });
        NetJobsTest.waitFor("the window was not laid out at the scale its size allows", () -> client.scaleFactor == 3);
        JobsTest.onGameThread(() -> press(GameHost.ClientAudio.getId()));
        NetJobsTest.waitFor("the GUI scale did not lay the screen out again", () -> client.scaleFactor == 1 && shown().width == 1280);
        client.options.limitFramerate = 10;
        long frames = client.frameCount;
        Thread.sleep(2000);
        long counted = client.frameCount - frames;
        client.options.limitFramerate = 120;
        JobsTest.onGameThread(() -> {
            client.options.maxScale = 0;
            try {
                org.lwjgl.opengl.Display.setDisplayMode(new org.lwjgl.opengl.DisplayMode(320, 240));
            } catch (org.lwjgl.LWJGLException e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue("the loop ran " + counted + " frames in two seconds", counted <= 24);
    }

    /**
     * A LAN guest and the host: the host's settings reach the server, its hidden cape the guest's watched data; a guest
     * whose chat is hidden is not sent the players' lines; a guest without cheats is told its command is refused; /tell
     * shows its target the incoming line and its sender the outgoing one.
     */
    @Test(timeout = 180000)
    public void aGuestIsToldTheHostsSkinPartsRefusalsAndTells() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        ServerHolder server = PlayJobsTest.play("chat-" + System.nanoTime(), new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        NetJobsTest.waitFor("the world did not show", () -> client.player != null && client.networkHandler != null);
        Animal host = server.getPlayerList().players.get(0);
        // the cape shown first (the skin page's test may have left it hidden), so hiding it is a change the guest is sent
        JobsTest.onGameThread(() -> {
            client.options.setOptionFloatValue(GameHost.MODEL_CAPE, 1.0F);
            client.options.sendSettingsToServer();
        });
        NetJobsTest.waitFor("the host's shown cape did not reach the server", () -> (host.getEntityData().getByte(AbstractPlayer.SHOWN_PARTS) & 1) != 0);
        java.util.List<Object> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        ResultSink wire = new ResultSink(NetworkManager.INBOUND);
        new io.netty.channel.embedded.EmbeddedChannel(new io.netty.channel.ChannelOutboundHandlerAdapter() {
            @Override
            public void write(io.netty.channel.ChannelHandlerContext ctx, Object msg, io.netty.channel.ChannelPromise promise) {
                sent.add(msg);
                promise.setSuccess();
            }
        }, wire);
        Animal[] guest = new Animal[1];
        server.submitTask(() -> {
            guest[0] = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Guest"));
            server.getPlayerList().initializeConnection(wire, guest[0]);
        });
        NetJobsTest.waitFor("the guest did not join", () -> guest[0] != null && client.world.getEntityById(guest[0].entityId) != null);
        JobsTest.onGameThread(() -> {
            client.options.setOptionFloatValue(GameHost.MODEL_CAPE, 0.0F);
            client.options.save();
        });
        NetJobsTest.waitFor("the host's hidden cape did not reach the guest", () -> sent.stream().anyMatch(p -> p instanceof MetadataEntry meta && meta.entityId == host.entityId
                && meta.entries.stream().anyMatch(e -> ((DataTracker.Entry) e).id == AbstractPlayer.SHOWN_PARTS && (((Byte) ((DataTracker.Entry) e).value) & 1) == 0)));
        guest[0].connection.visit(new SerializedEntry("en_US", 8, ChatVisibility.HIDDEN, true, 1));
        NetJobsTest.waitFor("the guest's settings were not kept", () -> guest[0].connection.chatVisibility == ChatVisibility.HIDDEN);
        host.connection.visit(new StringNode("hello"));
        guest[0].connection.visit(new StringNode("/give Guest stone"));
        host.connection.visit(new StringNode("/tell Guest hi"));
        NetJobsTest.waitFor("the guest was not told of the refusal and the message", () -> said(sent, "commands.generic.permission") && said(sent, "commands.message.display.incoming"));
        NetJobsTest.waitFor("the host did not see its outgoing message", () -> client.ingameGui.chatLines.stream().anyMatch(line -> line.getOwner() instanceof FormattedMessage m && m.key.equals("commands.message.display.outgoing")));
        assertTrue("the guest with hidden chat was sent a player's line", sent.stream().noneMatch(p -> p instanceof BytePacket chat && chat.pos.toNameString().contains("hello")));
        JobsTest.onGameThread(() -> client.options.setOptionFloatValue(GameHost.MODEL_CAPE, 1.0F));
        PlayJobsTest.quit();
    }

    static boolean said(java.util.List<Object> sent, String key) {
        return sent.stream().anyMatch(p -> p instanceof BytePacket chat && chat.pos instanceof FormattedMessage m && m.key.equals(key));
    }

    /** A pack whose pack.mcmeta is cut off is left out of the packs and the others are listed; a chosen pack's pig texture is the one the pig is drawn with. */
    @Test(timeout = 60000)
    public void aBrokenPackIsLeftOutAndAPacksPigTextureIsRead() throws Exception {
        JobsTest.onGameThread(() -> {
            try {
                ParticleApi client = ParticleApi.getInstance();
                File broken = new File(client.resourcePackRepository.getDirectory(), "broken.zip");
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(broken))) {
                    out.putNextEntry(new ZipEntry("pack.mcmeta"));
                    out.write("{\"pack\": {\"descr".getBytes());
                }
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(broken.getParentFile(), "pig.zip")))) {
                    out.putNextEntry(new ZipEntry("pack.mcmeta"));
                    out.write("{\"pack\": {\"description\": \"pig\", \"pack_format\": 1}}".getBytes());
                    out.putNextEntry(new ZipEntry("assets/minecraft/textures/entity/pig/pig.png"));
                    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", out);
                }
                client.resourcePackRepository.updateEntries();
                java.util.List<String> listed = new java.util.ArrayList<>();
                for (ResourceFileEntry entry : client.resourcePackRepository.getAllEntries()) {
                    listed.add(entry.getFileName());
                }
                assertTrue(listed.toString(), listed.contains("pig.zip") && !listed.contains("broken.zip"));
                broken.delete();
                client.resourcePackRepository.selectByName(java.util.List.of("pig.zip"));
                client.reloadResources();
                assertEquals(64, client.getTextureManager().readImage(TexturedWidget.defaultLocation.toString()).getWidth());
                client.resourcePackRepository.selectByName(java.util.List.of());
                client.reloadResources();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The scaled size that a dragged widget is kept within is the window's width, and its height, over the scale. */
    @Test(timeout = 60000)
    public void theScaledWidthIsTheWindowsWidthOverTheScale() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ScaleCalculator scale = new ScaleCalculator(client);
            assertTrue(client.width != client.height);
            assertEquals(client.width / (double) scale.getScaleFactor(), scale.getScaledWidth(), 0.0D);
            assertEquals(client.height / (double) scale.getScaleFactor(), scale.getScaledHeight(), 0.0D);
        });
    }

    /** Reading the saved settings of the module that can raise the brightness leaves the options' gamma as it was. */
    @Test(timeout = 60000)
    public void readingTheModuleSettingsKeepsTheGamma() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ProfileManager profiles = ClientModules.getInstance().configs.getBlockRegistry();
            com.google.gson.JsonObject saved = new com.google.gson.JsonObject();
            profiles.writeJson(saved);
            client.options.gamma = 0.676F;
            profiles.readJson(saved);
            assertEquals(0.676F, client.options.gamma, 0.0F);
        });
    }

    /** A crash report written with no screen open labels each system detail by its value, gives the game's version and the profiler's place as off. */
    @Test(timeout = 60000)
    public void aCrashReportLabelsItsDetails() throws Exception {
        JobsTest.onGameThread(() -> {
            try {
                ParticleApi client = ParticleApi.getInstance();
                BaseScreen shown = client.currentScreen;
                client.currentScreen = null;
                File file = CrashReport2.create(new Throwable("test"), "Testing").saveToGameDir(client, client.rootDir);
                client.currentScreen = shown;
                String report = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
                assertTrue(report, report.contains("Java Home: " + System.getProperty("java.home")));
                assertTrue(report, report.contains("Game Version: 1.8.9"));
                assertTrue(report, client.profiler.active || report.contains("Profiler position: N/A"));
                assertFalse(report, report.contains("NullPointerException"));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
    }
}

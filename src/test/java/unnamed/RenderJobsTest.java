package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

/**
 * Drawing the world as the start sets it up: the client runs (Main), its play handler joins a world
 * from a server's packets (join, a chunk with a stone floor at height 64, the player's place; the
 * server's side is a connection with no channel), a sheep stands before the player, and the
 * client's frame is drawn.
 */
public class RenderJobsTest {
    static PlayerConnection handler;

    @BeforeClass
    public static void startTheClient() throws Exception {
        JobsTest.startTheClient();
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler = new PlayerConnection(client, client.currentScreen, new ResultSink(NetworkManager.INBOUND), client.getSession().getProfile());
            client.networkHandler = handler;
            handler.visit(new EntityPacket(7, GameType.SURVIVAL, false, 0, Difficulty.PEACEFUL, 8, LayerMode.DEFAULT, false));
            Container server = new Container(null, new ViewState2(0L, GameType.SURVIVAL, false, false, LayerMode.DEFAULT), 0, Difficulty.PEACEFUL, new SectionProfiler());
            for (int x = 0; x < 16; ++x) {
                for (int z = 0; z < 16; ++z) {
                    server.setBlockState(new BlockPos(x, 64, z), Blocks.STONE.getDefaultState(), 0);
                }
            }
            handler.visit(new StatusPacket(server.getChunk(0, 0), true, 0xFFFF));
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            Sheep sheep = new Sheep(client.world);
            sheep.setPosition(8.5D, 65.0D, 12.5D);
            client.world.spawnEntity(sheep);
        });
    }

    @AfterClass
    public static void stopTheClient() throws Exception {
        JobsTest.stopTheClient();
    }

    /** The start fills the entity render table with the game's renderers, each under the class it draws. */
    @Test(timeout = 60000)
    public void theEntityRenderTableHoldsEachRendererUnderItsClass() throws Exception {
        JobsTest.onGameThread(() -> {
            RenderContext3 manager = ParticleApi.getInstance().getRenderManager();
            assertTrue(manager.getRenderer(Sheep.class) instanceof AnimatedWidget);
            assertTrue(manager.getRenderer(LookupCache.class) instanceof FogRenderer);
            assertTrue(manager.getRenderer(ClientPlayer.class) instanceof PlayerRenderer);
            assertTrue("an entity with no renderer of its own gets the box", manager.getRenderer(Entity2.class) instanceof BoxRenderer);
        });
    }

    /** A frame builds the terrain's sections through the display-list path and draws the entities the view sees. */
    @Test(timeout = 60000)
    public void aFrameBuildsTheTerrainAndDrawsTheEntities() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            for (int i = 0; i < 40; ++i) {
                mc.entityRenderer.renderFrame(0.0F);
            }
            SpawnedEntity section = mc.renderGlobal.sections.get(ResourcePack.sectionKey(0, 4, 0));
            assertTrue(section instanceof EnumSlots);
            assertFalse("the stone floor's section has solid faces", section.compiled.contains(FeatureType.SOLID));
            assertTrue(section.compiled.contains(FeatureType.TRANSLUCENT));
            assertEquals("the sheep before the player", 1, mc.renderGlobal.getCountEntitiesRendered());
            ResourceLocation2 stone = mc.getBlockRenderer().getStateLocations().get(Blocks.STONE.getDefaultState());
            assertEquals("the stone's model location, by the block-state mappers", "stone", stone.getPath());
        });
    }

    /** With vertex buffer objects on, the sections are rebuilt as plain sections whose layers go to buffers. */
    @Test(timeout = 60000)
    public void withVertexBuffersTheTerrainGoesToBuffers() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            mc.options.useVbos = true;
            try {
                mc.renderGlobal.setLocation();
                for (int i = 0; i < 40; ++i) {
                    mc.entityRenderer.renderFrame(0.0F);
                }
                SpawnedEntity section = mc.renderGlobal.sections.get(ResourcePack.sectionKey(0, 4, 0));
                assertFalse(section instanceof EnumSlots);
                assertTrue(mc.renderGlobal.sectionVertexCounts.get(section)[FeatureType.SOLID.ordinal()] > 0);
            } finally {
                mc.options.useVbos = false;
                mc.renderGlobal.setLocation();
            }
        });
    }

    /** A particle the world spawns by kind is made by its factory, moves with the ticks and dies of age. */
    @Test(timeout = 60000)
    public void aWorldParticleIsMadeByItsFactoryAndDies() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            mc.entityRenderer.renderFrame(0.0F);
            mc.particleManager.effects.clear();
            mc.world.spawnParticle(ParticleType.SMOKE, 0.5D, 66.0D, 0.5D, 0.0D, 0.0D, 0.0D);
            assertEquals(1, mc.particleManager.effects.size());
            assertTrue(mc.particleManager.effects.get(0) instanceof Particle2);
            for (int i = 0; i < 100; ++i) {
                mc.particleManager.updateEffects();
            }
            assertTrue(mc.particleManager.effects.isEmpty());
            mc.world.spawnParticle(ParticleType.BUBBLE, 0.5D, 66.0D, 0.5D, 0.0D, 0.0D, 0.0D);
            assertEquals("a bubble", 1, mc.particleManager.effects.size());
            mc.particleManager.updateEffects();
            assertTrue("out of water it bursts", mc.particleManager.effects.isEmpty());
            Particle4 falling = new Particle4(mc.world, 0.5D, 65.5D, 0.5D);
            falling.particleGravity = 1.0F;
            falling.particleMaxAge = 100;
            for (int i = 0; i < 20; ++i) {
                falling.onUpdate();
            }
            assertEquals("a falling particle lands on the stone floor", 65.0D, falling.posY, 0.001D);
        });
    }

    /** A particle given an atlas sprite (the stone's) is drawn on the block atlas with the sprite's corners. */
    @Test(timeout = 60000)
    public void aParticleGivenASpriteIsDrawnWithIt() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            EntryRef stone = mc.getEntryIndex().lookup("minecraft:blocks/stone");
            Particle4 particle = new Particle4(mc.world, 8.5D, 66.0D, 11.5D);
            particle.setParticleTexture(stone);
            assertEquals("on the block atlas", 1, particle.getRenderType());
            particle.renderParticle((BufferBuilder) null, mc.player, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
            java.nio.FloatBuffer coords = org.lwjgl.BufferUtils.createFloatBuffer(16);
            GL11.glGetFloat(GL11.GL_CURRENT_TEXTURE_COORDS, coords);
            assertEquals("its last corner's u", stone.getMinU(), coords.get(0), 0.0001F);
            assertEquals("its last corner's v", stone.getMaxV(), coords.get(1), 0.0001F);
        });
    }

    /** The bat's shared model, after drawing a hanging (young) bat, draws a flying one with its wings back in place. */
    @Test(timeout = 60000)
    public void aFlyingBatAfterAHangingOneHasItsWingsInPlace() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            CaveBat bat = new CaveBat(mc.world);
            bat.setPosition(8.5D, 65.0D, 11.5D);
            WingedModel model = (WingedModel) ((BaseWidget) mc.getRenderManager().getRenderer(CaveBat.class)).getModel();
            bat.child = true;
            mc.getRenderManager().render(bat, 0.0D, 0.0D, 3.0D, 0.0F, 0.0F);
            bat.child = false;
            mc.getRenderManager().render(bat, 0.0D, 0.0D, 3.0D, 0.0F, 0.0F);
            assertEquals(0.0F, model.rightArm.offsetX, 0.0F);
            assertEquals(0.0F, model.rightLeg.offsetX, 0.0F);
        });
    }

    /** A record put in a jukebox (world event 1005 with its id) plays until the jukebox gives it back (data 0). */
    @Test(timeout = 60000)
    public void aJukeboxRecordPlaysUntilItIsGivenBack() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            SoundHandler sounds = mc.getSoundHandler();
            BlockPos jukebox = new BlockPos(3, 65, 3);
            mc.world.playEvent(null, 1005, jukebox, 2256);
            assertTrue("the record plays", sounds.playing.stream().anyMatch(sound -> sound.getBounds().getPath().startsWith("records.")));
            mc.world.playEvent(null, 1005, jukebox, 0);
            assertFalse("given back, it stops", sounds.playing.stream().anyMatch(sound -> sound.getBounds().getPath().startsWith("records.")));
        });
    }

    /** A particle that draws with a builder of its own (the large explosion) and one that writes into the frame's (the firework's flash) are drawn in a frame. */
    @Test(timeout = 60000)
    public void anExplosionAndAFlashAreDrawnInAFrame() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            mc.particleManager.effects.clear();
            mc.world.spawnParticle(ParticleType.EXPLOSION_LARGE, 8.5D, 66.0D, 11.5D, 0.0D, 0.0D, 0.0D);
            mc.particleManager.addEffect(new CloudRenderer(mc.world, 8.5D, 66.0D, 11.5D));
            mc.entityRenderer.renderFrame(0.5F);
            mc.entityRenderer.renderFrame(0.5F);
            assertEquals(2, mc.particleManager.effects.size());
            mc.particleManager.effects.clear();
        });
    }

    /** The HUD drawn over the frame posts the screen's Dimensions, on which the HUD mods draw; the debug screen graphs the frame times (lagometer). */
    @Test(timeout = 60000)
    public void theHudPostsItsDimensions() throws Exception {
        AtomicReference<Dimensions> posted = new AtomicReference<>();
        java.util.function.Consumer<Dimensions> listener = posted::set;
        EventBus2.getInstance().subscribe(Dimensions.class, listener);
        try {
            JobsTest.onGameThread(() -> {
                ParticleApi mc = ParticleApi.getInstance();
                mc.ingameGui.handle(new TextComponent2("a chat line"));
                Defaults.showDebug = mc.options.ofLagometer = true;
                mc.entityRenderer.renderFrame(0.0F);
                mc.entityRenderer.renderFrame(0.0F);
                Defaults.showDebug = mc.options.ofLagometer = false;
                assertTrue("the lagometer's frame times", mc.entityRenderer.frameTimes.getBuffer()[0] > 0L);
                assertEquals(mc.scaledWidth, posted.get().getWidth(), 0.0D);
                assertTrue(mc.ingameGui.chatLines.get(0).getOwner().getFormattedText().startsWith("a chat line"));
            });
        } finally {
            EventBus2.getInstance().unsubscribe(Dimensions.class, listener);
        }
    }

    /** A chosen pack's connected-texture rule (a fixed tile for stone) gives the stone floor's faces its tile on the stitched atlas; its sky colour map colours the sky, and the mob drawn gets one of its numbered textures. */
    @Test(timeout = 60000)
    public void aPacksConnectedTexturesSkyColoursAndMobTexturesReachTheFrame() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            // a numbered texture of the mob drawn: the second of two, which an odd id picks
            Sheep sheep = (Sheep) mc.world.getEntities().stream().filter(e -> e instanceof Sheep).findFirst().get();
            sheep.uniqueId = new java.util.UUID(0L, 1L);
            ResourceLocation skin = new ResourceLocation("textures/entity/pig/pig.png");
            ResourceLocation variant = MobTextureLoader.withVariantIndex(MobTextureLoader.toTexturePath(skin), 2);
            java.io.File zip = new java.io.File(mc.resourcePackRepository.getDirectory(), "ctm.zip");
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zip))) {
                out.putNextEntry(new java.util.zip.ZipEntry("pack.mcmeta"));
                out.write("{\"pack\": {\"description\": \"ctm\", \"pack_format\": 1}}".getBytes());
                out.putNextEntry(new java.util.zip.ZipEntry("assets/minecraft/ctm/stone.properties"));
                out.write("matchBlocks=stone\nmethod=7\nvariants=stone_fixed\n".getBytes());
                out.putNextEntry(new java.util.zip.ZipEntry("assets/minecraft/custom/colormap/sky0.png"));
                java.awt.image.BufferedImage red = new java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_RGB);
                red.setRGB(0, 0, 256, 256, java.util.Collections.nCopies(65536, 0xFF0000).stream().mapToInt(Integer::intValue).toArray(), 0, 256);
                javax.imageio.ImageIO.write(red, "png", out);
                out.putNextEntry(new java.util.zip.ZipEntry("assets/minecraft/" + variant.getPath()));
                javax.imageio.ImageIO.write(red, "png", out);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            mc.resourcePackRepository.selectByName(java.util.List.of("ctm.zip"));
            mc.reloadResources();
            BlockState stone = Blocks.STONE.getDefaultState();
            java.util.List quads = mc.getBlockRenderer().connect(mc.world, stone, new BlockPos(8, 64, 8), mc.getBlockRenderer().modelFor(stone).faceQuads(BiomeFilter.UP));
            EntryRef tile = ((Patch) quads.get(0)).model();
            assertEquals(ModelRegistry.overrideTable[1][0].variants[0], tile);
            assertTrue(tile.maxU > tile.minU);
            mc.entityRenderer.renderFrame(0.0F);
            assertTrue("the pack's sky colour map", mc.entityRenderer.fogColorRed > 0.0F && mc.entityRenderer.fogColorBlue == 0.0F);
            mc.renderGlobal.player = sheep;
            assertEquals("a mob's random texture", variant, MobTextureLoader.resolveLocation(skin));
        });
    }

    /** With dynamic lights on, a lit mob (a flying bat) becomes a light source the frame tracks, which lights the blocks around it. */
    @Test(timeout = 60000)
    public void aLitMobIsADynamicLight() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            BatEntity bat = new BatEntity(mc.world);
            bat.setPosition(8.5D, 66.0D, 10.5D);
            mc.world.spawnEntity(bat);
            mc.options.ofDynamicLights = 2;
            try {
                mc.entityRenderer.renderFrame(0.0F);
                assertTrue(SourceReader.activeCount() > 0);
                assertTrue(SourceReader.computeProximity(new BlockPos(8, 65, 10)) > 0.0D);
            } finally {
                mc.options.ofDynamicLights = 3;
                mc.world.removeEntity(bat);
            }
        });
    }

    /** The frame's lightmap follows the time of day (a sky-lit face is darker at midnight), and the night sky has its stars; the clouds' list is compiled. */
    @Test(timeout = 60000)
    public void theLightmapAndTheSkyFollowTheTimeOfDay() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            long time = mc.world.worldTime;
            try {
                mc.world.worldTime = 6000L;
                mc.entityRenderer.renderFrame(0.0F);
                int noon = mc.entityRenderer.lightmapColors[15 * 16] & 255;
                mc.world.worldTime = 18000L;
                mc.entityRenderer.renderFrame(0.0F);
                assertTrue("sky light at midnight is darker than at noon", (mc.entityRenderer.lightmapColors[15 * 16] & 255) < noon);
                assertTrue("the stars are drawn", mc.renderGlobal.starList > 0);
                assertTrue("the clouds' list is compiled", mc.renderGlobal.cloudList.needsRebuild);
            } finally {
                mc.world.worldTime = time;
            }
        });
    }

    /** In the end the sky is the end's textured box (no sun or moon) and the fog is the end's own colour. */
    @Test(timeout = 60000)
    public void theEndHasItsOwnSky() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            BaseLayer surface = mc.world.provider;
            SkyBiome end = new SkyBiome();
            end.updateStrategy();
            try {
                mc.world.provider = end;
                mc.getTextureManager().textureIds.remove(ResourcePack.END_SKY.toString());
                mc.getTextureManager().textureIds.remove(ResourcePack.SUN.toString());
                mc.entityRenderer.renderFrame(0.0F);
                assertTrue(mc.getTextureManager().textureIds.containsKey(ResourcePack.END_SKY.toString()));
                assertFalse(mc.getTextureManager().textureIds.containsKey(ResourcePack.SUN.toString()));
                assertEquals(end.computeColor(0.0F, 0.0F).z, mc.entityRenderer.fogColorBlue, 1.0E-6F);
            } finally {
                mc.world.provider = surface;
            }
        });
    }

    /** A chest before the camera is drawn by its block entity's renderer (it binds the chest's texture). */
    @Test(timeout = 60000)
    public void aChestIsDrawnByItsBlockEntityRenderer() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            BlockPos pos = new BlockPos(9, 65, 11);
            mc.world.setBlockState(pos, Blocks.CHEST.getDefaultState(), 2);
            try {
                mc.getTextureManager().textureIds.remove(SeasonalHatRenderer.textures[0].toString());
                mc.entityRenderer.renderFrame(0.0F);
                assertTrue(mc.getTextureManager().textureIds.containsKey(SeasonalHatRenderer.textures[0].toString()));
            } finally {
                mc.world.setBlockState(pos, Blocks.AIR.getDefaultState(), 2);
            }
        });
    }

    /** Eyes in water take the water's fog (blue, no sky drawn); rain greys the sky's colour; the hand holds the selected hotbar stack. */
    @Test(timeout = 60000)
    public void theViewInWaterAndInRainAndTheHeldItem() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            BlockPos eyes = new BlockPos(8, 66, 8);
            try {
                mc.world.setBlockState(eyes, Blocks.WATER.getDefaultState(), 2);
                mc.entityRenderer.renderFrame(0.0F);
                assertEquals(Material.WATER, mc.entityRenderer.eyeMaterial);
                assertTrue("the water's blue fog", mc.entityRenderer.fogColorBlue > 2.0F * mc.entityRenderer.fogColorRed);
                mc.world.setBlockState(eyes, Blocks.AIR.getDefaultState(), 2);
                mc.entityRenderer.renderFrame(0.0F);
                float clear = mc.entityRenderer.fogColorBlue - mc.entityRenderer.fogColorRed;
                mc.world.rainStrength = 1.0F;
                mc.entityRenderer.renderFrame(0.0F);
                assertTrue("rain greys the sky", mc.entityRenderer.fogColorBlue - mc.entityRenderer.fogColorRed < clear / 2.0F);
                EffectInstance stack = new EffectInstance(Items.IRON_CHESTPLATE);
                mc.player.inventory.mainInventory[mc.player.inventory.slot] = stack;
                assertSame(stack, mc.player.getHeldItem());
            } finally {
                mc.world.setBlockState(eyes, Blocks.AIR.getDefaultState(), 2);
                mc.world.rainStrength = 0.0F;
                mc.player.inventory.mainInventory[mc.player.inventory.slot] = null;
            }
        });
    }

    /** The sections' visibility walk goes from the camera's section through the sections in view, but not on through a section full of opaque blocks. */
    @Test(timeout = 60000)
    public void theVisibilityWalkStopsAtAFullSection() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            Entity2 view = mc.getViewEntity();
            view.rotationPitch = view.prevRotationPitch = 90.0F;
            SpawnedEntity below = mc.renderGlobal.sections.get(ResourcePack.sectionKey(0, 2, 0));
            for (int i = 0; i < 5; ++i) {
                mc.entityRenderer.renderFrame(0.0F);
            }
            below = mc.renderGlobal.sections.get(ResourcePack.sectionKey(0, 2, 0));
            assertTrue("looking down, the section under the floor is reached", mc.renderGlobal.visibleSections.contains(below));
            try {
                for (int x = 0; x < 16; ++x) {
                    for (int y = 48; y < 64; ++y) {
                        for (int z = 0; z < 16; ++z) {
                            mc.world.setBlockState(new BlockPos(x, y, z), Blocks.STONE.getDefaultState(), 2);
                        }
                    }
                }
                for (int i = 0; i < 40; ++i) {
                    mc.entityRenderer.renderFrame(0.0F);
                }
                assertTrue(mc.renderGlobal.sections.get(ResourcePack.sectionKey(0, 3, 0)).compiled.opaque);
                assertFalse("hidden behind the full section", mc.renderGlobal.visibleSections.contains(below));
            } finally {
                view.rotationPitch = view.prevRotationPitch = 30.0F;
                for (int x = 0; x < 16; ++x) {
                    for (int y = 48; y < 64; ++y) {
                        for (int z = 0; z < 16; ++z) {
                            mc.world.setBlockState(new BlockPos(x, y, z), Blocks.AIR.getDefaultState(), 2);
                        }
                    }
                }
            }
        });
    }

    /** An admin line (grey and italic, as the server styles it) is drawn in its grey in the chat, under the same text in white: the italic code after the grey keeps the colour. */
    @Test(timeout = 60000)
    public void anAdminLineIsDrawnInItsGrey() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            FormattedMessage line = new FormattedMessage("chat.type.admin", "Alex", new FormattedMessage("commands.time.set", 1000));
            handler.handle(new BytePacket(new FormattedMessage("chat.type.admin", "Alex", new FormattedMessage("commands.time.set", 1000))));
            line.getStyle().setColor(ChatFormatting2.GRAY);
            Preferences.setItalic(line.getStyle(), true);
            handler.handle(new BytePacket(line));
            mc.entityRenderer.renderFrame(0.0F);
            // the two newest chat lines' texts, the newest's top 48 units over the screen's bottom, the one before 9 units higher
            int s = mc.scaleFactor;
            int w = mc.fontRenderer.getStringWidth(line.getFormattedText()) * s;
            java.nio.ByteBuffer pixels = org.lwjgl.BufferUtils.createByteBuffer(w * 8 * s * 4);
            int[] brightest = new int[2];
            for (int k = 0; k < 2; ++k) {
                GL11.glReadPixels(2 * s, (40 + 9 * k) * s, w, 8 * s, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
                for (int i = 0; i < w * 8 * s; ++i) {
                    brightest[k] = Math.max(brightest[k], pixels.get(4 * i) & 255);
                }
            }
            assertTrue("the admin line at 0xAA of the white line: " + brightest[0] + " of " + brightest[1], brightest[0] * 255 > brightest[1] * 0x90 && brightest[0] * 255 < brightest[1] * 0xC0);
        });
    }

    /** The HUD shows the scoreboard's sidebar objective at the right, and counts the worn armour for its armour row. */
    @Test(timeout = 60000)
    public void theHudShowsTheSidebarAndTheArmour() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            int w = mc.displayWidth / 4;
            int h = mc.displayHeight / 4;
            java.nio.ByteBuffer before = org.lwjgl.BufferUtils.createByteBuffer(w * h * 4);
            java.nio.ByteBuffer after = org.lwjgl.BufferUtils.createByteBuffer(w * h * 4);
            mc.entityRenderer.renderFrame(0.0F);
            GL11.glReadPixels(mc.displayWidth - w, mc.displayHeight / 2 - h / 2, w, h, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, before);
            EntryRegistry2 scoreboard = mc.world.getEntryRegistry();
            SettingEntry objective = scoreboard.createEntry("kills", () -> "dummy");
            scoreboard.setSlot(1, objective);
            scoreboard.getOrCreateEntry("Alex", objective).setValue(3);
            mc.player.inventory.armorInventory[2] = new EffectInstance(Items.IRON_CHESTPLATE);
            try {
                mc.entityRenderer.renderFrame(0.0F);
                GL11.glReadPixels(mc.displayWidth - w, mc.displayHeight / 2 - h / 2, w, h, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, after);
                assertFalse("the sidebar is drawn at the right", before.equals(after));
                assertEquals("an iron chestplate's six points", 6, mc.player.armourValue());
            } finally {
                scoreboard.setSlot(1, null);
                mc.player.inventory.armorInventory[2] = null;
            }
        });
    }

    /** A tinted block's faces take its colour at the place (the grass block its biome's grass colour); the stone stays white. */
    @Test(timeout = 60000)
    public void theGrassIsTintedByItsBiome() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            ParticleState blocks = mc.getBlockRenderer();
            int[] colours = new int[2];
            BlockState[] states = {Blocks.GRASS.getDefaultState(), Blocks.STONE.getDefaultState()};
            for (int i = 0; i < 2; ++i) {
                BufferBuilder buffer = new BufferBuilder(4096);
                buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.BLOCK);
                blocks.render(mc.world, blocks.modelFor(states[i]), states[i], new BlockPos(4, 64, 4), buffer, false);
                java.nio.ByteBuffer bytes = buffer.getByteBuffer();
                colours[i] = (bytes.get(12) & 255) << 16 | (bytes.get(13) & 255) << 8 | bytes.get(14) & 255;
                buffer.reset();
            }
            assertTrue("the grass is green", (colours[0] >> 8 & 255) > (colours[0] >> 16 & 255) && colours[0] != 0xFFFFFF);
            assertEquals(0xFFFFFF, colours[1]);
        });
    }

    /** Smooth lighting on: the corners of a block's top face beside a block above it are darker than its open corners. */
    @Test(timeout = 60000)
    public void smoothLightingDarkensTheCornersBesideABlock() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            ParticleState blocks = mc.getBlockRenderer();
            BlockState stone = Blocks.STONE.getDefaultState();
            BlockPos pos = new BlockPos(6, 80, 6);
            float level = mc.gameSettings.ofAoLevel;
            try {
                for (int x = -1; x <= 1; ++x) {
                    for (int z = -1; z <= 1; ++z) {
                        mc.world.setBlockState(pos.add(x, 1, z), x == 1 && z == 0 ? stone : Blocks.AIR.getDefaultState(), 3);
                    }
                }
                mc.world.setBlockState(pos, stone, 3);
                mc.gameSettings.ofAoLevel = 1.0F;
                BufferBuilder buffer = new BufferBuilder(4096);
                buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.BLOCK);
                blocks.render(mc.world, blocks.modelFor(stone), stone, pos, buffer, true);
                java.nio.ByteBuffer bytes = buffer.getByteBuffer();
                int[] red = {-1, -1};
                for (int v = 0; v < buffer.getVertexCount(); ++v) {
                    // the top face's corners, the east (beside the block) and the west ones
                    if (bytes.getFloat(v * 28 + 4) == pos.getY() + 1.0F) {
                        red[bytes.getFloat(v * 28) == pos.getX() + 1.0F ? 0 : 1] = bytes.get(v * 28 + 12) & 255;
                    }
                }
                buffer.reset();
                assertTrue(red[0] + " " + red[1], red[0] >= 0 && red[0] < red[1]);
            } finally {
                mc.gameSettings.ofAoLevel = level;
                mc.world.setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
                mc.world.setBlockState(pos.add(1, 1, 0), Blocks.AIR.getDefaultState(), 3);
            }
        });
    }

    /** Another player before the camera is drawn through the player renderer: its model poses (posting the model's ModelRenderEvent, on which the emotes and cosmetics draw). */
    @Test(timeout = 60000)
    public void anotherPlayerIsDrawnByThePlayerRenderer() throws Exception {
        AtomicReference<ModelRenderEvent> posted = new AtomicReference<>();
        java.util.function.Consumer<ModelRenderEvent> listener = posted::set;
        EventBus2.getInstance().subscribe(ModelRenderEvent.class, listener);
        try {
            JobsTest.onGameThread(() -> {
                ParticleApi mc = ParticleApi.getInstance();
                PlayerEntity other = new PlayerEntity(mc.world, new com.mojang.authlib.GameProfile(new java.util.UUID(1L, 2L), "Bob"));
                other.setPosition(8.5D, 65.0D, 11.5D);
                mc.world.spawnEntity(other);
                try {
                    mc.entityRenderer.renderFrame(0.0F);
                    assertTrue("the player's model is drawn", posted.get() != null);
                } finally {
                    mc.world.removeEntity(other);
                }
            });
        } finally {
            EventBus2.getInstance().unsubscribe(ModelRenderEvent.class, listener);
        }
    }

    /** A player is drawn with a player's model: the biped (head and hat 8x8x8, body 8x12x4, arms and legs 4x12x4) with the ears and the cape its ears and cape layers draw. */
    @Test(timeout = 60000)
    public void aPlayerIsDrawnWithAPlayersModel() throws Exception {
        JobsTest.onGameThread(() -> {
            ModelBase model = ((PlayerRenderer) ParticleApi.getInstance().getRenderManager().getRenderer(ClientPlayer.class)).getMainModel();
            AnimatedModel2 biped = (AnimatedModel2) model;
            StringBuilder shape = new StringBuilder();
            for (ModelPart2 part : new ModelPart2[] {biped.head, biped.hat, biped.leftArm, biped.body, biped.rightArm, biped.rightLeg, biped.leftLeg, model.ears, model.cape}) {
                ModelPart2.Box box = part.boxes.get(0);
                shape.append((int) box.width).append('x').append((int) box.height).append('x').append((int) box.depth).append(' ');
            }
            assertEquals("8x8x8 8x8x8 8x12x4 4x12x4 4x12x4 4x12x4 4x12x4 6x6x1 10x16x1 ", shape.toString());
        });
    }

    /** A player standing before the camera is posed as an adult standing upright: full size, its legs straight, its arms hung at the shoulders, its hat turned with its head. */
    @Test(timeout = 60000)
    public void aStandingPlayerIsPosedUprightAsAnAdult() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            PlayerEntity other = new PlayerEntity(mc.world, new com.mojang.authlib.GameProfile(new java.util.UUID(1L, 3L), "Ann"));
            other.setPosition(8.5D, 65.0D, 11.5D);
            other.headYaw = other.prevHeadYaw = 30.0F;
            mc.world.spawnEntity(other);
            try {
                mc.getRenderManager().render(other, 0.0D, -1.0D, 3.0D, 0.0F, 0.0F);
                AnimatedModel2 model = (AnimatedModel2) ((PlayerRenderer) mc.getRenderManager().getRenderer(other.getClass())).getMainModel();
                assertFalse(model.enabled);
                assertEquals(0.0F, model.rightLeg.angleZ(), 0.001F);
                assertEquals(2.0F, model.body.pointY(), 0.001F);
                assertTrue(model.head.angleY() > 0.5F && model.hat.angleY() == model.head.angleY());
            } finally {
                mc.world.removeEntity(other);
            }
        });
    }

    /** The client player's arm swing runs out: four ticks after a swing its model is posed at rest again. */
    @Test(timeout = 60000)
    public void theClientPlayersSwingRunsOut() throws Exception {
        JobsTest.onGameThread(() -> {
            ClientPlayer player = ParticleApi.getInstance().player;
            double x = player.posX, y = player.posY, z = player.posZ;
            player.swingItem();
            for (int i = 0; i < 4; ++i) {
                player.onLivingUpdate();
            }
            player.setPosition(x, y, z);
            player.motionX = player.motionY = player.motionZ = 0.0D;
            assertEquals(1.0F, player.getSwingProgress(0.5F), 0.0F);
        });
    }

    /** A player's body turns with its yaw: the client's own as the view turns it (its head too), another player's as the server turns it. */
    @Test(timeout = 60000)
    public void aPlayersBodyTurnsWithItsYaw() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            ClientPlayer player = mc.player;
            double x = player.posX, y = player.posY, z = player.posZ;
            player.turn(600.0F, 0.0F);
            try {
                player.onUpdate();
                assertEquals(player.rotationYaw, player.bodyYaw, 0.0F);
                assertEquals(player.rotationYaw, player.headYaw, 0.0F);
            } finally {
                player.turn(-600.0F, 0.0F);
                player.setPosition(x, y, z);
                player.motionX = player.motionY = player.motionZ = 0.0D;
            }
            PlayerEntity other = otherPlayer(mc, 9101);
            try {
                handler.visit(new ExtendedFlagsPacket(other.entityId, (byte) 64, (byte) 0, true));
                other.onUpdate();
                assertEquals(90.0F, other.bodyYaw, 0.0F);
            } finally {
                mc.world.removeEntity(other);
            }
        });
    }

    /** Another player's arm rests between swings (the same pose at any point of a frame) and swings once at the server's swing. */
    @Test(timeout = 60000)
    public void anotherPlayersArmSwingsOnceAndRests() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            PlayerEntity other = otherPlayer(mc, 9102);
            try {
                for (int i = 0; i < 4; ++i) {
                    other.onUpdate();
                }
                assertEquals(1.0F, other.getSwingProgress(0.0F), 0.0F);
                assertEquals(1.0F, other.getSwingProgress(1.0F), 0.0F);
                handler.handle(new ActionPacket(other, (byte) 0));
                assertTrue(other.getSwingProgress(0.5F) < 0.5F);
                for (int i = 0; i < 4; ++i) {
                    other.onUpdate();
                }
                assertEquals(1.0F, other.getSwingProgress(0.5F), 0.0F);
            } finally {
                mc.world.removeEntity(other);
            }
        });
    }

    /** Another player moved by the server between ticks walks: its legs' swing grows. */
    @Test(timeout = 60000)
    public void anotherPlayerMovedByTheServerWalks() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            PlayerEntity other = otherPlayer(mc, 9103);
            try {
                other.onUpdate();
                other.onUpdate();
                float before = other.limbY;
                handler.visit(new ByteConfigWidget(other.entityId, (byte) 8, (byte) 0, (byte) 0, true));
                other.onUpdate();
                assertTrue(other.limbY > before);
            } finally {
                mc.world.removeEntity(other);
            }
        });
    }

    /** A player's swinging arm turns sideways about its shoulder (the biped's offsetX is that turn, not a move). */
    @Test(timeout = 60000)
    public void aSwingingArmTurnsAboutItsShoulder() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            PlayerEntity other = otherPlayer(mc, 9104);
            try {
                other.swingProgress = 0.5F;
                mc.getRenderManager().render(other, 0.0D, -1.0D, 3.0D, 0.0F, 0.0F);
                AnimatedModel2 model = (AnimatedModel2) ((PlayerRenderer) mc.getRenderManager().getRenderer(other.getClass())).getMainModel();
                assertTrue(model.body.angleZ() < -0.2F);
            } finally {
                mc.world.removeEntity(other);
            }
        });
    }

    /** Another player the server tells is sneaking is drawn crouched (the body bent), and holding an item it holds its right arm up. */
    @Test(timeout = 60000)
    public void aSneakingPlayerCrouchesAndHoldsItsItemUp() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            PlayerEntity other = otherPlayer(mc, 9105);
            try {
                DataTracker flags = new DataTracker();
                flags.set(0, (byte) 2);
                handler.visit(new MetadataEntry(other.entityId, flags));
                other.setEquipment(0, new EffectInstance(Items.IRON_SWORD));
                mc.getRenderManager().render(other, 0.0D, -1.0D, 3.0D, 0.0F, 0.0F);
                AnimatedModel2 model = (AnimatedModel2) ((PlayerRenderer) mc.getRenderManager().getRenderer(other.getClass())).getMainModel();
                assertEquals(0.5F, model.leftArm.angleX(), 0.001F);
                assertTrue(model.body.angleX() < model.rightArm.angleX() - 0.15F);
            } finally {
                mc.world.removeEntity(other);
            }
        });
    }

    /** A held block is drawn as the block (its faces), a held item's square turned out of the body's plane (its corners at several depths). */
    @Test(timeout = 60000)
    public void aHeldItemIsDrawnAsItsKindTurnedInTheHand() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            java.util.List<float[]> block = heldPolygons(new EffectInstance(Blocks.STONE));
            assertTrue("a cube's faces", block.size() >= 6);
            java.util.List<float[]> sword = heldPolygons(new EffectInstance(Items.IRON_SWORD));
            boolean turned = false;
            for (float[] polygon : sword) {
                // a face turned out of the body's plane has its corners at several depths
                java.util.Set<Float> depths = new java.util.HashSet<>();
                for (int i = 2; i < polygon.length; i += 3) {
                    depths.add(polygon[i]);
                }
                turned |= depths.size() > 1;
            }
            assertTrue("not flat in the body's plane", turned);
        });
    }

    /** A compass of a pack's 32 frames is drawn as the atlas's frame of the moment, which turns with its holder's heading: a half turn, half the frames. */
    @Test(timeout = 60000)
    public void aCompassIsDrawnByTheFrameOfItsNeedle() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(new java.io.File(mc.resourcePackRepository.getDirectory(), "compass.zip")))) {
                out.putNextEntry(new java.util.zip.ZipEntry("pack.mcmeta"));
                out.write("{\"pack\": {\"description\": \"compass\", \"pack_format\": 1}}".getBytes());
                out.putNextEntry(new java.util.zip.ZipEntry("assets/minecraft/textures/items/compass.png"));
                javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 512, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", out);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            mc.resourcePackRepository.selectByName(java.util.List.of("compass.zip"));
            mc.reloadResources();
            EntryRef compass = mc.getEntryIndex().lookup("minecraft:items/compass");
            int[] frames = new int[2];
            float yaw = mc.player.rotationYaw;
            try {
                mc.getItemRenderer().drawIcon(new EffectInstance(Items.COMPASS), 0, 0);
                assertEquals("drawn from the atlas", mc.getEntryIndex().glId, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
                for (int i = 0; i < 2; ++i) {
                    mc.player.rotationYaw = i * 180.0F;
                    mc.player.onUpdate();
                    for (int t = 0; t < 200; ++t) {
                        mc.textureCache.onTick();
                    }
                    frames[i] = compass.canBePushed;
                }
            } finally {
                mc.player.rotationYaw = yaw;
                mc.resourcePackRepository.selectByName(java.util.List.of());
                mc.reloadResources();
            }
            assertEquals(16, Math.abs(frames[0] - frames[1]));
        });
    }

    /** A pack recolours a block whose item is registered apart (the door) under the block's registered name, as the README says. */
    @Test(timeout = 60000)
    public void aPackRecoloursADoorUnderItsBlocksName() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(new java.io.File(mc.resourcePackRepository.getDirectory(), "door.zip")))) {
                out.putNextEntry(new java.util.zip.ZipEntry("pack.mcmeta"));
                out.write("{\"pack\": {\"description\": \"door\", \"pack_format\": 1}}".getBytes());
                out.putNextEntry(new java.util.zip.ZipEntry("assets/minecraft/textures/blocks/wooden_door.png"));
                java.awt.image.BufferedImage red = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB);
                red.setRGB(0, 0, 16, 16, java.util.Collections.nCopies(256, 0xFFFF0000).stream().mapToInt(Integer::intValue).toArray(), 0, 16);
                javax.imageio.ImageIO.write(red, "png", out);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            mc.resourcePackRepository.selectByName(java.util.List.of("door.zip"));
            mc.reloadResources();
            try {
                EntryRef sprite = ((Patch) mc.getBlockRenderer().modelFor(Blocks.OAK_DOOR.getDefaultState()).getItems().get(0)).model();
                assertEquals("minecraft:blocks/wooden_door", sprite.getName());
                assertEquals(0xFFFF0000, sprite.getMipData(0)[0][0]);
            } finally {
                mc.resourcePackRepository.selectByName(java.util.List.of());
                mc.reloadResources();
            }
        });
    }

    /** A held filled map is drawn with the colours of its data, as the server sent them. */
    @Test(timeout = 60000)
    public void aHeldMapShowsItsColours() throws Exception {
        JobsTest.onGameThread(() -> {
            byte[] colours = new byte[128 * 128];
            colours[0] = (byte) (Tile.tile23.id * 4 + 2);
            new BatchImpl(7, (byte) 0, new java.util.ArrayList<>(), colours, 0, 0, 1, 1).handle((Listener5) handler);
            ParticleApi.getInstance().getItemRenderer().render(new EffectInstance(Items.FILLED_MAP, 1, 7), ModelFlags.DEFAULT);
            java.nio.IntBuffer pixels = org.lwjgl.BufferUtils.createIntBuffer(128 * 128);
            GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, 32993, 33639, pixels);
            assertEquals(Tile.tile23.computeValue(2), pixels.get(0));
        });
    }

    /** The window corners (x, y, depth) of each polygon the item renderer draws for the held stack, under identity matrices scaled to half. */
    static java.util.List<float[]> heldPolygons(EffectInstance stack) {
        return drawnPolygons(0.5F, () -> ParticleApi.getInstance().getItemRenderer().renderItem(ParticleApi.getInstance().player, stack, ItemTransform.HELD));
    }

    /** The window corners (x, y, depth) of each polygon the draw makes, under identity matrices scaled by the scale. */
    static java.util.List<float[]> drawnPolygons(float scale, Runnable draw) {
        java.nio.FloatBuffer feedback = org.lwjgl.BufferUtils.createFloatBuffer(65536);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        GL11.glScalef(scale, scale, scale);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glFeedbackBuffer(GL11.GL_3D, feedback);
        GL11.glRenderMode(GL11.GL_FEEDBACK);
        draw.run();
        int size = GL11.glRenderMode(GL11.GL_RENDER);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        java.util.List<float[]> polygons = new java.util.ArrayList<>();
        // only polygons are drawn: each is its token, its corner count and the corners
        for (int i = 0; i < size && (int) feedback.get(i) == GL11.GL_POLYGON_TOKEN; ) {
            float[] polygon = new float[(int) feedback.get(i + 1) * 3];
            feedback.position(i + 2);
            feedback.get(polygon);
            polygons.add(polygon);
            i += 2 + polygon.length;
        }
        return polygons;
    }

    /** Another player (as the server spawns one) standing before the camera, under the id. */
    static PlayerEntity otherPlayer(ParticleApi mc, int id) {
        PlayerEntity other = new PlayerEntity(mc.world, new com.mojang.authlib.GameProfile(new java.util.UUID(1L, id), "P" + id));
        other.entityId = id;
        other.setPosition(8.5D, 65.0D, 11.5D);
        // where the spawn packet would have put it (in thirty-seconds of a block), which the server's moves add to
        other.serverPosX = 272; other.serverPosY = 2080; other.serverPosZ = 368;
        mc.world.spawnEntity(other);
        return other;
    }

    /** Each listed kind is drawn by its renderer before the camera without an error; a creature's renderer has its texture, and its layers stay those it was made with. */
    @Test(timeout = 120000)
    public void everyListedKindIsDrawnByItsRenderer() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            for (String name : TypeRegistry.getRegisteredNames()) {
                Class kind = (Class) TypeRegistry.classesByName.get(name);
                if (kind != null && Entity2.class.isAssignableFrom(kind)) {
                    Entity2 entity = TypeRegistry.createByName(name, mc.world);
                    entity.setPosition(8.5D, 65.0D, 11.5D);
                    Object renderer = mc.getRenderManager().getRenderer(kind);
                    int layers = renderer instanceof BaseWidget ? ((BaseWidget) renderer).layers.size() : 0;
                    mc.getRenderManager().render(entity, 0.0D, -1.0D, 3.0D, 0.0F, 0.0F);
                    if (renderer instanceof BaseWidget) {
                        assertTrue(kind.getName(), ((BaseWidget) renderer).bindEntityTexture(entity));
                        assertEquals(kind.getName(), layers, ((BaseWidget) renderer).layers.size());
                    }
                }
            }
        });
    }

    /** A painting the server hangs, once ticked, is drawn by the box renderer on its wall (it was drawn at about twice its place). */
    @Test(timeout = 60000)
    public void aPaintingIsDrawnOnItsWall() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            RecordEntry sent = new RecordEntry();
            sent.id = 320;
            sent.name = BlockModelSet.values()[0].key;
            sent.category = new BlockPos(3, 65, 14);
            sent.type = Direction.NORTH;
            handler.visit(sent);
            Entity2 painting = mc.world.getEntityById(320);
            mc.world.removeEntity(painting);
            painting.onUpdate();
            double[] drawnMinY = new double[1];
            // the camera at the world's origin: the box is drawn where the world has it
            new BoxRenderer(mc.getRenderManager()) {
                @Override
                public void renderOffsetBox(Object part, double x, double y, double z) {
                    drawnMinY[0] = ((AxisAlignedBB) part).minY + y;
                }
            }.renderBox(painting, painting.posX, painting.posY, painting.posZ, 0.0F, 0.0F);
            assertEquals(painting.getEntityBoundingBox().minY, drawnMinY[0], 1.0E-9D);
        });
    }

    /** An item frame the server hangs is drawn flat on its wall, a block wide and high (it stood as an upright column 0.6 wide and 1.8 high). */
    @Test(timeout = 60000)
    public void anItemFrameIsDrawnFlatOnItsWall() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            ItemFrame hung = new ItemFrame(mc.world);
            hung.anchor = new BlockPos(5, 65, 14);
            hung.updateFacing(Direction.EAST);
            hung.entityId = 321;
            handler.handleVelocityPacket((VelocityPacket) new TrackerEntry(hung, 160, 20, false).spawnPacket());
            AxisAlignedBB box = mc.world.getEntityById(321).getEntityBoundingBox();
            assertEquals("a sixteenth deep, against the wall to its west", 5.0625D, (box.minX + box.maxX) / 2.0D, 1.0E-6D);
            assertEquals(1.0D / 16.0D, box.maxX - box.minX, 1.0E-6D);
            assertEquals(1.0D - 1.0D / 16.0D, box.maxZ - box.minZ, 1.0E-6D);
            assertEquals(1.0D - 1.0D / 16.0D, box.maxY - box.minY, 1.0E-6D);
        });
    }

    /** An item frame hung under a roof is drawn with the light where it hangs, not that of the roof 1.5 blocks over it (it was drawn black). */
    @Test(timeout = 60000)
    public void aHangingFrameIsDrawnWithTheLightWhereItHangs() throws Exception {
        JobsTest.onGameThread(() -> {
            Container world = ParticleApi.getInstance().world;
            for (BlockPos pos : new BlockPos[] {new BlockPos(13, 65, 3), new BlockPos(13, 66, 4), new BlockPos(13, 67, 4)}) {
                world.setBlockState(pos, Blocks.STONE.getDefaultState(), 3);
            }
            ItemFrame hung = new ItemFrame(world);
            hung.anchor = new BlockPos(13, 65, 4);
            hung.updateFacing(Direction.SOUTH);
            assertEquals(world.getLightLevel(hung.anchor, 0), hung.getBrightnessForRender(0.0F));
            assertTrue("the sky lights it from its open side", world.getLightLevel(hung.anchor, 0) > 0);
        });
    }

    /** A torch set in the client's world lights the place beside it, less two steps away, and the terrain is drawn with that light; taken away, the light goes. */
    @Test(timeout = 60000)
    public void aTorchLightsTheBlocksAroundIt() throws Exception {
        JobsTest.onGameThread(() -> {
            Container world = ParticleApi.getInstance().world;
            world.setBlockState(new BlockPos(2, 65, 2), Blocks.TORCH.getDefaultState(), 3);
            assertEquals(13, world.getLight(LightType.BLOCK, new BlockPos(3, 65, 2)));
            assertEquals(12, world.getLight(LightType.BLOCK, new BlockPos(4, 65, 2)));
            assertEquals(13 << 4, world.findIndex(new BlockPos(2, 66, 2), 0) & 0xFFFF);
            world.setBlockState(new BlockPos(2, 65, 2), Blocks.AIR.getDefaultState(), 3);
            assertEquals(0, world.getLight(LightType.BLOCK, new BlockPos(3, 65, 2)));
        });
    }

    /**
     * Blocks take their shapes from the shipped block-state and block-model files: a torch is a thin
     * post, a slab the lower half (its top face drawn beside another block, its bottom face hidden
     * by the block under it), a fence joins the fence beside it, stairs make a corner with the stairs
     * behind them, and the grass block's turns are picked by the place.
     */
    @Test(timeout = 60000)
    public void blocksTakeTheShapesOfTheirModels() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleState blocks = ParticleApi.getInstance().getBlockRenderer();
            Container world = ParticleApi.getInstance().world;
            float[] torch = extent(blocks.getRenderer(Blocks.TORCH.getDefaultState(), world, new BlockPos(1, 65, 1)));
            assertEquals(7.0F / 16.0F, torch[0], 0.001F);
            assertEquals(9.0F / 16.0F, torch[3], 0.001F);
            ListModel slab = blocks.modelFor(Blocks.STONE_SLAB.getDefaultState());
            assertEquals(0.5F, extent(slab)[4], 0.001F);
            assertEquals(1, slab.findItems(Direction.DOWN).size());
            assertEquals(1, slab.getItems().size());
            world.setBlockState(new BlockPos(1, 65, 1), Blocks.FENCE.getDefaultState(), 3);
            world.setBlockState(new BlockPos(2, 65, 1), Blocks.FENCE.getDefaultState(), 3);
            assertEquals("an arm toward the fence to the east", 1.0F, extent(blocks.getRenderer(Blocks.FENCE.getDefaultState(), world, new BlockPos(1, 65, 1)))[3], 0.001F);
            world.setBlockState(new BlockPos(1, 65, 1), Blocks.AIR.getDefaultState(), 3);
            world.setBlockState(new BlockPos(2, 65, 1), Blocks.AIR.getDefaultState(), 3);
            assertTrue(blocks.modelFor(Blocks.GRASS.getDefaultState()) instanceof WrappedEntryList);
            // stairs facing east before stairs facing north: the outer corner, its top a quarter at the north-east
            BlockState stairs = Blocks.OAK_STAIRS.getDefaultState().withProperty(WrappedPathNode.FACING, BiomeFilter.EAST);
            world.setBlockState(new BlockPos(1, 65, 1), stairs, 3);
            world.setBlockState(new BlockPos(2, 65, 1), stairs.withProperty(WrappedPathNode.FACING, BiomeFilter.NORTH), 3);
            float[] upper = extent(blocks.getRenderer(stairs, world, new BlockPos(1, 65, 1)), 1.0F);
            assertEquals(0.5F, upper[0], 0.001F);
            assertEquals(0.5F, upper[5], 0.001F);
            world.setBlockState(new BlockPos(1, 65, 1), Blocks.AIR.getDefaultState(), 3);
            world.setBlockState(new BlockPos(2, 65, 1), Blocks.AIR.getDefaultState(), 3);
        });
    }

    /** A torch's light reaching over a section border has that section built again too: a torch near the top of the floor's section marks the one above. */
    @Test(timeout = 60000)
    public void aTorchsLightRebuildsTheSectionItReaches() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            SpawnedEntity above = mc.renderGlobal.sections.get(ResourcePack.sectionKey(0, 5, 0));
            above.needsUpdate = false;
            BlockPos torch = new BlockPos(8, 77, 8);
            mc.world.setBlockState(torch, Blocks.TORCH.getDefaultState(), 3);
            assertEquals("the light reaches the section above", 10, mc.world.getBlockLight(8, 81, 8));
            assertTrue("the section the light reached is built again", above.needsUpdate);
            mc.world.setBlockState(torch, Blocks.AIR.getDefaultState(), 3);
        });
    }

    /** A chunk that comes after the renderer made its sections (the ground after a long teleport) has them built again: its floor is drawn. */
    @Test(timeout = 60000)
    public void aChunkComingAfterItsSectionsIsDrawn() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            Entity2 view = mc.getViewEntity();
            view.rotationYaw = view.prevRotationYaw = -90.0F;
            for (int i = 0; i < 5; ++i) {
                mc.entityRenderer.renderFrame(0.0F);
            }
            Container server = new Container(null, new ViewState2(0L, GameType.SURVIVAL, false, false, LayerMode.DEFAULT), 0, Difficulty.PEACEFUL, new SectionProfiler());
            for (int x = 16; x < 32; ++x) {
                for (int z = 0; z < 16; ++z) {
                    server.setBlockState(new BlockPos(x, 64, z), Blocks.STONE.getDefaultState(), 0);
                }
            }
            try {
                handler.visit(new StatusPacket(server.getChunk(1, 0), true, 0xFFFF));
                for (int i = 0; i < 40; ++i) {
                    mc.entityRenderer.renderFrame(0.0F);
                }
                assertFalse("the floor's section has solid faces", mc.renderGlobal.sections.get(ResourcePack.sectionKey(1, 4, 0)).compiled.contains(FeatureType.SOLID));
            } finally {
                handler.loadChunk(1, 0, true, 0, new byte[0]);
                view.rotationYaw = view.prevRotationYaw = 0.0F;
            }
        });
    }

    /** The outline of the block looked at is its bounds: around a fence post, a box a quarter block wide (drawn and read back through GL's feedback). */
    @Test(timeout = 60000)
    public void theOutlineFollowsTheBlocksBounds() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            BlockPos post = new BlockPos(8, 66, 10);
            mc.world.setBlockState(post, Blocks.FENCE.getDefaultState(), 3);
            java.nio.FloatBuffer feedback = org.lwjgl.BufferUtils.createFloatBuffer(4096);
            GL11.glFeedbackBuffer(GL11.GL_3D, feedback);
            GL11.glRenderMode(GL11.GL_FEEDBACK);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glPushMatrix();
            GL11.glLoadIdentity();
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glPushMatrix();
            GL11.glLoadIdentity();
            try {
                mc.input.objectMouseOver = new RenderContext(new Vector32(8.5D, 66.5D, 10.0D), Direction.NORTH, post);
                mc.entityRenderer.drawSelectionBox(mc, 8.5D, 66.5D, 10.5D);
            } finally {
                GL11.glPopMatrix();
                GL11.glMatrixMode(GL11.GL_PROJECTION);
                GL11.glPopMatrix();
                GL11.glMatrixMode(GL11.GL_MODELVIEW);
                mc.world.setBlockState(post, Blocks.AIR.getDefaultState(), 3);
            }
            int values = GL11.glRenderMode(GL11.GL_RENDER);
            float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
            // each line: its token, then two vertices of x, y and z in window units
            for (int i = 0; i + 6 < values; i += 7) {
                minX = Math.min(minX, Math.min(feedback.get(i + 1), feedback.get(i + 4)));
                maxX = Math.max(maxX, Math.max(feedback.get(i + 1), feedback.get(i + 4)));
            }
            java.nio.IntBuffer viewport = org.lwjgl.BufferUtils.createIntBuffer(16);
            GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
            assertTrue(values > 0);
            assertEquals("a post a quarter wide", 0.25F, (maxX - minX) * 2.0F / viewport.get(2), 0.02F);
        });
    }

    /** At dusk the sky glows toward the sun at the horizon (the provider's sunrise colour): looking west the horizon is brighter than looking east. */
    @Test(timeout = 60000)
    public void theSkyGlowsTowardTheSunAtDusk() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            Entity2 view = mc.getViewEntity();
            long time = mc.world.worldTime;
            int[] brightness = new int[2];
            try {
                mc.world.worldTime = 12500L;
                view.rotationPitch = view.prevRotationPitch = 0.0F;
                for (int side = 0; side < 2; ++side) {
                    view.rotationYaw = view.prevRotationYaw = side == 0 ? 90.0F : -90.0F;
                    mc.entityRenderer.renderFrame(0.0F);
                    java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(16);
                    GL11.glReadPixels(mc.displayWidth * 5 / 8, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
                    brightness[side] = (pixel.get(0) & 255) + (pixel.get(1) & 255) + (pixel.get(2) & 255);
                }
            } finally {
                mc.world.worldTime = time;
                view.rotationYaw = view.prevRotationYaw = 0.0F;
                view.rotationPitch = view.prevRotationPitch = 30.0F;
            }
            assertTrue("west " + brightness[0] + ", east " + brightness[1], brightness[0] > brightness[1] + 30);
        });
    }

    /** A section's translucent faces are laid down far first from the camera (kept as a SectionTable to be sorted again as it moves). */
    @Test(timeout = 60000)
    public void translucentFacesAreDrawnFarFirst() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            mc.world.setBlockState(new BlockPos(8, 65, 10), Blocks.STAINED_GLASS.getDefaultState(), 3);
            mc.world.setBlockState(new BlockPos(8, 66, 14), Blocks.STAINED_GLASS.getDefaultState(), 3);
            try {
                for (int i = 0; i < 40; ++i) {
                    mc.entityRenderer.renderFrame(0.0F);
                }
                SectionTable state = mc.renderGlobal.translucentStates.get(mc.renderGlobal.sections.get(ResourcePack.sectionKey(0, 4, 0)));
                int ints = state.getLayout().getEntrySize() * 4;
                RenderContext3 camera = mc.getRenderManager();
                double[] first = new double[3], last = new double[3];
                for (int v = 0; v < 4; ++v) {
                    for (int a = 0; a < 3; ++a) {
                        first[a] += Float.intBitsToFloat(state.getIndices()[v * ints / 4 + a]) / 4.0D;
                        last[a] += Float.intBitsToFloat(state.getIndices()[state.getIndices().length - ints + v * ints / 4 + a]) / 4.0D;
                    }
                }
                double[] eye = {camera.renderPosX, camera.renderPosY - 64.0D, camera.renderPosZ};
                double far = 0.0D, near = 0.0D;
                for (int a = 0; a < 3; ++a) {
                    far += (first[a] - eye[a]) * (first[a] - eye[a]);
                    near += (last[a] - eye[a]) * (last[a] - eye[a]);
                }
                assertEquals("the faces of two glass blocks, less the one on the stone floor", 11, state.count() / 4);
                assertTrue("the farthest face first", far > near);
            } finally {
                mc.world.setBlockState(new BlockPos(8, 65, 10), Blocks.AIR.getDefaultState(), 3);
                mc.world.setBlockState(new BlockPos(8, 66, 14), Blocks.AIR.getDefaultState(), 3);
            }
        });
    }

    /** With the player's eyes under water its air runs down as the client ticks, and the HUD draws the air row over the food. */
    @Test(timeout = 60000)
    public void underWaterTheAirRunsDown() throws Exception {
        BlockPos eyes = new BlockPos(8, 66, 8);
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            mc.player.setPosition(8.5D, 65.0D, 8.5D);
            mc.world.setBlockState(eyes, Blocks.WATER.getDefaultState(), 2);
        });
        try {
            AtomicReference<Integer> air = new AtomicReference<>(300);
            for (int i = 0; i < 100 && air.get() >= 300; ++i) {
                Thread.sleep(100);
                JobsTest.onGameThread(() -> air.set(ParticleApi.getInstance().player.getAir()));
            }
            assertTrue("the air runs down", air.get() < 300);
            JobsTest.onGameThread(() -> ParticleApi.getInstance().ingameGui.renderGameOverlay(0.0F));
        } finally {
            JobsTest.onGameThread(() -> ParticleApi.getInstance().world.setBlockState(eyes, Blocks.AIR.getDefaultState(), 2));
        }
    }

    /** The rabbit, the wither, lit TNT, the firework rocket and a dropped item are drawn by their own renderers, not the box. */
    @Test(timeout = 60000)
    public void theRabbitWitherTntRocketAndDroppedItemHaveTheirRenderers() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            RenderContext3 manager = mc.getRenderManager();
            Entity2[] kinds = {new RabbitEntity(mc.world), new EntityState3(mc.world), new EntityStub(mc.world), new PlayerTrail(mc.world), new Entity3(mc.world, 8.5D, 65.0D, 11.5D, new EffectInstance(Items.SNOWBALL))};
            Class[] renderers = {BiomeProvider.class, PartRenderer.class, PieceRenderer.class, ItemModelRenderer.class, DroppedItemRenderer.class};
            for (int i = 0; i < kinds.length; ++i) {
                kinds[i].setPosition(8.5D, 65.0D, 11.5D);
                assertSame(renderers[i], manager.getRenderer(kinds[i].getClass()).getClass());
                manager.render(kinds[i], 0.0D, 0.0D, 3.0D, 0.0F, 0.0F);
            }
        });
    }

    /** The bat, the cow, the guardian and the horse are drawn by their own models (the bat's and the guardian's in their pose), not the box. */
    @Test(timeout = 60000)
    public void theBatCowGuardianAndHorseHaveTheirModels() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            Entity2[] kinds = {new CaveBat(mc.world), new TaskedCreature(mc.world), new ModelLayer(mc.world), new ChunkSource2(mc.world)};
            Class[] models = {WingedModel.class, Ball.class, AnimatedModel.class, AnimatedLimb.class};
            for (int i = 0; i < kinds.length; ++i) {
                kinds[i].setPosition(8.5D, 65.0D, 11.5D);
                BaseWidget renderer = (BaseWidget) mc.getRenderManager().getRenderer(kinds[i].getClass());
                assertSame(models[i], renderer.getModel().getClass());
                mc.getRenderManager().render(kinds[i], 0.0D, 0.0D, 3.0D, 0.0F, 0.0F);
                assertTrue(renderer.bindEntityTexture(kinds[i]));
            }
        });
    }

    /** A calf is drawn smaller than a cow: its head moved, the rest at half size (AnimatedLimb's young form). */
    @Test(timeout = 60000)
    public void aCalfIsDrawnSmallerThanACow() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            TaskedCreature calf = new TaskedCreature(mc.world);
            calf.setTicks(-24000);
            assertTrue(drawnHeight(calf) < 0.8F * drawnHeight(new TaskedCreature(mc.world)));
        });
    }

    /** A young rabbit is drawn at half a grown one's height. */
    @Test(timeout = 60000)
    public void aYoungRabbitIsDrawnSmaller() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            RabbitEntity young = new RabbitEntity(mc.world);
            young.setTicks(-24000);
            assertEquals(0.5F, drawnHeight(young) / drawnHeight(new RabbitEntity(mc.world)), 0.01F);
        });
    }

    /** A villager child is drawn at half a grown villager's size, by its renderer's own scale (ExperienceOrbManager.setScale). */
    @Test(timeout = 60000)
    public void aVillagerChildIsDrawnAtHalfSize() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            ResolvedEntry child = new ResolvedEntry(mc.world);
            child.setTicks(-24000);
            assertEquals(0.5F, drawnHeight(child) / drawnHeight(new ResolvedEntry(mc.world)), 0.01F);
        });
    }

    /** A baby zombie is drawn smaller than a grown one, its head large (AnimatedModel2's young form), as the other young are. */
    @Test(timeout = 60000)
    public void aBabyZombieIsDrawnSmallerThanAGrownOne() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            Witch baby = new Witch(mc.world);
            baby.setFlashing(true);
            assertTrue(drawnHeight(baby) < 0.8F * drawnHeight(new Witch(mc.world)));
        });
    }

    /** The height on the window of what the entity's registered renderer draws, under identity matrices scaled to a quarter. */
    static float drawnHeight(Entity2 entity) {
        entity.setPosition(8.5D, 65.0D, 11.5D);
        float low = Float.MAX_VALUE, high = -Float.MAX_VALUE;
        for (float[] polygon : drawnPolygons(0.25F, () -> ((BaseWidget) ParticleApi.getInstance().getRenderManager().getRenderer(entity.getClass())).renderEntity((AnimatedEntity) entity, 0.0D, -1.0D, 0.0D, 0.0F, 0.0F))) {
            for (int i = 1; i < polygon.length; i += 3) {
                low = Math.min(low, polygon[i]);
                high = Math.max(high, polygon[i]);
            }
        }
        return high - low;
    }

    /** A villager zombie's helmet is drawn by the villager zombie's armour layer (ThemeColors), a zombie's by the zombie's. */
    @Test(timeout = 60000)
    public void aVillagerZombieWearsItsArmourOnTheVillagerZombiesLayer() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            SimulatedEntity renderer = (SimulatedEntity) mc.getRenderManager().getRenderer(Witch.class);
            Witch zombie = new Witch(mc.world);
            zombie.setPosition(8.5D, 65.0D, 11.5D);
            zombie.setEquipment(4, new EffectInstance(Items.IRON_HELMET));
            zombie.setWarningSprite(true);
            mc.getRenderManager().render(zombie, 0.0D, 0.0D, 3.0D, 0.0F, 0.0F);
            assertTrue(renderer.layers.contains(renderer.villagerArmor));
            assertFalse(renderer.layers.contains(renderer.zombieArmor));
            assertTrue("the helmet drawn on the villager zombie's model", ((AnimatedModel2) renderer.villagerArmor.modelArmor).head.visible);
            zombie.setWarningSprite(false);
            mc.getRenderManager().render(zombie, 0.0D, 0.0D, 3.0D, 0.0F, 0.0F);
            assertTrue(renderer.layers.contains(renderer.zombieArmor));
        });
    }

    /** A zombie holding a sword is drawn twice at its model's own size: the held-item layer moves to the model's part (setSwing), it does not resize it. */
    @Test(timeout = 60000)
    public void aHeldItemLeavesTheModelsSize() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            Witch zombie = new Witch(mc.world);
            zombie.setPosition(8.5D, 65.0D, 11.5D);
            zombie.setEquipment(0, new EffectInstance(Items.IRON_SWORD));
            mc.getRenderManager().render(zombie, 0.0D, 0.0D, 3.0D, 0.0F, 0.0F);
            mc.getRenderManager().render(zombie, 0.0D, 0.0D, 3.0D, 0.0F, 0.0F);
            assertEquals(1.0F, ((AnimatedModel2) ((BaseWidget) mc.getRenderManager().getRenderer(Witch.class)).getModel()).body.scale, 0.0F);
        });
    }

    /** The ender crystal and the lightning are drawn by their renderers' own draws (the crystal binds its texture); the render manager's call reached neither. */
    @Test(timeout = 60000)
    public void theEnderCrystalAndTheLightningAreDrawn() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            ActorEntity crystal = new ActorEntity(mc.world);
            crystal.setPosition(8.5D, 65.0D, 11.5D);
            mc.getRenderManager().render(crystal, 0.0D, 0.0D, 3.0D, 0.0F, 0.0F);
            mc.getRenderManager().render(new StrikeEntity(mc.world, 8.5D, 65.0D, 11.5D), 0.0D, 0.0D, 3.0D, 0.0F, 0.0F);
            assertTrue(mc.getTextureManager().textureIds.containsKey(String.valueOf(OverlayRenderer.sharedState)));
        });
    }

    /** A firework rocket's burst on the client (its status 17) throws sparks in its explosion's colour and the flash. */
    @Test(timeout = 60000)
    public void aFireworkBurstsIntoSparksAndAFlash() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            CompoundTag explosion = new CompoundTag();
            explosion.putIntArray("Colors", new int[] {0xFF0000});
            ListTag explosions = new ListTag();
            explosions.add(explosion);
            CompoundTag fireworks = new CompoundTag();
            fireworks.setTag("Explosions", explosions);
            CompoundTag tag = new CompoundTag();
            tag.setTag(MessageStrings.STRINGS[212], fireworks);
            EffectInstance stack = new EffectInstance(Items.FIREWORKS);
            stack.setTag(tag);
            PlayerTrail rocket = new PlayerTrail(mc.world, 8.5D, 70.0D, 8.5D, stack);
            mc.particleManager.effects.clear();
            rocket.handleStatusUpdate((byte) 17);
            assertTrue(mc.particleManager.effects.stream().anyMatch(particle -> particle instanceof CloudRenderer));
            Particle4 spark = mc.particleManager.effects.stream().filter(particle -> particle instanceof EffectCloud).findFirst().get();
            assertEquals("a red spark", 1.0F, spark.particleRed, 0.001F);
            assertEquals(0.0F, spark.particleGreen, 0.001F);
            mc.particleManager.effects.clear();
        });
    }

    /** An open fence gate finds its variant in the gate's block-state file: the swung-open model, not the shut gate or the missing cube. */
    @Test(timeout = 60000)
    public void anOpenFenceGateTakesItsOpenModel() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleState blocks = ParticleApi.getInstance().getBlockRenderer();
            BlockState shut = Blocks.OAK_FENCE_GATE.getDefaultState();
            float[] closed = extent(blocks.modelFor(shut));
            float[] open = extent(blocks.modelFor(shut.withProperty(PaneBlock.north, Boolean.TRUE)));
            assertFalse(java.util.Arrays.equals(closed, open));
            assertFalse("not the missing cube", java.util.Arrays.equals(new float[] {0, 0, 0, 1, 1, 1}, open));
        });
    }

    /** An open door is drawn where its box is, for each facing and hinge: its panel's model stands on the edge its collision box takes. */
    @Test(timeout = 60000)
    public void anOpenDoorIsDrawnWhereItsBoxIs() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleState blocks = ParticleApi.getInstance().getBlockRenderer();
            Container world = ParticleApi.getInstance().world;
            BlockPos pos = new BlockPos(1, 65, 1);
            for (Direction facing : Direction.HORIZONTALS) {
                for (DoorHinge hinge : DoorHinge.values()) {
                    BlockState door = Blocks.OAK_DOOR.getDefaultState().with(DoorBlock.FACING, facing).with(DoorBlock.OPEN, Boolean.TRUE);
                    world.setBlockState(pos, door, 3);
                    world.setBlockState(pos.up(), door.with(DoorBlock.HALF, BlockHalf.TOP).with(DoorBlock.HINGE, hinge), 3);
                    AxisAlignedBB box = Blocks.OAK_DOOR.getCollisionBox(world, pos, door);
                    float[] drawn = extent(blocks.getRenderer(door, world, pos));
                    org.junit.Assert.assertArrayEquals(facing + " " + hinge, new float[] {(float) box.minX - 1, (float) box.minZ - 1, (float) box.maxX - 1, (float) box.maxZ - 1},
                            new float[] {drawn[0], drawn[2], drawn[3], drawn[5]}, 0.001F);
                }
            }
            world.setBlockState(pos.up(), Blocks.AIR.getDefaultState(), 3);
            world.setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
        });
    }

    /** The front view (F5 twice) looks back along the player's look at any pitch: with the player looking down, the camera before it looks up at it. */
    @Test(timeout = 60000)
    public void theFrontViewLooksBackAtThePlayer() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            // the frame at partial tick 0 turns from the last tick's look (the entity's field; the player class has its own of that name): an earlier test's turn (aPlayersBodyTurnsWithItsYaw) stays there until a tick runs
            ((Entity2) mc.player).prevRotationYaw = mc.player.rotationYaw;
            int view = mc.options.thirdPersonView;
            mc.options.thirdPersonView = 2;
            try {
                mc.entityRenderer.renderFrame(0.0F);
            } finally {
                mc.options.thirdPersonView = view;
            }
            // the camera looks along its view's -z: the view matrix's third row is the world's direction back from the camera
            Vector32 look = mc.player.getLookVec();
            assertEquals(look.x, ViewCamera.modelviewBuffer.get(2), 0.01D);
            assertEquals(look.y, ViewCamera.modelviewBuffer.get(6), 0.01D);
            assertEquals(look.z, ViewCamera.modelviewBuffer.get(10), 0.01D);
        });
    }

    /** Name tags face the camera in all three views: their turn by the render manager's view yaw and pitch undoes the camera's, leaving the half turn their mirroring scale shows the face of (an item's sprite turned the same way shows its back: aSnowballsSpriteIsSeenInEveryView). */
    @Test(timeout = 60000)
    public void tagsAndSpritesFaceTheCameraInEveryView() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            RenderContext3 manager = mc.getRenderManager();
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            int view = mc.options.thirdPersonView;
            java.nio.FloatBuffer turned = org.lwjgl.BufferUtils.createFloatBuffer(16);
            try {
                for (int each = 0; each < 3; ++each) {
                    mc.options.thirdPersonView = each;
                    mc.entityRenderer.renderFrame(0.0F);
                    // as LivingEntityLayerRenderer.renderEntityName turns a tag, after the camera's turn
                    GL11.glPushMatrix();
                    GL11.glLoadMatrix(ViewCamera.modelviewBuffer);
                    GL11.glRotatef(-manager.playerViewY, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(manager.playerViewX, 1.0F, 0.0F, 0.0F);
                    GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, turned);
                    GL11.glPopMatrix();
                    assertEquals("view " + each, -1.0F, turned.get(0), 0.01F);
                    assertEquals("view " + each, 1.0F, turned.get(5), 0.01F);
                    assertEquals("view " + each, -1.0F, turned.get(10), 0.01F);
                }
            } finally {
                mc.options.thirdPersonView = view;
            }
        });
    }

    /** A thrown snowball two blocks before the camera shows its sprite (the test art, red) in all three views: the square turned toward the camera is not culled. */
    @Test(timeout = 60000)
    public void aSnowballsSpriteIsSeenInEveryView() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            RenderContext3 manager = mc.getRenderManager();
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            int view = mc.options.thirdPersonView;
            BurstParticle snowball = new BurstParticle(mc.world);
            java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(16);
            try {
                for (int each = 0; each < 3; ++each) {
                    mc.options.thirdPersonView = each;
                    mc.entityRenderer.renderFrame(0.0F);
                    // the camera looks along its view's -z, whose world direction is the view matrix's third row
                    java.nio.FloatBuffer camera = ViewCamera.modelviewBuffer;
                    snowball.setPosition(manager.renderPosX - 2.0D * camera.get(2), manager.renderPosY - 2.0D * camera.get(6), manager.renderPosZ - 2.0D * camera.get(10), 0.0F, 0.0F);
                    mc.world.spawnEntity(snowball);
                    try {
                        mc.entityRenderer.renderFrame(0.0F);
                    } finally {
                        mc.world.removeEntity(snowball);
                    }
                    GL11.glReadPixels(mc.displayWidth / 2, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
                    assertTrue("view " + each + ": " + (pixel.get(0) & 255) + " " + (pixel.get(1) & 255) + " " + (pixel.get(2) & 255), (pixel.get(0) & 255) > 40 && (pixel.get(1) & 255) + (pixel.get(2) & 255) < (pixel.get(0) & 255) / 2);
                }
            } finally {
                mc.options.thirdPersonView = view;
            }
        });
    }

    /** A creature drawn after another player (and its name tag, which ends by switching lighting on) is drawn unlit, as the pass sets up no lights. */
    @Test(timeout = 60000)
    public void aCreatureDrawnAfterAPlayersNameTagIsUnlit() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            RenderContext3 manager = mc.getRenderManager();
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            PlayerEntity other = new PlayerEntity(mc.world, new com.mojang.authlib.GameProfile(new java.util.UUID(1L, 3L), "Bob"));
            other.setPosition(7.5D, 65.0D, 12.5D, 0.0F, 0.0F);
            Sheep sheep = new Sheep(mc.world);
            sheep.setPosition(9.5D, 65.0D, 11.5D, 0.0F, 0.0F);
            EntityRenderer drawer = (EntityRenderer) manager.getRenderer(Sheep.class);
            boolean[] lit = new boolean[1];
            manager.renderers.put(Sheep.class, new EntityRenderer(manager) {
                @Override
                public void renderEntity(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
                    lit[0] = GL11.glIsEnabled(GL11.GL_LIGHTING);
                    drawer.renderEntity(entity, x, y, z, yaw, partialTicks);
                }
            });
            mc.world.spawnEntity(other);
            mc.world.spawnEntity(sheep);
            try {
                mc.entityRenderer.renderFrame(0.0F);
            } finally {
                manager.renderers.put(Sheep.class, drawer);
                mc.world.removeEntity(sheep);
                mc.world.removeEntity(other);
            }
            assertFalse("the sheep after the player is drawn lit, with no lights", lit[0]);
        });
    }

    /** A chest, a sign and iron bars are no full cubes: their places hold the light of the air beside them, by which the block-entity pass lights them and the bars' faces are lit. */
    @Test(timeout = 60000)
    public void aChestASignAndIronBarsTakeTheLightAroundThem() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            BlockPos chest = new BlockPos(10, 65, 11);
            BlockPos sign = new BlockPos(12, 65, 11);
            BlockPos bars = new BlockPos(14, 65, 11);
            try {
                mc.world.setBlockState(chest, Blocks.CHEST.getDefaultState(), 2);
                mc.world.setBlockState(sign, Blocks.STANDING_SIGN.getDefaultState(), 2);
                mc.world.setBlockState(bars, Blocks.IRON_BARS.getDefaultState(), 2);
                assertEquals(mc.world.getLightLevel(chest.add(0, 1, 0), 0), mc.world.getLightLevel(chest, 0));
                assertEquals(mc.world.getLightLevel(sign.add(0, 1, 0), 0), mc.world.getLightLevel(sign, 0));
                assertEquals(mc.world.getLightLevel(bars.add(0, 1, 0), 0), mc.world.getLightLevel(bars, 0));
            } finally {
                mc.world.setBlockState(chest, Blocks.AIR.getDefaultState(), 2);
                mc.world.setBlockState(sign, Blocks.AIR.getDefaultState(), 2);
                mc.world.setBlockState(bars, Blocks.AIR.getDefaultState(), 2);
            }
        });
    }

    /** A chest drawn after another player (whose name tag ends by switching lighting on) is drawn unlit and textured, as the block-entity pass starts from the state it needs. */
    @Test(timeout = 60000)
    public void aChestDrawnAfterAPlayersNameTagIsUnlit() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            PlayerEntity other = new PlayerEntity(mc.world, new com.mojang.authlib.GameProfile(new java.util.UUID(1L, 4L), "Bob"));
            other.setPosition(7.5D, 65.0D, 12.5D, 0.0F, 0.0F);
            BlockPos chest = new BlockPos(9, 65, 11);
            java.util.Map renderers = EntityRenderDispatcher.instance.renderersByClass;
            EntityRendererBase drawer = (EntityRendererBase) renderers.get(WidgetOwner.class);
            boolean[] state = new boolean[2];
            renderers.put(WidgetOwner.class, new EntityRendererBase() {
                @Override
                public void render(RegisteredType entity, double x, double y, double z, float partialTicks, int destroyStage) {
                    state[0] = GL11.glIsEnabled(GL11.GL_LIGHTING);
                    state[1] = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
                    drawer.render(entity, x, y, z, partialTicks, destroyStage);
                }
            });
            mc.world.spawnEntity(other);
            mc.world.setBlockState(chest, Blocks.CHEST.getDefaultState(), 2);
            try {
                mc.entityRenderer.renderFrame(0.0F);
            } finally {
                renderers.put(WidgetOwner.class, drawer);
                mc.world.setBlockState(chest, Blocks.AIR.getDefaultState(), 2);
                mc.world.removeEntity(other);
            }
            assertFalse("the chest after the player's tag is drawn lit, with no lights", state[0]);
            assertTrue("the chest is drawn textured", state[1]);
        });
    }

    /** Two chests side by side before the camera are drawn as one double chest: its art (the test art, red) across both blocks and not past them. */
    @Test(timeout = 60000)
    public void aDoubleChestIsDrawnInPlaceWithItsArt() throws Exception {
        java.nio.ByteBuffer pixels = org.lwjgl.BufferUtils.createByteBuffer(4 * 16);
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            BlockPos west = new BlockPos(8, 65, 10), east = new BlockPos(9, 65, 10);
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            try {
                mc.world.setBlockState(west, Blocks.CHEST.getDefaultState(), 2);
                mc.world.setBlockState(east, Blocks.CHEST.getDefaultState(), 2);
                mc.entityRenderer.renderFrame(0.0F);
                // along the screen's middle row (about 100 pixels a block, east to the left): past the west end, the west half, the east half twice
                int[] dx = {70, 0, -60, -130};
                for (int i = 0; i < dx.length; ++i) {
                    pixels.position(i * 16);
                    GL11.glReadPixels(mc.displayWidth / 2 + dx[i] * mc.displayWidth / 320, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
                }
            } finally {
                mc.world.setBlockState(west, Blocks.AIR.getDefaultState(), 2);
                mc.world.setBlockState(east, Blocks.AIR.getDefaultState(), 2);
            }
        });
        StringBuilder seen = new StringBuilder();
        for (int at = 0; at < 4 * 16; at += 16) {
            seen.append((pixels.get(at) & 255) > 40 && (pixels.get(at + 1) & 255) + (pixels.get(at + 2) & 255) < (pixels.get(at) & 255) / 2 ? 'R' : '.');
        }
        assertEquals(".RRR", seen.toString());
    }

    /** Two chests facing east one behind the other before the camera are drawn as one double chest along the pair: its art (the test art, red) over the near block and the far one, and not in the block east of them. */
    @Test(timeout = 60000)
    public void aDoubleChestAlongZIsDrawnAlongThePair() throws Exception {
        java.nio.ByteBuffer pixels = org.lwjgl.BufferUtils.createByteBuffer(4 * 16);
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            BlockPos north = new BlockPos(8, 65, 10), south = new BlockPos(8, 65, 11);
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            try {
                mc.world.setBlockState(north, Blocks.CHEST.getStateFromMeta(5), 2);
                mc.world.setBlockState(south, Blocks.CHEST.getStateFromMeta(5), 2);
                mc.entityRenderer.renderFrame(0.0F);
                // the near block's face, the block east of it, and up the screen the far block's top
                int[][] at = {{0, 0}, {-60, 0}, {-130, 0}, {0, 30}};
                for (int i = 0; i < at.length; ++i) {
                    pixels.position(i * 16);
                    GL11.glReadPixels(mc.displayWidth / 2 + at[i][0] * mc.displayWidth / 320, mc.displayHeight / 2 + at[i][1] * mc.displayWidth / 320, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
                }
            } finally {
                mc.world.setBlockState(north, Blocks.AIR.getDefaultState(), 2);
                mc.world.setBlockState(south, Blocks.AIR.getDefaultState(), 2);
            }
        });
        StringBuilder seen = new StringBuilder();
        for (int at = 0; at < 4 * 16; at += 16) {
            seen.append((pixels.get(at) & 255) > 40 && (pixels.get(at + 1) & 255) + (pixels.get(at + 2) & 255) < (pixels.get(at) & 255) / 2 ? 'R' : '.');
        }
        assertEquals("R..R", seen.toString());
    }

    /** Each half of a double chest being broken draws its own cracks, over itself only: the east half's cracks are drawn (it drew none), and the west half's cover no more than the east half's do (they covered the pair). */
    @Test(timeout = 60000)
    public void onlyTheHalfBeingBrokenShowsCracks() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            BlockPos west = new BlockPos(8, 65, 10), east = new BlockPos(9, 65, 10);
            int[] samples = new int[2];
            int query = org.lwjgl.opengl.GL15.glGenQueries();
            try {
                mc.world.setBlockState(west, Blocks.CHEST.getDefaultState(), 2);
                mc.world.setBlockState(east, Blocks.CHEST.getDefaultState(), 2);
                mc.entityRenderer.renderFrame(0.0F);
                for (int i = 0; i < 2; ++i) {
                    // the world pass's camera, an empty depth buffer: every fragment of the cracks counts
                    GL11.glMatrixMode(GL11.GL_PROJECTION);
                    GL11.glLoadMatrix(ViewCamera.projectionBuffer);
                    GL11.glMatrixMode(GL11.GL_MODELVIEW);
                    GL11.glLoadMatrix(ViewCamera.modelviewBuffer);
                    GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
                    org.lwjgl.opengl.GL15.glBeginQuery(org.lwjgl.opengl.GL15.GL_SAMPLES_PASSED, query);
                    EntityRenderDispatcher.instance.renderEntity(mc.world.getBlockEntity(i == 0 ? west : east), 0.0F, 9);
                    org.lwjgl.opengl.GL15.glEndQuery(org.lwjgl.opengl.GL15.GL_SAMPLES_PASSED);
                    samples[i] = org.lwjgl.opengl.GL15.glGetQueryObjecti(query, org.lwjgl.opengl.GL15.GL_QUERY_RESULT);
                }
            } finally {
                org.lwjgl.opengl.GL15.glDeleteQueries(query);
                mc.world.setBlockState(west, Blocks.AIR.getDefaultState(), 2);
                mc.world.setBlockState(east, Blocks.AIR.getDefaultState(), 2);
            }
            assertTrue("the west half's, the east half's: " + samples[0] + ", " + samples[1], samples[1] > 0 && samples[0] < samples[1] * 3 / 2);
        });
    }

    /** Iron bars (the test art has none: clear texels) before the camera show the ender chest behind them (red), as the cut-out pass leaves their clear texels out. */
    @Test(timeout = 60000)
    public void ironBarsShowWhatLiesBehindTheirClearTexels() throws Exception {
        java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(16);
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            BlockPos bars = new BlockPos(8, 65, 10), chest = new BlockPos(8, 65, 11);
            try {
                mc.world.setBlockState(chest, Blocks.ENDER_CHEST.getDefaultState(), 2);
                mc.world.setBlockState(bars, Blocks.IRON_BARS.getDefaultState(), 2);
                // the section is built again over the next frames
                for (int frame = 0; frame < 10; ++frame) {
                    mc.entityRenderer.renderFrame(0.0F);
                }
                GL11.glReadPixels(mc.displayWidth / 2, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
            } finally {
                mc.world.setBlockState(bars, Blocks.AIR.getDefaultState(), 2);
                mc.world.setBlockState(chest, Blocks.AIR.getDefaultState(), 2);
            }
        });
        assertTrue((pixel.get(0) & 255) + " " + (pixel.get(1) & 255) + " " + (pixel.get(2) & 255), (pixel.get(0) & 255) > 40 && (pixel.get(1) & 255) + (pixel.get(2) & 255) < (pixel.get(0) & 255) / 2);
    }

    /** The names whose tags a frame draws (the tags' NameTagEvents, without the formatting's reset), with the entities in the world and the camera looking at the first. */
    static java.util.Set<String> namesDrawn(Entity2... entities) throws Exception {
        java.util.Set<String> names = new java.util.TreeSet<>();
        java.util.function.Consumer<NameTagEvent> listener = event -> names.add(event.getName().replace("\u00a7r", ""));
        EventBus2.getInstance().subscribe(NameTagEvent.class, listener);
        try {
            JobsTest.onGameThread(() -> {
                ParticleApi mc = ParticleApi.getInstance();
                handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
                for (Entity2 entity : entities) {
                    mc.world.spawnEntity(entity);
                }
                try {
                    mc.input.objectMouseOver = new RenderContext(entities[0]);
                    mc.entityRenderer.renderFrame(0.0F);
                } finally {
                    mc.input.objectMouseOver = null;
                    for (Entity2 entity : entities) {
                        mc.world.removeEntity(entity);
                    }
                }
            });
        } finally {
            EventBus2.getInstance().unsubscribe(NameTagEvent.class, listener);
        }
        return names;
    }

    /** A named pig's tag is drawn while it is looked at, another's where its name is always shown, and not that of a third, named but neither. */
    @Test(timeout = 60000)
    public void aNamedCreaturesTagIsDrawnWhenLookedAtOrAlwaysShown() throws Exception {
        AiMobEntity[] pigs = new AiMobEntity[3];
        JobsTest.onGameThread(() -> {
            for (int i = 0; i < 3; ++i) {
                pigs[i] = new AiMobEntity(ParticleApi.getInstance().world);
                pigs[i].setPosition(7.5D + i, 65.0D, 11.5D, 0.0F, 0.0F);
                pigs[i].setCustomName("pig " + i);
            }
            pigs[1].setNameAlwaysShown(true);
        });
        assertEquals("pig 0, pig 1", String.join(", ", namesDrawn(pigs)));
    }

    /** A named cow's tag shows its name (a kind's sound key stood in its place). */
    @Test(timeout = 60000)
    public void aNamedCowsTagShowsItsName() throws Exception {
        TaskedCreature[] cow = new TaskedCreature[1];
        JobsTest.onGameThread(() -> {
            cow[0] = new TaskedCreature(ParticleApi.getInstance().world);
            cow[0].setPosition(8.5D, 65.0D, 11.5D, 0.0F, 0.0F);
            cow[0].setCustomName("Bessie");
        });
        assertEquals("Bessie", String.join(", ", namesDrawn(cow)));
    }

    /** An armour stand shows its name only where it is set to be always shown. */
    @Test(timeout = 60000)
    public void anArmourStandsNameShowsOnlyWhenAlwaysShown() throws Exception {
        EntityState4[] stands = new EntityState4[2];
        JobsTest.onGameThread(() -> {
            for (int i = 0; i < 2; ++i) {
                stands[i] = new EntityState4(ParticleApi.getInstance().world);
                stands[i].setPosition(8.0D + i, 65.0D, 11.5D, 0.0F, 0.0F);
                stands[i].setCustomName("stand " + i);
            }
            stands[1].setNameAlwaysShown(true);
        });
        assertEquals("stand 1", String.join(", ", namesDrawn(stands)));
    }

    /** The cracks' cube over a block being broken is drawn over a stone but not around a chest, which its renderer draws with its own cracks (the test art of the last stage is opaque). */
    @Test(timeout = 60000)
    public void onlyTheChestsOwnCracksAreDrawnOverIt() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            BlockPos pos = new BlockPos(8, 65, 10);
            int[] samples = new int[2];
            int query = org.lwjgl.opengl.GL15.glGenQueries();
            try {
                mc.renderGlobal.damagedBlocks.put(-7, pos);
                mc.renderGlobal.damageStages.put(-7, 9);
                for (int i = 0; i < 2; ++i) {
                    mc.world.setBlockState(pos, (i == 0 ? Blocks.STONE : Blocks.CHEST).getDefaultState(), 2);
                    mc.entityRenderer.renderFrame(0.0F);
                    // the world pass's camera, an empty depth buffer: every fragment of the overlay counts
                    GL11.glMatrixMode(GL11.GL_PROJECTION);
                    GL11.glLoadMatrix(ViewCamera.projectionBuffer);
                    GL11.glMatrixMode(GL11.GL_MODELVIEW);
                    GL11.glLoadMatrix(ViewCamera.modelviewBuffer);
                    GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
                    org.lwjgl.opengl.GL15.glBeginQuery(org.lwjgl.opengl.GL15.GL_SAMPLES_PASSED, query);
                    mc.renderGlobal.drawBlockDamage(mc.getRenderManager());
                    org.lwjgl.opengl.GL15.glEndQuery(org.lwjgl.opengl.GL15.GL_SAMPLES_PASSED);
                    samples[i] = org.lwjgl.opengl.GL15.glGetQueryObjecti(query, org.lwjgl.opengl.GL15.GL_QUERY_RESULT);
                }
            } finally {
                org.lwjgl.opengl.GL15.glDeleteQueries(query);
                mc.renderGlobal.damagedBlocks.clear();
                mc.renderGlobal.damageStages.clear();
                mc.world.setBlockState(pos, Blocks.AIR.getDefaultState(), 2);
            }
            assertTrue("the stone's cracks " + samples[0], samples[0] > 0);
            assertEquals("the cube's cracks around the chest", 0, samples[1]);
        });
    }

    /** A chest being broken has its cracks multiplied into its colours, their art repeated over it (the test art: opaque grey, its last row and column black). */
    @Test(timeout = 60000)
    public void aChestsCracksAreBlendedIntoIt() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            BlockPos pos = new BlockPos(8, 65, 10);
            java.nio.ByteBuffer pixels = org.lwjgl.BufferUtils.createByteBuffer(16);
            try {
                mc.world.setBlockState(pos, Blocks.ENDER_CHEST.getDefaultState(), 2);
                for (int i = 0; i < 2; ++i) {
                    mc.renderGlobal.damagedBlocks.put(-8, pos);
                    mc.renderGlobal.damageStages.put(-8, 9);
                    if (i == 0) {
                        mc.renderGlobal.damagedBlocks.clear();
                    }
                    mc.entityRenderer.renderFrame(0.0F);
                    GL11.glReadPixels(mc.displayWidth / 2, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
                    pixels.position(3 * (i + 1));
                }
            } finally {
                mc.renderGlobal.damagedBlocks.clear();
                mc.renderGlobal.damageStages.clear();
                mc.world.setBlockState(pos, Blocks.AIR.getDefaultState(), 2);
            }
            // the red art under them keeps its hue (unblended the grey would show) and is not put out (the art's black edge, clamped)
            String seen = (pixels.get(0) & 255) + " " + (pixels.get(1) & 255) + " " + (pixels.get(2) & 255) + " -> " + (pixels.get(3) & 255) + " " + (pixels.get(4) & 255) + " " + (pixels.get(5) & 255);
            assertTrue(seen, (pixels.get(3) & 255) > (pixels.get(0) & 255) / 3 && (pixels.get(4) & 255) < 8 && (pixels.get(5) & 255) < 8);
        });
    }

    /** A chest and an ender chest being broken are drawn whole with their cracks over them, and the cracks' texture scale goes with them (the texture and view matrices are left as they were). */
    @Test(timeout = 60000)
    public void breakingAChestDrawsItsCracksAndLeavesTheTextureMatrix() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            BlockPos chest = new BlockPos(9, 65, 11);
            BlockPos enderChest = new BlockPos(7, 65, 11);
            java.nio.FloatBuffer texture = org.lwjgl.BufferUtils.createFloatBuffer(16);
            try {
                mc.world.setBlockState(chest, Blocks.CHEST.getDefaultState(), 2);
                mc.world.setBlockState(enderChest, Blocks.ENDER_CHEST.getDefaultState(), 2);
                mc.renderGlobal.damagedBlocks.put(-5, chest);
                mc.renderGlobal.damageStages.put(-5, 5);
                mc.renderGlobal.damagedBlocks.put(-6, enderChest);
                mc.renderGlobal.damageStages.put(-6, 5);
                mc.getTextureManager().textureIds.remove(SeasonalHatRenderer.textures[0].toString());
                mc.entityRenderer.renderFrame(0.0F);
                assertTrue("the chest's own art", mc.getTextureManager().textureIds.containsKey(SeasonalHatRenderer.textures[0].toString()));
                GlStateCache.setActiveTextureUnit(GlCompatibility.defaultTextureUnit);
                GL11.glGetFloat(GL11.GL_TEXTURE_MATRIX, texture);
                assertEquals("the texture matrix's scale", 1.0F, texture.get(0), 0.0F);
                assertEquals("the view matrices pushed and not popped", 1, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
            } finally {
                mc.renderGlobal.damagedBlocks.clear();
                mc.renderGlobal.damageStages.clear();
                mc.world.setBlockState(chest, Blocks.AIR.getDefaultState(), 2);
                mc.world.setBlockState(enderChest, Blocks.AIR.getDefaultState(), 2);
            }
        });
    }

    /** The world border two blocks before the camera, within its warning distance, shows in its phase's colour (standing: blue) over its art (the test art, white); the world's whole border, far off, does not. */
    @Test(timeout = 60000)
    public void theWorldBorderShowsWithinItsWarningDistance() throws Exception {
        java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(32);
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            Tween border = mc.world.border;
            try {
                mc.entityRenderer.renderFrame(0.0F);
                GL11.glReadPixels(mc.displayWidth / 2, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
                border.snapTo(20.0D);
                border.setOrigin(8.5D, 0.5D);
                mc.entityRenderer.renderFrame(0.0F);
                pixel.position(16);
                GL11.glReadPixels(mc.displayWidth / 2, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
            } finally {
                border.snapTo(6.0E7D);
                border.setOrigin(0.0D, 0.0D);
            }
        });
        java.util.function.IntPredicate blue = at -> (pixel.get(at + 2) & 255) > 80 && (pixel.get(at + 2) & 255) > (pixel.get(at) & 255) + 40;
        assertTrue("far, near: " + (pixel.get(0) & 255) + " " + (pixel.get(1) & 255) + " " + (pixel.get(2) & 255) + ", " + (pixel.get(16) & 255) + " " + (pixel.get(17) & 255) + " " + (pixel.get(18) & 255), !blue.test(0) && blue.test(16));
    }

    /** An ender chest two blocks before the camera shows its art (the test art, red) where it stands. */
    @Test(timeout = 60000)
    public void anEnderChestIsDrawnInPlaceWithItsArt() throws Exception {
        assertRedAtTheCentre(Blocks.ENDER_CHEST, null);
    }

    /** An arrow two blocks before the camera shows its art (the test art, red), unlit as the other entities. */
    @Test(timeout = 60000)
    public void anArrowIsDrawnWithItsArtUnlit() throws Exception {
        assertRedAtTheCentre(null, Projectile3::new);
    }

    /** A lead's knot two blocks before the camera shows its own art (red here), not the texture bound before it (its renderer drew a shadow where it binds its art). */
    @Test(timeout = 60000)
    public void aLeadsKnotIsDrawnWithItsArt() throws Exception {
        String art = String.valueOf(EntityRenderer2.defaultState);
        JobsTest.onGameThread(() -> {
            java.awt.image.BufferedImage red = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
            red.setRGB(0, 0, 32, 32, java.util.Collections.nCopies(1024, 0xFF0000).stream().mapToInt(Integer::intValue).toArray(), 0, 32);
            ParticleApi.getInstance().getTextureManager().textureIds.put(art, ParticleApi.getInstance().getTextureManager().upload(red));
        });
        assertRedAtTheCentre(null, TargetSeekingEntity::new);
        JobsTest.onGameThread(() -> ParticleApi.getInstance().getTextureManager().textureIds.remove(art));
    }

    /** The centre of a frame shows red with the block (before the camera, looking down at 30 degrees) or the entity (made there, turned sideways) in view, and not without it. */
    static void assertRedAtTheCentre(Block block, java.util.function.Function<World4, Entity2> entity) throws Exception {
        java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(32);
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 65.0D, 8.5D, 0.0F, 30.0F, 0));
            mc.entityRenderer.renderFrame(0.0F);
            GL11.glReadPixels(mc.displayWidth / 2, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
            RenderContext3 manager = mc.getRenderManager();
            java.nio.FloatBuffer camera = ViewCamera.modelviewBuffer;
            BlockPos pos = new BlockPos(8, 65, 10);
            Entity2 made = entity == null ? null : entity.apply(mc.world);
            try {
                if (block != null) {
                    mc.world.setBlockState(pos, block.getDefaultState(), 2);
                } else {
                    made.setPosition(manager.renderPosX - 2.0D * camera.get(2), manager.renderPosY - 2.0D * camera.get(6), manager.renderPosZ - 2.0D * camera.get(10), 90.0F, 0.0F);
                    made.prevRotationYaw = 90.0F;
                    mc.world.spawnEntity(made);
                }
                mc.entityRenderer.renderFrame(0.0F);
                pixel.position(16);
                GL11.glReadPixels(mc.displayWidth / 2, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
            } finally {
                if (made != null) {
                    mc.world.removeEntity(made);
                }
                mc.world.setBlockState(pos, Blocks.AIR.getDefaultState(), 2);
            }
        });
        java.util.function.IntPredicate red = at -> (pixel.get(at) & 255) > 40 && (pixel.get(at + 1) & 255) + (pixel.get(at + 2) & 255) < (pixel.get(at) & 255) / 2;
        assertTrue("without, with: " + (pixel.get(0) & 255) + " " + (pixel.get(1) & 255) + " " + (pixel.get(2) & 255) + ", " + (pixel.get(16) & 255) + " " + (pixel.get(17) & 255) + " " + (pixel.get(18) & 255), !red.test(0) && red.test(16));
    }

    /** A flat item's sprite seen with culling off (as the living renderer draws the held items of others) shows the face turned to the camera: the left half of the test art (red), not its mirror image. */
    @Test(timeout = 60000)
    public void aSpriteWithCullingOffShowsTheFaceTurnedToTheCamera() throws Exception {
        java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(16);
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glPushMatrix();
            GL11.glLoadIdentity();
            GL11.glOrtho(-1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glPushMatrix();
            GL11.glLoadIdentity();
            GlStateCache.disableCull();
            GlStateCache.enableDepth();
            GlStateCache.depthFunc(GL11.GL_LEQUAL);
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            GlStateCache.disableLighting();
            GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
            try {
                mc.itemRenderer.render(new EffectInstance(Items.STICK), ModelFlags.DEFAULT);
                GL11.glReadPixels(mc.displayWidth / 2 - mc.displayWidth / 8, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
            } finally {
                GlStateCache.enableCull();
                GL11.glPopMatrix();
                GL11.glMatrixMode(GL11.GL_PROJECTION);
                GL11.glPopMatrix();
                GL11.glMatrixMode(GL11.GL_MODELVIEW);
            }
        });
        assertTrue((pixel.get(0) & 255) + " " + (pixel.get(1) & 255) + " " + (pixel.get(2) & 255), (pixel.get(0) & 255) > 40 && (pixel.get(2) & 255) < (pixel.get(0) & 255) / 2);
    }

    /** The cow's and the sheep's bodies lie along their legs, as the pig's: posed by their renderers, each body is drawn lower than it is long. */
    @Test(timeout = 60000)
    public void aCowsAndASheepsBodiesLieAlongTheirLegs() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            for (Entity2 kind : new Entity2[] {new TaskedCreature(mc.world), new Sheep(mc.world)}) {
                drawnHeight(kind);
                ModelPart2 body = ((AnimatedLimb) ((BaseWidget) mc.getRenderManager().getRenderer(kind.getClass())).getModel()).leftArm;
                float[] extent = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
                for (float[] polygon : drawnPolygons(0.25F, () -> body.render(0.0625F))) {
                    for (int i = 1; i < polygon.length; i += 3) {
                        extent[0] = Math.min(extent[0], polygon[i]);
                        extent[1] = Math.min(extent[1], polygon[i + 1]);
                        extent[2] = Math.max(extent[2], polygon[i]);
                        extent[3] = Math.max(extent[3], polygon[i + 1]);
                    }
                }
                // window y runs over the window's height in pixels, window depth over 0 to 1
                assertTrue(kind.toString(), (extent[2] - extent[0]) / mc.displayHeight < extent[3] - extent[1]);
            }
        });
    }

    /** A mob the server reports dead (the entity-status packet, 3) counts its dying on the client: 15 ticks on, a cow is drawn fallen on its side (its body a block beside its feet) and tinted red over its art (blue here). */
    @Test(timeout = 60000)
    public void aDyingCowFallsOnItsSideInRed() throws Exception {
        java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(16);
        float[] heights = new float[2];
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            TaskedCreature cow = new TaskedCreature(mc.world);
            BaseWidget renderer = (BaseWidget) mc.getRenderManager().getRenderer(TaskedCreature.class);
            java.awt.image.BufferedImage blue = new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
            blue.setRGB(0, 0, 64, 32, java.util.Collections.nCopies(2048, 0x0000FF).stream().mapToInt(Integer::intValue).toArray(), 0, 64);
            mc.getTextureManager().textureIds.put(String.valueOf(renderer.textureOf(cow)), mc.getTextureManager().upload(blue));
            heights[0] = drawnHeight(cow);
            mc.world.spawnEntity(cow);
            handler.handle(new TrackedPacket(cow, (byte) 3));
            for (int tick = 0; tick < 15; ++tick) {
                cow.onUpdate();
            }
            mc.world.removeEntity(cow);
            heights[1] = drawnHeight(cow);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glPushMatrix();
            GL11.glLoadIdentity();
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glPushMatrix();
            GL11.glLoadIdentity();
            GL11.glScalef(0.25F, 0.25F, 0.25F);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            renderer.renderEntity(cow, -1.0D, -0.1D, 0.0D, 0.0F, 0.0F);
            GL11.glReadPixels(mc.displayWidth / 2, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
            GL11.glPopMatrix();
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glPopMatrix();
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
        });
        assertTrue("standing, dying: " + heights[0] + " " + heights[1], heights[1] < 0.7F * heights[0]);
        assertTrue((pixel.get(0) & 255) + " " + (pixel.get(1) & 255) + " " + (pixel.get(2) & 255), (pixel.get(0) & 255) > 40 && (pixel.get(1) & 255) < (pixel.get(0) & 255) / 2);
    }

    /** A sheep's head hangs level at its height, its wool's head around it: posed by its renderer, each is drawn as tall as its box (6, the wool's grown to 7.2), about the same middle. */
    @Test(timeout = 60000)
    public void aSheepsHeadHangsLevelInItsWool() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            drawnHeight(new Sheep(mc.world));
            BaseWidget renderer = (BaseWidget) mc.getRenderManager().getRenderer(Sheep.class);
            ModelPart2 head = ((AnimatedLimb) renderer.getModel()).torso;
            ModelPart2 wool = (ModelPart2) renderer.layers.stream().filter(ColorCyclingRenderer.class::isInstance).map(layer -> ((ColorCyclingRenderer) layer).light.torso).findFirst().get();
            // a model unit at drawnPolygons' quarter scale, in window pixels
            float unit = 0.0625F * 0.25F * mc.displayHeight / 2.0F;
            float[] drawn = new float[4];
            for (int part = 0; part < 2; ++part) {
                ModelPart2 drawnPart = part == 0 ? head : wool;
                float low = Float.MAX_VALUE, high = -Float.MAX_VALUE;
                for (float[] polygon : drawnPolygons(0.25F, () -> drawnPart.render(0.0625F))) {
                    for (int i = 1; i < polygon.length; i += 3) {
                        low = Math.min(low, polygon[i]);
                        high = Math.max(high, polygon[i]);
                    }
                }
                drawn[part * 2] = (high - low) / unit;
                drawn[part * 2 + 1] = (high + low) / 2.0F / unit;
            }
            assertEquals(6.0F, drawn[0], 0.1F);
            assertEquals(7.2F, drawn[2], 0.1F);
            assertEquals(drawn[1], drawn[3], 0.1F);
        });
    }

    /** An ocelot, grown and young, is drawn in one piece as high as it stands (0.7 blocks), not with its parts moved apart and up into the air. */
    @Test(timeout = 60000)
    public void anOcelotIsDrawnInOnePiece() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            Creeper kitten = new Creeper(mc.world);
            kitten.setTicks(-24000);
            for (Creeper ocelot : new Creeper[] {new Creeper(mc.world), kitten}) {
                // a block is an eighth of the window's height at drawnHeight's quarter scale
                assertTrue(drawnHeight(ocelot) < 0.125F * mc.displayHeight);
            }
        });
    }

    /** A spider is drawn in its art's colour (red here): its eyes layer adds only the eyes' art (blank here) over it, and leaves texturing on. */
    @Test(timeout = 60000)
    public void aSpiderIsDrawnInItsArtsColour() throws Exception {
        java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(16);
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            AiMob spider = new AiMob(mc.world);
            spider.setPosition(8.5D, 65.0D, 11.5D);
            BaseWidget renderer = (BaseWidget) mc.getRenderManager().getRenderer(AiMob.class);
            java.awt.image.BufferedImage red = new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
            red.setRGB(0, 0, 64, 32, java.util.Collections.nCopies(2048, 0xFF0000).stream().mapToInt(Integer::intValue).toArray(), 0, 64);
            mc.getTextureManager().textureIds.put(String.valueOf(renderer.textureOf(spider)), mc.getTextureManager().upload(red));
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glPushMatrix();
            GL11.glLoadIdentity();
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glPushMatrix();
            GL11.glLoadIdentity();
            GL11.glScalef(0.25F, 0.25F, 0.25F);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            renderer.renderEntity(spider, 0.0D, -0.5D, 0.0D, 0.0F, 0.0F);
            GL11.glReadPixels(mc.displayWidth / 2, mc.displayHeight / 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
            GL11.glPopMatrix();
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glPopMatrix();
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
        });
        assertTrue((pixel.get(0) & 255) + " " + (pixel.get(1) & 255) + " " + (pixel.get(2) & 255), (pixel.get(0) & 255) > 40 && (pixel.get(1) & 255) + (pixel.get(2) & 255) < (pixel.get(0) & 255) / 2);
    }

    /** A spider's legs fan out around its body and sweep as it walks: seen from above, the middles of its four left legs lie apart along the body (each turned its own way, 45 and 22.5 degrees back and forth), and move as it walks. */
    @Test(timeout = 60000)
    public void aSpidersLegsFanOutAndSweepAsItWalks() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            AiMob spider = new AiMob(mc.world);
            drawnHeight(spider);
            RagdollModel model = (RagdollModel) ((BaseWidget) mc.getRenderManager().getRenderer(AiMob.class)).getModel();
            ModelPart2[] legs = {model.shoulderLeft, model.elbowLeft, model.hipLeft, model.kneeLeft};
            float[][] middles = new float[2][legs.length];
            for (int pose = 0; pose < 2; ++pose) {
                for (int leg = 0; leg < legs.length; ++leg) {
                    ModelPart2 part = legs[leg];
                    float sum = 0.0F;
                    int corners = 0;
                    for (float[] polygon : drawnPolygons(0.25F, () -> {
                        GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
                        part.render(0.0625F);
                    })) {
                        for (int i = 1; i < polygon.length; i += 3, ++corners) {
                            sum += polygon[i];
                        }
                    }
                    // in model units at drawnPolygons' quarter scale
                    middles[pose][leg] = sum / corners / (0.0625F * 0.25F * mc.displayHeight / 2.0F);
                }
                // a step of its walk, the legs swung to the full
                model.setBox(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F, spider);
            }
            for (int leg = 1; leg < legs.length; ++leg) {
                // the pivots alone lie a unit apart
                assertTrue(java.util.Arrays.toString(middles[0]), Math.abs(middles[0][leg] - middles[0][leg - 1]) > 2.5F);
            }
            assertTrue(java.util.Arrays.toString(middles[0]) + " " + java.util.Arrays.toString(middles[1]), Math.abs(middles[1][0] - middles[0][0]) > 1.0F);
        });
    }

    /** A minecart is drawn by its own model, its floor flat inside its walls: through its renderer it is as long as its walls (20) and as tall as its walls on its floor (10). */
    @Test(timeout = 60000)
    public void aMinecartsFloorLiesFlatInsideItsWalls() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            TrackedEntity cart = new TrackedEntity(mc.world);
            float[] extent = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
            for (float[] polygon : drawnPolygons(0.25F, () -> ((MobRenderer) mc.getRenderManager().getRenderer(TrackedEntity.class)).renderEntity(cart, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F))) {
                for (int i = 0; i < polygon.length; i += 3) {
                    extent[0] = Math.min(extent[0], polygon[i]);
                    extent[1] = Math.min(extent[1], polygon[i + 1]);
                    extent[2] = Math.max(extent[2], polygon[i]);
                    extent[3] = Math.max(extent[3], polygon[i + 1]);
                }
            }
            // a model unit at drawnPolygons' quarter scale, in window pixels
            assertEquals(20.0F, (extent[2] - extent[0]) / (0.0625F * 0.25F * mc.displayWidth / 2.0F), 0.1F);
            assertEquals(10.0F, (extent[3] - extent[1]) / (0.0625F * 0.25F * mc.displayHeight / 2.0F), 0.1F);
        });
    }

    /** A blaze's twelve rods turn in three rings close round its body: posed by its renderer, each rod's middle is at its ring's height (2, 6 and 15, give or take the bob of 1) and within its ring's radius (9, 7 and 5) and a unit and a half of the body's axis. */
    @Test(timeout = 60000)
    public void aBlazesRodsTurnInThreeRingsRoundItsBody() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            drawnHeight(new BatEntity(mc.world));
            TentacleModel model = (TentacleModel) ((BaseWidget) mc.getRenderManager().getRenderer(BatEntity.class)).getModel();
            for (int rod = 0; rod < 12; ++rod) {
                ModelPart2 part = model.tentacles[rod];
                float[] middle = new float[3];
                int corners = 0;
                for (float[] polygon : drawnPolygons(0.25F, () -> part.render(0.0625F))) {
                    for (int i = 0; i < polygon.length; i += 3, ++corners) {
                        middle[0] += polygon[i] - mc.displayWidth / 2.0F;
                        middle[1] += polygon[i + 1] - mc.displayHeight / 2.0F;
                        middle[2] += polygon[i + 2] - 0.5F;
                    }
                }
                // in model units at drawnPolygons' quarter scale (window depth runs over 0 to 1)
                float x = middle[0] / corners / (0.0625F * 0.25F * mc.displayWidth / 2.0F), y = middle[1] / corners / (0.0625F * 0.25F * mc.displayHeight / 2.0F), z = middle[2] / corners / (0.0625F * 0.25F / 2.0F);
                assertEquals("rod " + rod, new float[] {2.0F, 6.0F, 15.0F}[rod / 4], y, 1.1F);
                assertTrue("rod " + rod + ": " + x + " " + z, Math.sqrt(x * x + z * z) < new float[] {9.0F, 7.0F, 5.0F}[rod / 4] + 1.5F);
            }
        });
    }

    /** A squid's eight arms hang down round its body: at rest each arm's middle is 16 below the body's (the arms' tops at 15, 18 long; the body's middle at 8), 5 from its axis; its tentacle angle swings them up. */
    @Test(timeout = 60000)
    public void aSquidsArmsHangDownRoundItsBody() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            Chicken squid = new Chicken(mc.world);
            RingModel model = (RingModel) ((BaseWidget) mc.getRenderManager().getRenderer(Chicken.class)).getModel();
            for (float angle : new float[] {0.0F, 0.5F}) {
                model.setBox(0.0F, 0.0F, angle, 0.0F, 0.0F, 0.0625F, squid);
                float[][] middles = new float[9][3];
                for (int part = 0; part < 9; ++part) {
                    ModelPart2 drawn = part == 8 ? model.base : model.children[part];
                    int corners = 0;
                    for (float[] polygon : drawnPolygons(0.25F, () -> drawn.render(0.0625F))) {
                        for (int i = 0; i < polygon.length; i += 3, ++corners) {
                            middles[part][0] += polygon[i] - mc.displayWidth / 2.0F;
                            middles[part][1] += polygon[i + 1] - mc.displayHeight / 2.0F;
                            middles[part][2] += polygon[i + 2] - 0.5F;
                        }
                    }
                    // in model units at drawnPolygons' quarter scale (window depth runs over 0 to 1)
                    middles[part][0] /= corners * 0.0625F * 0.25F * mc.displayWidth / 2.0F;
                    middles[part][1] /= corners * 0.0625F * 0.25F * mc.displayHeight / 2.0F;
                    middles[part][2] /= corners * 0.0625F * 0.25F / 2.0F;
                }
                for (int arm = 0; arm < 8; ++arm) {
                    // the model's y runs down (the renderer turns it over)
                    float below = middles[arm][1] - middles[8][1];
                    if (angle == 0.0F) {
                        assertEquals("arm " + arm, 16.0F, below, 0.1F);
                        assertEquals("arm " + arm, 5.0F, Math.hypot(middles[arm][0] - middles[8][0], middles[arm][2] - middles[8][2]), 0.1F);
                    } else {
                        assertTrue("arm " + arm + ": " + below, below < 15.0F);
                    }
                }
            }
        });
    }

    /** A banner's cloth hangs from its crossbar: drawn by its renderer the banner is as tall as its pole with the crossbar at its top (44 units at two thirds), not with the cloth below the pole's foot (72). */
    @Test(timeout = 60000)
    public void aBannersClothHangsFromItsCrossbar() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            float low = Float.MAX_VALUE, high = -Float.MAX_VALUE;
            for (float[] polygon : drawnPolygons(0.25F, () -> EntityRenderDispatcher.instance.getRenderer(new BannerEntity()).render(new BannerEntity(), 0.0D, 0.0D, 0.0D, 0.0F, -1))) {
                for (int i = 1; i < polygon.length; i += 3) {
                    low = Math.min(low, polygon[i]);
                    high = Math.max(high, polygon[i]);
                }
            }
            assertEquals(44.0F, (high - low) / (0.0625F * 0.6666667F * 0.25F * mc.displayHeight / 2.0F), 0.2F);
        });
    }

    /** A wolf that neither begs nor shakes stands level, its body and head unrolled; shaking itself dry it wiggles. */
    @Test(timeout = 60000)
    public void aWolfStandsLevelAndWigglesOnlyAsItShakes() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            ChargingEntity wolf = new ChargingEntity(mc.world);
            SpiritModel model = (SpiritModel) ((BaseWidget) mc.getRenderManager().getRenderer(ChargingEntity.class)).getModel();
            drawnHeight(wolf);
            assertEquals(0.0F, model.body.rotateAngleZ, 0.0F);
            assertEquals(0.0F, model.head.rotateAngleZ, 0.0F);
            // half way through shaking (its shake time 0.9 of 2)
            wolf.fleeing = true;
            wolf.chargeTimer = wolf.swingAmount = 0.9F;
            drawnHeight(wolf);
            assertTrue(String.valueOf(model.body.rotateAngleZ), Math.abs(model.body.rotateAngleZ) > 0.4F);
        });
    }

    /** The iron golem is drawn by its model at its height, 2.9 (a quarter of it under identity matrices is 2.9 / 8 of the window). */
    @Test(timeout = 60000)
    public void theIronGolemIsDrawnAtItsHeight() throws Exception {
        JobsTest.onGameThread(() -> assertEquals(2.9F, drawnHeight(new WanderingCreature(ParticleApi.getInstance().world)) * 8.0F / ParticleApi.getInstance().displayHeight, 0.05F));
    }

    /** An entity shown on a screen (drawEntity) is drawn by its renderer at the partial tick given. */
    @Test(timeout = 60000)
    public void anEntityShownOnAScreenIsDrawnByItsRenderer() throws Exception {
        JobsTest.onGameThread(() -> {
            RenderContext3 manager = ParticleApi.getInstance().getRenderManager();
            EntityRenderer drawer = (EntityRenderer) manager.getRenderer(Sheep.class);
            float[] drawn = {-1.0F};
            manager.renderers.put(Sheep.class, new EntityRenderer(manager) {
                @Override
                public void renderEntity(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
                    drawn[0] = partialTicks;
                    drawer.renderEntity(entity, x, y, z, yaw, partialTicks);
                }
            });
            try {
                EntityRenderHandler.drawEntity(40, 60, 30.0F, new Sheep(ParticleApi.getInstance().world), 0.5F);
            } finally {
                manager.renderers.put(Sheep.class, drawer);
            }
            assertEquals(0.5F, drawn[0], 0.0F);
        });
    }

    /** A sprite is drawn upright: the bottom corners take its bottom row (maxV). */
    @Test(timeout = 60000)
    public void aSpriteIsDrawnUpright() throws Exception {
        JobsTest.onGameThread(() -> {
            EntryRef icon = new EntryRef("test");
            icon.minV = 0.25F;
            icon.maxV = 0.75F;
            new GuiRenderer().drawSprite(0, 0, icon, 16, 16);
            // the first corner is the bottom left: its place, then u and v
            assertEquals(0.75F, ApplicationContext.getInstance().getScene().getByteBuffer().getFloat(16), 0.0F);
        });
    }

    /** An experience orb's half-clear quad is drawn blended and leaves blending off; a lit TNT's flash leaves texturing and lighting on; the inventory's model preview leaves lighting off. */
    @Test(timeout = 60000)
    public void anOrbIsDrawnBlendedAndATntFlashAndTheModelPreviewLeaveLightingAsTheNextDrawNeeds() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi mc = ParticleApi.getInstance();
            java.util.List<Boolean> blended = new java.util.ArrayList<>();
            GlStateCache.disableBlend();
            GL11.glPushMatrix();
            int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
            ApplicationContext context = ApplicationContext.instance;
            ApplicationContext.instance = new ApplicationContext(4096) {
                @Override
                public void refreshScene() {
                    blended.add(GL11.glIsEnabled(GL11.GL_BLEND));
                    super.refreshScene();
                }
            };
            try {
                ((EntityRenderer) mc.getRenderManager().getRenderer(Drifter.class)).renderEntity(new Drifter(mc.world, 8.5D, 65.0D, 11.5D, 7), 0.0D, -1.0D, 3.0D, 0.0F, 0.0F);
            } finally {
                ApplicationContext.instance = context;
            }
            assertEquals(java.util.Arrays.asList(true), blended);
            assertFalse(GL11.glIsEnabled(GL11.GL_BLEND));
            GlStateCache.enableLighting();
            ((EntityRenderer) mc.getRenderManager().getRenderer(EntityStub.class)).renderEntity(new EntityStub(mc.world), 0.0D, -1.0D, 3.0D, 0.0F, 0.0F);
            assertTrue(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
            assertTrue("the entities after the flash are drawn unlit", GL11.glIsEnabled(GL11.GL_LIGHTING));
            PlayerModelWidget.renderModel(51, 75, 30, 0.0F, 0.0F, mc.player);
            GlStateCache.disableBlend();
            assertFalse("the screen after the model preview is drawn lit", GL11.glIsEnabled(GL11.GL_LIGHTING));
            // each renderer pops only the matrix it pushed
            assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
            GL11.glPopMatrix();
        });
    }

    /** The least and greatest x, y and z of a model's corners. */
    static float[] extent(ListModel model) {
        return extent(model, 0.0F);
    }

    /** The same, of the quads that lie wholly at or above the height (1: the top faces). */
    static float[] extent(ListModel model, float above) {
        float[] extent = {1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F};
        java.util.List<Patch> quads = new java.util.ArrayList<>(model.getItems());
        for (Direction face : Direction.VALUES) {
            quads.addAll(model.findItems(face));
        }
        for (Patch quad : quads) {
            if (Math.min(Math.min(Float.intBitsToFloat(quad.getData()[1]), Float.intBitsToFloat(quad.getData()[8])), Math.min(Float.intBitsToFloat(quad.getData()[15]), Float.intBitsToFloat(quad.getData()[22]))) < above) {
                continue;
            }
            for (int i = 0; i < 28; ++i) {
                if (i % 7 < 3) {
                    extent[i % 7] = Math.min(extent[i % 7], Float.intBitsToFloat(quad.getData()[i]));
                    extent[i % 7 + 3] = Math.max(extent[i % 7 + 3], Float.intBitsToFloat(quad.getData()[i]));
                }
            }
        }
        return extent;
    }
}

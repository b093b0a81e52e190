package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Singleplayer as the start joins it: the world list, creating and playing a world, saving it, and opening it to LAN. */
public class PlayJobsTest {

    @BeforeClass
    public static void startTheClient() throws Exception {
        JobsTest.startTheClient();
    }

    /** Closing the window in a world (the client's stop, which ends the class) leaves the world as save and quit does: the integrated server saves and stops, so the process is not held up; the waypoints are saved. */
    @AfterClass
    public static void stopTheClient() throws Exception {
        ServerHolder server = play("close-" + System.nanoTime(), new ViewState2(3L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        ParticleApi client = ParticleApi.getInstance();
        String name = "Stop" + System.nanoTime();
        JobsTest.onGameThread(() -> client.waypoints.addWaypoint(new Torso(name, new Vec3(1.0D, 2.0D, 3.0D), "world", 0, true, false, "local", false)));
        File file = client.waypoints.getFile();
        JobsTest.stopTheClient();
        assertFalse("the client runs on", JobsTest.game.isAlive());
        assertTrue("the server was not stopped", server.stopped);
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath())).contains(name));
    }

    /** Plays the save (made with the settings when new) and waits until the integrated server has let the player in. */
    static ServerHolder play(String folder, ViewState2 settings) throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> WorldLoadingScreen.launch(client, folder, folder, settings));
        ServerHolder server = client.integratedServer;
        // the client makes its world when it reads the join, queued just after the server lists the player
        NetJobsTest.waitFor("the player did not join", () -> server.getPlayerList().players.size() == 1 && client.world != null);
        return server;
    }

    /** Save and quit, as the pause screen does: the world is left, the server saves and stops, the title screen opens. */
    static void quit() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi.getInstance().loadWorld(null);
            ParticleApi.getInstance().displayGuiScreen(new ScreenOpenRequest());
        });
    }

    /** SINGLEPLAYER opens the world list; a world created there (default type, with a bonus chest) is started and joined on grass (the spawn rule), and is listed after quitting. */
    @Test(timeout = 180000)
    public void singleplayerCreatesAndJoinsAWorld() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> EventManager.post(new PlayClickEvent(new ScreenOpenRequest())));
        assertTrue(client.currentScreen instanceof ListState);
        JobsTest.onGameThread(() -> ((ListState) client.currentScreen).actionPerformed(((ListState) client.currentScreen).createButton));
        CreateWorldScreen create = (CreateWorldScreen) client.currentScreen;
        JobsTest.onGameThread(() -> {
            create.nameField.setText("Created " + System.nanoTime());
            create.seedField.setText("Created");
            create.actionPerformed(create.bonusChestButton);
            create.actionPerformed(create.structuresButton);
            create.createWorld();
        });
        ServerHolder server = client.integratedServer;
        NetJobsTest.waitFor("the player did not join", () -> server.getPlayerList().players.size() == 1);
        Animal player = server.getPlayerList().players.get(0);
        assertEquals(Blocks.GRASS, player.world.getBlockState(new BlockPos(player.posX, player.posY - 1.0D, player.posZ)).getBlock());
        boolean[] chest = new boolean[1];
        server.submitTask(() -> chest[0] = player.world.blocks.values().stream().anyMatch(state -> state.getBlock() == Blocks.CHEST)).get();
        assertTrue("no bonus chest", chest[0]);
        String name = create.nameField.getText();
        quit();
        ListState list = new ListState(new ScreenOpenRequest());
        JobsTest.onGameThread(() -> client.displayGuiScreen(list));
        assertTrue(list.slots.stream().anyMatch(entry -> name.equals(((ServerListEntry) entry).getAddress())));
    }

    /** A block placed is there (from the region file) after save and quit and playing again (a double-click in the world list), and the player stands where it left. */
    @Test(timeout = 180000)
    public void aPlacedBlockIsThereAfterReload() throws Exception {
        String folder = "reload-" + System.nanoTime();
        ServerHolder server = play(folder, new ViewState2(7L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos pos = new BlockPos(player.posX, player.posY + 3.0D, player.posZ);
        server.submitTask(() -> {
            player.world.setBlockState(pos, Blocks.GLASS.getDefaultState(), 3);
            player.connection.setPlayerLocation(player.posX + 2.0D, player.posY, player.posZ, 90.0F, 0.0F);
        }).get();
        double x = player.posX;
        NetJobsTest.waitFor("the client was not moved", () -> ParticleApi.getInstance().player != null && Math.abs(ParticleApi.getInstance().player.posX - x) < 0.001D);
        quit();
        // played again by a double-click on its row in the world list
        ListState list = new ListState(new ScreenOpenRequest());
        JobsTest.onGameThread(() -> {
            ParticleApi.getInstance().displayGuiScreen(list);
            int index = 0;
            while (!folder.equals(((ServerListEntry) list.slots.get(index)).getName())) {
                ++index;
            }
            list.list.onSlotClicked(index, true, 0, 0);
        });
        ServerHolder again = ParticleApi.getInstance().integratedServer;
        assertNotSame(server, again);
        server = again;
        NetJobsTest.waitFor("the player did not join", () -> again.getPlayerList().players.size() == 1);
        // read until seen: the server thread may be adding chunks to the world's block map meanwhile
        NetJobsTest.waitFor("the glass is gone", () -> again.getWorld(0).getBlockState(pos).getBlock() == Blocks.GLASS);
        assertEquals(x, server.getPlayerList().players.get(0).posX, 0.001D);
        quit();
    }

    /** A chestplate used in the air in survival is worn in its empty slot and leaves the hand; it is worn again after save and quit and playing again. */
    @Test(timeout = 180000)
    public void armourUsedInTheAirIsWornAndKept() throws Exception {
        String folder = "armour-" + System.nanoTime();
        ViewState2 settings = new ViewState2(7L, GameType.SURVIVAL, false, false, LayerMode.FLAT);
        ServerHolder server = play(folder, settings);
        Animal player = server.getPlayerList().players.get(0);
        server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.IRON_CHESTPLATE)).get();
        player.connection.visit(new PositionPacket2(new EffectInstance(Items.IRON_CHESTPLATE)));
        NetJobsTest.waitFor("the chestplate stayed in the hand", () -> player.inventory.mainInventory[player.inventory.slot] == null);
        assertNotNull("the chestplate was lost", player.inventory.armorInventory[2]);
        quit();
        assertEquals(Items.IRON_CHESTPLATE, play(folder, settings).getPlayerList().players.get(0).inventory.armorInventory[2].getItem());
        quit();
    }

    /** The server's play handler: a command typed in the chat runs (cheats on), a creative player breaks a block at once and puts a held block against a face, a dead player respawns. */
    @Test(timeout = 180000)
    public void thePlayHandlerRunsCommandsDigsAndPlaces() throws Exception {
        ServerHolder server = play("hands-" + System.nanoTime(), new ViewState2(5L, GameType.CREATIVE, false, false, LayerMode.FLAT).lock());
        Animal player = server.getPlayerList().players.get(0);
        BlockPos feet = new BlockPos(player.posX, player.posY, player.posZ);
        player.connection.visit(new StringNode("/setblock ~ ~2 ~ glass"));
        NetJobsTest.waitFor("the command did not run", () -> player.world.getBlockState(feet.offset(0, 2, 0)).getBlock() == Blocks.GLASS);
        player.connection.visit(new ContainerPacket(Window.START_DESTROY_BLOCK, feet.offset(0, 2, 0), BiomeFilter.fromId(0)));
        NetJobsTest.waitFor("the block was not broken", () -> player.world.isAir(feet.offset(0, 2, 0)));
        server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.GLASS)).get();
        player.connection.visit(new PositionPacket2(feet.offset(1, -1, 0), 1, null, 0.5F, 1.0F, 0.5F));
        NetJobsTest.waitFor("the block was not placed", () -> player.world.getBlockState(feet.offset(1, 0, 0)).getBlock() == Blocks.GLASS);
        server.submitTask(() -> player.setHealth(0.0F)).get();
        player.connection.visitOther(new ElementHolder(BaseElement.PERFORM_RESPAWN));
        NetJobsTest.waitFor("the player did not respawn", () -> player.getHealth() == player.getMaxHealth());
        quit();
    }

    /** An old-format save (a .mcr region, level version 19132) is converted when played: its chunk's blocks are there, in a .mca region. */
    @Test(timeout = 180000)
    public void anOldFormatSaveIsConvertedWhenPlayed() throws Exception {
        String folder = "old-" + System.nanoTime();
        File world = new File(ParticleApi.getInstance().saveLoader.saveDirectory, folder);
        ProfilerInfoSource info = new ProfilerInfoSource(new ViewState2(9L, GameType.CREATIVE, false, false, LayerMode.FLAT), folder);
        info.saveVersion = 19132;
        info.initialized = true;
        new SaveDirectory(world.getParentFile(), folder, true).removePack(info);
        CompoundTag level = new CompoundTag();
        byte[] blocks = new byte[32768];
        blocks[(3 << 11) | (4 << 7) | 70] = (byte) Block.getIdFromBlock(Blocks.GLASS);
        level.putByteArray(ChunkNbtStrings.strings[145], blocks);
        for (int name : new int[] {146, 383, 382}) {
            level.putByteArray(ChunkNbtStrings.strings[name], new byte[16384]);
        }
        level.putByteArray(ChunkNbtStrings.strings[378], new byte[256]);
        CompoundTag root = new CompoundTag();
        root.putCompound("Level", level);
        new File(world, "region").mkdirs();
        try (RegionFile region = new RegionFile(new File(world, "region/r.0.0.mcr")); java.io.DataOutputStream out = region.getChunkDataOutputStream(0, 0)) {
            NbtIo.writeRoot(root, out);
        }
        ServerHolder server = play(folder, null);
        // read until seen: the server thread may be adding chunks to the world's block map meanwhile
        NetJobsTest.waitFor("the old chunk's glass is not there", () -> server.getWorld(0).getBlockState(new BlockPos(3, 70, 4)).getBlock() == Blocks.GLASS);
        assertTrue(new File(world, "region/r.0.0.mca").exists());
        quit();
    }

    /** The world list renames a save through the rename screen and deletes one after the confirmation. */
    @Test(timeout = 60000)
    public void theWorldListRenamesAndDeletesASave() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        String folder = "list-" + System.nanoTime();
        client.saveLoader.getFlag(folder, false).addPack(new ProfilerInfoSource(new ViewState2(1L, GameType.SURVIVAL, true, false, LayerMode.DEFAULT), "Old name"), null);
        ListState list = new ListState(new ScreenOpenRequest());
        JobsTest.onGameThread(() -> {
            ChatScreen rename = new ChatScreen(list, folder);
            client.displayGuiScreen(rename);
            rename.inputBox.setText("New name");
            rename.actionPerformed((GuiButton) rename.chatLog.get(0));
        });
        assertEquals("New name", client.saveLoader.getObject(folder).getName());
        JobsTest.onGameThread(() -> {
            int index = 0;
            while (!folder.equals(((ServerListEntry) list.slots.get(index)).getName())) {
                ++index;
            }
            list.onUpdate(true, index);
        });
        assertFalse(new File(client.saveLoader.saveDirectory, folder).exists());
    }

    /** The customised type's settings pages hand their settings to the new world's settings; the world list's re-create takes a save's settings back into the create-world screen. */
    @Test(timeout = 60000)
    public void customisedSettingsAreHandedOnAndReCreated() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        ListState list = new ListState(new ScreenOpenRequest());
        CreateWorldScreen create = new CreateWorldScreen(list);
        JobsTest.onGameThread(() -> {
            client.displayGuiScreen(create);
            while (CreateWorldScreen.WORLD_TYPES[create.worldType] != LayerMode.CUSTOMIZED) {
                create.actionPerformed(create.typeButton);
            }
            create.actionPerformed(create.customizeButton);
            CustomizeWorldScreen pages = (CustomizeWorldScreen) client.currentScreen;
            for (Object button : new java.util.ArrayList<Object>(pages.buttonList)) {
                if (((GuiButton) button).id == 1002 || ((GuiButton) button).id == 0) {
                    pages.actionPerformed((GuiButton) button);
                }
            }
        });
        ViewState2 settings = create.createSettings();
        assertTrue(settings.getTitle(), settings.getTitle().contains("\"useCaves\":false"));
        String folder = "custom-" + System.nanoTime();
        client.saveLoader.getFlag(folder, false).addPack(new ProfilerInfoSource(settings, folder), null);
        JobsTest.onGameThread(() -> {
            client.displayGuiScreen(list);
            while (!folder.equals(((ServerListEntry) list.slots.get(++list.selectedIndex)).getName())) {
            }
            list.actionPerformed(list.filterLog);
        });
        CreateWorldScreen again = (CreateWorldScreen) client.currentScreen;
        assertEquals(settings.getTitle(), again.generatorOptions);
        assertEquals(LayerMode.CUSTOMIZED, CreateWorldScreen.WORLD_TYPES[again.worldType]);
        JobsTest.onGameThread(() -> client.displayGuiScreen(new ScreenOpenRequest()));
    }

    /** Open to LAN (/publish): the integrated server takes connections on the port it names. */
    @Test(timeout = 180000)
    public void openToLanListensOnAPort() throws Exception {
        ServerHolder server = play("lan-" + System.nanoTime(), new ViewState2(3L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        String port = server.startOnPort(GameType.CREATIVE, true);
        assertNotNull(port);
        assertTrue(server.isRunningFlag());
        new Socket("127.0.0.1", Integer.parseInt(port.replaceAll("\\D.*", ""))).close();
        quit();
    }

    /** Weather: rain set on the server (what the weather command sets) makes the client's world rain harder and harder, as the server tells it. */
    @Test(timeout = 180000)
    public void theServersRainReachesTheClient() throws Exception {
        ServerHolder server = play("rain-" + System.nanoTime(), new ViewState2(4L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        server.submitTask(() -> server.getWorld(0).getWorldInfo().setRange(true)).get();
        NetJobsTest.waitFor("the client's rain did not rise", () -> ParticleApi.getInstance().networkHandler.world.rainStrength > 0.1F);
        quit();
    }

    /** Effects: /effect NAME speed 30 1 typed by the player (cheats on) gives it the effect, whose modifier makes its movement speed faster; with 0 seconds the effect and the modifier go. */
    @Test(timeout = 180000)
    public void anEffectChangesThePlayersSpeed() throws Exception {
        ServerHolder server = play("effect-" + System.nanoTime(), new ViewState2(6L, GameType.CREATIVE, false, false, LayerMode.FLAT).lock());
        Animal player = server.getPlayerList().players.get(0);
        AttributeInstance speed = player.getAttribute(EntityCodec.MOVEMENT_SPEED);
        player.connection.visit(new StringNode("/effect " + player.getName() + " speed 30 1"));
        NetJobsTest.waitFor("the player is not faster", () -> player.isPotionActive(Potion.speed) && speed.getValue() > speed.getBaseValue() * 1.3D);
        player.connection.visit(new StringNode("/effect " + player.getName() + " speed 0"));
        NetJobsTest.waitFor("the effect did not end", () -> !player.isPotionActive(Potion.speed) && speed.getValue() == speed.getBaseValue());
        quit();
    }

    /** Statistics: what the server counted for the player reaches its client when the statistics screen opens (it asks the server). */
    @Test(timeout = 180000)
    public void theStatisticsScreenGetsTheServersCounts() throws Exception {
        ServerHolder server = play("stats-" + System.nanoTime(), new ViewState2(8L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        IndexElement stat = (IndexElement) ItemRegistry3.allEntries.get(0);
        server.submitTask(() -> player.addStat(stat, 2)).get();
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> client.displayGuiScreen(new FuncFormat(null, client.player.getTime())));
        NetJobsTest.waitFor("the client did not get the count", () -> client.player.getTime().getDepth(stat) == 2);
        quit();
    }

    /** Entities that are no mob: an item the player drops reaches the client as an item holding its stack (the object packet and its watched values). */
    @Test(timeout = 180000)
    public void aDroppedItemReachesTheClient() throws Exception {
        ServerHolder server = play("drop-" + System.nanoTime(), new ViewState2(9L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        server.submitTask(() -> player.dropItem(new EffectInstance(Items.STICK, 3), 1.0F).pickupDelay = 32767).get();
        NetJobsTest.waitFor("the client has no item", () -> new java.util.ArrayList<>(ParticleApi.getInstance().networkHandler.world.entities).stream()
                .anyMatch(e -> e instanceof Entity3 item && item.getEntityData().lookup(10) != null && item.getEntityData().lookup(10).count == 3));
        quit();
    }

    /** Sleeping: a bed the player places and uses at night puts it in bed (its client lies it down and opens the sleep screen), and the bed is its spawn point; the leave-bed button gets it up; lying again, the night is skipped. */
    @Test(timeout = 240000)
    public void aBedUsedAtNightPutsThePlayerToSleep() throws Exception {
        ServerHolder server = play("sleep-" + System.nanoTime(), new ViewState2(10L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        ParticleApi client = ParticleApi.getInstance();
        BlockPos ground = new BlockPos(player.posX, player.posY - 1.0D, player.posZ).offset(Direction.SOUTH, 2);
        BlockPos head = ground.up().offset(Direction.SOUTH);
        Runnable useBed = () -> {
            player.world.setTime(14000L);
            player.connection.visit(new PositionPacket2(head, 1, null, 0.5F, 0.5F, 0.5F));
        };
        server.submitTask(() -> {
            player.rotationYaw = 0.0F;
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(ActionBase.fromId(355), 1);
            player.connection.visit(new PositionPacket2(ground, 1, null, 0.5F, 1.0F, 0.5F));
        }).get();
        NetJobsTest.waitFor("no bed", () -> player.world.getBlockState(head).getBlock() == Blocks.BED);
        server.submitTask(useBed).get();
        NetJobsTest.waitFor("the client is not in bed", () -> client.currentScreen instanceof SleepScreen && client.player.isPlayerSleeping());
        assertEquals(head, player.spawnPoint);
        JobsTest.onGameThread(() -> client.currentScreen.actionPerformed((GuiButton) client.currentScreen.buttons.get(0)));
        NetJobsTest.waitFor("the player did not get up", () -> !player.sleeping && client.currentScreen == null && !client.player.isPlayerSleeping());
        server.submitTask(useBed).get();
        NetJobsTest.waitFor("the night was not skipped", () -> !player.sleeping && player.world.getWorldTime() % 24000L < 1000L);
        quit();
    }

    /** Drowning: the server ticks its player, so a survival player with its head in water runs out of air, then loses health. */
    @Test(timeout = 240000)
    public void aPlayerUnderWaterDrowns() throws Exception {
        ServerHolder server = play("drown-" + System.nanoTime(), new ViewState2(12L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos feet = new BlockPos(player.posX, player.posY, player.posZ);
        server.submitTask(() -> {
            player.world.setBlockState(feet, Blocks.WATER.getDefaultState(), 3);
            player.world.setBlockState(feet.up(), Blocks.WATER.getDefaultState(), 3);
        }).get();
        NetJobsTest.waitFor("the player's air did not run out", () -> player.getAir() < 200);
        NetJobsTest.waitFor("the player did not drown", () -> player.getHealth() < player.getMaxHealth());
        quit();
    }

    /** A falling block reaches the client as the block that falls: the server's tracker follows it, and the client makes it of the block state its spawn packet carries. */
    @Test(timeout = 180000)
    public void aFallingBlockReachesTheClientAsItsBlock() throws Exception {
        ServerHolder server = play("falling-" + System.nanoTime(), new ViewState2(11L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        Level3 level = (Level3) player.world;
        HerdAnimal falling = new HerdAnimal(level, player.posX, player.posY + 10.0D, player.posZ, Blocks.GRAVEL.getDefaultState());
        Codec[] spawn = new Codec[1];
        server.submitTask(() -> {
            level.spawnEntity(falling);
            spawn[0] = ((TrackerEntry) level.entityTracker.trackerMap.lookup(falling.entityId)).spawnPacket();
        }).get();
        ParticleApi client = ParticleApi.getInstance();
        Entity2[] made = new Entity2[1];
        JobsTest.onGameThread(() -> {
            client.networkHandler.visit((ChunkDataEntry) spawn[0]);
            made[0] = client.networkHandler.world.getEntityById(falling.entityId);
        });
        assertEquals(Blocks.GRAVEL, ((HerdAnimal) made[0]).behavior.getBlock());
        quit();
    }

    /** A world left by save and quit is not kept: its server and the client's world go with the next collections (five loads no longer ran out of memory). */
    @Test(timeout = 180000)
    public void aLeftWorldIsDropped() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        java.lang.ref.WeakReference<ServerHolder> server = new java.lang.ref.WeakReference<>(play("left-" + System.nanoTime(), new ViewState2(13L, GameType.CREATIVE, false, false, LayerMode.FLAT)));
        NetJobsTest.waitFor("the world is not shown", () -> client.world != null && client.currentScreen == null);
        java.lang.ref.WeakReference<Container> world = new java.lang.ref.WeakReference<>(client.world);
        quit();
        NetJobsTest.waitFor("the left world is kept", () -> {
            System.gc();
            return server.get() == null && world.get() == null;
        });
    }

    /** The potion item names a stack by its own keys: the water bottle's name, a splash potion's prefix and its effect's tooltip line, and the effects of a potion's custom-effects tag. */
    @Test(timeout = 60000)
    public void aPotionIsNamedByItsKeys() throws Exception {
        JobsTest.onGameThread(() -> {
            assertEquals("item.emptyPotion.name", new EffectInstance(Items.POTION, 1, 0).getName());
            String splash = new EffectInstance(Items.POTION, 1, 16386).getName();
            assertTrue(splash, splash.startsWith("potion.prefix.grenade "));
            String effect = new EffectInstance(Items.POTION, 1, 16386).getTooltip(null, false).get(1);
            assertTrue(effect, effect.contains("potion.moveSpeed ("));
            EffectInstance custom = new EffectInstance(Items.POTION, 1, 1);
            ListTag effects = new ListTag();
            CompoundTag speed = new CompoundTag();
            speed.put("Id", (byte) 1);
            speed.put("Duration", 200);
            effects.add(speed);
            custom.getTagHolder().put("CustomPotionEffects", effects);
            java.util.List<Requirement> read = Items.POTION.getRequirements(custom);
            assertEquals(1, read.size());
            assertEquals(1, read.get(0).getPotionId());
        });
    }

    /** A spawn egg's stack is named by its item's key and its entity's name key. */
    @Test(timeout = 60000)
    public void aSpawnEggIsNamedByItsEntity() throws Exception {
        JobsTest.onGameThread(() -> {
            int id = ((PathPoint) TypeRegistry.entriesById.values().iterator().next()).posX;
            String name = new EffectInstance(Items.SPAWN_EGG, 1, id).getName();
            assertEquals(Items.SPAWN_EGG.getFullName() + ".name entity." + TypeRegistry.getNameById(id) + ".name", name);
        });
    }

    /** A survival player put ten blocks up falls (its client moves it down) and is hurt on landing. */
    @Test(timeout = 180000)
    public void aSurvivalPlayerIsHurtByAFall() throws Exception {
        ServerHolder server = play("fall-" + System.nanoTime(), new ViewState2(4L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        server.submitTask(() -> player.connection.setPlayerLocation(player.posX, player.posY + 10.0D, player.posZ, 0.0F, 0.0F)).get();
        NetJobsTest.waitFor("the fall did not hurt", () -> player.getHealth() < player.getMaxHealth());
        quit();
    }

    /** In hardcore the death screen's one button (delete world) leaves the world, whose server stops, and deletes its save. */
    @Test(timeout = 180000)
    public void aHardcoreDeathDeletesTheWorld() throws Exception {
        String folder = "hardcore-" + System.nanoTime();
        ServerHolder server = play(folder, new ViewState2(5L, GameType.SURVIVAL, false, true, LayerMode.FLAT));
        ParticleApi client = ParticleApi.getInstance();
        assertTrue(new File(client.saveLoader.saveDirectory, folder).exists());
        JobsTest.onGameThread(() -> new MenuScreen3().onButtonClicked(new GuiButton(1, 0, 0, 200, 20, "")));
        assertTrue("the world was left", client.world == null && server.stopped);
        assertFalse("the save is gone", new File(client.saveLoader.saveDirectory, folder).exists());
    }

    /** A generated chunk keeps the biomes its generator gave it: the bytes saved with it are each column's biome, not the ocean. */
    @Test(timeout = 180000)
    public void aGeneratedChunkKeepsItsBiomes() throws Exception {
        ServerHolder server = play("biomes-" + System.nanoTime(), new ViewState2(8L, GameType.CREATIVE, false, false, LayerMode.DEFAULT));
        World4 world = server.getWorld(0);
        Animal player = server.getPlayerList().players.get(0);
        BlockPos pos = new BlockPos(player.posX, 64.0D, player.posZ);
        assertTrue(world.getBiome(pos).id != 0);
        assertEquals(world.getBiome(pos).id, world.getChunk(pos).getBlockBytes()[(pos.getZ() & 15) << 4 | (pos.getX() & 15)] & 255);
        quit();
    }

    /** The options screen's difficulty button reaches the integrated server's worlds and is saved in level.dat. */
    @Test(timeout = 180000)
    public void theOptionsDifficultyReachesTheServer() throws Exception {
        String folder = "difficulty-" + System.nanoTime();
        ServerHolder server = play(folder, new ViewState2(2L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        ParticleApi client = ParticleApi.getInstance();
        NetJobsTest.waitFor("the world is not shown", () -> client.world != null && client.currentScreen == null);
        JobsTest.onGameThread(() -> {
            MenuScreen options = new MenuScreen(null, client.menuInfo);
            client.displayGuiScreen(options);
            options.onButtonClicked(options.primaryButton);
            client.displayGuiScreen(null);
        });
        NetJobsTest.waitFor("the server kept its difficulty", () -> server.getWorld(0).getDifficulty() == Difficulty.HARD);
        quit();
        assertEquals(Difficulty.HARD, client.saveLoader.getFlag(folder, false).getPack().spec);
    }

    /** /difficulty holds: the integrated server gives the client's world the new difficulty too, so its check does not copy the old one back (the client's thread, held here, has not yet read the server's packet). */
    @Test(timeout = 180000)
    public void theDifficultyCommandHolds() throws Exception {
        ServerHolder server = play("hard-" + System.nanoTime(), new ViewState2(2L, GameType.SURVIVAL, false, false, LayerMode.FLAT).lock());
        Animal player = server.getPlayerList().players.get(0);
        JobsTest.onGameThread(() -> {
            try {
                server.submitTask(() -> server.getCommandManager().execute(player.connection.getCommandSender(), "difficulty hard")).get();
                server.submitTask(() -> { }).get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(Difficulty.HARD, server.getWorld(0).getDifficulty());
        quit();
    }

    /** After save and quit and playing again, the nether reports the saved difficulty, as the overworld does (its wrapped info had kept its own). */
    @Test(timeout = 180000)
    public void theNetherKeepsTheSavedDifficultyAfterReload() throws Exception {
        String folder = "peaceful-" + System.nanoTime();
        ServerHolder server = play(folder, new ViewState2(2L, GameType.SURVIVAL, false, false, LayerMode.FLAT).lock());
        server.submitTask(() -> server.getCommandManager().execute(server.getPlayerList().players.get(0).connection.getCommandSender(), "difficulty peaceful")).get();
        quit();
        assertEquals(Difficulty.PEACEFUL, play(folder, null).getWorld(-1).getDifficulty());
        quit();
    }

    /** Commands typed in the chat of a world with cheats do their jobs, the entity selectors naming the player: me, playsound, clear, testfor, spawnpoint and tellraw answer in the chat; achievement give grants; the kill, death and health criteria are taken and a death counts; spreadplayers puts the player on far ground. */
    @Test(timeout = 180000)
    public void typedCommandsDoTheirJobs() throws Exception {
        ServerHolder server = play("commands-" + System.nanoTime(), new ViewState2(6L, GameType.SURVIVAL, false, false, LayerMode.FLAT).lock());
        Animal player = server.getPlayerList().players.get(0);
        ParticleApi client = ParticleApi.getInstance();
        String[][] typed = {{"/me waves", "chat.type.emote"}, {"/playsound random.click @p", "commands.playsound.success"}, {"/clear @p", "commands.clear.failure"},
                {"/testfor @p", "commands.testfor.success"}, {"/spawnpoint @p 1 2 3", "commands.spawnpoint.success"}, {"/tellraw @p {\"text\":\"raw line\"}", "raw line"}};
        for (String[] command : typed) {
            player.connection.visit(new StringNode(command[0]));
            NetJobsTest.waitFor(command[0] + " was not answered", () -> !client.ingameGui.chatLines.isEmpty() && command[1].equals(client.ingameGui.chatLines.get(0).getOwner().getText()));
        }
        assertEquals(new BlockPos(1, 2, 3), player.spawnPoint);
        player.connection.visit(new StringNode("/achievement give *"));
        NetJobsTest.waitFor("no achievement", () -> player.getStats().hasUnlocked((DependencyNode) ItemRegistry3.allEntries.get(0)));
        EntryRegistry2 scoreboard = server.getWorld(0).getEntryRegistry();
        for (String objective : new String[] {"K playerKillCount", "T totalKillCount", "D deathCount", "H health"}) {
            player.connection.visit(new StringNode("/scoreboard objectives add " + objective));
            NetJobsTest.waitFor(objective + " was refused", () -> scoreboard.findEntry(objective.substring(0, 1)) != null);
        }
        assertNotNull("the nether's scoreboard is not the server's", ((Level3) server.getWorld(-1)).getKeyEntry().findEntry("K"));
        player.connection.visit(new StringNode("/spreadplayers 400 400 1 10 false @p"));
        NetJobsTest.waitFor("the player was not spread", () -> Math.abs(player.posX - 400.0D) <= 11.0D && Math.abs(player.posZ - 400.0D) <= 11.0D);
        assertTrue(player.world.getBlockState(new BlockPos(player.posX, player.posY - 1.0D, player.posZ)).getBlock() != Blocks.AIR);
        server.submitTask(() -> player.attackEntityFrom(ItemConfig.SPECIAL_CONFIG, 100.0F)).get();
        assertEquals(1, scoreboard.getOrCreateEntry(player.getName(), scoreboard.findEntry("D")).getValue());
        quit();
    }

    /** With saving switched off (save-off), a chunk the player walks far away from stays loaded rather than being let go and written to its region file. */
    @Test(timeout = 180000)
    public void aChunkLeftWithSavingOffStaysLoaded() throws Exception {
        ServerHolder server = play("save-off-" + System.nanoTime(), new ViewState2(9L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        Level3 world = (Level3) player.world;
        long left = Level3.chunkKey(MathUtils.floorDouble(player.posX) >> 4, MathUtils.floorDouble(player.posZ) >> 4);
        // the save-off command (a dedicated server's), run as the player
        server.submitTask(() -> {
            try {
                new HelpCommand().execute(player.connection.getCommandSender(), new String[0]);
            } catch (CommandException e) {
                throw new RuntimeException(e);
            }
        }).get();
        assertFalse("saving was not switched off", world.active);
        server.submitTask(() -> player.connection.setPlayerLocation(player.posX + 1000.0D, player.posY, player.posZ, 0.0F, 0.0F)).get();
        int tick = server.tickCounter;
        NetJobsTest.waitFor("the server stopped ticking", () -> server.tickCounter > tick + 40);
        boolean[] kept = new boolean[1];
        server.submitTask(() -> kept[0] = world.loadedChunks.contains(left)).get();
        assertTrue("the chunk left was let go", kept[0]);
        quit();
    }

    /** A selector that may match several entities runs the command for each match: two mobs near are both killed. */
    @Test(timeout = 180000)
    public void aSelectorRunsTheCommandForEachMatch() throws Exception {
        ServerHolder server = play("selector-" + System.nanoTime(), new ViewState2(11L, GameType.CREATIVE, false, false, LayerMode.FLAT).lock());
        Animal player = server.getPlayerList().players.get(0);
        GrazingAnimal[] mobs = {new GrazingAnimal(player.world), new GrazingAnimal(player.world)};
        server.submitTask(() -> {
            for (GrazingAnimal mob : mobs) {
                mob.setPosition(player.posX + 2.0D, player.posY, player.posZ);
                player.world.spawnEntity(mob);
            }
        }).get();
        player.connection.visit(new StringNode("/kill @e[type=" + TypeRegistry.getNameOf(mobs[0]) + "]"));
        NetJobsTest.waitFor("not every match was killed", () -> mobs[0].getHealth() <= 0.0F && mobs[1].getHealth() <= 0.0F);
        quit();
    }

    /** An achievement given is there after the world is played again (read from the statistics file), and one taken is gone from the file saved. */
    @Test(timeout = 180000)
    public void anAchievementGivenAndTakenIsKeptInTheStatisticsFile() throws Exception {
        String folder = "achievement-" + System.nanoTime();
        DependencyNode node = (DependencyNode) ItemRegistry3.allEntries.get(0);
        ServerHolder server = play(folder, new ViewState2(12L, GameType.CREATIVE, false, false, LayerMode.FLAT).lock());
        Animal player = server.getPlayerList().players.get(0);
        player.connection.visit(new StringNode("/achievement give " + node.name));
        NetJobsTest.waitFor("not given", () -> player.getStats().hasUnlocked(node));
        quit();
        server = play(folder, null);
        Animal again = server.getPlayerList().players.get(0);
        assertTrue("not kept", again.getStats().hasUnlocked(node));
        again.connection.visit(new StringNode("/achievement take " + node.name));
        NetJobsTest.waitFor("not taken", () -> !again.getStats().hasUnlocked(node));
        File file = again.statFile.file;
        quit();
        FileBackedStatMap saved = new FileBackedStatMap(null, file);
        saved.load();
        assertEquals(0, saved.getDepth(node));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.lwjgl.input.Keyboard;

/**
 * The client in a world, as the client started by Main plays it: its play handler applies what a
 * server sends (join, a chunk, the player's place, windows, health), its ticks move the player and
 * tell the server, and the keys act in the world. The server's side is a connection with no channel,
 * whose queue keeps what the client sends. The tests run in name order, each in the world the one
 * before left.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ClientJobsTest {
    static ResultSink connection;
    static PlayerConnection handler;

    @BeforeClass
    public static void startTheClient() throws Exception {
        JobsTest.startTheClient();
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            connection = new ResultSink(NetworkManager.INBOUND);
            handler = new PlayerConnection(client, client.currentScreen, connection, client.getSession().getProfile());
            client.networkHandler = handler;
            handler.visit(new EntityPacket(7, GameType.SURVIVAL, false, 0, Difficulty.PEACEFUL, 8, LayerMode.DEFAULT, false));
        });
    }

    @AfterClass
    public static void stopTheClient() throws Exception {
        JobsTest.stopTheClient();
    }

    /** The packets the client sent so far, oldest first, taken off the queue. */
    static List<Codec> sent() {
        List<Codec> packets = new ArrayList<>();
        ListenerHolder queued;
        while ((queued = connection.outbound.poll()) != null) {
            packets.add(ListenerHolder.getCodec(queued));
        }
        return packets;
    }

    static boolean sentOne(Class<?> kind) {
        for (Codec packet : sent()) {
            if (kind.isInstance(packet)) {
                return true;
            }
        }
        return false;
    }

    /** Join, a chunk with a stone floor and the player's place: the client tells its settings, the world holds the floor, the terrain screen goes and the client answers with its place. */
    @Test(timeout = 60000)
    public void aTheServersWorldAndPlaceAreShown() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            assertNotNull(client.world);
            assertEquals(7, client.player.entityId);
            assertEquals(1, java.util.Collections.frequency(client.world.entitiesById.values(), client.player));
            assertTrue(client.currentScreen instanceof ChamberScreen);
            assertTrue(sentOne(SerializedEntry.class));
            Container server = new Container(null, new ViewState2(0L, GameType.SURVIVAL, false, false, LayerMode.DEFAULT), 0, Difficulty.PEACEFUL, new SectionProfiler());
            for (int x = 0; x < 16; ++x) {
                for (int z = 0; z < 16; ++z) {
                    server.setBlockState(new BlockPos(x, 60, z), Blocks.STONE.getDefaultState(), 0);
                }
            }
            handler.visit(new StatusPacket(server.getChunk(0, 0), true, 0xFFFF));
            assertEquals(Blocks.STONE, client.world.getBlockState(new BlockPos(3, 60, 4)).getBlock());
            assertEquals(Blocks.AIR, client.world.getBlockState(new BlockPos(3, 61, 4)).getBlock());
            sent();
            handler.visit(new PositionData(8.5D, 63.0D, 8.5D, 0.0F, 0.0F, 0));
            assertNull(client.currentScreen);
            assertTrue(sentOne(PositionalDataPacket.class));
        });
    }

    /** The ticks run: the player falls onto the floor and its place goes to the server. */
    @Test(timeout = 60000)
    public void bThePlayerFallsToTheFloorAndTellsTheServer() throws Exception {
        JobsTest.onGameThread(() -> handler.visit(new PositionData(8.5D, 63.0D, 8.5D, 0.0F, 0.0F, 0)));
        Thread.sleep(2000);
        JobsTest.onGameThread(() -> {
            ClientPlayer player = ParticleApi.getInstance().player;
            assertEquals(61.0D, player.posY, 1.0E-6D);
            assertTrue(player.onGround);
            assertTrue(sentOne(PositionUpdate.class));
        });
    }

    /** Esc in the world opens the pause screen, whose statistics button shows the statistics lists; the chat key opens the chat line, whose Enter sends it to the server. */
    @Test(timeout = 60000)
    public void cKeysPauseAndChat() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            client.displayGuiScreen(null);
            client.input.keyPressed(Keyboard.KEY_ESCAPE);
            assertTrue(client.currentScreen instanceof MainMenuScreen2);
            GfxJobsTest.press(6);
            assertTrue(client.currentScreen instanceof FuncFormat);
            client.currentScreen.drawScreen(0, 0, 0.0F);
            client.displayGuiScreen(null);
            client.input.keyPressed(client.options.chatKey.keyCode);
            assertTrue(client.currentScreen instanceof ChatInputScreen);
            sent();
            for (char c : "/help".toCharArray()) {
                client.currentScreen.keyTyped(c, 0);
            }
            client.currentScreen.keyTyped('\r', Keyboard.KEY_RETURN);
            assertNull(client.currentScreen);
            assertTrue(sentOne(StringNode.class));
        });
    }

    /** A movement key held (a letter typed) while the chat is open moves nothing: the game's keys act in the world only while no screen is open. */
    @Test(timeout = 60000)
    public void cbbAKeyHeldInTheChatMovesNothing() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> client.displayGuiScreen(new ChatInputScreen("")));
        java.awt.Robot keyboard = new java.awt.Robot();
        // keys go to the window under the pointer
        keyboard.mouseMove(org.lwjgl.opengl.Display.getX() + 20, org.lwjgl.opengl.Display.getY() + 20);
        keyboard.keyPress(java.awt.event.KeyEvent.VK_S);
        try {
            NetJobsTest.waitFor("the key is not held", () -> Keyboard.isKeyDown(client.options.backKey.keyCode));
            JobsTest.onGameThread(() -> {
                client.player.parent.reset();
                assertEquals(0.0F, client.player.parent.speed, 0.0F);
            });
        } finally {
            keyboard.keyRelease(java.awt.event.KeyEvent.VK_S);
            JobsTest.onGameThread(() -> client.displayGuiScreen(null));
        }
    }

    /** A click on a chat line's command runs it; on its link the link question (ItemPanel) opens, whose cancel brings the chat line back. */
    @Test(timeout = 60000)
    public void caAChatLinesClickActs() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            TextComponent2 command = new TextComponent2("help");
            command.getContext().setClickEvent(new NamedKey(Alignment.EXECUTE, "/help"));
            client.ingameGui.handle(command);
            client.displayGuiScreen(new ChatInputScreen(""));
            ChatInputScreen chat = (ChatInputScreen) client.currentScreen;
            sent();
            chat.mouseClicked(4, chat.height - 44, 0);
            assertTrue(sentOne(StringNode.class));
            TextComponent2 link = new TextComponent2("site");
            link.getContext().setClickEvent(new NamedKey(Alignment.URL, "http://127.0.0.1/"));
            client.ingameGui.handle(link);
            // a line older than the ten seconds the HUD shows it for is still there while the chat line is open
            client.ingameGui.updateCounter += 400;
            chat.mouseClicked(4, chat.height - 44, 0);
            assertTrue(client.currentScreen instanceof ItemPanel);
            client.currentScreen.drawScreen(0, 0, 0.0F);
            ((ItemPanel) client.currentScreen).handleButton(new GuiButton(1, 0, 0, 1, 1, ""));
            assertTrue(client.currentScreen == chat);
            client.displayGuiScreen(null);
        });
    }

    /** A chat line wider than the chat box is split into lines that each fit in it, read in order from the top. */
    @Test(timeout = 60000)
    public void cabALongChatLineIsSplitToTheBoxsWidth() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 30; ++i) {
                text.append("Pig").append(i).append(", ");
            }
            int before = client.ingameGui.chatLines.size();
            client.ingameGui.handle(new TextComponent2(text.toString()));
            assertTrue(client.ingameGui.chatLines.size() - before > 1);
            assertTrue(client.ingameGui.chatLines.get(0).getOwner().getFormattedText().contains("Pig29"));
            for (int i = 0; i < client.ingameGui.chatLines.size() - before; ++i) {
                assertTrue(client.fontRenderer.getStringWidth(client.ingameGui.chatLines.get(i).getOwner().getFormattedText()) <= 320);
            }
        });
    }

    /** Up brings back the line sent; PageUp scrolls the chat back, so a click on its lowest line acts on an older line. */
    @Test(timeout = 60000)
    public void cbTheChatScrollsAndBringsBackTheLineSent() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            client.displayGuiScreen(new ChatInputScreen(""));
            for (char c : "/help".toCharArray()) {
                client.currentScreen.keyTyped(c, 0);
            }
            client.currentScreen.keyTyped('\r', Keyboard.KEY_RETURN);
            client.displayGuiScreen(new ChatInputScreen(""));
            ChatInputScreen chat = (ChatInputScreen) client.currentScreen;
            chat.keyTyped((char) 0, Keyboard.KEY_UP);
            assertEquals("/help", chat.inputBox.getText());
            for (int i = 0; i < 10; ++i) {
                client.ingameGui.handle(new TextComponent2("before " + i));
            }
            TextComponent2 older = new TextComponent2("seed");
            older.getContext().setClickEvent(new NamedKey(Alignment.SUGGEST, "/seed"));
            client.ingameGui.handle(older);
            for (int i = 0; i < 9; ++i) {
                client.ingameGui.handle(new TextComponent2("after " + i));
            }
            chat.keyTyped((char) 0, Keyboard.KEY_PRIOR);
            chat.mouseClicked(4, chat.height - 44, 0);
            assertEquals("/seed", chat.inputBox.getText());
            client.displayGuiScreen(null);
        });
    }

    /**
     * A chest the server opens shows as the chest screen; a furnace as the furnace screen, which takes
     * the window's items and shows its cooking progress; a dispenser or dropper as its 3x3 grid; an anvil as the anvil screen; at no health
     * the death screen opens, and its respawn asks the server.
     */
    @Test(timeout = 60000)
    public void dTheServersScreensOpen() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new DataEntry2(1, "minecraft:chest", new TextComponent2("Chest"), 27));
            assertTrue(client.currentScreen instanceof ChatPanel);
            client.currentScreen.drawScreen(0, 0, 0.0F);
            handler.visit(new DataEntry2(2, "minecraft:furnace", new TextComponent2("Furnace"), 3));
            FurnaceScreen furnace = (FurnaceScreen) client.currentScreen;
            List<EffectInstance> items = new ArrayList<>(java.util.Collections.nCopies(39, (EffectInstance) null));
            items.set(0, new EffectInstance(Items.STICK, 5));
            handler.visit(new ItemListPacket(2, items));
            handler.visit(new WindowProperty(2, 2, 100));
            assertEquals(5, furnace.furnace.getSlot(0).count);
            assertEquals(100, furnace.furnace.get(2));
            furnace.drawScreen(0, 0, 0.0F);
            handler.visit(new DataEntry2(4, new NbtInventory().getGuiId(), new TextComponent2("Dropper"), 9));
            handler.visit(new ItemListPacket(4, items));
            assertEquals(5, ((DispenserScreen) client.currentScreen).container.getSlot(0).getStepCost().count);
            client.currentScreen.drawScreen(0, 0, 0.0F);
            handler.visit(new DataEntry2(3, "minecraft:anvil", new TextComponent2("Repair"), 0));
            assertTrue(client.currentScreen instanceof AnvilScreen);
            List<EffectInstance> anvil = new ArrayList<>(java.util.Collections.nCopies(39, (EffectInstance) null));
            anvil.set(30, new EffectInstance(Items.STICK, 5));
            handler.visit(new ItemListPacket(3, anvil));
            assertEquals(5, ((AnvilScreen) client.currentScreen).container.getSlot(30).getStepCost().count);
            handler.handle(new FloatIntFloatData(0.0F, 20, 5.0F));
            assertTrue(client.currentScreen instanceof MenuScreen3);
            sent();
            client.player.respawn();
            assertTrue(sentOne(ElementHolder.class));
            client.displayGuiScreen(null);
        });
    }

    /** The chest's contents arriving after its screen was closed are dropped; the player's own window still takes its own. */
    @Test(timeout = 60000)
    public void dbALateChestAnswerAfterItsCloseIsDropped() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new DataEntry2(5, "minecraft:chest", new TextComponent2("Chest"), 27));
            client.displayGuiScreen(null);
            List<EffectInstance> chest = new ArrayList<>(java.util.Collections.nCopies(63, (EffectInstance) null));
            chest.set(9, new EffectInstance(Items.STICK, 5));
            handler.visit(new ItemListPacket(5, chest));
            assertNull(client.player.container.getSlot(9).getStepCost());
            handler.visit(new ItemListPacket(0, chest.subList(0, 45)));
            assertEquals(5, client.player.container.getSlot(9).getStepCost().count);
            client.player.container.getSlot(9).setStack(null);
        });
    }

    /** A stack held on the pointer when a chest's screen closes is gone from the client's pointer too: the server throws it out. */
    @Test(timeout = 60000)
    public void dbAStackHeldAtAChestsCloseLeavesThePointer() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new DataEntry2(6, "minecraft:chest", new TextComponent2("Chest"), 27));
            client.player.inventory.setHeld(new EffectInstance(Items.STICK, 26));
            client.displayGuiScreen(null);
            assertNull(client.player.inventory.getHeld());
        });
    }

    /** A held stack swept over a chest's slots is spread over them, evenly with the left button, one to each with the right; a stack pressed on, moved with the button held and released over another slot is put there. */
    @Test(timeout = 60000)
    public void dbbASweptStackIsSpreadOverTheSlots() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new DataEntry2(6, "minecraft:chest", new TextComponent2("Chest"), 27));
            ContainerScreen screen = (ContainerScreen) client.currentScreen;
            List<?> slots = client.player.openContainer.slotList;
            // each run: the button, whether 22 sticks (else nothing) are held at the press, then the slots pressed, entered and released over
            for (int[] run : new int[][] {{0, 1, 0, 1, 2, 3}, {1, 1, 4, 5, 6}, {0, 0, 0, 8}}) {
                client.player.inventory.setHeld(run[1] == 1 ? new EffectInstance(Items.STICK, 22) : null);
                for (int i = 2; i < run.length; ++i) {
                    PathStep slot = (PathStep) slots.get(run[i]);
                    int x = screen.left + slot.xPosition + 8, y = screen.top + slot.yPosition + 8;
                    if (i == 2) {
                        screen.onMouseClicked(x, y, run[0]);
                    } else {
                        screen.handleMouse(x, y, run[0], 0L);
                    }
                    if (i == run.length - 1) {
                        screen.mouseReleased(x, y, run[0]);
                    }
                }
            }
            assertEquals(java.util.Arrays.asList(null, 5, 5, 5, 1, 1, 1, null, 5), slots.subList(0, 9).stream().map(slot -> ((PathStep) slot).hasStack() ? ((PathStep) slot).getStack().count : null).toList());
            assertNull(client.player.inventory.getHeld());
            client.displayGuiScreen(null);
        });
    }

    /** The death screen's title (under its double scale) and score are centred on the screen. */
    @Test(timeout = 60000)
    public void dcTheDeathScreensTextIsCentred() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            List<Integer> middles = new ArrayList<>();
            MenuScreen3 death = new MenuScreen3();
            client.displayGuiScreen(death);
            death.fontRenderer = new FontRenderer2() {
                public int drawString(String text, int x, int y, int color) {
                    middles.add(x + this.getStringWidth(text) / 2);
                    return 0;
                }
            };
            death.drawScreen(0, 0, 0.0F);
            client.displayGuiScreen(null);
            assertEquals("the title", death.width / 4, middles.get(0), 1.0D);
            assertEquals("the score", death.width / 2, middles.get(1), 1.0D);
        });
    }

    /** A hopper the server opens shows as the hopper screen; on a horse the server seats the player on, the inventory key asks the server, whose horse window shows as the horse screen, and closes it. */
    @Test(timeout = 60000)
    public void dbTheHopperAndHorseScreensOpen() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new DataEntry2(5, "minecraft:hopper", new TextComponent2("Hopper"), 5));
            assertTrue(client.currentScreen instanceof ColorPickerWidget);
            client.currentScreen.drawScreen(0, 0, 0.0F);
            client.displayGuiScreen(null);
            ChunkSource2 horse = new ChunkSource2(client.world);
            horse.entityId = 301;
            client.world.spawnEntity(horse);
            handler.visit(new AttachData(client.player, horse));
            assertTrue(client.player.ridingEntity == horse);
            sent();
            client.input.keyPressed(client.options.inventoryKey.keyCode);
            handler.visit(new AttachData(client.player, null));
            assertNull(client.currentScreen);
            assertTrue(sentOne(SimplePacket.class));
            handler.visit(new DataEntry2(6, ClientStrings.STRINGS[0x213A & 0x1B6A], new TextComponent2("Horse"), 2, 301));
            assertTrue(client.currentScreen instanceof SlotWidget);
            client.currentScreen.drawScreen(0, 0, 0.0F);
            client.currentScreen.keyTyped('e', client.options.inventoryKey.keyCode);
            assertNull("the inventory key closes the screen", client.currentScreen);
        });
    }

    /** The server's sign editor opens the sign screen over the sign: typed text goes into its first line, and Esc closes it and sends the lines to the server. */
    @Test(timeout = 60000)
    public void daASignIsEdited() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            BlockPos pos = new BlockPos(3, 61, 3);
            ChunkEntityCache sign = new ChunkEntityCache();
            client.world.setBlockEntity(pos, sign);
            handler.visit(new SimpleVisitorHolder(new Vector3(pos)));
            assertTrue(client.currentScreen instanceof TextInputScreen);
            sent();
            client.currentScreen.keyTyped('H', 0);
            client.currentScreen.keyTyped('i', 0);
            client.currentScreen.keyTyped((char) 0, Keyboard.KEY_ESCAPE);
            assertEquals("Hi", sign.slots[0].toText());
            assertNull(client.currentScreen);
            assertTrue(sentOne(ItemSlotBlock.class));
        });
    }

    /** In survival, holding the attack on a block cracks it by the player's progress; another player's progress, sent by the server, cracks the block it breaks. */
    @Test(timeout = 60000)
    public void dzBreakingCracksTheBlock() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 61.0D, 8.5D, 0.0F, 90.0F, 0));
            BlockPos floor = new BlockPos(8, 60, 8);
            for (int tick = 0; tick < 60; ++tick) {
                client.controller.checkPos(new Vector3(floor), Direction.UP);
            }
            assertTrue(client.renderGlobal.getDamageStage(floor) > 0);
            client.controller.resetBlockRemoving();
            assertEquals(-1, client.renderGlobal.getDamageStage(floor));
            handler.visit(new IndexedPosition(99, new BlockPos(9, 60, 8), 4));
            client.execute();
            assertEquals(4, client.renderGlobal.getDamageStage(new BlockPos(9, 60, 8)));
        });
    }

    /** In creative mode an attack on the block looked at breaks it at once and tells the server. */
    @Test(timeout = 60000)
    public void eAnAttackBreaksTheBlockLookedAt() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            client.controller.gameType = GameType.CREATIVE;
            handler.visit(new PositionData(8.5D, 61.0D, 8.5D, 0.0F, 90.0F, 0));
            sent();
            client.input.updateMouseOver();
            client.input.clickMouse();
            assertEquals(Blocks.AIR, client.world.getBlockState(new BlockPos(8, 60, 8)).getBlock());
            assertTrue(sentOne(ContainerPacket.class));
            client.controller.gameType = GameType.SURVIVAL;
        });
    }

    /** In creative mode the pick key puts the block looked at in the held slot and tells the server; the drop key asks the server to drop the held stack; F5 steps the view; F8 turns the cinematic camera on. */
    @Test(timeout = 60000)
    public void ebPickDropAndView() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            client.controller.gameType = GameType.CREATIVE;
            handler.visit(new PositionData(8.5D, 61.0D, 9.5D, 0.0F, 90.0F, 0));
            sent();
            client.input.updateMouseOver();
            client.input.middleClickMouse();
            assertEquals(ActionBase.forBlock(Blocks.STONE), client.player.inventory.getCurrent().getItem());
            assertTrue(sentOne(BlockSnapshot.class));
            client.input.keyPressed(client.options.dropKey.keyCode);
            assertTrue(sentOne(ContainerPacket.class));
            int view = client.options.thirdPersonView;
            client.input.keyPressed(Keyboard.KEY_F5);
            assertEquals((view + 1) % 3, client.options.thirdPersonView);
            client.options.thirdPersonView = view;
            client.input.keyPressed(Keyboard.KEY_F8);
            assertTrue(client.options.smoothCamera);
            client.input.keyPressed(Keyboard.KEY_F8);
            client.controller.gameType = GameType.SURVIVAL;
        });
    }

    /** A bow used at a pig looked at (whose use takes no bow) is drawn as in the air: the use of the pig and then the held item's use go to the server. */
    @Test(timeout = 60000)
    public void ecTheHeldItemIsUsedAtAMob() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 61.0D, 8.5D, 0.0F, 40.0F, 0));
            AiMobEntity pig = new AiMobEntity(client.world);
            pig.entityId = 302;
            pig.setPosition(8.5D, 61.0D, 10.5D);
            client.world.spawnEntity(pig);
            client.player.inventory.mainInventory[client.player.inventory.slot] = new EffectInstance(Items.BOW);
            sent();
            client.input.updateMouseOver();
            assertTrue("the pig is not looked at", client.input.objectMouseOver.source == pig);
            client.input.rightClickMouse();
            assertTrue("the bow is not drawn", client.player.isUsingItem());
            assertTrue(sentOne(PositionPacket2.class));
            client.player.heldStack = null;
            client.player.inventory.mainInventory[client.player.inventory.slot] = null;
            client.world.removeEntity(pig);
        });
    }

    /** A cart on a rail looked at along the rail is looked at: the ray passes over the flat rail before it (it stopped at the rail's whole cell). */
    @Test(timeout = 60000)
    public void ecbACartOnARailIsLookedAtAlongTheRail() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 61.0D, 7.5D, 0.0F, 22.0F, 0));
            client.world.setBlockState(new BlockPos(8, 61, 9), Blocks.RAIL.getDefaultState(), 3);
            client.world.setBlockState(new BlockPos(8, 61, 10), Blocks.RAIL.getDefaultState(), 3);
            TrackedEntity cart = new TrackedEntity(client.world, 8.5D, 61.0625D, 10.5D);
            cart.entityId = 304;
            client.world.spawnEntity(cart);
            client.input.updateMouseOver();
            client.world.removeEntity(cart);
            client.world.setBlockState(new BlockPos(8, 61, 9), Blocks.AIR.getDefaultState(), 3);
            client.world.setBlockState(new BlockPos(8, 61, 10), Blocks.AIR.getDefaultState(), 3);
            assertTrue("the cart is not looked at: " + client.input.objectMouseOver, client.input.objectMouseOver.source == cart);
        });
    }

    /** A mob the server puts in the air stays there on the client, and moves by the server's relative move alone (the client's copy fell on its own, into the void). */
    @Test(timeout = 60000)
    public void ecaAMobStaysWhereTheServerPutsIt() throws Exception {
        AiMobEntity sent = new AiMobEntity(ParticleApi.getInstance().world);
        JobsTest.onGameThread(() -> {
            sent.entityId = 303;
            sent.setPosition(4.5D, 65.0D, 4.5D);
            handler.spawnMob(new VelocityPacket(sent));
        });
        Thread.sleep(1000);
        JobsTest.onGameThread(() -> {
            Entity2 pig = ParticleApi.getInstance().world.getEntityById(303);
            assertEquals(65.0D, pig.posY, 0.0D);
            handler.visit(new ByteConfigWidget(303, (byte) 0, (byte) 32, (byte) 0, false));
            assertEquals(66.0D, pig.posY, 0.0D);
            ParticleApi.getInstance().world.removeEntity(pig);
        });
    }

    /** A bow used at the stone floor looked at (whose use does nothing, nor the bow's on it) is drawn as in the air: the block's use goes to the server once (which uses the bow as in the air), and the bow is drawn here. */
    @Test(timeout = 60000)
    public void edTheHeldItemIsUsedAtABlock() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 61.0D, 8.5D, 0.0F, 90.0F, 0));
            // the floor block under the player (an earlier test broke it)
            client.world.setBlockState(new BlockPos(8, 60, 8), Blocks.STONE.getDefaultState(), 3);
            client.player.inventory.mainInventory[client.player.inventory.slot] = new EffectInstance(Items.BOW);
            sent();
            client.input.updateMouseOver();
            assertTrue("the floor is not looked at", client.input.objectMouseOver.owner != null && client.input.objectMouseOver.source == null);
            client.input.rightClickMouse();
            assertTrue("the bow is not drawn", client.player.isUsingItem());
            List<Codec> uses = sent().stream().filter(packet -> packet instanceof PositionPacket2).toList();
            assertEquals(1, uses.size());
            assertEquals(1, ((PositionPacket2) uses.get(0)).face);
            client.player.heldStack = null;
            client.player.inventory.mainInventory[client.player.inventory.slot] = null;
        });
    }

    /** An arrow lying where the player looks cannot be hit, so it is passed: the floor under it is looked at, and a use goes to the block and the held item. */
    @Test(timeout = 60000)
    public void eeAnArrowLetsTheUsePass() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new PositionData(8.5D, 61.0D, 8.5D, 0.0F, 90.0F, 0));
            client.world.setBlockState(new BlockPos(8, 60, 8), Blocks.STONE.getDefaultState(), 3);
            Projectile3 arrow = new Projectile3(client.world, 8.5D, 61.0D, 8.5D);
            arrow.entityId = 303;
            client.world.spawnEntity(arrow);
            client.input.updateMouseOver();
            client.world.removeEntity(arrow);
            assertTrue("the arrow takes the use", client.input.objectMouseOver.source == null && client.input.objectMouseOver.owner != null);
        });
    }

    /** The server's particles (the particle command's packet) are shown, and a change of several blocks of a chunk at once is applied. */
    @Test(timeout = 60000)
    public void fTheServersParticlesAndBlockChangesShow() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            int before = client.particleManager.effects.size();
            new EntityUpdatePacket(ParticleType.FLAME, false, 8.5F, 62.0F, 8.5F, 0.2F, 0.2F, 0.2F, 0.0F, 5).handle((Listener5) handler);
            assertEquals(before + 5, client.particleManager.effects.size());
            Container server = new Container(null, new ViewState2(0L, GameType.SURVIVAL, false, false, LayerMode.DEFAULT), 0, Difficulty.PEACEFUL, new SectionProfiler());
            server.setBlockState(new BlockPos(2, 61, 3), Blocks.STONE.getDefaultState(), 0);
            new EntryTable(new short[] {(short) (2 << 12 | 3 << 8 | 61)}, 1, server.getChunk(0, 0)).handle((Listener5) handler);
            assertEquals(Blocks.STONE, client.world.getBlockState(new BlockPos(2, 61, 3)).getBlock());
        });
    }

    /** /particle takes the names its usage gives, a block's crack with its block id after it. */
    @Test(timeout = 60000)
    public void fbTheParticleCommandTakesItsNames() throws Exception {
        CommandSender sender = () -> "test";
        for (String name : new String[] {"reddust", "explode", "blockcrack_1"}) {
            new ParticleCommand().execute(sender, (name + " 8 62 8 0 0 0 0 1").split(" "));
        }
    }

    /** The server's world border, sent whole, becomes the client world's border. */
    @Test(timeout = 60000)
    public void gTheServersWorldBorderIsKept() throws Exception {
        JobsTest.onGameThread(() -> {
            Tween server = new Tween();
            server.setOrigin(100.0D, -40.0D);
            new EntityStateData(server, StateKind.ALL).handle((Listener5) handler);
            assertEquals(100.0D, ParticleApi.getInstance().world.border.getPrevious(), 1.0E-9D);
            assertEquals(-40.0D, ParticleApi.getInstance().world.border.getVelocity(), 1.0E-9D);
        });
    }

    /** A map's colours the server sends fill the client world's data of that map. */
    @Test(timeout = 60000)
    public void hTheServersMapIsKept() throws Exception {
        JobsTest.onGameThread(() -> {
            byte[] colours = new byte[128 * 128];
            colours[11 + 21 * 128] = 8;
            new BatchImpl(3, (byte) 0, new ArrayList<>(), colours, 10, 20, 2, 2).handle((Listener5) handler);
            Context5 map = MapDitherRenderer.getMapDataById(3, ParticleApi.getInstance().world);
            assertEquals(8, map.tileData[11 + 21 * 128]);
        });
    }

    /** The statistics screen opens before the server's counts arrive: when they do, its blocks list shows the block mined. */
    @Test(timeout = 60000)
    public void hTheStatisticsListsFillWhenTheCountsArrive() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            NamedRegistryEntry2 mined = null;
            for (Object entry : EntryRegistry.pendingEntries) {
                mined = mined == null && client.player.getTime().getDepth((IndexElement) entry) == 0 ? (NamedRegistryEntry2) entry : mined;
            }
            FuncFormat screen = new FuncFormat(null, client.player.getTime());
            client.displayGuiScreen(screen);
            java.util.Map<Object, Integer> counts = new java.util.HashMap<>();
            counts.put(mined, 2);
            new EntryCountMap(counts).handle((Listener5) handler);
            assertTrue(((ScrollableList) screen.blockList).entries.contains(mined));
            client.displayGuiScreen(null);
        });
    }

    /** Another player comes into view: what it holds, the way it looks and its watched values (a flag) are shown. */
    @Test(timeout = 60000)
    public void iAnotherPlayersItemAndLookShow() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            PlayerEntity server = new PlayerEntity(client.world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Other"));
            server.entityId = 9;
            handler.handle(new TrainSpawnData(server));
            handler.visit(new EquipmentData(9, 0, new EffectInstance(Items.STICK)));
            handler.visit(new HeadLookPacket(9, (byte) 64));
            server.getEntityData().set(0, (byte) 2);
            handler.visit(new MetadataEntry(9, server.getEntityData()));
            Player2 other = (Player2) client.world.getEntityById(9);
            assertEquals(Items.STICK, other.inventory.getHeldItem().getItem());
            assertEquals(90.0F, ((AnimatedEntity) other).headYaw, 1.0E-3F);
            assertEquals(2, other.getEntityData().getByte(0));
        });
    }

    /** The music ticker runs each tick: once its wait is over, the music of the situation (a survival world's) plays, as the sound its list (sounds.json) names. */
    @Test(timeout = 60000)
    public void jTheSituationsMusicPlays() throws Exception {
        JobsTest.onGameThread(() -> ParticleApi.getInstance().musicTicker.retryTicks = 0);
        Thread.sleep(1000);
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            assertEquals(ParticleApi.GAME_MUSIC.getSource(), client.musicTicker.pending.getSource());
            assertTrue(client.soundHandler.isTracked(client.musicTicker.pending));
            assertEquals("music/game", client.soundHandler.pick(ParticleApi.GAME_MUSIC.getSource()).getText());
        });
    }

    /** A hook the server's tracker shows reaches the client with its line tied to its angler. */
    @Test(timeout = 60000)
    public void jbACastHookReachesTheClient() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            EntityFishHook hook = new EntityFishHook(client.world, client.player);
            client.player.fishEntity = null;
            handler.visit((ChunkDataEntry) new TrackerEntry(hook, 64, 5, true).spawnPacket());
            assertEquals(client.player, ((EntityFishHook) client.world.getEntityById(hook.entityId)).angler);
        });
    }

    /** An arrow the server's tracker shows reaches the client with its shooter (its data, the shooter's id + 1), which it cannot strike as it leaves the bow; a move that says it is stuck makes it stuck. */
    @Test(timeout = 60000)
    public void jbAShotArrowReachesTheClientWithItsShooter() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            Projectile3 shot = new Projectile3(client.world, client.player, 1.0F);
            shot.entityId = 304;
            handler.visit((ChunkDataEntry) new TrackerEntry(shot, 64, 20, false).spawnPacket());
            Projectile3 arrow = (Projectile3) client.world.getEntityById(304);
            try {
                assertEquals(client.player, arrow.owner);
                handler.visit(new ByteConfigWidget(304, (byte) 0, (byte) 0, (byte) 0, true));
                assertTrue("told it is stuck", arrow.onGround);
            } finally {
                client.world.removeEntity(arrow);
            }
        });
    }

    /** A lead knot the server spawns stands at its fence post on the client, its box round the post (the client made it with neither), and is drawn there (it was drawn between the world's origin and its post). */
    @Test(timeout = 60000)
    public void jbALeadKnotStandsAtItsPost() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            TargetSeekingEntity knot = new TargetSeekingEntity(client.world, new BlockPos(8, 61, 10));
            knot.entityId = 305;
            handler.handleVelocityPacket((VelocityPacket) new TrackerEntry(knot, 160, Integer.MAX_VALUE, false).spawnPacket());
            Entity2 seen = client.world.getEntityById(305);
            client.world.removeEntity(seen);
            assertEquals(new BlockPos(8, 61, 10), ((TargetSeekingEntity) seen).getBlockPos());
            assertEquals(knot.getBoundingBox().maxY, seen.getBoundingBox().maxY, 0.0D);
            seen.onUpdate();
            assertEquals("drawn from its place a tick ago", seen.posZ, seen.lastTickPosZ, 0.0D);
        });
    }

    /** A minecart the server spawns rolls with its moving sound, which stops once the cart is gone, and its rider hears the riding sound until it gets off; a guardian's attack starts its beam's sound. */
    @Test(timeout = 60000)
    public void jbAMinecartRollsWithItsSound() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            TrackedEntity cart = new TrackedEntity(client.world, 8.5D, 61.0D, 8.5D);
            cart.entityId = 300;
            handler.visit(new ChunkDataEntry(cart, TypeRegistry.getIdOf(cart), 1));
            Entity2 spawned = client.world.getEntityById(300);
            PlayerModelAnimator sound = null;
            for (LayoutMetrics playing : client.soundHandler.playing) {
                sound = playing instanceof PlayerModelAnimator cartSound && cartSound.model == spawned ? cartSound : sound;
            }
            assertNotNull(sound);
            handler.visit(new AttachData(client.player, spawned));
            assertTrue(client.soundHandler.playing.stream().anyMatch(playing -> playing instanceof PlayerTrackingTask));
            handler.visit(new AttachData(client.player, null));
            client.soundHandler.update();
            assertTrue(client.soundHandler.playing.stream().noneMatch(playing -> playing instanceof PlayerTrackingTask));
            spawned.dead = true;
            client.soundHandler.update();
            assertTrue(!client.soundHandler.isTracked(sound));
            ModelLayer guardian = new ModelLayer(client.world);
            guardian.entityId = 302;
            client.world.spawnEntity(guardian);
            handler.handle(new TrackedPacket(guardian, (byte) 21));
            assertTrue(client.soundHandler.playing.stream().anyMatch(playing -> playing instanceof PositionSmoother beam && beam.source == guardian));
        });
    }

    /** A cart the server moves is drawn from its place a tick ago to where it is (the cart's own tick keeps no last-tick place, so it was drawn between where it appeared and where it is). */
    @Test(timeout = 60000)
    public void jbBAMovingCartIsDrawnFromItsPlaceATickAgo() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            TrackedEntity cart = new TrackedEntity(client.world, 8.5D, 61.0D, 8.5D);
            cart.entityId = 306;
            handler.visit((ChunkDataEntry) new TrackerEntry(cart, 80, 3, true).spawnPacket());
            Entity2 seen = client.world.getEntityById(306);
            try {
                handler.visit(new ByteConfigWidget(306, (byte) 0, (byte) 0, (byte) 32, true));
                client.tickWorld();
                handler.visit(new ByteConfigWidget(306, (byte) 0, (byte) 0, (byte) 32, true));
                assertEquals("drawn from its place a tick ago", 9.5D, seen.lastTickPosZ, 0.0D);
                assertEquals("its rail found from its place a tick ago", 9.5D, seen.prevZ, 0.0D);
            } finally {
                client.world.removeEntity(seen);
            }
        });
    }

    /** The world's sounds (the server's sound packet) play at their place through the sound handler, and a numbered world event shows: another player's broken block plays its sound and flies apart in pieces. */
    @Test(timeout = 60000)
    public void jcTheWorldsSoundsAndEventsPlay() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            List<OverlayEffect> played = new ArrayList<>();
            SoundHandler sounds = client.soundHandler;
            client.soundHandler = new SoundHandler(sounds.controller) {
                @Override
                public void playSound(OverlayEffect sound) {
                    played.add(sound);
                }
            };
            try {
                handler.visit(new SaveableBox("mob.cow.say", 8.5D, 61.0D, 8.5D, 1.0F, 1.0F));
                assertEquals("mob.cow.say", played.get(0).getBounds().getPath());
                assertEquals(8.5F, played.get(0).posX, 1.0E-3F);
                int before = client.particleManager.effects.size();
                handler.visit(new PacketData(2001, new BlockPos(3, 61, 3), Block.getStateId(Blocks.STONE.getDefaultState()), false));
                assertEquals(Blocks.STONE.stepSound.getPlaceSound(), played.get(1).getBounds().getPath());
                assertEquals(before + 64, client.particleManager.effects.size());
            } finally {
                client.soundHandler = sounds;
            }
        });
    }

    /** What a remote server sends beyond the integrated one's: its resource pack offer is answered (here a failed fetch), a refused window click is owned up to, an experience orb and a painting spawn. */
    @Test(timeout = 60000)
    public void jdARemoteServersPacketsAreTaken() throws Exception {
        String hash = String.format("%040x", System.nanoTime());
        List<Codec> answers = new ArrayList<>(sent());
        handler.handle(new KeyValuePacket("http://localhost:1/pack.zip", hash));
        NetJobsTest.waitFor("the pack offer was not answered", () -> {
            answers.addAll(sent());
            return answers.stream().anyMatch(packet -> packet instanceof NamedElement answer && hash.equals(answer.hash) && answer.status == ParentNode.FAILURE);
        });
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new SyncStatePacket(0, (short) 5, false));
            SerializableEntry owned = (SerializableEntry) sent().stream().filter(packet -> packet instanceof SerializableEntry).findFirst().get();
            assertEquals(5, owned.size);
            Drifter orb = new Drifter(client.world, 100.5D, 61.0D, 100.5D, 7);
            orb.entityId = 310;
            handler.visit(new BoundsPacket(orb));
            assertEquals(7, ((Drifter) client.world.getEntityById(310)).getVariant());
            RecordEntry painting = new RecordEntry();
            painting.id = 311;
            painting.name = BlockModelSet.values()[1].key;
            painting.category = new BlockPos(100, 62, 100);
            painting.type = Direction.NORTH;
            handler.visit(painting);
            EntryReader spawned = (EntryReader) client.world.getEntityById(311);
            assertEquals(BlockModelSet.values()[1], spawned.mode);
            assertEquals(new BlockPos(100, 62, 100), spawned.anchor);
        });
    }

    /** Another dimension (the end's portal): a new world behind the terrain screen, which the player's place closes. */
    @Test(timeout = 60000)
    public void kaAnotherDimensionReplacesTheWorld() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            Container before = client.world;
            handler.visit(new SlotUpdatePacket(1, Difficulty.PEACEFUL, LayerMode.DEFAULT, GameType.SURVIVAL));
            assertTrue(client.world != before && client.currentScreen instanceof ChamberScreen);
            handler.visit(new PositionData(8.5D, 63.0D, 8.5D, 0.0F, 0.0F, 0));
            assertNull(client.currentScreen);
            handler.visit(new SlotUpdatePacket(0, Difficulty.PEACEFUL, LayerMode.DEFAULT, GameType.SURVIVAL));
            handler.visit(new PositionData(8.5D, 63.0D, 8.5D, 0.0F, 0.0F, 0));
        });
    }

    /** The server's rain, thunder and lightning reach the client's world, which dims its sky by them. */
    @Test(timeout = 60000)
    public void kTheServersWeatherShows() throws Exception {
        JobsTest.onGameThread(() -> {
            Container world = ParticleApi.getInstance().world;
            handler.visit(new WeightedValue(1, 0.0F));
            handler.visit(new WeightedValue(7, 1.0F));
            handler.visit(new WeightedValue(8, 0.5F));
            assertTrue(world.isRaining());
            assertEquals(0.5F, world.thunderStrength, 1.0E-6F);
            PositionPacket bolt = new PositionPacket();
            bolt.posX = 20;
            bolt.flags = 1;
            bolt.posY = 5 * 32;
            bolt.posZ = 61 * 32;
            bolt.length = 6 * 32;
            handler.handle(bolt);
            assertEquals(5.0D, world.getEntityById(20).posX, 1.0E-9D);
        });
    }

    /** The server's scoreboard: an objective, the sidebar showing it and a player's score there reach the client's scoreboard, the objective's removal empties the sidebar, and a team comes with its prefix and players. */
    @Test(timeout = 60000)
    public void lTheServersScoreboardShows() throws Exception {
        JobsTest.onGameThread(() -> {
            EntryRegistry2 server = new EntryRegistry2();
            SettingEntry kills = server.createEntry("kills", () -> "dummy");
            kills.setText("Kills");
            server.getOrCreateEntry("Alex", kills).setValue(3);
            handler.visit(new SerializedEntry2(kills, 0));
            handler.visit(new TypedEntry(1, kills));
            handler.handle(new NamedTag(server.getOrCreateEntry("Alex", kills)));
            EntryRegistry2 scoreboard = ParticleApi.getInstance().world.getEntryRegistry();
            SettingEntry shown = scoreboard.getSlot(1);
            assertEquals("Kills", shown.getText());
            assertEquals(3, scoreboard.getOrCreateEntry("Alex", shown).getValue());
            handler.visit(new SerializedEntry2(kills, 1));
            assertNull(scoreboard.getSlot(1));
            MenuItem red = server.createRecord("red");
            red.setSuffix("[R]");
            server.rename("Alex", "red");
            new ModInfoPacket(red, 0).handle((Listener5) handler);
            assertEquals("[R]", scoreboard.findRecord("red").getPrefix());
            assertEquals(scoreboard.findRecord("red"), scoreboard.findByName("Alex"));
        });
    }

    /** The creative grid lists each item's kinds as its code lists them: the wool's colours, the wooden slab's woods, the golden apple's two. */
    @Test(timeout = 60000)
    public void mTheCreativeGridListsEachItemsKinds() throws Exception {
        JobsTest.onGameThread(() -> {
            List<?> grid = new ReadyScreen(ParticleApi.getInstance().player).grid.items;
            for (Object[] kinds : new Object[][] {{ActionBase.fromName(Blocks.WOOL), 16}, {ActionBase.fromName(Blocks.WOODEN_SLAB), 6}, {Items.GOLDEN_APPLE, 2}}) {
                assertEquals(kinds[1], (int) grid.stream().filter(stack -> ((EffectInstance) stack).getItem() == kinds[0]).map(stack -> ((EffectInstance) stack).getDamage()).distinct().count());
            }
        });
    }

    /** The creative inventory lists the items; a click on the grid's first takes a stack of it, and one on a hotbar slot puts it there and tells the server. */
    @Test(timeout = 60000)
    public void mTheCreativeInventoryGivesItems() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ReadyScreen screen = new ReadyScreen(client.player);
            client.displayGuiScreen(screen);
            sent();
            screen.onMouseClicked(screen.left + 10, screen.top + 20, 0);
            EffectInstance taken = client.player.inventory.getHeld();
            assertNotNull(taken);
            screen.onMouseClicked(screen.left + 10, screen.top + 114, 0);
            assertEquals(taken.getItem(), client.player.inventory.getSlotStack(0).getItem());
            assertTrue(sentOne(BlockSnapshot.class));
            client.displayGuiScreen(null);
        });
    }

    /** Closing the creative inventory with a stack held throws it out (the server hears it, as for a click outside) and leaves the cursor empty. */
    @Test(timeout = 60000)
    public void maClosingTheCreativeInventoryThrowsTheHeldStack() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ReadyScreen screen = new ReadyScreen(client.player);
            client.displayGuiScreen(screen);
            screen.onMouseClicked(screen.left + 10, screen.top + 20, 0);
            EffectInstance taken = client.player.inventory.getHeld();
            sent();
            client.displayGuiScreen(null);
            assertNull(client.player.inventory.getHeld());
            assertTrue(sent().stream().anyMatch(p -> p instanceof BlockSnapshot thrown && thrown.id == -1 && thrown.block.getItem() == taken.getItem()));
        });
    }

    /** A right click outside the creative inventory throws one of the held stack (the server hears one), as the container screens do; a left click throws the rest. */
    @Test(timeout = 60000)
    public void mabARightClickOutsideTheCreativeInventoryThrowsOne() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ReadyScreen screen = new ReadyScreen(client.player);
            client.displayGuiScreen(screen);
            client.player.inventory.setHeld(new EffectInstance(Items.APPLE, 4));
            sent();
            screen.onMouseClicked(screen.left - 5, screen.top, 1);
            screen.onMouseClicked(screen.left - 5, screen.top, 0);
            assertEquals(List.of(1, 3), sent().stream().filter(p -> p instanceof BlockSnapshot thrown && thrown.id == -1).map(p -> ((BlockSnapshot) p).block.count).toList());
            assertNull(client.player.inventory.getHeld());
            client.displayGuiScreen(null);
        });
    }

    /** With nothing on the cursor, the inventory's slot under the mouse shows its stack's tooltip over the frame (its box's blue-violet top edge beside the mouse, not greyed or darkened by the player model's lighting); with a stack held, none. */
    @Test(timeout = 60000)
    public void mbTheSlotUnderTheMouseShowsItsTooltip() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            PlayerModelWidget screen = new PlayerModelWidget(client.player);
            client.displayGuiScreen(screen);
            EffectInstance stick = new EffectInstance(Items.STICK, 1);
            client.player.inventory.setSlotStack(0, stick);
            PathStep slot = null;
            for (Object each : screen.container.slotList) {
                slot = ((PathStep) each).getStepCost() == stick ? (PathStep) each : slot;
            }
            int x = screen.left + slot.xPosition + 8;
            int y = screen.top + slot.yPosition + 8;
            int s = client.scaleFactor;
            int w = screen.fontRenderer.getStringWidth(stick.getDisplayName()) * s;
            java.nio.ByteBuffer pixels = org.lwjgl.BufferUtils.createByteBuffer(w * s * 4);
            int[] bluest = new int[2];
            for (int k = 0; k < 2; ++k) {
                client.player.inventory.setHeld(k == 0 ? null : new EffectInstance(Items.STICK, 1));
                client.entityRenderer.renderFrame(0.0F);
                screen.drawScreen(x, y, 0.0F);
                // the box's top edge: 12 units right of the mouse, 15 above it
                org.lwjgl.opengl.GL11.glReadPixels((x + 12) * s, client.displayHeight - (y - 14) * s, w, s, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, pixels);
                for (int i = 0; i < w * s; ++i) {
                    bluest[k] = Math.max(bluest[k], (pixels.get(4 * i + 2) & 255) - (pixels.get(4 * i + 1) & 255));
                }
            }
            client.player.inventory.setHeld(null);
            client.displayGuiScreen(null);
            assertTrue("the tooltip's top edge: " + bluest[0], bluest[0] > 60);
            assertTrue("no tooltip under a held stack: " + bluest[1], bluest[1] < 60);
        });
    }

    /** The trade screen's offer under the mouse shows its tooltip readable, though the screen drew the offer's items lit: white text on the dark box, not one grey. */
    @Test(timeout = 60000)
    public void mbbATradeOffersTooltipIsReadable() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new DataEntry2(1, "minecraft:villager", new ErrorDetail("entity.Villager.name", new Object[0]), 3));
            ContainerListScreen screen = (ContainerListScreen) client.currentScreen;
            EntryList offers = new EntryList();
            offers.add(new SerializableState(new EffectInstance(Items.WHEAT, 20), new EffectInstance(Items.EMERALD, 1)));
            screen.source.addRecord(offers);
            int x = screen.left + 36 + 8;
            int y = screen.top + 24 + 8;
            int s = client.scaleFactor;
            int w = screen.fontRenderer.getStringWidth(offers.get(0).getPrimary().getDisplayName()) * s;
            java.nio.ByteBuffer pixels = org.lwjgl.BufferUtils.createByteBuffer(w * 8 * s * 4);
            client.entityRenderer.renderFrame(0.0F);
            screen.drawScreen(x, y, 0.0F);
            // the text's line: 12 units right of the mouse, from 12 above it
            org.lwjgl.opengl.GL11.glReadPixels((x + 12) * s, client.displayHeight - (y - 4) * s, w, 8 * s, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, pixels);
            int lightest = 0;
            int darkest = 255;
            for (int i = 0; i < w * 8 * s; ++i) {
                int grey = Math.min(pixels.get(4 * i) & 255, Math.min(pixels.get(4 * i + 1) & 255, pixels.get(4 * i + 2) & 255));
                lightest = Math.max(lightest, grey);
                darkest = Math.min(darkest, grey);
            }
            client.displayGuiScreen(null);
            assertTrue("the tooltip's text against its box: " + lightest + ", " + darkest, lightest > 200 && darkest < 60);
        });
    }

    /** An enchanted book on offer shows its whole tooltip, as in a slot: a light second line (its enchantment) under the name. */
    @Test(timeout = 60000)
    public void mbbBAnOfferedBooksTooltipShowsItsEnchantment() throws Exception {
        EffectInstance book = new EffectInstance(Items.ENCHANTED_BOOK, 1);
        book.tag = ValueParser.parseRoot("{StoredEnchantments:[{id:16,lvl:3}]}");
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            handler.visit(new DataEntry2(1, "minecraft:villager", new ErrorDetail("entity.Villager.name", new Object[0]), 3));
            ContainerListScreen screen = (ContainerListScreen) client.currentScreen;
            EntryList offers = new EntryList();
            offers.add(new SerializableState(new EffectInstance(Items.EMERALD, 1), book));
            screen.source.addRecord(offers);
            int y = screen.top + 24 + 8;
            int s = client.scaleFactor;
            java.nio.ByteBuffer pixels = org.lwjgl.BufferUtils.createByteBuffer(client.displayWidth * 6 * s * 4);
            client.entityRenderer.renderFrame(0.0F);
            screen.drawScreen(screen.left + 120 + 8, y, 0.0F);
            // the second line's rows, 10 units under the first, across the screen (the tooltip may open left of the mouse)
            org.lwjgl.opengl.GL11.glReadPixels(0, client.displayHeight - (y + 6) * s, client.displayWidth, 6 * s, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, pixels);
            int lightest = 0;
            for (int i = 0; i < client.displayWidth * 6 * s; ++i) {
                lightest = Math.max(lightest, Math.min(pixels.get(4 * i) & 255, Math.min(pixels.get(4 * i + 1) & 255, pixels.get(4 * i + 2) & 255)));
            }
            client.displayGuiScreen(null);
            assertTrue("the lightest under the tooltip's first line: " + lightest, lightest > 150);
        });
    }

    /** The stack on the cursor is drawn under the mouse, its count in white (lighter than anything there without it), away from every slot. */
    @Test(timeout = 60000)
    public void mcTheHeldStackFollowsTheMouse() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            PlayerModelWidget screen = new PlayerModelWidget(client.player);
            client.displayGuiScreen(screen);
            int x = screen.width - 30;
            int y = screen.height - 30;
            int s = client.scaleFactor;
            java.nio.ByteBuffer pixels = org.lwjgl.BufferUtils.createByteBuffer(16 * s * 16 * s * 4);
            int[] whitest = new int[2];
            for (int k = 0; k < 2; ++k) {
                client.player.inventory.setHeld(k == 0 ? null : new EffectInstance(Items.STICK, 64));
                client.entityRenderer.renderFrame(0.0F);
                screen.drawScreen(x, y, 0.0F);
                org.lwjgl.opengl.GL11.glReadPixels((x - 8) * s, client.displayHeight - (y + 8) * s, 16 * s, 16 * s, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, pixels);
                for (int i = 0; i < 16 * s * 16 * s; ++i) {
                    whitest[k] = Math.max(whitest[k], Math.min(pixels.get(4 * i) & 255, Math.min(pixels.get(4 * i + 1) & 255, pixels.get(4 * i + 2) & 255)));
                }
            }
            client.player.inventory.setHeld(null);
            client.displayGuiScreen(null);
            assertTrue("the whitest under the mouse, with no stack and with one: " + whitest[0] + ", " + whitest[1], whitest[1] > whitest[0] + 60);
        });
    }

    /** A chest the server opens is titled with its name's key over its slots, and the player's inventory with its own. */
    @Test(timeout = 60000)
    public void mdTheChestScreenShowsItsTitles() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            WidgetOwner chest = new WidgetOwner(0);
            handler.visit(new DataEntry2(1, chest.getGuiId(), (ElementChain) chest.getOwner(), 27));
            ChatPanel screen = (ChatPanel) client.currentScreen;
            List<String> drawn = new ArrayList<>();
            screen.ClientComponents = new FontRenderer2() {
                public float drawString(String text, float x, float y, int color) {
                    drawn.add(text);
                    return 0.0F;
                }
            };
            screen.drawScreen(0, 0, 0.0F);
            client.displayGuiScreen(null);
            assertTrue(drawn.toString(), drawn.contains("container.chest") && drawn.contains("container.inventory"));
        });
    }

    /** The hopper's, the furnace's, the dispenser's, the brewing stand's and the horse's screens show the name their server sends and container.inventory. */
    @Test(timeout = 60000)
    public void mdTheOtherContainerScreensShowTheirTitles() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            List<String> drawn = new ArrayList<>();
            FontRenderer2 font = FontRenderer2.instance;
            FontRenderer2.instance = new FontRenderer2() {
                public float drawString(String text, float x, float y, int color) {
                    drawn.add(text);
                    return 0.0F;
                }
            };
            ChunkSource2 horse = new ChunkSource2(client.world);
            horse.entityId = 311;
            client.world.spawnEntity(horse);
            try {
                for (ResourceProvider kind : new ResourceProvider[] {new ArmorEntry(), new BlockTemplate(), new NbtInventory(), new SignalEntity()}) {
                    handler.visit(new DataEntry2(1, kind.getGuiId(), (ElementChain) kind.getOwner(), 5));
                    client.currentScreen.drawScreen(0, 0, 0.0F);
                }
                handler.visit(new DataEntry2(1, ClientStrings.STRINGS[0x213A & 0x1B6A], new TextComponent2(horse.getName()), 2, 311));
                client.currentScreen.drawScreen(0, 0, 0.0F);
            } finally {
                FontRenderer2.instance = font;
                client.displayGuiScreen(null);
            }
            assertTrue(drawn.toString(), drawn.containsAll(java.util.Arrays.asList("container.hopper", "container.furnace", "container.dispenser", "container.brewing", horse.getName()))
                    && java.util.Collections.frequency(drawn, "container.inventory") == 5);
        });
    }

    /** A stack's tooltip shows, after its name, the lore its tag keeps (as /give writes it). */
    @Test(timeout = 60000)
    public void mcATooltipShowsTheLoreAfterTheName() throws Exception {
        EffectInstance sword = new EffectInstance(Items.DIAMOND_SWORD);
        sword.tag = ValueParser.parseRoot("{display:{Name:\"Blade\",Lore:[\"first\",\"second\"]}}");
        JobsTest.onGameThread(() -> {
            assertEquals(java.util.Arrays.asList("Blade", "first", "second"), sword.getTooltip(ParticleApi.getInstance().player, false));
        });
    }

    /** A rocket's tooltip lists its flight and each explosion's lines (its shape, then its colours indented), as /give writes them. */
    @Test(timeout = 60000)
    public void mcBARocketsTooltipListsItsFlightAndExplosions() throws Exception {
        EffectInstance rocket = new EffectInstance(Items.FIREWORKS);
        rocket.tag = ValueParser.parseRoot("{Fireworks:{Flight:2,Explosions:[{Type:1,Colors:[16711680]}]}}");
        JobsTest.onGameThread(() -> {
            List<String> lines = rocket.getTooltip(ParticleApi.getInstance().player, false);
            assertEquals(lines.toString(), 4, lines.size());
            assertEquals("item.fireworks.flight 2", lines.get(1));
            assertEquals("  item.fireworksCharge.customColor", lines.get(3));
        });
    }

    /** A firework star's tooltip lists its explosion: its shape, colours (a comma between two), fade colours, trail and flicker. */
    @Test(timeout = 60000)
    public void mcBBStarsTooltipListsItsExplosion() throws Exception {
        EffectInstance star = new EffectInstance(Items.FIREWORK_CHARGE);
        star.tag = ValueParser.parseRoot("{Explosion:{Type:1,Colors:[11743532,2437522],FadeColors:[2437522],Trail:1,Flicker:1}}");
        JobsTest.onGameThread(() -> {
            List<String> lines = star.getTooltip(ParticleApi.getInstance().player, false);
            assertEquals(lines.toString(), 6, lines.size());
            assertEquals(java.util.Arrays.asList("item.fireworksCharge.red, item.fireworksCharge.blue", "item.fireworksCharge.fadeTo item.fireworksCharge.blue",
                    "item.fireworksCharge.trail", "item.fireworksCharge.flicker"), lines.subList(2, 6));
        });
    }

    /** An enchanted sword's tooltip names its enchantment by its key and level. */
    @Test(timeout = 60000)
    public void mdATooltipNamesEachEnchantmentWithItsLevel() throws Exception {
        EffectInstance sword = new EffectInstance(Items.DIAMOND_SWORD);
        sword.tag = ValueParser.parseRoot("{ench:[{id:16,lvl:3}]}");
        JobsTest.onGameThread(() -> {
            List<String> lines = sword.getTooltip(ParticleApi.getInstance().player, false);
            assertEquals(2, lines.size());
            assertEquals("enchantment.damage.all enchantment.level.3", lines.get(1));
        });
    }

    /** Each kind's tooltip line reads its own key: a table-named kind (efficiency), a category-named one (fortune) and depth strider. */
    @Test(timeout = 60000)
    public void mdBEachEnchantmentsTooltipReadsItsOwnKey() throws Exception {
        EffectInstance pickaxe = new EffectInstance(Items.DIAMOND_PICKAXE);
        pickaxe.tag = ValueParser.parseRoot("{ench:[{id:32,lvl:5},{id:35,lvl:3},{id:8,lvl:2}]}");
        JobsTest.onGameThread(() -> {
            assertEquals(java.util.Arrays.asList("enchantment.digging enchantment.level.5", "enchantment.lootBonusDigger enchantment.level.3",
                    "enchantment.depthStrider enchantment.level.2"), pickaxe.getTooltip(ParticleApi.getInstance().player, false).subList(1, 4));
        });
    }

    /** An enchanted book's tooltip names the enchantments it keeps under StoredEnchantments, as it is given and saved. */
    @Test(timeout = 60000)
    public void meAnEnchantedBooksTooltipNamesItsStoredEnchantments() throws Exception {
        EffectInstance book = new EffectInstance(Items.ENCHANTED_BOOK, 1);
        book.tag = ValueParser.parseRoot("{StoredEnchantments:[{id:16,lvl:3}]}");
        JobsTest.onGameThread(() -> {
            assertTrue(book.getTooltip(ParticleApi.getInstance().player, false).contains("enchantment.damage.all enchantment.level.3"));
        });
    }

    /** A strength potion's tooltip gives its time as minutes and two-digit seconds, and heads what it does when drunk in dark purple. */
    @Test(timeout = 60000)
    public void mfAPotionsTooltipShowsItsTimeAndItsHeader() throws Exception {
        JobsTest.onGameThread(() -> {
            List<String> lines = new EffectInstance(Items.POTION, 1, 8201).getTooltip(ParticleApi.getInstance().player, false);
            assertTrue(lines.get(1), lines.get(1).endsWith("(3:00)"));
            assertTrue(lines.get(3), lines.get(3).startsWith(ChatFormatting2.DARK_PURPLE.toString()));
        });
    }

    /** A speed effect the server gives the player is kept, and the movement speed it sends with its modifier makes the walking faster. */
    @Test(timeout = 60000)
    public void nTheServersSpeedEffectMakesThePlayerFaster() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ClientPlayer player = client.player;
            double[] walked = new double[2];
            for (int pass = 0; pass < 2; ++pass) {
                if (pass == 1) {
                    handler.handle(new SerialPacket(player.entityId, new PotionEffect(1, 600, 1)));
                    AttributeInstance speed = new AttributeInstance(EntityCodec.MOVEMENT_SPEED);
                    speed.add(new AttributeModifier("speed", 0.4D, 2));
                    handler.handle(new NamedEntryList(player.entityId, java.util.Collections.singletonList(speed)));
                    client.execute();
                }
                handler.visit(new PositionData(8.5D, 61.0D, 8.5D, 0.0F, 0.0F, 0));
                player.onGround = true;
                player.parent.speed = 1.0F;
                player.parent.jumpHeight = 0.0F;
                player.moveByInput();
                walked[pass] = player.posZ - 8.5D;
            }
            assertTrue(player.activeEffects.containsKey(1));
            assertEquals(1.4D, walked[1] / walked[0], 0.01D);
        });
    }

    /** In water the server puts around it the player sinks slowly, and while jump is held it swims up. */
    @Test(timeout = 60000)
    public void nbThePlayerSwimsInWater() throws Exception {
        JobsTest.onGameThread(() -> {
            ClientPlayer player = ParticleApi.getInstance().player;
            Container server = new Container(null, new ViewState2(0L, GameType.SURVIVAL, false, false, LayerMode.DEFAULT), 0, Difficulty.PEACEFUL, new SectionProfiler());
            short[] changed = new short[4];
            for (int y = 61; y < 65; ++y) {
                server.setBlockState(new BlockPos(12, y, 12), Blocks.WATER.getDefaultState(), 0);
                changed[y - 61] = (short) (12 << 12 | 12 << 8 | y);
            }
            new EntryTable(changed, 4, server.getChunk(0, 0)).handle((Listener5) handler);
            handler.visit(new PositionData(12.5D, 63.0D, 12.5D, 0.0F, 0.0F, 0));
            player.motionY = 0.0D;
            player.parent.speed = 0.0F;
            player.parent.jumpHeight = 0.0F;
            player.parent.flying = false;
            for (int tick = 0; tick < 5; ++tick) {
                player.moveByInput();
            }
            assertTrue(player.isInWater());
            assertEquals(62.85D, player.posY, 0.05D);
            player.parent.flying = true;
            for (int tick = 0; tick < 20; ++tick) {
                player.moveByInput();
            }
            assertTrue(player.posY > 63.3D);
        });
    }

    /** Walking into a ladder on a wall the player climbs it. */
    @Test(timeout = 60000)
    public void nbbThePlayerClimbsALadder() throws Exception {
        JobsTest.onGameThread(() -> {
            ClientPlayer player = ParticleApi.getInstance().player;
            // the floor (another dimension may have replaced the world) and the wall with its ladder
            player.world.setBlockState(new BlockPos(3, 60, 2), Blocks.STONE.getDefaultState(), 3);
            player.world.setBlockState(new BlockPos(3, 60, 3), Blocks.STONE.getDefaultState(), 3);
            for (int y = 61; y < 66; ++y) {
                player.world.setBlockState(new BlockPos(3, y, 4), Blocks.STONE.getDefaultState(), 3);
                player.world.setBlockState(new BlockPos(3, y, 3), Blocks.LADDER.getDefaultState().withProperty(ItemTransferSlot.directionProperty, BiomeFilter.NORTH), 3);
            }
            handler.visit(new PositionData(3.5D, 61.0D, 2.5D, 0.0F, 0.0F, 0));
            player.parent.speed = 1.0F;
            player.parent.jumpHeight = 0.0F;
            player.parent.flying = false;
            for (int tick = 0; tick < 40; ++tick) {
                player.moveByInput();
            }
            player.parent.speed = 0.0F;
            assertTrue("it did not climb " + player.posY, player.posY > 63.0D);
        });
    }

    /** The server's explosion breaks its blocks on the client's world, shows its particles and pushes the player. */
    @Test(timeout = 60000)
    public void ncTheServersExplosionBreaksBlocksAndPushes() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            BlockPos floor = new BlockPos(5, 60, 5);
            Container server = new Container(null, new ViewState2(0L, GameType.SURVIVAL, false, false, LayerMode.DEFAULT), 0, Difficulty.PEACEFUL, new SectionProfiler());
            server.setBlockState(floor, Blocks.STONE.getDefaultState(), 0);
            new EntryTable(new short[] {(short) (5 << 12 | 5 << 8 | 60)}, 1, server.getChunk(0, 0)).handle((Listener5) handler);
            assertEquals(Blocks.STONE, client.world.getBlockState(floor).getBlock());
            int before = client.particleManager.effects.size();
            double motionX = client.player.motionX;
            handler.visit(new ExplosionData(5.5D, 61.0D, 5.5D, 3.0F, java.util.Collections.singletonList(floor), new Vector32(0.5D, 0.0D, 0.0D)));
            assertEquals(Blocks.AIR, client.world.getBlockState(floor).getBlock());
            assertTrue(client.particleManager.effects.size() > before);
            assertEquals(motionX + 0.5D, client.player.motionX, 1.0E-6D);
        });
    }

    /** Where the player may fly, two presses of jump start flying and tell the server (the abilities packet); two more stop it. */
    @Test(timeout = 60000)
    public void ndADoubleJumpStartsAndStopsFlying() throws Exception {
        boolean[] jump = new boolean[1];
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            ClientPlayer player = client.player;
            TankState abilities = new TankState();
            abilities.hasTarget = true;
            handler.visit(new BitFlagState(abilities));
            KeyBinding2 jumpKey = client.options.jumpKey;
            client.options.jumpKey = new KeyBinding2("key.jump", 0, "test") {
                public boolean isPressed() {
                    return jump[0];
                }
            };
            try {
                sent();
                for (boolean pressed : new boolean[] {true, false, true}) {
                    jump[0] = pressed;
                    player.onLivingUpdate();
                }
                assertTrue(player.abilities.flying);
                List<Codec> packets = sent();
                assertTrue(packets.stream().anyMatch(packet -> packet instanceof EntityState2 state && state.isInvisible()));
                for (boolean pressed : new boolean[] {false, true, false, true}) {
                    jump[0] = pressed;
                    player.onLivingUpdate();
                }
                assertTrue(!player.abilities.flying);
            } finally {
                KeyBinding2.ALL.remove(client.options.jumpKey);
                client.options.jumpKey = jumpKey;
                KeyBinding2.reset();
            }
        });
    }

    /** Sneaking, the player walking toward the floor's edge (a chunk's floor the server sends) stops at it instead of falling. */
    @Test(timeout = 60000)
    public void neSneakingHoldsThePlayerAtAnEdge() throws Exception {
        JobsTest.onGameThread(() -> {
            ClientPlayer player = ParticleApi.getInstance().player;
            Container server = new Container(null, new ViewState2(0L, GameType.SURVIVAL, false, false, LayerMode.DEFAULT), 0, Difficulty.PEACEFUL, new SectionProfiler());
            for (int x = 0; x < 16; ++x) {
                for (int z = 0; z < 16; ++z) {
                    server.setBlockState(new BlockPos(x, 60, z), Blocks.STONE.getDefaultState(), 0);
                }
            }
            handler.visit(new StatusPacket(server.getChunk(0, 0), true, 0xFFFF));
            handler.visit(new PositionData(15.5D, 61.0D, 8.5D, -90.0F, 0.0F, 0));
            player.onGround = true;
            player.parent.onGround = true;
            player.parent.speed = 1.0F;
            player.parent.jumpHeight = 0.0F;
            player.parent.flying = false;
            try {
                for (int tick = 0; tick < 20; ++tick) {
                    player.moveByInput();
                }
            } finally {
                player.parent.onGround = false;
                player.parent.speed = 0.0F;
            }
            assertEquals(61.0D, player.posY, 1.0E-6D);
            assertTrue(player.posX > 16.0D && player.posX < 16.3D + 1.0E-6D);
        });
    }

    /** The server's disconnect packet (a kick) leaves the world for the disconnected screen, which shows its reason. */
    @Test(timeout = 60000)
    public void zTheServersKickShowsItsReason() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            new PacketCodec(new TextComponent2("Kicked by the host")).handle((Listener5) handler);
            assertNull(client.world);
            assertEquals("Kicked by the host", ((TextLine) client.currentScreen).slot.getText());
        });
    }

    /** Steering: a player riding a tamed, saddled horse holds the forward key; its client sends the steer packet each tick and the server's horse walks where the rider looks. */
    @Test(timeout = 240000)
    public void zbARiddenHorseGoesByItsRidersKeys() throws Exception {
        ServerHolder server = PlayJobsTest.play("steer-" + System.nanoTime(), new ViewState2(12L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal rider = server.getPlayerList().players.get(0);
        ChunkSource2 horse = new ChunkSource2(rider.world);
        server.submitTask(() -> {
            horse.setPosition(rider.posX, rider.posY, rider.posZ);
            horse.tamed = true;
            // a tamed mob's wander goal keeps it near its home
            horse.home = new BlockPos(rider);
            horse.getInventory().setSlot(0, new EffectInstance(Items.SADDLE));
            rider.world.spawnEntity(horse);
            rider.mountEntity(horse);
        }).get();
        ParticleApi client = ParticleApi.getInstance();
        NetJobsTest.waitFor("the client did not ride", () -> client.player != null && client.player.ridingEntity != null);
        double startZ = horse.posZ;
        KeyBinding2 forwardKey = client.options.forwardKey;
        JobsTest.onGameThread(() -> {
            client.player.rotationYaw = 0.0F;
            client.options.forwardKey = new KeyBinding2("key.forward", 0, "test") {
                public boolean isPressed() {
                    return true;
                }
            };
        });
        try {
            NetJobsTest.waitFor("the horse did not go forward", () -> horse.posZ > startZ + 3.0D);
        } finally {
            JobsTest.onGameThread(() -> {
                KeyBinding2.ALL.remove(client.options.forwardKey);
                client.options.forwardKey = forwardKey;
                KeyBinding2.reset();
            });
        }
        PlayJobsTest.quit();
    }

    /** A saddled pig used with an empty hand carries its rider on both sides: the forward key alone does not walk the rider off, a held carrot on a stick steers the pig where the rider looks, and a pig that dies sets its rider down. */
    @Test(timeout = 240000)
    public void zbbARiddenPigCarriesItsRider() throws Exception {
        ServerHolder server = PlayJobsTest.play("pig-" + System.nanoTime(), new ViewState2(12L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal rider = server.getPlayerList().players.get(0);
        AiMobEntity pig = new AiMobEntity(rider.world);
        server.submitTask(() -> {
            pig.setPosition(rider.posX, rider.posY, rider.posZ + 1.5D);
            pig.setSaddled(true);
            rider.world.spawnEntity(pig);
        }).get();
        ParticleApi client = ParticleApi.getInstance();
        // the client makes its world when it reads the join, which may come after the server lists the player
        NetJobsTest.waitFor("the pig is not on the client", () -> client.world != null && client.world.getEntityById(pig.entityId) != null);
        JobsTest.onGameThread(() -> {
            client.player.rotationYaw = 0.0F;
            client.player.rotationPitch = 45.0F;
            client.input.updateMouseOver();
            client.input.rightClickMouse();
        });
        NetJobsTest.waitFor("the client did not ride", () -> client.player.ridingEntity != null && rider.ridingEntity == pig);
        NetJobsTest.waitFor("the client's rider is not on the pig", () -> client.player.ridingEntity != null && Math.abs(client.player.posZ - client.player.ridingEntity.posZ) < 0.5D);
        KeyBinding2 forwardKey = client.options.forwardKey;
        JobsTest.onGameThread(() -> client.options.forwardKey = new KeyBinding2("key.forward", 0, "test") {
            public boolean isPressed() {
                return true;
            }
        });
        try {
            // the key is held for a second of the client's ticks, not of the clock (a loaded machine may tick none in one)
            int from = client.player.ticksExisted;
            NetJobsTest.waitFor("the client did not tick", () -> client.player.ticksExisted >= from + 20);
            assertTrue("the rider walked off " + client.player.posZ + " " + client.player.ridingEntity, client.player.ridingEntity != null && Math.abs(client.player.posZ - client.player.ridingEntity.posZ) < 0.5D);
        } finally {
            JobsTest.onGameThread(() -> {
                KeyBinding2.ALL.remove(client.options.forwardKey);
                client.options.forwardKey = forwardKey;
                KeyBinding2.reset();
            });
        }
        double startZ = pig.posZ;
        server.submitTask(() -> rider.inventory.mainInventory[rider.inventory.slot] = new EffectInstance(Items.CARROT_ON_A_STICK)).get();
        NetJobsTest.waitFor("the pig did not go where the rider looks", () -> pig.posZ > startZ + 2.0D);
        assertEquals("the server's rider is not on the pig", pig.posZ, rider.posZ, 0.5D);
        assertEquals("the client's pig went its own way", pig.posZ, client.world.getEntityById(pig.entityId).posZ, 0.5D);
        server.submitTask(() -> pig.attackEntityFrom(ItemConfig.defaultConfig, 1000.0F)).get();
        NetJobsTest.waitFor("the rider was not set down", () -> rider.ridingEntity == null && client.player.ridingEntity == null);
        PlayJobsTest.quit();
    }

    /** A hit pushes the player away from who dealt it, on its own client too: a blow from the south sends the client's player north. */
    @Test(timeout = 240000)
    public void zbcAHitPlayerIsKnockedBack() throws Exception {
        ServerHolder server = PlayJobsTest.play("knock-" + System.nanoTime(), new ViewState2(12L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        ParticleApi client = ParticleApi.getInstance();
        NetJobsTest.waitFor("the client's player did not land", () -> client.player != null && client.player.onGround);
        double startZ = client.player.posZ;
        server.submitTask(() -> {
            AiMobEntity pig = new AiMobEntity(player.world);
            pig.setPosition(player.posX, player.posY, player.posZ + 1.0D);
            player.attackEntityFrom(ItemConfig.forEntity(pig), 1.0F);
        }).get();
        NetJobsTest.waitFor("the player was not knocked back", () -> client.player.posZ < startZ - 1.0D);
        PlayJobsTest.quit();
    }

    /** The rider's mount goes with it into its saved data, not also into its chunk: after Save and Quit and loading the world again the player sits on the one saddled pig, on both sides. */
    @Test(timeout = 240000)
    public void zbbBTheRiddenPigIsKeptInTheSave() throws Exception {
        String folder = "ride-" + System.nanoTime();
        ServerHolder server = PlayJobsTest.play(folder, new ViewState2(12L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal rider = server.getPlayerList().players.get(0);
        server.submitTask(() -> {
            AiMobEntity pig = new AiMobEntity(rider.world);
            pig.setPosition(rider.posX, rider.posY, rider.posZ + 1.5D);
            pig.setSaddled(true);
            rider.world.spawnEntity(pig);
            rider.mountEntity(pig);
        }).get();
        PlayJobsTest.quit();
        NetJobsTest.waitFor("the server did not stop", () -> !server.isRunning());
        ServerHolder again = PlayJobsTest.play(folder, null);
        Animal back = again.getPlayerList().players.get(0);
        assertTrue("the player is not on a saddled pig " + back.ridingEntity, back.ridingEntity instanceof AiMobEntity pig && pig.isEnabled());
        ParticleApi client = ParticleApi.getInstance();
        NetJobsTest.waitFor("the client's player is not on the pig", () -> client.player != null && client.player.ridingEntity != null && client.player.ridingEntity.entityId == back.ridingEntity.entityId);
        long[] pigs = new long[1];
        again.submitTask(() -> pigs[0] = back.world.entities.stream().filter(entity -> entity instanceof AiMobEntity).count()).get();
        assertEquals("the pig was also kept in its chunk", 1L, pigs[0]);
        PlayJobsTest.quit();
    }

    /** The client's use puts a block on the ground's face looked at, but none in the player's own space (looking straight down at its feet). */
    @Test(timeout = 180000)
    public void zcNoBlockIsPlacedInThePlayersOwnSpace() throws Exception {
        ServerHolder server = PlayJobsTest.play("own-space-" + System.nanoTime(), new ViewState2(5L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        ParticleApi client = ParticleApi.getInstance();
        NetJobsTest.waitFor("the client's player did not land", () -> client.player != null && client.player.onGround);
        server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.STONE)).get();
        BlockPos[] hits = new BlockPos[2];
        JobsTest.onGameThread(() -> {
            client.player.rotationPitch = 90.0F;
            client.input.updateMouseOver();
            hits[0] = client.input.objectMouseOver.owner;
            client.input.rightClickMouse();
            client.player.rotationPitch = 30.0F;
            client.input.updateMouseOver();
            hits[1] = client.input.objectMouseOver.owner;
            client.input.rightClickMouse();
        });
        NetJobsTest.waitFor("the block was not placed ahead", () -> player.world.getBlockState(hits[1].up()).getBlock() == Blocks.STONE);
        assertEquals(Blocks.AIR, player.world.getBlockState(hits[0].up()).getBlock());
        PlayJobsTest.quit();
    }

    /** In a singleplayer world a mob hurt on the server shows its hurt on the client (its hurt time), and a beacon's window opens with the beacon's level and effect. */
    @Test(timeout = 180000)
    public void zdAHurtAndAWindowsValuesShow() throws Exception {
        ServerHolder server = PlayJobsTest.play("hurt-" + System.nanoTime(), new ViewState2(9L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        ParticleApi client = ParticleApi.getInstance();
        NetJobsTest.waitFor("the client's player did not land", () -> client.player != null && client.player.onGround);
        GrazingAnimal mob = new GrazingAnimal(player.world);
        BlockPos beacon = new BlockPos(player.posX, player.posY, player.posZ).offset(3, 0, 0);
        server.submitTask(() -> {
            mob.setPosition(player.posX - 2.0D, player.posY, player.posZ);
            player.world.spawnEntity(mob);
            for (int x = -1; x <= 1; ++x) {
                for (int z = -1; z <= 1; ++z) {
                    player.world.setBlockState(beacon.offset(x, -1, z), Blocks.IRON_BLOCK.getDefaultState(), 3);
                }
            }
            player.world.setBlockState(beacon, Blocks.BEACON.getDefaultState(), 3);
            RopeData data = (RopeData) player.world.getBlockEntity(beacon);
            data.updateSegments();
            data.primary = Potion.speed.slotId;
        }).get();
        NetJobsTest.waitFor("the mob did not reach the client", () -> client.world.getEntityById(mob.entityId) != null);
        // the client's mob holds its hurt, so a slow frame's several ticks do not wear it off before it is seen
        JobsTest.onGameThread(() -> ((AnimatedEntity) client.world.getEntityById(mob.entityId)).maxHurtTime = 1000000);
        server.submitTask(() -> mob.attackEntityFrom(ItemConfig.defaultConfig, 1.0F)).get();
        NetJobsTest.waitFor("the client's mob showed no hurt", () -> ((AnimatedEntity) client.world.getEntityById(mob.entityId)).hurtTime > 0);
        player.connection.visit(new PositionPacket2(beacon, 1, null, 0.5F, 1.0F, 0.5F));
        NetJobsTest.waitFor("the beacon's window did not open with its values", () -> client.player.openContainer instanceof BoardView view && view.getBeacon().getField(0) == 1 && view.getBeacon().getField(1) == Potion.speed.slotId);
        PlayJobsTest.quit();
    }

    /**
     * On the server a stuck arrow the player touches is picked up and a slime touching it hits it; a
     * slime that dies splits; a painting hit breaks off and drops, and keeps its art and wall through
     * a save; a walking mob sounds its steps; a snowball thrown counts in the player's statistics.
     */
    @Test(timeout = 180000)
    public void zeTouchesSplitsPaintingsStepsAndStatistics() throws Exception {
        ServerHolder server = PlayJobsTest.play("touch-" + System.nanoTime(), new ViewState2(10L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        Level3 world = (Level3) player.world;
        NetJobsTest.waitFor("the player did not land", () -> player.onGround);
        Projectile3 arrow = new Projectile3(world);
        ChickenEntity slime = new ChickenEntity(world);
        double ground = player.posY;
        server.submitTask(() -> {
            world.getWorldInfo().spec = Difficulty.NORMAL;
            arrow.mode = 1;
            arrow.setPosition(player.posX + 0.5D, player.posY + 0.5D, player.posZ);
            world.spawnEntity(arrow);
        }).get();
        NetJobsTest.waitFor("the stuck arrow was not picked up", () -> arrow.isDead && player.inventory.hasItem(Items.ARROW));
        // the slime's blows knock the player back, so it comes once the arrow is picked up
        server.submitTask(() -> {
            slime.setAge(2);
            slime.setPosition(player.posX - 0.5D, player.posY, player.posZ);
            world.spawnEntity(slime);
        }).get();
        NetJobsTest.waitFor("the slime did not hit", () -> player.getHealth() < player.getMaxHealth());
        server.submitTask(() -> {
            int slimes = world.getEntities(ChickenEntity.class, player.getEntityBoundingBox().expand(8.0D, 8.0D, 8.0D)).size();
            slime.health = 0.0F;
            slime.setDead();
            assertTrue(world.getEntities(ChickenEntity.class, player.getEntityBoundingBox().expand(8.0D, 8.0D, 8.0D)).size() > slimes);

            EntryReader painting = new EntryReader(world, new BlockPos(player.posX, player.posY + 1.0D, player.posZ + 3.0D), Direction.NORTH);
            world.spawnEntity(painting);
            CompoundTag saved = new CompoundTag();
            painting.writeNbt(saved);
            EntryReader loaded = new EntryReader(world);
            loaded.readNbt(saved);
            assertEquals(painting.mode, loaded.mode);
            assertEquals(painting.anchor, loaded.anchor);
            assertEquals(Direction.NORTH, loaded.facingDirection);
            int drops = world.getEntities(Entity3.class, painting.getEntityBoundingBox().expand(2.0D, 2.0D, 2.0D)).size();
            painting.attackEntityFrom(ItemConfig.fromHolder(player), 1.0F);
            assertTrue(painting.isDead);
            assertTrue(world.getEntities(Entity3.class, painting.getEntityBoundingBox().expand(2.0D, 2.0D, 2.0D)).size() > drops);

            List<String> sounds = new ArrayList<>();
            EventSink heard = (EventSink) java.lang.reflect.Proxy.newProxyInstance(EventSink.class.getClassLoader(), new Class<?>[] {EventSink.class}, (proxy, method, args) -> {
                if (method.getName().equals("onSoundAt")) {
                    sounds.add((String) args[0]);
                }
                return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            });
            world.addListener(heard);
            GrazingAnimal walker = new GrazingAnimal(world);
            walker.setPosition(player.posX + 4.0D, ground, player.posZ);
            world.spawnEntity(walker);
            walker.moveEntity(0.0D, -0.1D, 0.0D);
            for (int step = 0; step < 10; ++step) {
                walker.moveEntity(0.4D, -0.1D, 0.0D);
            }
            world.removeListener(heard);
            assertTrue(sounds.size() >= 2);

            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.SNOWBALL, 4);
        }).get();
        IndexElement thrown = EntryRegistry.entriesD[ActionBase.getId(Items.SNOWBALL)];
        int before = player.stats.getOrDefault(thrown, 0);
        player.connection.visit(new PositionPacket2(player.inventory.mainInventory[player.inventory.slot]));
        NetJobsTest.waitFor("the snowball thrown was not counted", () -> player.stats.getOrDefault(thrown, 0) == before + 1);
        PlayJobsTest.quit();
    }

    /** F2 saves the frame shown (framebuffers on), not the framebuffer's blank white. */
    @Test(timeout = 60000)
    public void ecF2SavesTheFrameShown() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        java.io.File dir = new java.io.File(client.rootDir, "screenshots");
        JobsTest.onGameThread(() -> {
            client.displayGuiScreen(null);
            client.input.keyPressed(Keyboard.KEY_F2);
        });
        // the picture is taken at the end of the frame (a task scheduled at once may still run in it, before the picture); once it is there, the next frame runs the read
        NetJobsTest.waitFor("no picture was saved", () -> dir.listFiles() != null && dir.listFiles().length > 0);
        JobsTest.onGameThread(() -> { });
        java.awt.image.BufferedImage shot = javax.imageio.ImageIO.read(dir.listFiles()[0]);
        boolean drawn = false;
        for (int x = 0; x < shot.getWidth(); ++x) {
            for (int y = 0; y < shot.getHeight(); ++y) {
                drawn |= (shot.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF;
            }
        }
        assertTrue("the picture is blank white", drawn);
    }

    /** A crash with the window destroyed under the client (its last step, Display.destroy, then fails) still ends the process after the crash report. */
    @Test(timeout = 180000)
    public void zzACrashWithTheWindowGoneEndsTheClient() throws Exception {
        // the client runs in a process of its own (main below): Mesa may crash natively as the window goes, after the report, which must not end this one
        java.io.File dir = new java.io.File("target/window-gone-" + System.nanoTime());
        dir.mkdirs();
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "-Djava.library.path=" + System.getProperty("java.library.path"), "-Dorg.lwjgl.librarypath=" + System.getProperty("org.lwjgl.librarypath"),
                ClientJobsTest.class.getName()).directory(dir).redirectErrorStream(true).redirectOutput(new java.io.File(dir, "out.txt")).start();
        try {
            assertTrue("the client did not end, its log: " + dir + "/out.txt", child.waitFor(150, java.util.concurrent.TimeUnit.SECONDS));
            assertTrue("no crash report, the log: " + dir + "/out.txt", java.nio.file.Files.walk(dir.toPath()).anyMatch(file -> file.getParent().endsWith("crash-reports")));
        } finally {
            child.destroyForcibly();
        }
    }

    /** The client of zzA: started and in a world (whose server's thread would hold the process), then another X client destroys its window, as a window manager may. */
    public static void main(String[] args) throws Exception {
        JobsTest.startTheClient();
        PlayJobsTest.play("window-gone", new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Class<?> linux = Class.forName("org.lwjgl.opengl.LinuxDisplay");
        java.lang.reflect.Method open = linux.getDeclaredMethod("openDisplay");
        java.lang.reflect.Method window = linux.getDeclaredMethod("getWindow");
        java.lang.reflect.Method destroy = linux.getDeclaredMethod("nDestroyWindow", long.class, long.class);
        java.lang.reflect.Method close = linux.getDeclaredMethod("closeDisplay", long.class);
        for (java.lang.reflect.Method method : new java.lang.reflect.Method[] {open, window, destroy, close}) {
            method.setAccessible(true);
        }
        // between two frames, with the last one finished, so no drawing of Mesa's is under way as it goes
        JobsTest.onGameThread(() -> {
            try {
                org.lwjgl.opengl.GL11.glFinish();
                Object other = open.invoke(null);
                destroy.invoke(null, other, window.invoke(null));
                close.invoke(null, other);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The death screen laid out again (the window resized) once its buttons showed brings them back after its wait. */
    @Test(timeout = 60000)
    public void ddTheDeathScreensButtonsComeBackAfterAResize() throws Exception {
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            MenuScreen3 death = new MenuScreen3();
            client.displayGuiScreen(death);
            for (int i = 0; i < 30; ++i) {
                death.tick();
            }
            death.setWorldAndResolution(client, client.scaledWidth, client.scaledHeight);
            for (int i = 0; i < 30; ++i) {
                death.tick();
            }
            assertTrue(((GuiButton) death.buttonList.get(0)).visible);
            client.displayGuiScreen(null);
        });
    }
}

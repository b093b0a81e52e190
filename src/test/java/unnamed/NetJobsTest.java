package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The network as the start joins it: the integrated server's endpoints, the login and the multiplayer screen. */
public class NetJobsTest {

    @BeforeClass
    public static void startTheClient() throws Exception {
        JobsTest.startTheClient();
    }

    @AfterClass
    public static void stopTheClient() throws Exception {
        JobsTest.stopTheClient();
    }

    static void waitFor(String what, java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** A new world: the client logs in through the integrated server's in-memory endpoint and plays under the server's id; the server lists the player. */
    @Test(timeout = 120000)
    public void aSingleplayerWorldIsJoinedThroughTheLocalEndpoint() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> WorldLoadingScreen.launch(client, "net-" + System.nanoTime(), "Net",
                new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT)));
        waitFor("the client did not log in", () -> client.networkHandler != null);
        ServerHolder server = client.integratedServer;
        waitFor("the server did not list the player", () -> server.getPlayerList().players.size() == 1);
        assertEquals(client.getSession().getUsername(), server.getPlayerList().players.get(0).getName());
        assertTrue(client.networkConnection.isLocalChannel());
        assertEquals(ConnectionState.PLAY, client.networkConnection.channel.attr(ResultSink.PROTOCOL_KEY).get());
        // the player stands only under the server's id, which another entity's spawn must find free
        waitFor("the client's player was kept under its own id too", () -> client.world != null && client.world.entitiesById.entrySet().stream().noneMatch(e -> e.getValue() == client.player && e.getKey() != client.player.entityId));
        PlayJobsTest.quit();
    }

    /**
     * Two players see each other: a second player let in on the client's world (its connection an
     * in-memory channel) appears in the client's world, is seen to move, is seen again where it stands
     * after it died and respawned, and goes when it leaves; it
     * is shown the client's player, its head's look and its changed watched values, and is sent the world border.
     */
    @Test(timeout = 120000)
    public void twoPlayersSeeEachOther() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> WorldLoadingScreen.launch(client, "net-" + System.nanoTime(), "Net",
                new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT)));
        waitFor("the client did not log in", () -> client.networkHandler != null && client.world != null);
        ServerHolder server = client.integratedServer;
        waitFor("the server did not list the player", () -> server.getPlayerList().players.size() == 1);
        java.util.List<Object> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        ResultSink second = new ResultSink(NetworkManager.INBOUND);
        new io.netty.channel.embedded.EmbeddedChannel(new io.netty.channel.ChannelOutboundHandlerAdapter() {
            @Override
            public void write(io.netty.channel.ChannelHandlerContext ctx, Object msg, io.netty.channel.ChannelPromise promise) {
                sent.add(msg);
                promise.setSuccess();
            }
        }, second);
        Animal[] other = new Animal[1];
        server.submitTask(() -> {
            Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Second"));
            server.getPlayerList().initializeConnection(second, player);
            other[0] = player;
        });
        waitFor("the second player is not in the client's world", () -> other[0] != null && client.world.getEntityById(other[0].entityId) != null);
        int id = other[0].entityId;
        int own = server.getPlayerList().players.get(0).entityId;
        waitFor("the client's player was not shown to the second", () -> sent.stream().anyMatch(p -> p instanceof TrainSpawnData spawn && spawn.posY == own));
        waitFor("the second was not shown the client's player's head", () -> sent.stream().anyMatch(p -> p instanceof HeadLookPacket head && head.entityId == own));
        assertTrue("the second was not sent the world border", sent.stream().anyMatch(p -> p instanceof EntityStateData border && border.kind == StateKind.ALL));
        // what the second was sent reads back whole as a LAN guest reads it off the wire
        for (Object packet : sent) {
            PacketByteBuf wire = new PacketByteBuf(io.netty.buffer.Unpooled.buffer());
            ((Codec) packet).writeTo(wire);
            Codec read = ConnectionState.PLAY.findCodec(NetworkManager.OUTBOUND, ConnectionState.PLAY.getPacketId(NetworkManager.OUTBOUND, (Codec) packet));
            read.readFrom(wire);
            assertEquals(packet.getClass().getSimpleName(), 0, wire.readableBytes());
            if (read instanceof TrainSpawnData spawn) {
                assertNotNull(spawn.getPassengers());
            }
        }
        server.submitTask(() -> server.getPlayerList().players.get(0).getEntityData().set(16, (byte) 1));
        waitFor("the second was not sent the client's player's changed value", () -> sent.stream().anyMatch(p -> p instanceof MetadataEntry meta && meta.entityId == own && ((DataTracker.Entry) meta.entries.get(0)).id == 16));
        double x = other[0].posX + 2.0D;
        server.submitTask(() -> other[0].setLocationAndAngles(x, other[0].posY, other[0].posZ, 90.0F, 0.0F));
        waitFor("the move was not seen", () -> Math.abs(client.world.getEntityById(id).posX - x) < 0.1D && Math.abs(client.world.getEntityById(id).rotationYaw - 90.0F) < 2.0F);
        // it dies there and the client removes it at the end of its death; respawned, then back where it died, it is seen there again
        server.submitTask(() -> other[0].killEntity());
        waitFor("the dead player was not removed", () -> client.world.getEntityById(id) == null);
        server.submitTask(() -> other[0].connection.visitOther(new ElementHolder(BaseElement.PERFORM_RESPAWN)));
        waitFor("the player did not respawn", () -> other[0].getHealth() > 0.0F);
        server.submitTask(() -> other[0].setLocationAndAngles(x, other[0].posY, other[0].posZ, 90.0F, 0.0F));
        waitFor("the respawned player was not seen where it stands", () -> client.world.getEntityById(id) != null && Math.abs(client.world.getEntityById(id).posX - x) < 0.1D);
        server.submitTask(() -> server.getPlayerList().remove(other[0]));
        waitFor("the second player did not go", () -> client.world.getEntityById(id) == null);
        PlayJobsTest.quit();
    }

    /** A command typed by a player acts on that player (the game mode command takes the sender as its player); the size /worldborder sets reaches the client's world. */
    @Test(timeout = 120000)
    public void aPlayersCommandActsOnThatPlayer() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> WorldLoadingScreen.launch(client, "net-" + System.nanoTime(), "Net",
                new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT)));
        waitFor("the client did not log in", () -> client.networkHandler != null && client.world != null);
        ServerHolder server = client.integratedServer;
        waitFor("the server did not list the player", () -> server.getPlayerList().players.size() == 1);
        Animal player = server.getPlayerList().players.get(0);
        server.getPlayerList().setReady(true);
        player.connection.visit(new StringNode("/gamemode 2"));
        waitFor("the game mode did not change", () -> player.gameType == GameType.ADVENTURE);
        player.connection.visit(new StringNode("/worldborder set 100"));
        waitFor("the border's size did not reach the client", () -> client.world.border.elapsedFraction() == 100.0D);
        PlayJobsTest.quit();
    }

    /** Tab in the chat asks the server: the line takes its first completion, a further Tab the next; with the name hider on, a player's name comes as its alias. */
    @Test(timeout = 120000)
    public void tabInTheChatTakesTheServersCompletions() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> WorldLoadingScreen.launch(client, "net-" + System.nanoTime(), "Net",
                new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT)));
        waitFor("the client did not log in", () -> client.networkHandler != null && client.world != null);
        waitFor("the server did not list the player", () -> client.integratedServer.getPlayerList().players.size() == 1 && client.currentScreen == null);
        client.integratedServer.getPlayerList().setReady(true);
        ChatInputScreen chat = new ChatInputScreen("/worldborder ");
        JobsTest.onGameThread(() -> {
            client.displayGuiScreen(chat);
            chat.keyTyped('\t', org.lwjgl.input.Keyboard.KEY_TAB);
        });
        // the answer's completions are kept first, then the line takes the first of them
        waitFor("no completion came", () -> chat.completions != null && !chat.inputBox.getText().equals("/worldborder "));
        String first = chat.inputBox.getText();
        JobsTest.onGameThread(() -> chat.keyTyped('\t', org.lwjgl.input.Keyboard.KEY_TAB));
        assertTrue(first + " then " + chat.inputBox.getText(), first.startsWith("/worldborder ") && first.length() > 13 && !chat.inputBox.getText().equals(first));
        ChatCensorModule hider = ClientModules.getInstance().getModules().find(ChatCensorModule.class);
        String name = client.player.getName();
        try {
            JobsTest.onGameThread(() -> hider.getProperty().setValue(true));
            waitFor("the name hider gave no alias", () -> hider.wordReplacements.containsKey(name));
            JobsTest.onGameThread(() -> {
                chat.keyTyped('x', 0);
                chat.inputBox.setText("/tell " + name.substring(0, 3));
                chat.keyTyped('\t', org.lwjgl.input.Keyboard.KEY_TAB);
            });
            waitFor("no completion came", () -> chat.completions != null);
            assertEquals("/tell " + hider.wordReplacements.get(name), chat.inputBox.getText());
        } finally {
            JobsTest.onGameThread(() -> hider.getProperty().setValue(false));
            PlayJobsTest.quit();
        }
    }

    /** A sign's text set on the server reaches the client when it changes, and again with its chunk, which brings the sign's block entity (as a world read from its save is sent). */
    @Test(timeout = 120000)
    public void aSignsTextIsSentWhenItChangesAndWithItsChunk() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> WorldLoadingScreen.launch(client, "net-" + System.nanoTime(), "Net",
                new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT)));
        waitFor("the client did not log in", () -> client.networkHandler != null && client.world != null);
        ServerHolder server = client.integratedServer;
        waitFor("the server did not list the player", () -> server.getPlayerList().players.size() == 1);
        Animal player = server.getPlayerList().players.get(0);
        BlockPos pos = new BlockPos(MathUtils.floorDouble(player.posX), MathUtils.floorDouble(player.posY) + 2, MathUtils.floorDouble(player.posZ));
        java.util.function.BooleanSupplier shown = () -> client.world.getBlockEntity(pos) instanceof ChunkEntityCache sign && "changed".equals(sign.slots[0].getPlainText());
        server.submitTask(() -> {
            player.world.setBlockState(pos, Blocks.STANDING_SIGN.getDefaultState(), 3);
            ((ChunkEntityCache) player.world.getBlockEntity(pos)).slots[0] = new TextComponent2("changed");
            player.world.getBlockEntity(pos).markDirty();
        });
        waitFor("the changed text did not reach the client", shown);
        JobsTest.onGameThread(() -> client.world.removeBlockEntity(pos));
        server.submitTask(() -> player.connection.sentChunks.remove(Level3.chunkKey(pos.getX() >> 4, pos.getZ() >> 4)));
        waitFor("the chunk sent again did not bring the sign with its text", shown);
        PlayJobsTest.quit();
    }

    /** A chest the player opens on the server has its open count (block event 1) sent to the client, which lifts the lid of its chest. */
    @Test(timeout = 120000)
    public void anOpenedChestsCountReachesTheClient() throws Exception {
        ServerHolder server = PlayJobsTest.play("lid-" + System.nanoTime(), new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos pos = new BlockPos(player.posX, player.posY, player.posZ).offset(2, 0, 0);
        server.submitTask(() -> player.world.setBlockState(pos, Blocks.CHEST.getDefaultState(), 3)).get();
        waitFor("the chest did not reach the client", () -> ParticleApi.getInstance().world.getBlockEntity(pos) instanceof WidgetOwner);
        player.connection.visit(new PositionPacket2(pos, 1, null, 0.5F, 1.0F, 0.5F));
        waitFor("the client's chest was not opened", () -> ((WidgetOwner) ParticleApi.getInstance().world.getBlockEntity(pos)).slowDown == 1);
        PlayJobsTest.quit();
    }

    /** A creature's custom name and whether it is always shown reach the client with its watched values, at its spawn and when they change. */
    @Test(timeout = 120000)
    public void aCreaturesNameReachesTheClient() throws Exception {
        ServerHolder server = PlayJobsTest.play("name-" + System.nanoTime(), new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        AiMobEntity pig = new AiMobEntity(player.world);
        server.submitTask(() -> {
            pig.setPosition(player.posX + 2.0D, player.posY, player.posZ);
            pig.setCustomName("Tagged");
            pig.setNameAlwaysShown(true);
            player.world.spawnEntity(pig);
        }).get();
        waitFor("the name did not come with the spawn", () -> ParticleApi.getInstance().world.getEntityById(pig.entityId) instanceof AiMobEntity shown && "Tagged".equals(shown.getCustomName()) && shown.isNameAlwaysShown());
        server.submitTask(() -> pig.setCustomName("Renamed")).get();
        waitFor("the new name did not reach the client", () -> "Renamed".equals(ParticleApi.getInstance().world.getEntityById(pig.entityId).getCustomName()));
        PlayJobsTest.quit();
    }

    /** An item on the ground is sent with its stack to a player who comes after it appeared (a guest joining), not only to the one who saw it appear. */
    @Test(timeout = 120000)
    public void aGuestJoiningLaterIsSentAnItemsStack() throws Exception {
        ServerHolder server = PlayJobsTest.play("item-" + System.nanoTime(), new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        Entity3 item = new Entity3(player.world, player.posX + 2.0D, player.posY, player.posZ, new EffectInstance(Items.DIAMOND));
        server.submitTask(() -> player.world.spawnEntity(item)).get();
        waitFor("the host was not sent the item's stack", () -> ParticleApi.getInstance().world.getEntityById(item.entityId) instanceof Entity3 shown && shown.getDataWatcher().lookup(10) != null);
        java.util.List<Object> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        ResultSink wire = new ResultSink(NetworkManager.INBOUND);
        new io.netty.channel.embedded.EmbeddedChannel(new io.netty.channel.ChannelOutboundHandlerAdapter() {
            @Override
            public void write(io.netty.channel.ChannelHandlerContext ctx, Object msg, io.netty.channel.ChannelPromise promise) {
                sent.add(msg);
                promise.setSuccess();
            }
        }, wire);
        server.submitTask(() -> server.getPlayerList().initializeConnection(wire, server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Guest"))));
        waitFor("the guest was not sent the item's stack", () -> sent.stream().anyMatch(p -> p instanceof MetadataEntry meta && meta.entityId == item.entityId && meta.entries.stream().anyMatch(e -> ((DataTracker.Entry) e).id == 10)));
        PlayJobsTest.quit();
    }

    /** An item thrown up high falls on the client by itself; the server's relative moves for the same fall then put it where the server has it, not as far again below (inside the ground, unseen). */
    @Test(timeout = 120000)
    public void aFallenItemStaysWhereTheServerHasIt() throws Exception {
        ServerHolder server = PlayJobsTest.play("fall-" + System.nanoTime(), new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        Entity3 item = new Entity3(player.world, player.posX + 2.0D, player.posY + 3.0D, player.posZ, new EffectInstance(Items.DIAMOND));
        server.submitTask(() -> player.world.spawnEntity(item)).get();
        waitFor("the item did not land and rest 5 s on the server", () -> item.onGround && item.ticksExisted > 100);
        Entity2 shown = ParticleApi.getInstance().world.getEntityById(item.entityId);
        assertEquals(item.posY, shown.posY, 0.1D);
        PlayJobsTest.quit();
    }

    /** Every play packet a client sends reaches the server's play handler (a packet that does not would close the connection). */
    @Test
    public void eachServerboundPlayPacketReachesTheServersHandler() throws Exception {
        java.util.List<String> calls = new java.util.ArrayList<>();
        Listener5 handler = (Listener5) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), PlayerNetworkHandler.class.getInterfaces(), (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        });
        for (int id = 0; id <= 0x19; ++id) {
            Codec packet = ConnectionState.PLAY.findCodec(NetworkManager.INBOUND, id);
            if (packet != null) {
                calls.clear();
                packet.handle(handler);
                assertEquals(packet.getClass().getSimpleName(), 1, calls.size());
            }
        }
    }

    /** The server list's ping: a server listening on TCP answers the status query (version, players online) and the ping's pong. */
    @Test(timeout = 60000)
    public void aListeningServerAnswersTheServerListPing() throws Exception {
        ServerHolder server = new LocalHttpProxy(ParticleApi.getInstance());
        // a player online, whose profile the answer's player sample carries
        server.getPlayerList().players.add(new Animal(null, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Online")));
        int port = PortFinder.findFreePort();
        server.getNetworkManager().bind(java.net.InetAddress.getLoopbackAddress(), port);
        try {
            Payload entry = new Payload();
            entry.text = java.net.InetAddress.getLoopbackAddress().getHostAddress() + ":" + port;
            entry.fallbackNode = -2L;
            new ReportTask(new ReportManager(entry)).run();
            assertNull(entry.timestamp);
            assertTrue("no pong", entry.fallbackNode >= 0);
            assertEquals(47, entry.canBePushed);
            assertEquals("1.8.9", entry.name);
            assertEquals(ChatFormatting2.GRAY + "1/" + server.maxPlayers, entry.message);
        } finally {
            server.getNetworkManager().closeChannels();
        }
    }

    /** LAN worlds: the multiplayer screen lists a world announced on the LAN (DatagramSender) as a row that joins its address. */
    @Test(timeout = 60000)
    public void theMultiplayerScreenListsAnAnnouncedLanWorld() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        PendingScreen[] screen = new PendingScreen[1];
        JobsTest.onGameThread(() -> client.displayGuiScreen(screen[0] = new PendingScreen(null)));
        org.junit.Assume.assumeTrue("this machine has no multicast", screen[0].lanListener != null);
        DatagramSender announcer = new DatagramSender("Net LAN world", "25599");
        announcer.start();
        // other LAN worlds open on this machine may be listed too: the row looked at is this announcer's
        Renderer[] row = new Renderer[1];
        try {
            waitFor("no LAN row for the announced world", () -> {
                for (Object entry : screen[0].list.extraEntries.toArray()) {
                    if (entry != null && "Net LAN world".equals(((Renderer) entry).getModel().getKey())) {
                        row[0] = (Renderer) entry;
                    }
                }
                return row[0] != null;
            });
        } finally {
            announcer.interrupt();
        }
        assertTrue(row[0].getModel().getValue().endsWith(":25599"));
        JobsTest.onGameThread(() -> client.displayGuiScreen(null));
    }

    static GuiButton button(BaseScreen screen, int id) {
        for (Object widget : screen.buttonList) {
            if (((GuiButton) widget).id == id) {
                return (GuiButton) widget;
            }
        }
        throw new AssertionError("no button " + id);
    }

    /** Saved servers: added, edited and deleted in the multiplayer screen, each change written to servers.dat. */
    @Test(timeout = 60000)
    public void aSavedServerIsAddedEditedAndDeleted() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> {
            PendingScreen screen = new PendingScreen(null);
            client.displayGuiScreen(screen);
            int before = new ServerList(client.dataFolder).size();
            screen.actionPerformed(button(screen, 3));
            ChatGui add = (ChatGui) client.currentScreen;
            add.nameField.setText("Home");
            add.addressField.setText("localhost:25599");
            add.updateDone();
            add.actionPerformed(button(add, 0));
            ServerList saved = new ServerList(client.dataFolder);
            assertEquals(before + 1, saved.size());
            assertEquals("localhost:25599", saved.getEntry(before).text);
            screen.select(before);
            screen.actionPerformed(button(screen, 7));
            ChatGui edit = (ChatGui) client.currentScreen;
            edit.addressField.setText("localhost:25600");
            edit.actionPerformed(button(edit, 0));
            assertEquals("localhost:25600", new ServerList(client.dataFolder).getEntry(before).text);
            screen.select(before);
            screen.onUpdate(true, 2);
            assertEquals(before, new ServerList(client.dataFolder).size());
            client.displayGuiScreen(null);
        });
    }

    /** The plugin channel: a server-API packet goes client to server and back over the TCP pipelines, framed, compressed and encrypted. */
    @Test(timeout = 60000)
    public void aServerApiPacketCrossesTheTcpPipelinesBothWays() throws Exception {
        ResultSink clientSide = new ResultSink(NetworkManager.OUTBOUND);
        io.netty.channel.embedded.EmbeddedChannel client = new io.netty.channel.embedded.EmbeddedChannel(new NettyPipelineInitializer(clientSide));
        NetworkServer network = new NetworkServer(null);
        io.netty.channel.embedded.EmbeddedChannel server = new io.netty.channel.embedded.EmbeddedChannel(new ConnectionInitializer(network));
        ResultSink serverSide = (ResultSink) network.pendingConnections.get(0);
        javax.crypto.KeyGenerator keys = javax.crypto.KeyGenerator.getInstance("AES");
        keys.init(128);
        javax.crypto.SecretKey key = keys.generateKey();
        for (Object[] end : new Object[][] {{clientSide, client}, {serverSide, server}}) {
            ((ResultSink) end[0]).enableEncryption(key);
            ((ResultSink) end[0]).setState(ConnectionState.PLAY);
            ((ResultSink) end[0]).setCompressionThreshold(16);
            ((io.netty.channel.Channel) end[1]).pipeline().remove((ResultSink) end[0]);
        }
        com.lunarclient.bukkitapi.nethandler.client.LCPacketServerRule rule = new com.lunarclient.bukkitapi.nethandler.client.LCPacketServerRule("competitiveGame", true);
        byte[] encoded = com.lunarclient.bukkitapi.nethandler.LCPacket.encode(rule);
        client.writeOutbound(new TextPacket(com.lunarclient.bukkitapi.nethandler.LCPacket.CHANNEL, new PacketByteBuf(io.netty.buffer.Unpooled.wrappedBuffer(encoded))));
        server.writeInbound(client.readOutbound());
        TextPacket up = (TextPacket) server.readInbound();
        assertEquals(com.lunarclient.bukkitapi.nethandler.LCPacket.CHANNEL, up.text);
        byte[] got = new byte[up.getPayload().readableBytes()];
        up.getPayload().readBytes(got);
        assertTrue(java.util.Arrays.equals(encoded, got));
        server.writeOutbound(new BufferPacket(up.text, new DataStream(io.netty.buffer.Unpooled.wrappedBuffer(got))));
        client.writeInbound(server.readOutbound());
        BufferPacket down = (BufferPacket) client.readInbound();
        byte[] back = new byte[down.getBuffer().readableBytes()];
        down.getBuffer().readBytes(back);
        com.lunarclient.bukkitapi.nethandler.client.LCPacketServerRule decoded = (com.lunarclient.bukkitapi.nethandler.client.LCPacketServerRule) com.lunarclient.bukkitapi.nethandler.LCPacket.decode(back);
        assertEquals("competitiveGame", decoded.rule);
        assertTrue(decoded.enabled);
    }

    /** A connection that closes while the trust question is open (no login handler yet) is told to the login handler once the answer sets it: the failure screen, not "authorizing" for ever. */
    @Test(timeout = 60000)
    public void aConnectionClosedBeforeItsLoginHandlerShowsTheFailure() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> {
            ResultSink sink = new ResultSink(NetworkManager.OUTBOUND);
            new io.netty.channel.embedded.EmbeddedChannel(new NettyPipelineInitializer(sink)).close();
            sink.tick();
            sink.setHandler(new ClientLoginHandler(sink, client, new PendingScreen(null)));
            sink.tick();
            assertTrue(String.valueOf(client.currentScreen), client.currentScreen instanceof TextLine);
            client.displayGuiScreen(null);
        });
    }

    /** Open to LAN: the screen's start button opens the world on a port, and the chat view tells the player the port. */
    @Test(timeout = 120000)
    public void openingToLanTellsThePortInTheChat() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> WorldLoadingScreen.launch(client, "net-" + System.nanoTime(), "Net",
                new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT)));
        waitFor("the client did not log in", () -> client.networkHandler != null && client.world != null && client.player != null);
        String[] told = new String[1];
        JobsTest.onGameThread(() -> {
            SessionOptionsScreen screen = new SessionOptionsScreen(null);
            client.displayGuiScreen(screen);
            screen.onButtonClicked(button(screen, 101));
            told[0] = client.ingameGui.chatLines.get(0).getOwner().toNameString();
        });
        // the line tells the port the world listens on
        String line = told[0];
        new java.net.Socket(java.net.InetAddress.getLoopbackAddress(), Integer.parseInt(line.replaceAll(".* port ", ""))).close();
        PlayJobsTest.quit();
    }

    /** A server that answers only the legacy ping (0xFE) fills its server list entry: version, MOTD and players. */
    @Test(timeout = 60000)
    public void aServerAnsweringOnlyTheLegacyPingFillsItsEntry() throws Exception {
        java.net.ServerSocket socket = new java.net.ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress());
        Thread server = new Thread(() -> {
            while (!socket.isClosed()) {
                try (java.net.Socket peer = socket.accept()) {
                    // the status query's handshake is refused; the legacy ping is answered, then read to its end
                    if (peer.getInputStream().read() == 0xFE) {
                        String reply = "\u00a71\u000047\u00001.8.9\u0000Legacy MOTD\u00003\u000020";
                        java.io.DataOutputStream out = new java.io.DataOutputStream(new java.io.BufferedOutputStream(peer.getOutputStream()));
                        out.writeByte(0xFF);
                        out.writeShort(reply.length());
                        out.writeChars(reply);
                        out.flush();
                        peer.shutdownOutput();
                        peer.setSoTimeout(5000);
                        while (peer.getInputStream().read() != -1) {
                        }
                    }
                } catch (java.io.IOException e) {
                }
            }
        });
        server.start();
        try {
            Payload entry = new Payload();
            entry.text = "127.0.0.1:" + socket.getLocalPort();
            new ReportTask(new ReportManager(entry)).run();
            assertEquals("1.8.9", entry.name);
            assertEquals("Legacy MOTD", entry.host);
            assertTrue(entry.message, entry.message.contains("3") && entry.message.endsWith("20"));
        } finally {
            socket.close();
        }
    }

    /**
     * A server rule holds a chat line that leaves the server (/hub): the chat line opens the leave
     * confirmation and sends nothing; its leave button sends the line once.
     */
    @Test(timeout = 120000)
    public void aChatLineTheServerRulesHoldIsSentOnceConfirmed() throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        JobsTest.onGameThread(() -> WorldLoadingScreen.launch(client, "net-" + System.nanoTime(), "Net",
                new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT)));
        waitFor("the client did not come into the world", () -> client.player != null && client.currentScreen == null);
        java.util.List<String> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        client.networkConnection.channel.pipeline().addLast(new io.netty.channel.ChannelOutboundHandlerAdapter() {
            @Override
            public void write(io.netty.channel.ChannelHandlerContext ctx, Object msg, io.netty.channel.ChannelPromise promise) throws Exception {
                if (msg instanceof StringNode line) {
                    sent.add(line.value);
                }
                super.write(ctx, msg, promise);
            }
        });
        JobsTest.onGameThread(() -> {
            ServerApiHandler.handle(com.lunarclient.bukkitapi.nethandler.LCPacket.encode(new com.lunarclient.bukkitapi.nethandler.client.LCPacketServerRule(com.lunarclient.bukkitapi.nethandler.client.obj.ServerRule.SERVER_HANDLES_WAYPOINTS.name(), true)));
            ChatInputScreen chat = new ChatInputScreen("/hub");
            client.displayGuiScreen(chat);
            chat.keyTyped((char) 13, org.lwjgl.input.Keyboard.KEY_RETURN);
        });
        assertTrue(String.valueOf(client.currentScreen), client.currentScreen instanceof ConfirmScreen);
        Thread.sleep(500);
        assertTrue(sent.isEmpty());
        JobsTest.onGameThread(() -> {
            ConfirmScreen confirm = (ConfirmScreen) client.currentScreen;
            float factor = confirm.getGuiScaleFactor();
            confirm.mouseClicked((int) ((confirm.cancelButton.left + 2) * factor), (int) ((confirm.cancelButton.top + 2) * factor), 0);
        });
        waitFor("the held line was not sent", () -> sent.equals(java.util.List.of("/hub")));
        JobsTest.onGameThread(() -> ClientModules.getInstance().getRules().clearRules());
        PlayJobsTest.quit();
    }

    /** The client's event loops are made once, whichever of the multiplayer screen's pinger threads asks first: threads asking at once all get the one group. */
    @Test(timeout = 60000)
    public void pingersAskingAtOnceAllGetTheEventLoops() throws Exception {
        LazyValue2 loops = new NioEventLoopGroupProvider();
        java.util.concurrent.CountDownLatch start = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.ExecutorService pingers = java.util.concurrent.Executors.newFixedThreadPool(5);
        java.util.List<java.util.concurrent.Future<Object>> got = new java.util.ArrayList<>();
        for (int i = 0; i < 5; ++i) {
            got.add(pingers.submit(() -> {
                start.await();
                return loops.get();
            }));
        }
        start.countDown();
        for (java.util.concurrent.Future<Object> one : got) {
            assertNotNull("a pinger got no event loops", one.get());
        }
        pingers.shutdown();
        ((io.netty.channel.EventLoopGroup) loops.get()).shutdownGracefully();
    }

    /** A sheep's fleece colour and shorn state reach the client with its watched values, at its spawn and when they change; the client's wool layer tints by its colour and draws no fleece once it is shorn. */
    @Test(timeout = 120000)
    public void aSheepsColourAndFleeceReachTheClient() throws Exception {
        ServerHolder server = PlayJobsTest.play("sheep-" + System.nanoTime(), new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        Sheep sheep = new Sheep(player.world);
        server.submitTask(() -> {
            sheep.setPosition(player.posX + 2.0D, player.posY, player.posZ);
            sheep.setColor(Descriptors.RED);
            player.world.spawnEntity(sheep);
        }).get();
        waitFor("the colour did not come with the spawn", () -> ParticleApi.getInstance().world.getEntityById(sheep.entityId) instanceof Sheep shown && shown.getColor() == Descriptors.RED && !shown.isSheared());
        Sheep shown = (Sheep) ParticleApi.getInstance().world.getEntityById(sheep.entityId);
        ColorCyclingRenderer fleece = (ColorCyclingRenderer) ((AnimatedWidget) ParticleApi.getInstance().getRenderManager().getRenderer(Sheep.class)).layers.get(0);
        float[] tint = new float[2];
        for (int i = 0; i < 2; ++i) {
            int at = i;
            JobsTest.onGameThread(() -> {
                GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
                fleece.render(shown, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                tint[at] = GlStateCache.colorState.blue;
            });
            server.submitTask(() -> sheep.setSheared(true)).get();
            waitFor("the shearing did not reach the client", shown::isSheared);
        }
        assertEquals("the red fleece, then none", Mob.getColors(Descriptors.RED)[2] + " 1.0", tint[0] + " " + tint[1]);
        PlayJobsTest.quit();
    }

    /** A creative player's door used on the ground is placed and not used up: on the client at once (its count does not drop and stay, as the server sends no change) and on the server. */
    @Test(timeout = 120000)
    public void aCreativePlayersDoorIsNotUsedUp() throws Exception {
        ServerHolder server = PlayJobsTest.play("creative-door-" + System.nanoTime(), new ViewState2(1L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        ParticleApi client = ParticleApi.getInstance();
        server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(ActionBase.fromId(324), 16)).get();
        waitFor("the doors did not come", () -> client.player != null && client.player.inventory.getCurrent() != null && client.player.abilities.isCreativeMode && client.currentScreen == null);
        BlockPos[] ground = new BlockPos[1];
        JobsTest.onGameThread(() -> {
            client.player.rotationPitch = 50.0F;
            client.input.updateMouseOver();
            ground[0] = client.input.objectMouseOver.owner;
            client.input.rightClickMouse();
            assertEquals("the client's count", 16, client.player.inventory.getCurrent().count);
        });
        waitFor("the door was not placed", () -> player.world.getBlockState(ground[0].up()).getBlock() instanceof DoorBlock);
        assertEquals("the server's count", 16, player.inventory.mainInventory[player.inventory.slot].count);
        PlayJobsTest.quit();
    }

    /** Chat text's JSON names its colour by the game's names: each colour, style code and reset is read as its code and written back, with the style's flags and insertion under their own keys. */
    @Test
    public void aChatTextsColourAndStyleGoAsJson() {
        String[] names = "black dark_blue dark_green dark_aqua dark_red dark_purple gold gray dark_gray blue green aqua red light_purple yellow white obfuscated bold strikethrough underline italic reset".split(" ");
        for (int i = 0; i < names.length; ++i) {
            String json = "{\"text\":\"a\",\"color\":\"" + names[i] + "\",\"bold\":true,\"italic\":false,\"underlined\":false,\"strikethrough\":true,\"obfuscated\":false,\"insertion\":\"i\"}";
            ElementChain text = IdentifierCodec.decode(json);
            assertEquals(names[i], "0123456789abcdefklmnor".charAt(i), text.getContext().getColor().code);
            assertEquals(new com.google.gson.JsonParser().parse(json), new com.google.gson.JsonParser().parse(IdentifierCodec.encode(text)));
        }
    }

    /** A byte array whose length is more than its packet holds is refused as a decoder error. */
    @Test(expected = io.netty.handler.codec.DecoderException.class)
    public void aByteArrayLongerThanItsPacketIsRefused() {
        PacketByteBuf wire = new PacketByteBuf(io.netty.buffer.Unpooled.buffer());
        wire.writeVarInt(1 << 20);
        wire.writeByte(1);
        wire.readByteArray();
    }

    /** A sign takes text only from the player whose editor is open on it: a sign set by a command keeps its lines until placing opens the editor. */
    @Test(timeout = 180000)
    public void aSignTakesTextOnlyFromItsEditor() throws Exception {
        ServerHolder server = PlayJobsTest.play("signed-" + System.nanoTime(), new ViewState2(16L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        Vector3 pos = new Vector3(new BlockPos(player.posX + 2.0D, player.posY, player.posZ));
        server.submitTask(() -> player.world.setBlockState(pos, Blocks.STANDING_SIGN.getDefaultState(), 3)).get();
        ChunkEntityCache sign = (ChunkEntityCache) player.world.getTileEntity(pos);
        ElementChain empty = new TextComponent2("");
        ItemSlotBlock update = new ItemSlotBlock(pos, new ElementChain[] {new TextComponent2("Hello"), empty, empty, empty});
        player.connection.visit(update);
        server.submitTask(() -> { }).get();
        assertEquals("", sign.slots[0].toNameString());
        server.submitTask(() -> player.track(sign)).get();
        player.connection.visit(update);
        server.submitTask(() -> { }).get();
        assertEquals("Hello", sign.slots[0].toNameString());
        PlayJobsTest.quit();
    }
}

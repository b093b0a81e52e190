package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The client's service features as the start joins them, with the loopback service and a second user (Bob) on it; the last test joins a world. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BackendJobsTest {
    static backend.BackendService service;
    static String address;

    @BeforeClass
    public static void startTheClient() throws Exception {
        service = new backend.BackendService(0);
        service.start();
        address = "127.0.0.1:" + service.server.getLocalPort();
        System.setProperty("unnamed.backend", address);
        JobsTest.startTheClient();
    }

    @AfterClass
    public static void stopTheClient() throws Exception {
        JobsTest.stopTheClient();
        System.clearProperty("unnamed.backend");
        service.server.close();
    }

    interface Check {
        boolean done() throws Exception;
    }

    static void waitFor(String what, Check done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.done()) {
            assertTrue(what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Bob asks to be a friend, the request is accepted on the friends list (FriendsScreen's CollapsiblePanel), Bob is listed online, then away, a message comes across, Bob's party is joined and left and Bob's removal takes him off the list. */
    @Test(timeout = 60000)
    public void friendsRequestsMessagesAndRemoval() throws Exception {
        UUID me = ProcessList.getPlayerId();
        UUID bobId = UUID.randomUUID();
        ProcessList bob = new ProcessList();
        bob.handler = null;
        bob.connect(address, bobId, "Bob");
        bob.requestFriend(GameClient.getDefaultName());
        waitFor("the request arrives", () -> ProcessList.getSession().requests.stream().anyMatch(r -> r.getOwnerUuid().equals(bobId)));
        JobsTest.onGameThread(() -> {
            FriendsScreen screen = new FriendsScreen();
            screen.layout();
            ((CollapsiblePanel) screen.children.stream().filter(w -> w instanceof CollapsiblePanel).findFirst().get()).handleClick(155, 40, 0);
        });
        UuidKeyedRegistry friends = ProcessList.getRegistry();
        waitFor("Bob is a friend, online", () -> friends.findEntry(bobId) != null && "Bob".equals(friends.findEntry(bobId).getName()) && friends.findEntry(bobId).getActive());
        assertTrue(ProcessList.getSession().requests.isEmpty());
        bob.send(new NamedValuePacket("status", "status", scratchVector.AWAY.ordinal(), true));
        waitFor("Bob is away", () -> friends.findEntry(bobId).getCompatibilityValue() == scratchVector.AWAY);
        bob.send(new StringTag5(me.toString(), "hello"));
        waitFor("the message arrives", () -> friends.getNotes(friends.findEntry(bobId)) != null && !friends.getNotes(friends.findEntry(bobId)).isEmpty());
        bob.send(new UuidPacket(me));
        UuidKeyedRegistry2 groups = ClientModules.getInstance().getUsers();
        waitFor("Bob's party invites", () -> groups.getEntries().containsKey(bobId) && groups.getCurrent() == null);
        ProcessList.getSession().joinParty(bobId, true);
        waitFor("the party has both", () -> groups.getCurrent() != null && groups.getCurrent().getEntries().size() == 2);
        // the party screen lists the party; a click on its row picks it
        ProfileScreen partyScreen = new ProfileScreen();
        JobsTest.onGameThread(() -> ParticleApi.getInstance().display(partyScreen));
        waitFor("the party screen is drawn", () -> ((TextButton3) partyScreen.entries.get(0)).getWidth() > 0);
        JobsTest.onGameThread(() -> {
            TextButton3 row = (TextButton3) partyScreen.entries.get(0);
            partyScreen.selectedEntry = null;
            partyScreen.onMouseClicked(row.getLeft() + 5, row.getHeight() + 5, 0);
            assertEquals(groups.getCurrent(), partyScreen.selectedEntry);
        });
        ProcessList.getSession().joinParty(bobId, false);
        waitFor("the party is left", () -> groups.getCurrent() == null);
        JobsTest.onGameThread(() -> ParticleApi.getInstance().display(new ScreenOpenRequest()));
        bob.close();
        waitFor("Bob is offline", () -> !friends.findEntry(bobId).getActive());
        bob = new ProcessList();
        bob.handler = null;
        bob.connect(address, bobId, "Bob");
        bob.send(new StringDataPacket(me.toString()));
        waitFor("Bob is removed", () -> friends.findEntry(bobId) == null);
        // Bob asks again; the request's other button refuses it
        bob.requestFriend(GameClient.getDefaultName());
        waitFor("the request arrives again", () -> !ProcessList.getSession().requests.isEmpty());
        JobsTest.onGameThread(() -> {
            FriendsScreen screen = new FriendsScreen();
            screen.layout();
            ((CollapsiblePanel) screen.children.stream().filter(w -> w instanceof CollapsiblePanel).findFirst().get()).handleClick(165, 40, 0);
        });
        waitFor("the request is refused", () -> ProcessList.getSession().requests.isEmpty() && friends.findEntry(bobId) == null);
        bob.close();
    }

    /** The account switcher: the player's own account is listed (StatusPanel) as the one in use; its add entry opens the sign-in screen, whose sign-in the stand-in refuses, and the refusal is shown while the account list stays as it was. */
    @Test(timeout = 60000)
    public void accountSwitcherRefusesASignIn() throws Exception {
        JobsTest.onGameThread(() -> {
            FriendsScreen screen = new FriendsScreen();
            ParticleApi.getInstance().display(screen);
            StatusPanel own = (StatusPanel) screen.children.stream().filter(w -> w instanceof StatusPanel).findFirst().get();
            assertTrue(own.active);
            ((TabPanel) own.parent).tooltip.handleClick(0, 0, 0);
            LoginScreen login = (LoginScreen) ParticleApi.getInstance().currentScreen;
            login.usernameField.setText("carol");
            login.passwordField.setText("secret");
            login.loginButton.handleClick(0, 0, 0);
            assertTrue(login.errorPopup.isEnabled());
            assertEquals(1, ParticleApi.getInstance().getAccountStore().accounts.size());
            ParticleApi.getInstance().display(new ScreenOpenRequest());
        });
    }

    /** A crash report lists the client's details (its profiler's section, type and brand, each worked out without an error, and its language). */
    @Test(timeout = 60000)
    public void crashReportListsTheClientsDetails() throws Exception {
        JobsTest.onGameThread(() -> {
            CrashReport2 report = CrashReport2.create(new Throwable("test"), "Testing");
            report.addClientDetails(ParticleApi.getInstance());
            java.util.Map<String, String> lines = new java.util.HashMap<>();
            for (Object detail : report.details.entries) {
                lines.put(((ExceptionDetail) detail).key, ((ExceptionDetail) detail).message);
            }
            for (String key : new String[] {"Profiler position", "Type", "Client brand"}) {
                assertTrue(key + ": " + lines.get(key), lines.containsKey(key) && !lines.get(key).contains("Exception"));
            }
        });
    }

    /** The service gives the emotes the client equips (its first eight): the wheel offers them, an emote Bob plays poses Bob, and the picker equips fewer. */
    @Test(timeout = 60000)
    public void emotesFromTheServiceAndPlayedByAnother() throws Exception {
        EmoteSelection emotes = ClientModules.getInstance().getSelection();
        waitFor("the service lists the emotes", () -> emotes.getAvailableIds().size() == 8);
        JobsTest.onGameThread(() -> assertEquals(emotes.find(3), new ItemSelectionList(48).slots[2].getValue()));
        UUID bobId = UUID.randomUUID();
        ProcessList bob = new ProcessList();
        bob.handler = null;
        bob.connect(address, bobId, "Bob2");
        bob.send(new EmotePacket(bobId, 3));
        waitFor("Bob plays the emote", () -> emotes.playing.get(bobId) instanceof CelestialBodyLayer);
        bob.close();
        // a press on the wheel's slot right of its centre plays the third emote
        JobsTest.onGameThread(() -> {
            ItemSelectionList wheel = new ItemSelectionList(48);
            ParticleApi.getInstance().display(wheel);
            float scale = AbstractScreen.getGuiScaleFactor();
            wheel.onMouseClicked(AbstractScreen.getAnimationProgress().getWindowWidth() / 2 / scale + 50, AbstractScreen.getAnimationProgress().getWindowHeight() / 2 / scale, 0);
            assertEquals(emotes.find(3), emotes.selected);
        });
        // the picker (SelectionScreen) unequips the first emote; the service lists the rest back
        JobsTest.onGameThread(() -> {
            SelectionScreen picker = new SelectionScreen();
            ParticleApi.getInstance().display(picker);
            ((SelectableEntry) picker.children.get(0)).handleClick(30, 40, 0);
            ParticleApi.getInstance().display(new ScreenOpenRequest());
        });
        waitFor("the wheel offers the rest", () -> emotes.getAvailableIds().size() == 7 && emotes.find(1) == null);
    }

    /** Cosmetics: the service's stand-in sells none, so the test gives Bob the wings and the player the spinning wings; Bob puts his on (EntryListPacket) and the service says Bob wears them; the menu (CosmeticsScreen) offers the player's one and puts it on. */
    @Test(timeout = 60000)
    public void cosmeticsWornThroughTheService() throws Exception {
        Cosmetics cosmetics = ProcessList.getSession().cosmetics;
        UUID bobId = UUID.randomUUID();
        service.grant(bobId.toString(), 1);
        service.grant(ProcessList.getPlayerId().toString(), 2);
        waitFor("the player owns the spinning wings", () -> cosmetics.owned.contains(2L));
        ProcessList bob = new ProcessList();
        bob.handler = null;
        bob.connect(address, bobId, "Bob3");
        bob.send(new EntryListPacket(java.util.Arrays.asList(new EntryData(1L, true), new EntryData(2L, false))));
        waitFor("Bob wears the wings", () -> cosmetics.worn.containsKey(bobId) && cosmetics.worn.get(bobId).size() == 1 && cosmetics.worn.get(bobId).get(0) instanceof SkinLayer);
        bob.close();
        JobsTest.onGameThread(() -> {
            CosmeticsScreen menu = new CosmeticsScreen();
            ParticleApi.getInstance().display(menu);
            assertEquals(1, menu.entries.size());
            ((TextButton2) menu.children.get(0)).handleClick(30, 40, 0);
            ParticleApi.getInstance().display(new ScreenOpenRequest());
        });
        waitFor("the player wears the spinning wings", () -> cosmetics.isWorn(2L) && !cosmetics.isWorn(1L));
    }

    /** The service asks for a signed-in session (LoginEncryptionPacket): the sign-in is refused here, so the client ends its service connection; it connects again after. */
    @Test(timeout = 60000)
    public void serviceAskingForASessionIsRefused() throws Exception {
        service.askForSession(ProcessList.getPlayerId().toString());
        waitFor("the connection ends", () -> ProcessList.getConnection().socket == null);
        ProcessList.getConnection().connect();
        assertTrue(ProcessList.getConnection().socket != null);
    }

    /** Bob, in view in a world, plays an emote of the registered list (SkinnedEmote) through the service: Bob is drawn with the emote model, whose animation moves its right arm, until the emote's length is over; then the client's own emotes pose his model, which is whole again once they are over. */
    @Test(timeout = 90000)
    public void theEmoteModelDrawsASkinnedEmote() throws Exception {
        int id = EmoteSelection.KINDS.keySet().stream().filter(k -> EmoteSelection.KINDS.get(k).apply(k) instanceof SkinnedEmote emote
            && emote.effect instanceof ProgressStyle).findFirst().get();
        UUID bobId = UUID.randomUUID();
        JobsTest.onGameThread(() -> {
            ParticleApi client = ParticleApi.getInstance();
            PlayerConnection handler = new PlayerConnection(client, client.currentScreen, new ResultSink(NetworkManager.INBOUND), client.getSession().getProfile());
            client.networkHandler = handler;
            handler.visit(new EntityPacket(7, GameType.CREATIVE, false, 0, Difficulty.PEACEFUL, 8, LayerMode.DEFAULT, false));
            Container server = new Container(null, new ViewState2(0L, GameType.CREATIVE, false, false, LayerMode.DEFAULT), 0, Difficulty.PEACEFUL, new SectionProfiler());
            server.setBlockState(new BlockPos(8, 60, 8), Blocks.STONE.getDefaultState(), 0);
            handler.visit(new StatusPacket(server.getChunk(0, 0), true, 0xFFFF));
            handler.visit(new PositionData(8.5D, 63.0D, 8.5D, 0.0F, 0.0F, 0));
            PlayerEntity other = new PlayerEntity(client.world, new com.mojang.authlib.GameProfile(bobId, "Bob4"));
            other.entityId = 9;
            other.setPositionAndRotation(8.5D, 63.0D, 11.5D, 180.0F, 0.0F);
            handler.handle(new TrainSpawnData(other));
        });
        ProcessList bob = new ProcessList();
        bob.handler = null;
        bob.connect(address, bobId, "Bob4");
        bob.send(new EmotePacket(bobId, id));
        waitFor("the emote plays", () -> ClientModules.getInstance().getSelection().playing.containsKey(bobId));
        // Bob drawn by the players' model, once a frame
        waitFor("the emote model draws Bob", () -> {
            drawBob();
            return BlockPos2.forEntity(ParticleApi.getInstance().world.getEntityById(9)) instanceof BlockPos2 model && model.getBuffer() instanceof ProgressStyle && model.tick > 5;
        });
        BlockPos2 model = (BlockPos2) BlockPos2.forEntity(ParticleApi.getInstance().world.getEntityById(9));
        JobsTest.onGameThread(() -> assertTrue("the right arm turns", ((TransformNode) model.context.batch.entries.get(0).palette.joints.get("rightArm")).rotationX != 0.0F));
        waitFor("the emote ends", () -> {
            drawBob();
            return model.getBuffer() == null;
        });
        // an emote of the client's own kinds that takes the player's look (CelestialBodyLayer) raises Bob's right arm
        bob.send(new EmotePacket(bobId, 3));
        AnimatedModel2 body = (AnimatedModel2) ((LivingEntityLayerRenderer) ParticleApi.getInstance().getRenderDispatcher().getRenderer(PlayerEntity.class)).mainModel;
        waitFor("Bob's right arm rises", () -> {
            drawBob();
            return body.rightArm.pitch != 0.0F;
        });
        // one model draws every player: once the emote that shrinks the body (HumanoidAnimator) is over, Bob is drawn whole
        bob.send(new EmotePacket(bobId, 4));
        waitFor("the emote plays", () -> ClientModules.getInstance().getSelection().playing.get(bobId) instanceof HumanoidAnimator);
        waitFor("the emote ends", () -> {
            drawBob();
            return !ClientModules.getInstance().getSelection().playing.containsKey(bobId);
        });
        assertEquals(1.0F, body.body.scale, 0.0F);
        bob.close();
    }

    static void drawBob() throws Exception {
        JobsTest.onGameThread(() -> ((LivingEntityLayerRenderer) ParticleApi.getInstance().getRenderDispatcher().getRenderer(PlayerEntity.class))
            .mainModel.render(ParticleApi.getInstance().world.getEntityById(9), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F));
    }

    /** A long chat with a friend keeps its newest messages first: past the cap of 200 the oldest goes, not the latest before. */
    @Test(timeout = 60000)
    public void theLongChatWithAFriendKeepsItsNewestMessages() throws Exception {
        UuidKeyedRegistry friends = ProcessList.getRegistry();
        UUID carolId = UUID.randomUUID();
        friends.add(carolId);
        JobsTest.onGameThread(() -> {
            for (int i = 0; i <= 201; ++i) {
                friends.addLog(carolId, "message " + i);
            }
        });
        java.util.List notes = friends.getNotes(friends.findEntry(carolId));
        assertEquals(201, notes.size());
        assertTrue(((TimestampedLog) notes.get(0)).getFileName().endsWith("message 201"));
        assertTrue(((TimestampedLog) notes.get(1)).getFileName().endsWith("message 200"));
    }

    /** A colour added to the saved colour list is written to its file and read back from it. */
    @Test(timeout = 60000)
    public void aSavedColourIsWrittenAndReadBack() {
        new JsonPageList().addEntry(new ColorSetting("picked", "Picked", 0xFF00FF));
        JsonPageList read = new JsonPageList();
        read.load();
        assertEquals(0xFF00FF, ((ColorSetting) read.getEntries().iterator().next()).getValue().intValue());
    }

    /** An element added while toArray waits for the lock is in the array, which is sized under that lock. */
    @Test(timeout = 60000)
    public void aBuffersArrayIsSizedUnderItsLock() {
        CircularBuffer buffer = new CircularBuffer(String.class, 4);
        buffer.add("a");
        buffer.lock = new java.util.concurrent.locks.ReentrantReadWriteLock() {
            boolean added;

            @Override
            public ReadLock readLock() {
                if (!this.added) {
                    this.added = true;
                    buffer.add("b");
                }
                return super.readLock();
            }
        };
        org.junit.Assert.assertArrayEquals(new String[] {"a", "b"}, buffer.toArray());
    }
}

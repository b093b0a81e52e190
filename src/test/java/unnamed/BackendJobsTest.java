package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The client's service features as the start joins them, with the loopback service and a second user (Bob) on it. */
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

    static void waitFor(String what, BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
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
        JobsTest.onGameThread(() -> ParticleApi.getInstance().display(new ProfileScreen()));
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
        bob.close();
    }

    /** The service gives the emotes the client equips: the wheel offers them, an emote Bob plays poses Bob, and the picker equips fewer. */
    @Test(timeout = 60000)
    public void emotesFromTheServiceAndPlayedByAnother() throws Exception {
        EmoteSelection emotes = ClientModules.getInstance().getSelection();
        waitFor("the service lists the emotes", () -> emotes.getAvailableIds().size() == EmoteSelection.KINDS.size());
        JobsTest.onGameThread(() -> assertEquals(emotes.find(3), new ItemSelectionList(48).slots[2].getValue()));
        UUID bobId = UUID.randomUUID();
        ProcessList bob = new ProcessList();
        bob.handler = null;
        bob.connect(address, bobId, "Bob2");
        bob.send(new EmotePacket(bobId, 3));
        waitFor("Bob plays the emote", () -> emotes.playing.get(bobId) instanceof CelestialBodyLayer);
        bob.close();
        // the picker (SelectionScreen) unequips the first emote; the service lists the rest back
        JobsTest.onGameThread(() -> {
            SelectionScreen picker = new SelectionScreen();
            ParticleApi.getInstance().display(picker);
            ((SelectableEntry) picker.children.get(0)).handleClick(30, 40, 0);
            ParticleApi.getInstance().display(new ScreenOpenRequest());
        });
        waitFor("the wheel offers the rest", () -> emotes.getAvailableIds().size() == EmoteSelection.KINDS.size() - 1 && emotes.find(1) == null);
    }
}

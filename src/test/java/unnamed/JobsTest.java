package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The client's features as the start joins them: the client runs (Main) and each test works through its parts. */
public class JobsTest {
    static Thread game;

    @BeforeClass
    public static void startTheClient() throws Exception {
        // LAN worlds are announced to and heard on this machine, not the LAN group
        System.setProperty("unnamed.lan", "127.0.0.1");
        ParticleApi before = ParticleApi.getInstance();
        if (before != null) {
            // the graphics hub keeps the first client and its settings (one client a process, as Surefire forks a
            // JVM a class); a runner that runs several classes in one JVM starts a client again, which must count
            DisplayBootstrap.gameSettings = null;
        }
        game = new Thread(() -> Main.main(new String[] {"--version", "test", "--accessToken", "0",
                "--gameDir", "target/jobs-game-" + System.nanoTime(), "--width", "320", "--height", "240"}));
        game.start();
        long end = System.currentTimeMillis() + 60000;
        while (before != null && ParticleApi.getInstance() == before && game.isAlive() && System.currentTimeMillis() < end) {
            Thread.onSpinWait();
        }
        if (before != null) {
            // made, its window not yet open: the hub reads its client first when the window opens
            DisplayBootstrap.minecraft = ParticleApi.getInstance();
        }
        while (ParticleApi.getInstance() == before || ParticleApi.getInstance().frameCount < 3) {
            assertTrue("the client stopped early", game.isAlive() && System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @AfterClass
    public static void stopTheClient() throws Exception {
        ParticleApi.getInstance().shutdown();
        game.join(30000);
    }

    /** Runs the step on the game's thread, as the client runs its scheduled tasks, and waits for it. */
    static void onGameThread(Runnable step) throws Exception {
        java.util.concurrent.CompletableFuture<Void> done = new java.util.concurrent.CompletableFuture<>();
        ParticleApi.getInstance().schedule(() -> {
            try {
                step.run();
                done.complete(null);
            } catch (Throwable e) {
                done.completeExceptionally(e);
            }
        });
        done.get(30, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test(timeout = 60000)
    public void theStartShowsTheTitleScreen() {
        assertTrue(ParticleApi.getInstance().currentScreen instanceof MainMenuScreen);
    }

    /** The mod menu's switches: a module switched on is still on after the module file is written and read back. */
    @Test(timeout = 60000)
    public void aModuleSwitchSurvivesSaveAndLoad() throws Exception {
        onGameThread(() -> {
            ModuleManager modules = ClientModules.getInstance().getModules();
            AbstractModule module = (AbstractModule) modules.getCachedEntries().iterator().next();
            boolean was = module.getProperty().getValue();
            module.getProperty().setValue(!was);
            modules.saveConfig();
            module.getProperty().setValue(was);
            modules.loadConfig();
            assertEquals(!was, module.getProperty().getValue());
            module.getProperty().setValue(was);
            modules.saveConfig();
        });
    }

    /** Waypoints are written to their file and read back with their place and colour. */
    @Test(timeout = 60000)
    public void aWaypointSurvivesSaveAndLoad() throws Exception {
        onGameThread(() -> {
            EntityFactory waypoints = ParticleApi.getInstance().waypoints;
            Torso home = new Torso("home", new Vec3(1, 64, -2), "overworld", 0, true, false, "local", false);
            home.getAvatar().color = 0x00FF00;
            assertTrue(waypoints.addWaypoint(home));
            assertFalse("a second waypoint of that name, server and world is refused",
                    waypoints.addWaypoint(new Torso("home", new Vec3(5, 70, 5), "overworld", 0, true, false, "local", false)));
            waypoints.save();
            waypoints.getEntries().clear();
            waypoints.load();
            Torso back = null;
            for (Object entry : waypoints.getEntries()) {
                if (((Torso) entry).getName().equals("home")) {
                    back = (Torso) entry;
                }
            }
            assertNotNull("the waypoint was not read back", back);
            assertEquals(64.0, back.getLocation().y, 0.0);
            assertEquals(0x00FF00, back.getAvatar().color);
        });
    }

    /** A state's block id and metadata are read as a block list matches them, and a tagged warning is logged as a warning. */
    @Test(timeout = 60000)
    public void aStateMatchesByBlockAndMetadataAndATaggedWarningIsAWarning() {
        ValueItem vine = new ValueItem();
        vine.blockId = Block.REGISTRY.getId(Blocks.VINE);
        vine.metadatas = new int[] {4};
        assertTrue(vine.matches((AbstractCellMap) Blocks.VINE.getStateFromMeta(4)));
        java.util.List<String> levels = new java.util.ArrayList<>();
        org.apache.logging.log4j.Logger logger = LogHelper.logger;
        LogHelper.logger = (org.apache.logging.log4j.Logger) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {org.apache.logging.log4j.Logger.class}, (proxy, method, args) -> {
                    levels.add(method.getName());
                    return null;
                });
        LogHelper.warnTagged("tag", "message");
        LogHelper.debugTagged("tag", "message");
        LogHelper.logger = logger;
        assertEquals(java.util.Arrays.asList("warn", "debug"), levels);
    }

    /** A sublist's iterator inserts at once and again, with no next or previous before. */
    @Test(timeout = 60000)
    public void aSublistIteratorAddsTwiceInARow() {
        java.util.List<Object> items = new java.util.ArrayList<>(java.util.Arrays.asList("a", "b"));
        BaseList root = new BaseList() {
            public Object get(int index) { return items.get(index); }
            public int size() { return items.size(); }
            public void add(int index, Object element) { items.add(index, element); }
            public ExtendedListIterator listIteratorFrom(int index) { return null; }
        };
        java.util.ListIterator iterator = root.subList(1, 2).listIterator(0);
        iterator.add("x");
        iterator.add("y");
        assertEquals(java.util.Arrays.asList("a", "x", "y", "b"), items);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.opengl.Display;

/** The start: Main, given launch options, runs the client in a window (under Xvfb in CI). */
public class MainTest {

    @Test(timeout = 120000)
    public void mainOpensTheWindowAndTheLoopRunsUntilAskedToStop() throws Exception {
        ParticleApi before = ParticleApi.getInstance();
        Throwable[] failure = new Throwable[1];
        Thread game = new Thread(() -> Main.main(new String[] {"--version", "test", "--accessToken", "0",
                "--gameDir", "target/test-game", "--width", "320", "--height", "240"}));
        game.setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        game.start();

        while (ParticleApi.getInstance() == before || ParticleApi.getInstance().frameCount < 5) {
            assertTrue("the client stopped early: " + failure[0], game.isAlive());
            Thread.sleep(20);
        }
        ParticleApi client = ParticleApi.getInstance();
        assertTrue(Display.isCreated());
        assertEquals(320, Display.getWidth());
        assertEquals(240, Display.getHeight());
        assertEquals("test", client.config.version.version);

        client.shutdown();
        game.join(30000);
        assertFalse(game.isAlive());
        assertFalse(client.running);
        assertFalse(Display.isCreated());
        assertEquals(null, failure[0]);
    }
}

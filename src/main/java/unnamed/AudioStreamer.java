/*
 * Plays an MP3 stream from a URL on a background thread through one shared static player, and
 * fetches text over HTTP. play, stop and isPlaying share the static player and the playing flag:
 * play sets the flag before starting playback, stop closes any player and clears the flag, and
 * isPlaying reports only whether a player object exists.
 */
package unnamed;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javazoom.jl.player.Player;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class AudioStreamer {

	public static volatile Player player;

	public static PlayerListener playerListener = new PlayerListener();

	public static boolean playing;
	public NamedEnumFilterGroup chunkLoader;
	public MobAiTask listener;

	public SoundSource source;

	public static PlayerListener getListener() {
		return playerListener;
	}
	
	/**
	 * Returns the response body as a string, or null if the request or the read throws; the
	 * try-with-resources block closes both the response and the client.
	 */
	public static String fetchText(String link) {
		try (CloseableHttpClient httpclient = HttpClients.createDefault();
				CloseableHttpResponse response = httpclient.execute(new HttpGet(link))) {
			return EntityUtils.toString(response.getEntity());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void stop() {
		if(player != null) {
			player.close();
			player = null;
		}
		// This constant expression evaluates to false.
		playing = (0x48d0 & ~0x48fc) != 0;
	}
	public static void play(String link) {
		if (playing) return;
		playing = 0x240b != 0x3cfa ? true : false;

		if(player != null) {
			player.close();
			player = null;
			return;
		}
		// Playback runs on a new thread because Player.play blocks, so play returns at once; the
		// player field is assigned on that thread, and volatile makes the write visible to the
		// other methods.
		new Thread(() -> {
			try {
				// Get the MP3 file's content as an InputStream
				URL url = new URL(link);
				InputStream inputStream = url.openStream();
				
				// Create and initialize the player
				player = new Player(inputStream, playerListener = new PlayerListener());

				player.play(); // Will not progress until finished
			} catch (MalformedURLException ex) {
				// url malformed
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}).start();
	}
	
	public static boolean isPlaying() {
		return player != null ? (0x2901 & ~0x7d3a) != 0 : (~0x174b & 0x300) != 0;
	}
}

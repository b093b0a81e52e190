/*
 * A background thread that loads a playlist over HTTP once and parses it line by line into
 * PlaylistItem stations. It then polls a JSON feed forever to keep a now-playing map. Each result
 * is published by swapping a whole new collection into a volatile field, so other threads see
 * either the old value or the complete new one. During parsing, the station whose URL matches
 * activeM3u is marked as the favorite. URLs, separators and markers come from LangStrings.strings
 * and Messages.STRINGS.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class PlaylistFetcher extends Thread {

    /**
     * One client serves both the playlist request and every poll.
     */
    public CloseableHttpClient httpClient = HttpClients.createDefault();
    public ButtonGroupMenu status;
    public Visitor activeChannel;
    public PlayerMovementHandler channels;
    public CreatureEntity source;
    public String activeM3u;
    /** The stations the playlist gave, and the latest now-playing entries by station id. */
    public volatile List<PlaylistItem> stations = new ArrayList();
    /**
     * Maps a lowercased station id to that station's JSON object; the whole map is replaced, never
     * edited in place.
     */
    public volatile HashMap nowPlaying = new HashMap();

    @ConstructorProperties({"activeM3u"})
    public PlaylistFetcher(String activeM3u) {
        this.activeM3u = activeM3u;
    }

    @Override
    public void run() {
        // data keeps items in playlist order and links keeps link lines in their own order; the
        // two lists are matched by position after parsing.
        List<PlaylistItem> data = new ArrayList();
        List<String> links = new ArrayList();
        try {
            HttpGet httpGet = new HttpGet(LangStrings.strings[0x232f & 0xbbf]);
            CloseableHttpResponse response = this.httpClient.execute(httpGet);
            Throwable throwable = null;
            try {
                String name;
                String document = EntityUtils.toString(response.getEntity());
                name = null;
                // This flag starts at 0. It becomes 1 on the line after a name line, which drops
                // that line and makes the next line the item's URL.
                int statementHolder = ~0x7eff & 0x4056;
                String[] lines = document.split(Messages.STRINGS[0xdf & 0x25f]);
                int statementHolder1 = lines.length;
                for (int n = ~0x3dbb & 0x241a; n < statementHolder1; ++n) {
                    String string;
                    String item = string = lines[n];
                    // Link lines are checked first, so they never count as the dropped line or the
                    // URL line. The link is the text from one character past the first marker up
                    // to the second marker.
                    if (item.startsWith(LangStrings.strings[0x6b34 & 0x771])) {
                        links.add(item.substring(item.indexOf(Messages.STRINGS[0x2ffd & 0x4339]) + (~0x17fe & 0x1001), item.indexOf(Messages.STRINGS[0x50d & ~0x4e60])));
                        continue;
                    }
                    if (string.toLowerCase().contains(LangStrings.strings[0x2b35 & 0x37b])) {
                        // A line containing the marker, in any case, starts a new entry. Its
                        // cleaned text replaces any earlier name that has no item yet.
                        name = string.replace(LangStrings.strings[0x273a & 0x336], Messages.STRINGS[0x6007 & 0x45]).replace(LangStrings.strings[0xb77 & ~0x2cc4], Messages.STRINGS[~0x47b8 & 0x405]).replace(LangStrings.strings[0x1b34 & 0x335], Messages.STRINGS[0x10c5 & ~0x76e8]);
                        continue;
                    }
                    // For the lines name, X, url: the name line sets name, X sets the flag and is
                    // dropped, and url builds the item and clears both.
                    if (name != null && statementHolder == 0) {
                        statementHolder = ~0x1bae & 0x187;
                        continue;
                    }
                    // Lines that come before any name line are ignored.
                    if (statementHolder == 0) {
                        continue;
                    }
                    // The title wraps name in fixed strings; the URL is the line after five
                    // substitutions.
                    PlaylistItem newItem = new PlaylistItem(LangStrings.strings[0x335 & 0xb77] + name + LangStrings.strings[~0x7449 & 0x2736], string.replace(LangStrings.strings[~0x78c8 & 0x23b7], Messages.STRINGS[~0x6fea & 0x345]).replace(LangStrings.strings[0x773 & 0x4bbf], Messages.STRINGS[0x1115 & ~0x73b2]).replace(LangStrings.strings[0x4338 & ~0x4844], Messages.STRINGS[0x2425 & 0x404f]).replace(LangStrings.strings[0x37b & 0x2739], Messages.STRINGS[0x207 & 0x4815]).replace(LangStrings.strings[0x33a & ~0x5481], Messages.STRINGS[0x1fd & 0x2fbf]));
                    if (newItem.getUrl().equalsIgnoreCase(this.activeM3u)) {
                        // The mask is nonzero, so this marks the item as the favorite.
                        newItem.setFavorite((0x4801 & 0x1425) != 0);
                    }
                    data.add(newItem);
                    statementHolder = 0;
                    name = null;
                }
            }
            catch (Throwable document) {
                throwable = document;
                throw document;
            }
            finally {
                // Closes the response whether parsing succeeded or failed. An error while closing
                // is attached to the original exception as suppressed instead of replacing it.
                if (response != null) {
                    if (throwable != null) {
                        try {
                            response.close();
                        }
                        catch (Throwable name) {
                            throwable.addSuppressed(name);
                        }
                    } else {
                        response.close();
                    }
                }
            }
            // pair the collected links with the parsed items (all but the last)
            for (int n = 0x230 & ~0x7bbf; n < data.size() - (~0x7bf6 & 0x4801); ++n) {
                data.get(n).setLink(links.get(n));
            }
            // The list is published only after pairing finishes. Any exception during fetch, parse
            // or pairing is printed, and stations keeps its earlier list.
            this.stations = data;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        while (true) {
            try {
                String item;
                HttpGet httpGet = new HttpGet(LangStrings.strings[~0x3cc0 & 0xf7b]);
                CloseableHttpResponse response = this.httpClient.execute(httpGet);
                Throwable throwable = null;
                try {
                    item = EntityUtils.toString(response.getEntity());
                    JsonObject jsonObject = new Gson().fromJson(item, JsonObject.class);
                    HashMap newItem = new HashMap();
                    // Gson returns null for an empty body. The thread then waits 3500 ms and
                    // retries, and the continue still runs the finally that closes the response.
                    if (jsonObject == null) {
                        Thread.sleep(0x91c5a3e324ca6dfcL & 0x42000faeL);
                        continue;
                    }
                    // Each top-level value must be an object with an id field. A non-object value
                    // or a missing field throws, which keeps the previous map. A later entry with
                    // the same lowercased id overwrites an earlier one.
                    jsonObject.entrySet().forEach(entry -> {
                        JsonObject entryObject = entry.getValue().getAsJsonObject();
                        String id = entryObject.get(LangStrings.strings[0x33c & 0x2b3f]).getAsString().toLowerCase();
                        newItem.put(id, entryObject);
                    });
                    // The map is completely filled before this swap.
                    this.nowPlaying = newItem;
                }
                catch (Throwable jsonObject) {
                    throwable = jsonObject;
                    throw jsonObject;
                }
                finally {
                    if (response != null) {
                        if (throwable != null) {
                            try {
                                response.close();
                            }
                            catch (Throwable item2) {
                                throwable.addSuppressed(item2);
                            }
                        } else {
                            response.close();
                        }
                    }
                }
                // The masks give 3500, so successful polls repeat about every 3.5 seconds.
                Thread.sleep(0xad0e9d6d80042dfcL & 0x52f1629242000dacL);
            }
            catch (Exception e) {
                // The error is printed and polling resumes, so the thread never ends by itself.
                e.printStackTrace();
            }
        }
    }

    public String getActiveM3u() {
        return this.activeM3u;
    }
}

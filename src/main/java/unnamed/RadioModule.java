package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

import org.apache.http.impl.client.HttpClients;

/**
 * The radio: while on, it runs the station
 * fetcher (PlaylistFetcher), offers the stations it read in its station setting, whose choice
 * plays through the MP3 player (AudioStreamer, from ListSetting), and shows the
 * chosen station with the title its now-playing entry gives. The setting unnamed.radio (a Java
 * system property, host:port) sends the radio's requests to this machine's web port through that
 * address, where the stand-in station (stubs/radio) answers.
 */
public class RadioModule extends MemoryOverlay {
    public ListSetting station;
    public PlaylistFetcher fetcher;

    @Override
    public ItemCategory2 getCategories() {
        return new ItemCategory2("Radio", "radio", ImmutableList.of(ModuleCategory.HUD, ModuleCategory.UTILITY));
    }

    @Override
    public List getChildren() {
        // The fetcher's stations as they stand, read each time the setting steps through them.
        List stations = new AbstractList() {
            public Object get(int index) {
                return RadioModule.this.fetcher.stations.get(index);
            }

            public int size() {
                return RadioModule.this.fetcher == null ? 0 : RadioModule.this.fetcher.stations.size();
            }
        };
        return ImmutableList.builder().addAll(super.getChildren())
            .add(this.station = new ListSetting("station", "Station", new PlaylistItem("", "-"), stations) {
                // A station is kept by its address and name.
                public void writeJson(JsonObject json) {
                    PlaylistItem item = (PlaylistItem) this.getValue();
                    json.add(this.key, gson.toJsonTree(new String[] {item.getM3u(), item.getName()}));
                }

                public void readJson(JsonObject json) {
                    if (json.has(this.key)) {
                        String[] saved = gson.fromJson(json.get(this.key), String[].class);
                        this.setValue(new PlaylistItem(saved[0], saved[1]));
                    }
                }
            }).build();
    }

    @Override
    public void onToggle(boolean active) {
        if (!active) {
            AudioStreamer.stop();
            return;
        }
        if (this.fetcher == null) {
            this.fetcher = new PlaylistFetcher(((PlaylistItem) this.station.getValue()).getM3u());
            String address = System.getProperty("unnamed.radio");
            if (address != null) {
                String[] hostPort = address.split(":");
                proxyWebPort(new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1])));
                this.fetcher.httpClient = HttpClients.createSystem();
            }
            this.fetcher.setDaemon(true);
            this.fetcher.start();
        }
        this.play((PlaylistItem) this.station.getValue());
    }

    /** Plays the station (stopping the one playing); the empty choice plays nothing. */
    public void play(PlaylistItem item) {
        AudioStreamer.stop();
        if (item.getM3u() != null && !item.getM3u().isEmpty()) {
            AudioStreamer.play(item.getM3u());
        }
    }

    /** The station chosen in the setting plays while the radio is on. */
    public static void tune(PlaylistItem item) {
        ClientModules hub = ClientModules.getInstance();
        RadioModule radio = hub == null || hub.getModules() == null ? null : hub.getModules().find(RadioModule.class);
        if (radio != null && radio.isEnabled()) {
            radio.play(item);
        }
    }

    /** The chosen station and the title it plays now. */
    @Override
    public String getText() {
        PlaylistItem item = (PlaylistItem) this.station.getValue();
        JsonObject entry = this.fetcher == null || item.getName() == null ? null : (JsonObject) this.fetcher.nowPlaying.get(item.getName().toLowerCase());
        JsonElement title = entry == null ? null : entry.get("title");
        return title == null ? item.getName() : item.getName() + ": " + title.getAsString();
    }

    @Override
    public void reset() {
        // Below the FPS element.
        this.setPosition(10.0f, 56.0f);
    }

    @Override
    public void drawBorder(float pX, float pY, float inset, float sizeX, float sizeY, float speed, boolean selected) {
        this.drawBorderWithLabel("Radio", pX, pY, inset, sizeX);
    }

    /** Sends plain web requests to this machine's web port (the radio's) through the given address. */
    public static void proxyWebPort(SocketAddress address) {
        ProxySelector others = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                boolean local = "http".equals(uri.getScheme()) && (uri.getPort() == -1 || uri.getPort() == 80)
                    && ("localhost".equals(uri.getHost()) || "127.0.0.1".equals(uri.getHost()));
                return local ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, address)) : others.select(uri);
            }

            public void connectFailed(URI uri, SocketAddress failed, IOException e) {
                others.connectFailed(uri, failed, e);
            }
        });
    }
}

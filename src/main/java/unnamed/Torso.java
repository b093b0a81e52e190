package unnamed;

import com.google.gson.JsonObject;

/**
 * A waypoint: a named point in one world of one server, with its dimension, colour and flags. A
 * server-handled waypoint comes from and goes back to the server; a forced one may not be removed.
 */
public class Torso {
    public String name;
    public Vec3 location;
    public String world;
    public int dimension;
    public boolean visible;
    public boolean forced;
    public String server;
    public boolean handledByServer;
    public Avatar avatar = new Avatar();

    public Torso(String name, Vec3 location, String world, int dimension, boolean visible, boolean forced, String server, boolean handledByServer) {
        this.name = name;
        this.location = location;
        this.world = world;
        this.dimension = dimension;
        this.visible = visible;
        this.forced = forced;
        this.server = server;
        this.handledByServer = handledByServer;
    }

    public String getName() {
        return this.name;
    }

    public Vec3 getLocation() {
        return this.location;
    }

    public String getWorld() {
        return this.world;
    }

    public boolean matchesWorld(String world) {
        return this.world.equals(world);
    }

    public int getDimension() {
        return this.dimension;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isForced() {
        return this.forced;
    }

    public String getServer() {
        return this.server;
    }

    public boolean isHandledByServer() {
        return this.handledByServer;
    }

    public Avatar getAvatar() {
        return this.avatar;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * The waypoint's colour (RGB), sent to the server as its id. As the waypoint list calls them,
     * readJson loads it from the waypoint's JSON and writeJson stores it there.
     */
    public static class Avatar {
        public int color = 0xFFFFFF;

        public int getId() {
            return this.color;
        }

        public void readJson(JsonObject json) {
            if (json.has("color")) {
                this.color = json.get("color").getAsInt();
            }
        }

        public void writeJson(JsonObject json) {
            json.addProperty("color", this.color);
        }

        /** The field the waypoint editor shows to change the colour. */
        public NamedWidget getAvatar(AbstractWidget2 parent) {
            ColorSetting setting = new ColorSetting("color", "", this.color);
            setting.addListener(value -> this.color = value);
            return setting.create(parent);
        }
    }
}

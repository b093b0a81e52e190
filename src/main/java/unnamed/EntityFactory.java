/*
 * Keeps a set of waypoints, each told apart by name, server and world, and persists them to JSON
 * nested as server, then world, then waypoint name. Adding a server-handled waypoint can send a
 * Lunar Client add packet, and removing one sends a remove packet, while the file holds only the
 * other waypoints. onStart runs the base start, loads, and subscribes a key trigger that opens a
 * config screen with an entry list; onStop saves. Parsing and writing both catch failures per
 * waypoint, so one bad entry does not stop the rest.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lunarclient.bukkitapi.nethandler.shared.LCPacketWaypointAdd;
import com.lunarclient.bukkitapi.nethandler.shared.LCPacketWaypointRemove;

import io.netty.util.internal.ConcurrentSet;

import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class EntityFactory extends PageListBase implements JsonSerializable, EventSubscriber {

    public ModeSwitchMap2 waypointHandler;
    public ActionSwitchMap2 waypointConfig;
    public ListenerRegistry waypointListener;

    @Override
    public Set createWaypointSet() {
        // Netty's ConcurrentSet is used as the waypoint store rather than a plain HashSet, so the
        // set can be read and changed from more than one thread.
        return new ConcurrentSet();
    }

    public boolean addWaypoint(Torso waypoint) {
        // The flag expression evaluates to true (3 & ~0x3ada is 1), so a server-handled waypoint
        // sends its add packet; the save below runs even when the duplicate check refuses the
        // waypoint.
        boolean added = this.addWaypoint(waypoint, (3 & ~0x3ada) != 0);
        // the player's waypoint is written at once (a load adds through the two-argument form)
        this.save();
        return added;
    }

    @Override
    public String getFileName() {
        return ErrorMessages.messages[~0x74b0 & 0x404a];
    }

    public boolean addWaypoint(Torso waypoint, boolean sendPacket) {
        // a waypoint with the same name, server and world is already known
        for (Torso w : (Set<Torso>) this.getEntries()) {
            // The world comparison goes through matchesWorld rather than equals, while name and
            // server use equals.
            if (!waypoint.getName().equals(w.getName()) || !waypoint.getServer().equals(w.getServer()) || !waypoint.matchesWorld(w.getWorld())) continue;
            // Evaluates to false (~0x7b6e & 0x2924 is 0), so a duplicate is refused without
            // sending a packet or changing the set.
            return (~0x7b6e & 0x2924) != 0;
        }
        // A packet goes out only when the waypoint is server-handled and sendPacket is true, and
        // it is sent before the set insert.
        if (waypoint.isHandledByServer() && sendPacket) {
            this.sendAddPacket(waypoint);
        }
        this.getEntries().add(waypoint);
        // Evaluates to true (0x4225 & 0x3141 is 1).
        return (0x4225 & 0x3141) != 0;
    }

    // Loads the waypoints, nested as server -> world -> waypoint name
    @Override
    public void readJson(JsonObject json) {
        // Clearing first makes a load replace the current set rather than merge into it.
        this.getEntries().clear();
        for (Map.Entry world : json.entrySet()) {
            // The outer try covers one server entry and the inner one a single waypoint, so a
            // malformed waypoint is skipped while the other waypoints still load.
            try {
                String server = (String)world.getKey();
                for (Map.Entry dimension : ((JsonElement)world.getValue()).getAsJsonObject().entrySet()) {
                    String worldName = (String)dimension.getKey();
                    for (Map.Entry waypointObj : ((JsonElement)dimension.getValue()).getAsJsonObject().entrySet()) {
                        try {
                        String waypointName = (String)waypointObj.getKey();
                        JsonObject waypointJson = ((JsonElement)waypointObj.getValue()).getAsJsonObject();
                        JsonObject locationJson = waypointJson.getAsJsonObject(ErrorMessages.messages[0x294d & 0x6d]);
                        Vec3 vec = new Vec3(locationJson.get(Messages.strings[0x94f & 0x4b]).getAsDouble(), locationJson.get(Messages.strings[0x19ff & 0x2fb]).getAsDouble(), locationJson.get(Messages.strings[0x48ff & 0x10fc]).getAsDouble());
                        boolean visible = waypointJson.get(ErrorMessages.messages[~0x7f21 & 0x636e]).getAsBoolean();
                        int dimension1 = waypointJson.get(ErrorMessages.messages[0x644f & ~0x7e90]).getAsInt();
                        // Both flag expressions evaluate to false (0x20c & 0x3032 and 0x332 & 1
                        // are 0).
                        Torso wp = new WorldEntry(waypointName, vec, worldName, dimension1, visible, (0x20c & 0x3032) != 0, server, (0x332 & 1) != 0);
                        // Passing true means a loaded server-handled waypoint sends its add packet
                        // again; a later entry matching an earlier one on name, server and world
                        // is dropped by the duplicate check.
                        this.addWaypoint(wp, true);
                        LogHelper.info(ErrorMessages.messages[~0x7dae & 0x70], wp);
                        LogHelper.info(ErrorMessages.messages[0x270 & 0x52], server);
                        // The avatar reads its fields after the waypoint is already in the set, so
                        // if this throws, the waypoint stays added with whatever its avatar held.
                        wp.getAvatar().readJson(waypointJson);
                        }
                        catch (Exception exception) {}
                    }
                }
            }
            catch (Exception exception) {}
        }
    }

    public void sendRemovePacket(Torso waypoint) {
        LogHelper.info(ErrorMessages.messages[0x4d & 0x204c], waypoint.getName());
        // The remove packet identifies the waypoint by name and world only.
        GameClient.getInstance().getClientState().send(new LCPacketWaypointRemove(waypoint.getName(), waypoint.getWorld()));
    }

    @Override
    public void onStop() {
        // Writes the file on shutdown, on top of the save after each one-argument add.
        this.save();
    }

    /**
     * Writes the waypoints out again after one of them was changed: an edited one, which the form
     * took out before renaming it, goes back in (a shown or hidden one is in already).
     */
    public void saveWaypoint(Torso waypoint) {
        // If a matching name, server and world entry is still present, the add is refused but the
        // file is still written.
        this.addWaypoint(waypoint);
    }

    public boolean removeWaypoints(Predicate predicate) {
        // Returns true if at least one entry matched and was removed; no packets are sent here.
        return this.getEntries().removeIf(predicate);
    }

    public static String getServerId() {
        ParticleApi api = GameClient2.getServer();
        String id = Messages.strings[0x525 & ~0x357a];
        // A local server appends one fixed suffix; a remote one with a session appends a separator
        // and the username; with neither, the base string is returned alone.
        if (api.isLocal()) {
            id = id + ErrorMessages.messages[0x7055 & 0x1d1];
        } else if (api.getSession() != null) {
            id = id + ErrorMessages.messages[0x5952 & ~0x7fad] + api.getSession().getUsername();
        }
        return id;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.load();
        this.subscribe(KeyTrigger.class, (Consumer<KeyTrigger>) trigger -> {
            // Reacts only while a world config exists and the trigger matches the height read from
            // the registry's location.
            if (GameClient2.getWorldConfig() != null && trigger.matches(GameClient2.getRegistry().getLocation().getLocation().getHeight())) {
                ConfigScreen configgui;
                GameClient2.getServer().setScreen(configgui = new ConfigScreen());
                configgui.getButton().addChild(new EntryListWidget(configgui.getButton()));
                configgui.dispatchKey(~0x753c & 0x40e);
            }
        });
    }

    public void sendAddPacket(Torso waypoint) {
        LogHelper.info(ErrorMessages.messages[0x1cb & ~0x5794], waypoint.getName());
        // Coordinates are cast to int, truncating toward zero, so x = -3.7 is sent as -3; the flag
        // before visibility evaluates to false (0x62b8 & 0x1c00 is 0).
        GameClient.getInstance().getClientState().send(new LCPacketWaypointAdd(waypoint.getName(), waypoint.getWorld(), waypoint.getAvatar().getId(), (int)waypoint.getLocation().x, (int)waypoint.getLocation().y, (int)waypoint.getLocation().z, (0x62b8 & 0x1c00) != 0, waypoint.isVisible()));
    }

    public boolean removeWaypoint(Torso waypoint) {
        if (waypoint.isForced()) {
            // Forced waypoints are refused: this evaluates to false (~0x6fbf & 0x518 is 0) and
            // nothing is sent.
            return (~0x6fbf & 0x518) != 0;
        }
        if (waypoint.isHandledByServer()) {
            // The remove packet goes out before the set is changed, and even when no equal entry
            // is present.
            this.sendRemovePacket(waypoint);
        }
        // Removal matches by equals, unlike the name, server and world check in addWaypoint.
        return this.removeWaypoints((Predicate<Torso>)w -> w.equals(waypoint));
    }

    // Saves the waypoints not handled by the server, nested as server -> world -> waypoint name
    @Override
    public void writeJson(JsonObject json) {
        for (Torso waypoint : (Set<Torso>) this.getEntries()) {
            JsonObject dimensionJson;
            // The try covers one waypoint, so a failure skips it alone, though a server or world
            // object created before the failure stays in the output empty.
            try {
                JsonObject world;
                // Server-handled waypoints are left out of the file.
                if (waypoint.isHandledByServer()) continue;
                // Server and world objects are created on first use and then reused, so waypoints
                // sharing a server and world land in one nested object.
                if (json.has(waypoint.getServer())) {
                    world = json.get(waypoint.getServer()).getAsJsonObject();
                } else {
                    world = new JsonObject();
                    json.add(waypoint.getServer(), world);
                }
                if (world.has(waypoint.getWorld())) {
                    dimensionJson = world.get(waypoint.getWorld()).getAsJsonObject();
                } else {
                    dimensionJson = new JsonObject();
                    world.add(waypoint.getWorld(), dimensionJson);
                }
                JsonObject waypointJson = new JsonObject();
                JsonObject vecJson = new JsonObject();
                vecJson.addProperty(Messages.strings[0x6b & ~0x2934], waypoint.getLocation().x);
                vecJson.addProperty(Messages.strings[~0x6f04 & 0x21fb], waypoint.getLocation().y);
                vecJson.addProperty(Messages.strings[0x64fc & 0x3fc], waypoint.getLocation().z);
                waypointJson.add(ErrorMessages.messages[~0x7eb2 & 0x2dd], vecJson);
                waypointJson.addProperty(ErrorMessages.messages[0x25e & 0x14ce], waypoint.isVisible());
                waypointJson.addProperty(ErrorMessages.messages[0x414f & 0x24f], waypoint.getDimension());
                waypoint.getAvatar().writeJson(waypointJson);
                // A second waypoint with the same name under the same server and world replaces
                // the first under that key.
                dimensionJson.add(waypoint.getName(), waypointJson);
            }
            catch (Exception exception) {}
        }
    }
}

package unnamed;

import com.lunarclient.bukkitapi.nethandler.LCPacket;
import com.lunarclient.bukkitapi.nethandler.client.LCPacketServerRule;
import com.lunarclient.bukkitapi.nethandler.client.obj.ServerRule;
import com.lunarclient.bukkitapi.nethandler.shared.LCPacketWaypointAdd;
import com.lunarclient.bukkitapi.nethandler.shared.LCPacketWaypointRemove;

/**
 * The server-side API's packets a server sends the client on their plugin channel (LCPacket.CHANNEL):
 * a rule sets its server-rule module, a waypoint is added to or removed from the waypoints as one
 * the server handles; each packet is then posted as a PacketHolder event.
 */
public class ServerApiHandler {

    /** Applies one packet as the channel's payload carries it. */
    public static void handle(byte[] data) {
        LCPacket packet = LCPacket.decode(data);
        ParticleApi client = ParticleApi.getInstance();
        if (packet instanceof LCPacketServerRule) {
            LCPacketServerRule rule = (LCPacketServerRule) packet;
            ClientModules.getInstance().getRules().applyRule(ServerRule.valueOf(rule.rule), rule.enabled);
        } else if (packet instanceof LCPacketWaypointAdd) {
            LCPacketWaypointAdd add = (LCPacketWaypointAdd) packet;
            int dimension = client.world != null ? client.world.getDimension() : 0;
            Torso waypoint = new WorldEntry(add.name, new Vec3(add.x, add.y, add.z), add.world, dimension, add.visible, add.forced, EntityFactory.getServerId(), true);
            waypoint.getAvatar().color = add.color;
            client.waypoints.addWaypoint(waypoint, false);
        } else if (packet instanceof LCPacketWaypointRemove) {
            LCPacketWaypointRemove remove = (LCPacketWaypointRemove) packet;
            client.waypoints.removeWaypoints(w -> ((Torso) w).isHandledByServer() && ((Torso) w).getName().equals(remove.name) && ((Torso) w).matchesWorld(remove.world));
        }
        EventManager.post(new PacketHolder(packet));
    }
}

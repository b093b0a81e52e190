// Replacement for the server API's list of rules a server can set for the client; the game names
// only the rule saying the server handles waypoints.
package com.lunarclient.bukkitapi.nethandler.client.obj;

public enum ServerRule {
    SERVER_HANDLES_WAYPOINTS
}

// Plain stand-in for the client that talks to the Discord app over local IPC; it never connects.
// The game names it only as the argument of IPCListener.onReady.
package com.jagrosh.discordipc;

public class IPCClient {
}

// Plain stand-in for the client that talks to the Discord app over local IPC; it never connects,
// so its listener's onReady is never called.
package com.jagrosh.discordipc;

public class IPCClient {
    public IPCListener listener;

    public void setListener(IPCListener listener) {
        this.listener = listener;
    }

    /** The app cannot be reached here: nothing is connected. */
    public void connect() {
    }
}

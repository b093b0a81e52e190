// Stand-in for the callbacks of the Discord IPC client; onReady follows a successful connection,
// which the stand-in client never makes.
package com.jagrosh.discordipc;

public interface IPCListener {
    void onReady(IPCClient client);
}

// Stand-in for the Realms library's disconnected screen; the code here only declares fields of this type.
package net.minecraft.realms;

public class DisconnectedRealmsScreen {
}

// Stand-in for the Realms library's status pinger (no Realms servers here); the code here only declares fields of this type.
package net.minecraft.realms;

public class RealmsServerStatusPinger {
}

// Stand-in for a Realms library class that the code imports under this binary-style name; the code here only declares fields of this type.
package net.minecraft.realms;

public class RealmsServerStatusPinger$1 {
}

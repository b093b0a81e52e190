// Stand-in for the Realms library's server ping result; the code here only declares fields of this type.
package net.minecraft.realms;

public class RealmsServerPing {
}

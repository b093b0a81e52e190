// Stand-in for the Realms library's world summary; the code here only declares fields of this type.
package net.minecraft.realms;

public class RealmsLevelSummary {
}

// Stand-in for the Realms library's world storage view; the code here only declares fields of this type.
package net.minecraft.realms;

public class RealmsAnvilLevelStorageSource {
}

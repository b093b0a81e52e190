// Stand-in for the Realms library's service entry point (no Realms service here); the code here only declares fields of this type.
package net.minecraft.realms;

public class Realms {
}

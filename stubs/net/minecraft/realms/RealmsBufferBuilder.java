// Stand-in for the Realms library's buffer builder wrapper; the code here only declares fields of this type.
package net.minecraft.realms;

public class RealmsBufferBuilder {
}

// Stand-in for the Realms library's vertex format; the code here only declares fields of this type.
package net.minecraft.realms;

public class RealmsVertexFormat {
}

// Stand-in for the Realms library's text field; the code here only declares fields of this type.
package net.minecraft.realms;

public class RealmsEditBox {
}

// Stand-in for the Realms library's maths helper; the code here only declares fields of this type.
package net.minecraft.realms;

public class RealmsMth {
}

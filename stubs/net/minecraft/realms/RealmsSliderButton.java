// Stand-in for the Realms library's slider button; the code here only declares fields of this type.
package net.minecraft.realms;

public class RealmsSliderButton {
}

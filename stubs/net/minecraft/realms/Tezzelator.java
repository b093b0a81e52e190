// Stand-in for the Realms library's tessellator handle; only its shared instance is passed on.
package net.minecraft.realms;

public class Tezzelator {

    /** The shared instance that lists hand to their selection-drawing hook. */
    public static final Tezzelator instance = new Tezzelator();
}

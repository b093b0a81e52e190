package unnamed;

/** A module the module manager builds whose class is not in the first commit: a plain stand-in (StandInModule). */
public class HudOverlay2 extends StandInModule {
}

package unnamed;

/** A module the module manager builds whose class is not in the first commit: a plain stand-in (StandInModule). */
public class SlotGroup2 extends StandInModule {
}

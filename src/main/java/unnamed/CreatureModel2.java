package unnamed;

/** A module the shader settings holder builds whose class is not in the first commit: a plain stand-in (StandInModule). */
public class CreatureModel2 extends StandInModule {
}

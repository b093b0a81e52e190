package unnamed;

/** A module the shader settings holder builds whose own class this code lacks: a plain stand-in (StandInModule). */
public class CreatureModel2 extends StandInModule {
}

package unnamed;

/**
 * The potion table the potion item reads by damage value: its effects (lookup), its liquid colour
 * (colorOf) and the name key of a potion without effects (nameOf). Which effects each damage value
 * carries is game data that no file here gives, so those three are not written yet.
 */
public class RequirementLookup {
}

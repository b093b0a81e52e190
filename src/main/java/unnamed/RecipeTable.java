package unnamed;

/** Named only as the type of RegistryIds.recipes; no file reads a member of it. */
public class RecipeTable {
}

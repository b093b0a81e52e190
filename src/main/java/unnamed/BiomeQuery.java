package unnamed;

/**
 * What the renderer of the trading mob (BiomeProvider) picks a texture by: the entity's name and
 * its kind (the trade it follows).
 */
public interface BiomeQuery {

    String getName();

    int getKind();
}

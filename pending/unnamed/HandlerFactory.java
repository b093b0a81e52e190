package unnamed;

/**
 * Converter that also builds a screen handler at a position.
 */
public interface HandlerFactory extends Converter {

    ScreenHandler createHandler(World4 host, Inventory inventory, Vector3 pos, int id);
}

package unnamed;

/**
 * The renderer the block entity dispatcher registers for ContainerData, which holds nothing to draw:
 * the base's draw calls serve it.
 */
public class ContainerDataRenderer extends EntityRendererBase {
}

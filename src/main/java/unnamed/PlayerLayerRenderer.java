package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws the items (model parts) each player wears over its model, looked up by the player's name, for
 * the player layer (RenderRegistry). The items come from the graphics layer's server, which cannot
 * be reached here, so none is registered and nothing is drawn.
 */
public class PlayerLayerRenderer {
    public static Map<String, List<ModelPart2>> items = new HashMap<>();

    public static void render(ModelBase model, AbstractPlayer player, float partialTicks, float scale) {
        List<ModelPart2> parts = items.get(player.getName());
        if (parts != null) {
            for (ModelPart2 part : parts) {
                part.render(scale);
            }
        }
    }
}

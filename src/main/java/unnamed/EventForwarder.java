package unnamed;

/** Hands each resource reload on to the graphics layer, which reloads its textures and tables. */
public class EventForwarder implements EventHandler {
    @Override
    public void handle(Resolver resolver) {
        TextureUtils.reloadAllTextures(resolver);
    }
}

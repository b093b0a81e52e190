package unnamed;

/** Hands each resource reload on to the graphics layer, which reloads its textures, tables, connected-texture rules and custom entity models. */
public class EventForwarder implements EventHandler {
    @Override
    public void handle(Resolver resolver) {
        TextureUtils.reloadAllTextures(resolver);
        ModelRegistry.reload(TextureUtils.currentEntryIndex());
        EntityModelLoader.reload();
    }
}

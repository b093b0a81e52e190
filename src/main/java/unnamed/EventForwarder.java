package unnamed;

/**
 * Hands each resource reload on to the graphics layer, which reloads its textures, tables, connected-texture rules and custom entity models;
 * then the block atlas is stitched with every sprite they registered, and ticked with the textures.
 */
public class EventForwarder implements EventHandler {
    @Override
    public void handle(Resolver resolver) {
        EntryIndex atlas = TextureUtils.currentEntryIndex();
        atlas.registerSprites();
        TextureUtils.reloadAllTextures(resolver);
        ModelRegistry.reload(atlas);
        EntityModelLoader.reload();
        ObjectCache textures = DisplayBootstrap.getClientComponents();
        textures.tickables.remove(atlas);
        textures.register(EntryIndex.BLOCK_ATLAS, atlas);
    }
}

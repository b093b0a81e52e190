package unnamed;

/** A texture entry that is loaded again when the textures are refreshed. */
public interface RefreshableEntry extends RenderListener {
}

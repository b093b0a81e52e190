package unnamed;

/** Told when the resources are reloaded. */
public interface ReloadListener {
    void onReload(Resolver resolver);
}

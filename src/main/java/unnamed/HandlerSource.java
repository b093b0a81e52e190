package unnamed;

/** The difficulty under the name the integrated server hands it on by (Difficulty implements it). */
public interface HandlerSource {
}

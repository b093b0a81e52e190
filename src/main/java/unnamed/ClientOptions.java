package unnamed;

/** The option the graphics check caps when the card lacks vertex buffers: the render distance slider. */
public class ClientOptions {
    public static GameHost vboFallbackOption = GameHost.World3;
}

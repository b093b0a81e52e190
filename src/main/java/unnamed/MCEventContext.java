package unnamed;

/** The render state the player model's render event hands its listeners, to transform the model with. */
public class MCEventContext {
    public static RenderState renderContext = new RenderState();
}

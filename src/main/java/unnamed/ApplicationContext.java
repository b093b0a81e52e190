/*
 * Holds one shared context whose constructor builds a vertex renderer and a scene buffer sized by
 * its argument. The other manager fields start null. Redrawing resets that buffer and passes it to
 * the renderer, and the other accessors are aliases for the same buffer or instance.
 */
package unnamed;

public class ApplicationContext {
	public ResourceManager resources;
	public DisplayManager display;
	public FrameTimer timer;
	public ConfigManager config;
	public ParticleApi state;
	public EventBus events;
	public ModuleRegistry modules;
	public IntTag2 tag;
	public CommandManager commands;
	public BufferBuilder scene;
	public VertexArrayRenderer vertexRenderer;
	/**
	 * Created during class initialization, so getInstance returns this object unless the public
	 * field is reassigned.
	 */
	public static ApplicationContext instance = new ApplicationContext(0x200000);

	public ApplicationContext(int size) {
		vertexRenderer = new VertexArrayRenderer();
		scene = new BufferBuilder(size);
	}

	public void refreshScene() {
		// The buffer is reset before it is handed to the renderer, so each redraw starts from the
		// reset state.
		scene.reset();
		vertexRenderer.render(scene);
	}

	public static ApplicationContext getInstance() {
		return instance;
	}

	public BufferBuilder getScene() {
		return scene;
	}

	/*
	 * The names the drawing code calls these by.
	 */
	public void draw() {
		refreshScene();
	}

	public BufferBuilder getBuffer() {
		return getScene();
	}

	public BufferBuilder getTessellator() {
		return getScene();
	}

	public static ApplicationContext getContext() {
		return getInstance();
	}
}

/*
 * Wraps one call to the renderer's render on the stored target as a Runnable; the constructor sets
 * only owner, renderer and target.
 */
package unnamed;

public class RenderTask implements Runnable {

	public RenderHost owner;
	public ParticleApi renderer;
	public EditableTextField target;
	public EffectFactory callback;
	public InventoryContainer context;
	public NullResourceHandler input;
	public WanderingEntity2 listener;




	@Override
	public void run() {
		this.renderer.render(target);
	}

	public RenderTask(RenderHost owner, ParticleApi renderer, EditableTextField target) {
		this.owner = owner;
		this.renderer = renderer;
		this.target = target;
	}

}

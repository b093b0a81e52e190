/*
 * Holds a list of slot actions plus a choice of texture source, and draws them in one pass. render
 * first binds one texture. If visible, it uses the pose's inventory view. Otherwise it uses the
 * custom target, with its texture built lazily from the image. Failing both, it uses the default.
 * It then calls update on each slot in array order, inside its own pushed GL state.
 * getStateByIndex maps an index to one part of the model root.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

public class ContainerWidget {
	
	public Dimension size = null;
	public boolean visible = false;
	public CommandHandler3 painter;
	/**
	 * Starts empty, so render's slot loop runs zero times until the constructor supplies actions.
	 */
	public ScheduledAction[] slots = new ScheduledAction[0];
	public EffectEntryComparator layout;
	public ResourceLocation target = null;
	public BufferedImage image = null;
	/**
	 * Built by render at most once, from image, and only when visible is false and target is set.
	 */
	public Decorator texture = null;
	public PieceContext model;
	public ResourceLocation defaultTarget = new ResourceLocation(FieldStrings.strings[850]);
	public static int
		STATE_NONE = 0,
		STATE_IDLE = 1,
		STATE_FOCUS = 2,
		STATE_HOVER = 3,
		STATE_PRESSED = 4,
		STATE_OPEN = 5,
		STATE_DISABLED = 6;


	public ContainerWidget (Dimension size, boolean visible, ScheduledAction[] slots) {
		this.size = size;
		this.visible = visible;
		this.slots = slots;
	}


	public void render (AnimatedModel2 root, Pose pose, float sc, float yawOffset) {
		ObjectCache cache = DisplayBootstrap.getCache();

		// Use the pose's own view, else the custom target (registered lazily from the image), else the default
		if (visible) cache.put(pose.getInventoryView());
		else if (this.target != null) {
			// Once texture is non-null this block is skipped, so a later setImage does not rebuild
			// or re-register the texture.
			if (this.texture == null && this.image != null) {
				this.texture = new Decorator(this.image);
				ParticleApi.getManager().getTextureManager().loadTexture(this.target, this.texture);
			}

			cache.fetch(this.target);
		}
		else cache.fetch(this.defaultTarget);

		for (int i = 0; i < this.slots.length; i += 1) {
			ScheduledAction slot = this.slots[i];
			// Push and pop around each slot so the highlight colour set for a highlighted pose
			// never carries over to the next slot or later drawing.
			GlStateCache.push();

			if (pose.isHighlighted())
				GlStateCache.setColor(0.0f, 0.7962963f * 0.2511628f, 0.0f);

			slot.update(root, sc);
			GlStateCache.pop();
		}

	}


	public Decorator getTexture () {
		return this.texture;
	}


	public void setImage (BufferedImage image) {
		this.image = image;
	}


	public void setTarget (ResourceLocation target) {
		this.target = target;
	}


	public BufferedImage getImage () {
		return this.image;
	}


	/**
	 * Indices 0 to 5 map in order to left arm, head, right arm, body, left leg and right leg; any
	 * other index, negative ones included, returns null.
	 */
	public static ModelPart2 getStateByIndex (AnimatedModel2 root, int idx) {
		switch(idx) {
			case 0: return root.leftArm;
			case 1: return root.head;
			case 2: return root.rightArm;
			case 3: return root.body;
			case 4: return root.leftLeg;
			case 5: return root.rightLeg;
			default: return null;
		}
	}


	public ResourceLocation getTarget () { return this.target; }


	public boolean getVisible () { return this.visible; }
}

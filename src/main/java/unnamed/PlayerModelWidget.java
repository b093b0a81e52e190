/*
 * Shows an inventory panel with a live preview of an entity that turns toward the cursor. render
 * records the cursor position, and drawBackground draws the texture and passes renderModel offsets
 * taken from the model's position. refreshContents, called from update, moves the panel whenever
 * the player's effect list is non-empty. While the controller reports ready, update and reset
 * replace this screen with a ReadyScreen.
 */
package unnamed;

public class PlayerModelWidget extends ContainerScreen {

	public float mouseX;
	public float mouseY;
	public ModelHolder model;
	public ResourceLister pose;
	public SpecParser stack;
	/** The inventory texture the panel is drawn from. */
	public static ResourceLocation backgroundTexture = LabelDefaults.DEFAULT_HEIGHT;
	/** Whether the player has effects, which the panel moves right to leave room for. */
	public boolean hasActiveEffects;

	public PlayerModelWidget(Player2 theModelSelectWidget) {
		super(theModelSelectWidget.container);
		allowUserInput = true;
	}

	@Override
	public void render(int mouseX, int mouseY, float tick) {
		super.render(mouseX, mouseY, tick);
		// These are kept in fields because drawBackground reads the cursor from them rather than
		// from its own arguments.
		this.mouseX = mouseX;
		this.mouseY = mouseY;
	}

	@Override
	public void onAction(GuiButton button) {
		// The two checks are independent; each button opens a screen that is given this screen and
		// the current game time.
		if (button.id == 0) {
			this.mc.setScreen(new BoundingData(this,
					this.mc.game.getTime()));
		}

		if (button.id == 1) {
			this.mc.setScreen(new FuncFormat(this,
					this.mc.game.getTime()));
		}

	}

	@Override
	public void reset() {
		this.buttons.clear();
		if (this.mc.controller.isReady()) {
			this.mc.setScreen(new ReadyScreen(this.mc.game));
		} else {
			super.reset();
		}
	}

	@Override
	public void drawBackground(float tick, int mouseX, int mouseY) {
		GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
		this.mc.getTextureManager().bind(backgroundTexture);
		int x = left;
		int y = top;
		this.drawTexture(x, y, 0, 0, xSize, ySize);
		// The offsets are measured from a point 50 pixels above the model's anchor, so the preview
		// faces the cursor relative to that point.
		renderModel(x + 51, y + 75, 30, x + 51 - this.mouseX, y + 75 - 50 - this.mouseY, this.mc.game);
	}

	@Override
	public void drawForeground(int mouseX, int mouseY) {
		font.drawString(TextHelper.format(GuiStrings.STRINGS[546], new Object[0]), 86.0F, 16.0F, 4210752);
	}

	@Override
	public void update() {
		if (this.mc.controller.isReady()) {
			this.mc.setScreen(new ReadyScreen(this.mc.game));
		}
		this.refreshContents();
	}

	/** Moves the panel right while the player has effects, so their list fits on its left. */
	public void refreshContents() {
		this.hasActiveEffects = !this.mc.game.getMembers().isEmpty();
		// With width 400 and xSize 176, having effects gives 160 + (400 - 176 - 200) / 2 = 172,
		// and having none gives (400 - 176) / 2 = 112.
		this.left = this.hasActiveEffects ? 160 + (this.width - this.xSize - 200) / 2 : (this.width - this.xSize) / 2;
	}

	public static void renderModel(int centerX, int centerY, int scale, float mouseX, float mouseY, AnimatedEntity pose) {
		GlStateCache.pushMatrix();
		GlStateCache.translate(centerX, centerY, 50.0F);
		// Together, the negative X scale and the 180-degree Z rotation flip only the Y axis.
		GlStateCache.scale((float) (-scale), (float) scale, (float) scale);
		GlStateCache.rotate(180.0F, 0.0F, 0.0F, 1.0F);
		float preYaw = pose.rotX;
		float preBodyYaw = pose.rotY;
		float preHeadPitch = pose.rotZ;
		float preHeadYawPrev = pose.headPitch;
		float preHeadYaw = pose.headYaw;
		// The lighting is set up inside a 135-degree turn that is undone at once, so the light
		// comes from that angle while the model itself is not turned.
		GlStateCache.rotate(135.0F, 0.0F, 1.0F, 0.0F);
		LightingSetup.setupLightModel();
		GlStateCache.rotate(-135.0F, 0.0F, 1.0F, 0.0F);
		// Turn the entity toward the cursor; its rotations are restored after rendering.
		GlStateCache.rotate(-(float) Math.atan((double) (mouseY / 40.0F)) * 20.0F, 1.0F, 0.0F, 0.0F);
		// atan bounds the turn: at mouseX 40, atan(1) is about 0.785, which gives rotX 15.7 and
		// rotY 31.4, and no offset can push rotY past about 62.8.
		pose.rotX = (float) Math.atan((double) (mouseX / 40.0F)) * 20.0F;
		pose.rotY = (float) Math.atan((double) (mouseX / 40.0F)) * 40.0F;
		pose.rotZ = -(float) Math.atan((double) (mouseY / 40.0F)) * 20.0F;
		pose.headYaw = pose.rotY;
		pose.headPitch = pose.rotY;
		GlStateCache.translate(0.0F, 0.0F, 0.0F);
		RenderContext3 entityRenderer = ParticleApi.getInstance().getEntityRenderer();
		entityRenderer.setLocation(180.0F);
		entityRenderer.setEnabled(false);
		entityRenderer.render(pose, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
		entityRenderer.setEnabled(true);
		pose.rotX = preYaw;
		pose.rotY = preBodyYaw;
		pose.rotZ = preHeadPitch;
		pose.headPitch = preHeadYawPrev;
		pose.headYaw = preHeadYaw;
		GlStateCache.popMatrix();
		// Lighting is switched off after drawing, so later GUI drawing is flat; blending is left on.
		LightingSetup.initLights();
		GlStateCache.disableLighting();
		GlStateCache.enableTexture(GlCompatibility.texCoordUnitId);
		GlStateCache.enableBlend();
		GlStateCache.enableTexture(GlCompatibility.fbStatusSlot);
	}

	/** The same model preview, under the name the horse inventory calls. */
	public static void renderPlayer(int centerX, int centerY, int scale, float mouseX, float mouseY, AnimatedEntity pose) {
		renderModel(centerX, centerY, scale, mouseX, mouseY, pose);
	}
}

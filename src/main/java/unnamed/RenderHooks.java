package unnamed;

/**
 * renderPart is the only callback that also receives a float delta.
 */
public interface RenderHooks {
   void preRender();

   void renderBlock(AnimationController controller);

   void renderPart(JointPalette palette, float delta);

   void renderLiving(AnimatedEntity entity);

   // The same callbacks under the names the entity model renderer calls them by.

   default void setAnimation(AnimationController controller) {
      this.renderBlock(controller);
   }

   default void sendPacket(JointPalette palette, float delta) {
      this.renderPart(palette, delta);
   }

   default void render(AnimatedEntity entity) {
      this.renderLiving(entity);
   }
}

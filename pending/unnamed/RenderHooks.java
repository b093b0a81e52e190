package unnamed;

/**
 * renderPart is the only callback that also receives a float delta.
 */
public interface RenderHooks {
   void preRender();

   void renderBlock(AnimationController controller);

   void renderPart(JointPalette palette, float delta);

   void renderLiving(AnimatedEntity entity);
}

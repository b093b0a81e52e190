/*
 * Draws a box between the first two points of a chain transform, offset by a camera position that
 * is interpolated between the network config's start and end coordinates by the given progress.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ChainRenderer implements Interpolatable {
	public NeighborTickRule tickRule;
	public TimedRenderer secondary;
	public BlockPredicate primary;
	public TimedRenderer predicate;
	public SizeRegistry sizes;
	public RealmsFeature feature;

	@Override
	public void applyPose(PoseHolder context, float progress) {
		Vector3Transform transform = context.getNode().getTransform();
		// For example, with startX 10, endX 20 and progress 0.5, the camera x is 15; the same
		// applies to y and z.
		AbstractPlayer pose = GameServices.getNetworkConfig();
		// Interpolate between the start and end positions by progress.
		Vec3 cameraView = new Vec3(pose.startX + (pose.endX - pose.startX) * progress, pose.startY + (pose.endY - pose.startY) * progress, pose.startZ + (pose.endZ - pose.startZ) * progress);
		
		if (transform instanceof ChainTransform) {
			ChainTransform chain = (ChainTransform) transform;
			// Only the first two points are used, and any further points are ignored; with fewer
			// than two points nothing is drawn.
			if (chain.getPoints().size() >= 2) {
				BlockPos p1 = chain.getPoints().get(0);
				BlockPos p2 = chain.getPoints().get(1);
			    GL11.glPushMatrix();
				BlockPos min = BoundsHelper.minVector(p1, p2);
				BlockPos max = BoundsHelper.maxVector(p1, p2);
				CuboidRenderer renderer = CuboidRenderer.getInstance2();
				if (renderer != null) {
					renderer.setTranslation(-cameraView.x, -cameraView.y, -cameraView.z); //move to origin
					renderer. setOffset(0.0);
					// The enable here and the disable after refreshScene bracket the mode, draw
					// and refresh calls, so the state does not leak into later rendering.
					GL11.glEnable(0xB20);
					renderer.renderWithMode1();
					// The light is sampled at 0.0 and its integer value is passed as the face's
					// final argument.
					renderer.drawFace(new Vector3(min), new Vector3(max), 0x003F, context.getLight().sample(0.0F).intValue());
					renderer.refreshScene();
					GL11.glDisable(0xB20);
				} else {
					System.out.println(LookupStrings.strings[387]);
				}
				// The pop runs whether or not a renderer was found, so the push above always stays
				// balanced.
				GL11.glPopMatrix();
			}
		}
  
	}

}

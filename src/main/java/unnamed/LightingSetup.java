/*
 * Sets up fixed-function OpenGL lighting with two lights through GlStateCache and direct GL11
 * calls. setupLightModel sets the light positions under the current matrix, so applyLights rotates
 * first and restores the matrix afterwards, while initLights and restoreLights use no rotation;
 * disableStandard switches the same states off. Every vector reaches GL through one shared buffer
 * that toBuffer refills on each call, so a returned buffer holds its values only until the next
 * toBuffer call.
 */
package unnamed;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

public class LightingSetup {
	public static void init() {
		GlStateCache.enableLighting();
		GlStateCache.enable(0);
		GlStateCache.enable(1);
		GlStateCache.finishLights();
	}
	
	public static FloatBuffer toBuffer(final double x, final double y, final double z, final double w) {
		return toBuffer((float) x, (float) y, (float) z, (float) w);
	}
	
	public static void applyLights() {
		GlStateCache.pushMatrix();
		// GL transforms a light position by the matrix current when the position is set, so these
		// rotations must come before setupLightModel and are undone by popMatrix.
		GlStateCache.rotate(-30.0f, 0.0f, 1.0f, 0.0f);
		GlStateCache.rotate(165.0f, 1.0f, 0.0f, 0.0f);
		setupLightModel();
		GlStateCache.popMatrix();
	}
	
	public static FloatBuffer toBuffer(final float x, final float y, final float z, final float w) {
		// clear, four puts and flip leave position 0 and limit 4, so GL reads exactly the four
		// values just written.
		LightingSetup.buffer.clear();
		LightingSetup.buffer.put(x).put(y).put(z).put(w);
		LightingSetup.buffer.flip();
		return LightingSetup.buffer;
	}
	
	public static void setupLightModel() {
		GlStateCache.enableLightModel();
		GlStateCache.setLightModel(0);
		GlStateCache.setLightModel(1);
		GlStateCache.enableColorMaterial();
		GlStateCache.setColorMaterial(1032, 5634);
		final float ambient = 0.4f;
		final float diffuse = 0.6f;
		// light 0: position, diffuse, ambient, specular
		GL11.glLight(16384, 4611, toBuffer(LightingSetup.defaultLight.x, LightingSetup.defaultLight.y, LightingSetup.defaultLight.z, 0.0));
		GL11.glLight(16384, 4609, toBuffer(diffuse, diffuse, diffuse, 1.0f));
		GL11.glLight(16384, 4608, toBuffer(0.0f, 0.0f, 0.0f, 1.0f));
		GL11.glLight(16384, 4610, toBuffer(0.0f, 0.0f, 0.0f, 1.0f));
		// light 1: position, diffuse, ambient, specular
		GL11.glLight(16385, 4611, toBuffer(LightingSetup.secondaryLight.x, LightingSetup.secondaryLight.y, LightingSetup.secondaryLight.z, 0.0));
		GL11.glLight(16385, 4609, toBuffer(diffuse, diffuse, diffuse, 1.0f));
		GL11.glLight(16385, 4608, toBuffer(0.0f, 0.0f, 0.0f, 1.0f));
		GL11.glLight(16385, 4610, toBuffer(0.0f, 0.0f, 0.0f, 1.0f));
		GlStateCache.setShadeModel(7424);
		// Only this global term uses the 0.4 ambient; each light contributes 0.6 diffuse and zero
		// ambient and specular.
		GL11.glLightModel(2899, toBuffer(ambient, ambient, ambient, 1.0f));
	}
	
	/**
	 * Both directions are normalized once, when the class loads.
	 */
	public static Vector32 defaultLight = new Vector32(5.470588235294118 * 0.03655914032971987, 1.0, 1.76 * -0.39772726595401764).normalize();
	
	public static Vector32 secondaryLight = new Vector32(-0.43888889542884296 * 0.45569620253164556, 1.0, 17.499999701976776 * 0.04).normalize();
	
	public static FloatBuffer buffer = GlUtil.createFloatBuffer(16);
	
	public LightState lightState;
	
	public LightModel lightModel;
	
	public ColorBits colorBits;

	/** Lighting for the world's entities and items: the two lights as setupLightModel places them. */
	public static void initLights() {
		setupLightModel();
	}

	public static void restoreLights() {
		initLights();
	}

	/** Lighting for items drawn in screens: the lights turned towards the viewer first. */
	public static void enableGui() {
		applyLights();
	}

	/** Switches the lighting set up above off again. */
	public static void disableStandard() {
		GlStateCache.disableLighting();
		GlStateCache.disableLight(0);
		GlStateCache.disableLight(1);
		GlStateCache.disableColorMaterial();
	}
}

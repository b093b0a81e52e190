/*
 * Wraps fixed-function OpenGL calls in static methods that keep the last value sent for each piece
 * of state, such as blend factors, depth function, fog parameters, colour, colour mask and
 * per-unit texture bindings. Each setter compares its arguments with the cached fields and calls
 * GL11 or GlCompatibility only when a value changes, so the cache stays correct only while every
 * change goes through this class. Texture binding and the 2D enable flag are kept per unit in
 * textureStates, indexed by activeTextureUnit, so setActiveTextureUnit must run before bind or
 * enable calls meant for another unit. Matrix, viewport and display-list calls pass straight
 * through without a cache check. The later methods are aliases that forward to these.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

// Caches OpenGL state; the setters only reach OpenGL when the requested value differs from the cached one.
public class GlStateCache {
    /**
     * One toggle per light index 0 to 7, filled in the static block; enable(int), enableLight and
     * disableLight index it directly, so an index outside 0 to 7 throws.
     */
    public static GlCapabilityToggle[] lightStates;
    public StateContext context;
    public static ConfigBase auxiliaryState;
    public StateSettings settings;
    public static GlCapabilityToggle rescaleNormalState;
    public StateOptions options;
    public static RenderState3 cullState;
    public static MobState alphaFuncState = new MobState();
    public static ConfigHolder2 depthState;
    public static ObjectHolder[] textureStates;
    public static ComponentState colorLogicState;
    /**
     * When false, clear(int) does nothing; it starts true.
     */
    public static boolean clearEnabled;
    public static GlCapabilityToggle normalizeState;
    public static FlagHolder colorMaskState;
    /**
     * Index into textureStates, stored relative to GlCompatibility.defaultTextureUnit rather than
     * as the GL unit value; getActiveTextureUnit adds the base back.
     */
    public static int activeTextureUnit;
    /**
     * Cached shade model; because it starts at 7425, a first setShadeModel(7425) sends nothing to
     * OpenGL.
     */
    public static int activeShadeModel;
    public static Cursor blendState;
    public static GlCapabilityToggle lightingState = new GlCapabilityToggle(2896);
    public static VectorHolder texGenState;
    public static ValueHolder2 colorMaterialState;
    public static EntityMotionState polygonOffsetState;
    public static ProgressTracker fogState;
    public static ClearState clearState;
    public static ParticleSettings colorState;

    static {
        // The starting values set here are what the cache assumes OpenGL already holds, so a
        // setter asked for one of them before any other change makes no GL call.
        lightStates = new GlCapabilityToggle[8];
        colorMaterialState = new ValueHolder2((TypeIndexTable) null);
        blendState = new Cursor();
        depthState = new ConfigHolder2();
        fogState = new ProgressTracker();
        cullState = new RenderState3();
        polygonOffsetState = new EntityMotionState();
        colorLogicState = new ComponentState();
        texGenState = new VectorHolder();
        clearState = new ClearState((TypeIndexTable) null);
        auxiliaryState = new ConfigBase();
        normalizeState = new GlCapabilityToggle(2977);
        activeTextureUnit = 0;
        // Each of the 32 units gets its own ObjectHolder, so bindings and 2D enable flags are
        // tracked separately per unit.
        textureStates = new ObjectHolder[32];
        activeShadeModel = 7425;
        rescaleNormalState = new GlCapabilityToggle(32826);
        colorMaskState = new FlagHolder();
        colorState = new ParticleSettings();
        clearEnabled = true;
        for (int i = 0; i < 8; i++) {
            // GL_LIGHT0 + i
            lightStates[i] = new GlCapabilityToggle(16384 + i);
        }
        // Fills every slot, so textureStates[activeTextureUnit] is never null for an index from 0
        // to 31.
        for (int i = 0; i < textureStates.length; i++) {
            textureStates[i] = new ObjectHolder();
        }
    }

    /**
     * Pass-through matrix calls like this one are not cached and act on whichever matrix mode was
     * set last.
     */
    public static void rotate(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    /**
     * Id 0 returns before any GL call. After the delete, every unit whose cached binding equals
     * the id is reset to 0, so if OpenGL hands the same id out again, bindTextureActive will not
     * skip the bind as unchanged; for example, id 5 cached on units 0 and 2 leaves both at 0.
     */
    public static void deleteTexture(int textureId) {
        if (textureId == 0) {
            return;
        }

        GL11.glDeleteTextures(textureId);

        for (ObjectHolder coord : textureStates) {
            if (coord.textureId == textureId) {
                coord.textureId = 0;
            }
        }
    }

    /**
     * Read from the cache for the active unit, not queried from OpenGL.
     */
    public static int getBoundTexture() {
        return textureStates[activeTextureUnit].textureId;
    }

    /**
     * Goes through the blend toggle, which keeps its own cached enable flag.
     */
    public static void enableBlend() {
        blendState.blend.setEnabled();
    }

    public static void ortho(double left, double right, double bottom, double top, double near, double far) {
        GL11.glOrtho(left, right, bottom, top, near, far);
    }

    public static int genTexture() {
        return GL11.glGenTextures();
    }

    public static void scale(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }

    public static void disableAlpha() {
        alphaFuncState.alphaTest.setDisabled();
    }

    /**
     * Only the RGB pair is compared and stored; the srcAlpha and dstAlpha fields of blendState
     * keep their old values. A repeat of blendFunc(a, b) makes no GL call.
     */
    public static void blendFunc(int srcFactor, int dstFactor) {
        if (srcFactor != blendState.srcRgb || dstFactor != blendState.dstRgb) {
            blendState.srcRgb = srcFactor;
            blendState.dstRgb = dstFactor;
            GL11.glBlendFunc(srcFactor, dstFactor);
        }
    }

    public static void depthFunc(int depthFunc) {
        if (depthFunc != depthState.depthFunc) {
            depthState.depthFunc = depthFunc;
            GL11.glDepthFunc(depthFunc);
        }
    }

    public static void translate(float x, float y, float z) {
        GL11.glTranslatef(x, y, z);
    }

    /**
     * Each fog parameter has its own cached field and is checked on its own, so changing only the
     * end does not resend the start.
     */
    public static void setFogStart(float fogStart) {
        if (fogStart != fogState.startValue) {
            fogState.startValue = fogStart;
            GL11.glFogf(2915, fogStart);
        }
    }

    /**
     * The argument is the GL unit value, and the cache keeps it minus defaultTextureUnit. With a
     * base D, passing D + 2 stores 2, and later bind and enable calls use textureStates[2]. The
     * difference must be 0 to 31, or those lookups throw.
     */
    public static void setActiveTextureUnit(int unit) {
        if (activeTextureUnit != unit - GlCompatibility.defaultTextureUnit) {
            activeTextureUnit = unit - GlCompatibility.defaultTextureUnit;
            GlCompatibility.setActiveTexture(unit);
        }
    }

    public static void disableDepth() {
        depthState.depthTest.setDisabled();
    }

    /**
     * The call is skipped only when all four channels match the cache; a change in any one channel
     * sends and stores all four.
     */
    public static void color4(float r, float g, float b, float a) {
        if (r != colorState.red || g != colorState.green || b != colorState.blue || a != colorState.alpha) {
            colorState.red = r;
            colorState.green = g;
            colorState.blue = b;
            colorState.alpha = a;
            GL11.glColor4f(r, g, b, a);
        }

    }

    /**
     * Goes through the light's own toggle, so its cached enable flag stays in step.
     */
    public static void disableLight(int light) {
        lightStates[light].setDisabled();
    }

    public static void enableColorMaterial() {
        colorMaterialState.items.enable();
    }

    /**
     * Passes the parameters to OpenGL with the index of the selected coordinate holder; unlike
     * setTexGeniMode, nothing is cached.
     */
    public static void texGen(IndexedType coord, int param, FloatBuffer params) {
        GL11.glTexGen(getTexCoordBuffer(coord).index, param, params);
    }

    public static void setFogEnd(float fogEnd) {
        if (fogEnd != fogState.endValue) {
            fogState.endValue = fogEnd;
            GL11.glFogf(2916, fogEnd);
        }
    }

    public static void enableCull() {
        cullState.cull.setEnabled();
    }

    /**
     * Acts on the active unit only; other units keep their own flags.
     */
    public static void disableTexture2D() {
        textureStates[activeTextureUnit].texture2D.setDisabled();
    }

    public static void enablePolygonOffset() {
        polygonOffsetState.fill.setEnabled();
    }

    public static void cullFace(int cullFace) {
        if (cullFace != cullState.cullFace) {
            cullState.cullFace = cullFace;
            GL11.glCullFace(cullFace);
        }
    }

    public static void pushMatrix() {
        GL11.glPushMatrix();
    }

    /**
     * Alpha is forced to 1.0, so color3(1, 1, 1) after color4(1, 1, 1, 0.5F) still reaches OpenGL
     * because alpha differs.
     */
    public static void color3(float r, float g, float b) {
        color4(r, g, b, 1.0F);
    }

    public static void viewport(int x, int y, int width, int height) {
        GL11.glViewport(x, y, width, height);
    }

    public static void disableRescaleNormal() {
        rescaleNormalState.setDisabled();
    }

    /**
     * Pushes a fixed attribute mask. Neither this call nor popAttrib updates the cached fields.
     */
    public static void pushAttrib() {
        GL11.glPushAttrib(8256);
    }

    public static void disableTexGen(IndexedType coord) {
        getTexCoordBuffer(coord).buffer.disable();
    }

    /**
     * The red, green, blue and alpha flags are cached in isVisible, isHidden, isLocked and
     * isEnabled, in that order, and are compared together.
     */
    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        if (red != colorMaskState.isVisible || green != colorMaskState.isHidden || blue != colorMaskState.isLocked
                || alpha != colorMaskState.isEnabled) {
            colorMaskState.isVisible = red;
            colorMaskState.isHidden = green;
            colorMaskState.isLocked = blue;
            colorMaskState.isEnabled = alpha;
            GL11.glColorMask(red, green, blue, alpha);
        }
    }

    public static void multMatrix(FloatBuffer matrix) {
        GL11.glMultMatrix(matrix);
    }

    /**
     * Fills a snapshot owned by the caller with the cached enable flag, read through
     * GlCapabilityToggle.isEnabled, and the RGB factor pair; the alpha factors are not copied.
     */
    public static void getBlendState(BlendSnapshot snapshot) {
        snapshot.enabled = GlCapabilityToggle.isEnabled(blendState.blend);
        snapshot.srcFactor = blendState.srcRgb;
        snapshot.dstFactor = blendState.dstRgb;
    }

    public static void enableAlpha() {
        alphaFuncState.alphaTest.setEnabled();
    }

    /**
     * Rewinds before the loop so every id up to the limit is freed whatever position the caller
     * left, and rewinds again so the buffer is handed back at position 0. Zero entries are skipped
     * inside deleteTexture.
     */
    public static void deleteTextures(IntBuffer textureIds) {
        textureIds.rewind();
        while (textureIds.position() < textureIds.limit()) {
            deleteTexture(textureIds.get());
        }
        textureIds.rewind();
    }

    /**
     * Reverses the subtraction in setActiveTextureUnit: the cached index plus defaultTextureUnit
     * gives the GL unit value.
     */
    public static int getActiveTextureUnit() {
        return GlCompatibility.defaultTextureUnit + activeTextureUnit;
    }

    /**
     * A difference in any of the four factors sends all four through GlCompatibility and
     * overwrites the whole cached set.
     */
    public static void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        if (srcRgb != blendState.srcRgb || dstRgb != blendState.dstRgb || srcAlpha != blendState.srcAlpha
                || dstAlpha != blendState.dstAlpha) {
            blendState.srcRgb = srcRgb;
            blendState.dstRgb = dstRgb;
            blendState.srcAlpha = srcAlpha;
            blendState.dstAlpha = dstAlpha;
            GlCompatibility.blendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
        }
    }

    public static void disableColorMaterial() {
        colorMaterialState.items.disable();
    }

    public static void enableColorLogic() {
        colorLogicState.colorLogic.setEnabled();
    }

    public static void enableLighting() {
        lightingState.setEnabled();
    }

    public static void depthMask(boolean mask) {
        if (mask != depthState.mask) {
            depthState.mask = mask;
            GL11.glDepthMask(mask);
        }
    }

    /**
     * Reads the cached fog flag, not OpenGL.
     */
    public static boolean isFogEnabled() {
        return GlCapabilityToggle.isEnabled(fogState.fog);
    }

    public static void setShadeModel(int shadeModel) {
        if (shadeModel != activeShadeModel) {
            activeShadeModel = shadeModel;
            GL11.glShadeModel(shadeModel);
        }

    }

    public static void setFogMode(int fogMode) {
        if (fogMode != fogState.mode) {
            fogState.mode = fogMode;
            GL11.glFogi(2917, fogMode);
        }
    }

    /**
     * Uncached query; the buffer must have room for as many values as pname returns.
     */
    public static void getFloat(int pname, FloatBuffer buffer) {
        GL11.glGetFloat(pname, buffer);
    }

    public static void disableFog() {
        fogState.fog.setDisabled();
    }

    public static void popMatrix() {
        GL11.glPopMatrix();
    }

    /**
     * The mode is cached in the flags field of the holder chosen for this coordinate, so the same
     * mode set on two different coordinates is still sent for both.
     */
    public static void setTexGeniMode(IndexedType coord, int mode) {
        IndexedBuffer holder = getTexCoordBuffer(coord);
        if (mode != holder.flags) {
            holder.flags = mode;
            GL11.glTexGeni(holder.index, 9472, mode);
        }
    }

    public static void enableTexGen(IndexedType coord) {
        getTexCoordBuffer(coord).buffer.enable();
    }

    public static void enableRescaleNormal() {
        rescaleNormalState.setEnabled();
    }

    public static void setFogDensity(float fogDensity) {
        if (fogDensity != fogState.density) {
            fogState.density = fogDensity;
            GL11.glFogf(2914, fogDensity);
        }
    }

    public static void disableCull() {
        cullState.cull.setDisabled();
    }

    public static void enableNormalize() {
        normalizeState.setEnabled();
    }

    public static void enableDepth() {
        depthState.depthTest.setEnabled();
    }

    /**
     * Restores a getBlendState snapshot: the enable flag goes through setState and the factors
     * through the two-argument blendFunc, so each step is skipped when already current.
     */
    public static void setBlendState(BlendSnapshot snapshot) {
        blendState.blend.setState(snapshot.enabled);
        blendFunc(snapshot.srcFactor, snapshot.dstFactor);
    }

    /**
     * Binds to a fixed target on the active unit. The cache is per unit, so binding id 7 on unit 0
     * and then id 7 on unit 1 sends both, while repeating id 7 on unit 0 sends nothing.
     */
    public static void bindTextureActive(int textureId) {
        ObjectHolder coord = textureStates[activeTextureUnit];
        if (textureId != coord.textureId) {
            coord.textureId = textureId;
            GL11.glBindTexture(3553, textureId);
        }
    }

    /**
     * Writes one marker value into all four channels, so a later color4 is skipped only if it asks
     * for exactly that value in every channel.
     */
    public static void resetColor() {
        ParticleSettings color = colorState;
        // marks the cached color as unknown so the next color call is sent to OpenGL
        float invalid = 0.12244898F * -8.166667F;
        color.alpha = invalid;
        color.blue = invalid;
        color.green = invalid;
        color.red = invalid;
    }

    public static void setMatrixMode(int mode) {
        GL11.glMatrixMode(mode);
    }

    public static void disableColorLogic() {
        colorLogicState.colorLogic.setDisabled();
    }

    /**
     * Function and reference are compared together; changing only the reference still resends
     * both.
     */
    public static void setAlphaFunc(int alphaFunc, float ref) {
        if (alphaFunc != alphaFuncState.func || ref != alphaFuncState.ref) {
            alphaFuncState.func = alphaFunc;
            alphaFuncState.ref = ref;
            GL11.glAlphaFunc(alphaFunc, ref);
        }
    }

    /**
     * Sets the fog flag in either direction in one call.
     */
    public static void setFogEnabled(boolean enabled) {
        fogState.fog.setState(enabled);
    }

    /**
     * Always issues the bind with no comparison, which brings OpenGL back in line with the cached
     * id for the active unit after a bind made outside this class.
     */
    public static void bindCurrentTexture() {
        GL11.glBindTexture(3553, textureStates[activeTextureUnit].textureId);
    }

    public static void enableFog() {
        fogState.fog.setEnabled();
    }

    // Reports when the active unit or bound texture in OpenGL differs from the cached values
    public static void checkBoundTexture() {
        // Does nothing unless DisplayBootstrap's thread check passes, so the two glGetInteger
        // queries run only on that thread.
        if (DisplayBootstrap.isMinecraftThread()) {
            int activeUnitGl = GL11.glGetInteger(34016);
            int boundTextureGl = GL11.glGetInteger(32873);
            int activeUnit = getActiveTextureUnit();
            int boundTexture = getBoundTexture();
            // A cached binding of 0 skips the comparison. Otherwise a mismatch in either the
            // active unit or the binding writes one log line with both the cached and the GL
            // values.
            if (boundTexture > 0 && (activeUnitGl != activeUnit || boundTextureGl != boundTexture)) {
                DisplayBootstrap.logInfo(ChatStrings.strings[927] + activeUnit + ChatStrings.strings[928]
                        + activeUnitGl + ChatStrings.strings[929] + boundTexture + ChatStrings.strings[930]
                        + boundTextureGl);
            }
        }
    }

    /**
     * Factor and units are compared together, like the alpha function.
     */
    public static void setPolygonOffset(float factor, float units) {
        if (factor != polygonOffsetState.factor || units != polygonOffsetState.units) {
            polygonOffsetState.factor = factor;
            polygonOffsetState.units = units;
            GL11.glPolygonOffset(factor, units);
        }
    }

    public static void disablePolygonOffset() {
        polygonOffsetState.fill.setDisabled();
    }

    public static void clear(int mask) {
        if (clearEnabled) {
            GL11.glClear(mask);
        }
    }

    public static void enableLight(int light) {
        lightStates[light].setEnabled();
    }

    /**
     * Maps the coordinate through TypeIndexTable.ordinalMap. Results 1 to 4 pick a holder, and any
     * other result falls back to origin, the same holder that case 1 returns.
     */
    public static IndexedBuffer getTexCoordBuffer(IndexedType coord) {
        switch (TypeIndexTable.ordinalMap[coord.ordinal()]) {
            case 1:
                return texGenState.origin;
            case 2:
                return texGenState.secondVector;
            case 3:
                return texGenState.firstVector;
            case 4:
                return texGenState.thirdVector;
            default:
                return texGenState.origin;
        }
    }

    public static void disableNormalize() {
        normalizeState.setDisabled();
    }

    /**
     * The clear colour has its own holder in clearState.color, so setting it never touches the
     * cached draw colour used by color4.
     */
    public static void setClearColorState(float red, float green, float blue, float alpha) {
        ParticleSettings color = clearState.color;
        if (red != color.red || green != color.green || blue != color.blue || alpha != color.alpha) {
            color.red = red;
            color.green = green;
            color.blue = blue;
            color.alpha = alpha;
            GL11.glClearColor(red, green, blue, alpha);
        }
    }

    public static void disableLighting() {
        lightingState.setDisabled();
    }

    public static void translated(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    public static void popAttrib() {
        GL11.glPopAttrib();
    }

    public static void scalef(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }

    public static void clearDepth(double depth) {
        if (depth != clearState.depth) {
            clearState.depth = depth;
            GL11.glClearDepth(depth);
        }
    }

    /**
     * The face is cached in count and the mode in limit.
     */
    public static void setColorMaterialState(int face, int mode) {
        if (face != colorMaterialState.count || mode != colorMaterialState.limit) {
            colorMaterialState.count = face;
            colorMaterialState.limit = mode;
            GL11.glColorMaterial(face, mode);
        }
    }

    /**
     * Only the opcode is cached here; the enable flag lives in colorLogicState.colorLogic.
     */
    public static void logicOp(int opcode) {
        if (opcode != colorLogicState.opcode) {
            colorLogicState.opcode = opcode;
            GL11.glLogicOp(opcode);
        }
    }

    public static void callList(int list) {
        GL11.glCallList(list);
    }

    public static void enableTexture2D() {
        textureStates[activeTextureUnit].texture2D.setEnabled();
    }

    public static void disableBlend() {
        blendState.blend.setDisabled();
    }

    public static void loadIdentity() {
        GL11.glLoadIdentity();
    }

    // The calls below are the same GL calls under the other names the render code uses for them.

    public static void bindTexture(int textureId) {
        bindTextureActive(textureId);
    }

    /**
     * Binds textureId on the active unit through the cache, like bindTexture(int).
     */
    public static void alphaFuncState(int textureId) {
        bindTextureActive(textureId);
    }

    /**
     * Disables 2D texturing on the active unit; the cached binding is left as it is.
     */
    public static void unbindTexture() {
        disableTexture2D();
    }

    /** Frees the texture, as TextureUtil.selectTexture's callers ask when they release an id. */
    public static void activateTexture(int textureId) {
        deleteTexture(textureId);
    }

    public static void setActiveUnit(int unit) {
        setActiveTextureUnit(unit);
    }

    public static void enableTexture() {
        enableTexture2D();
    }

    public static void disableTexture() {
        disableTexture2D();
    }

    /**
     * This method, bindDefaults, resetBlend and flush each only enable 2D texturing on the active
     * unit.
     */
    public static void bindDefault() {
        enableTexture2D();
    }

    public static void bindDefaults() {
        enableTexture2D();
    }

    public static void resetBlend() {
        enableTexture2D();
    }

    public static void flush() {
        enableTexture2D();
    }

    public static void color(float r, float g, float b) {
        color3(r, g, b);
    }

    public static void setColor(float r, float g, float b) {
        color3(r, g, b);
    }

    /**
     * The ints widen to float, so setColor(1, 0, 0) sends a red of 1.0.
     */
    public static void setColor(int r, int g, int b) {
        color3(r, g, b);
    }

    public static void color(float r, float g, float b, float a) {
        color4(r, g, b, a);
    }

    public static void setColor(float r, float g, float b, float a) {
        color4(r, g, b, a);
    }

    public static void fillRect(float r, float g, float b, float a) {
        color4(r, g, b, a);
    }

    public static void pushState(float r, float g, float b, float a) {
        color4(r, g, b, a);
    }

    /** Paired with restore() or popState(). */
    public static void reset() {
        pushMatrix();
    }

    /**
     * Forgets the cached colour through resetColor; no GL call is made.
     */
    public static void applyState() {
        resetColor();
    }

    /** Blend factors for colour and alpha: source, destination, source alpha, destination alpha. */
    public static void setColor(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        // With four int arguments this overload is chosen over setColor(float, float, float,
        // float), so setColor(1, 0, 0, 1) sets blend factors rather than a colour.
        blendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    public static void blendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        blendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    /**
     * Sets separate blend factors; no texture state changes.
     */
    public static void setTexture(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        blendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    public static void setBlendFunc(int srcFactor, int dstFactor) {
        blendFunc(srcFactor, dstFactor);
    }

    public static void beginQuads() {
        enableBlend();
    }

    public static void clearState() {
        enableBlend();
    }

    public static void flushState() {
        enableBlend();
    }

    public static void endQuads() {
        disableBlend();
    }

    public static void endFrame() {
        disableBlend();
    }

    /** GL_SMOOTH or GL_FLAT. */
    public static void setBlendFunc(int shadeModel) {
        setShadeModel(shadeModel);
    }

    /**
     * Sets the shade model, as do setCullMode and resetTexture.
     */
    public static void setDepthFunc(int shadeModel) {
        setShadeModel(shadeModel);
    }

    public static void setCullMode(int shadeModel) {
        setShadeModel(shadeModel);
    }

    public static void resetTexture(int shadeModel) {
        setShadeModel(shadeModel);
    }

    /**
     * Sets the depth function.
     */
    public static void toggleCap(int depthFunc) {
        depthFunc(depthFunc);
    }

    public static void setColorScale(int alphaFunc, float ref) {
        setAlphaFunc(alphaFunc, ref);
    }

    public static void setAlphaTest(boolean enabled) {
        if (enabled) {
            enableAlpha();
        } else {
            disableAlpha();
        }
    }

    public static void setDepthMask(boolean mask) {
        depthMask(mask);
    }

    public static void enableDepthTest() {
        enableDepth();
    }

    public static void restoreDepth() {
        enableDepth();
    }

    public static void disableDepthTest() {
        disableDepth();
    }

    public static void enableRescale() {
        enableRescaleNormal();
    }

    public static void enableLightModel() {
        enableLighting();
    }

    /**
     * enterOverlay only disables lighting, and exitOverlay only disables the depth test, so
     * neither undoes the other.
     */
    public static void enterOverlay() {
        disableLighting();
    }

    public static void exitOverlay() {
        disableDepth();
    }

    /** A light index (0 to 7) switches that light on; any other value is a GL capability. */
    public static void enable(int cap) {
        // Values 0 to 7 go through the cached light toggles; any other value is sent with glEnable
        // directly, and no cached flag is updated for it.
        if (cap >= 0 && cap < lightStates.length) {
            enableLight(cap);
        } else {
            GL11.glEnable(cap);
        }
    }

    /**
     * Takes a light index from 0 to 7, like enableLight.
     */
    public static void setLightModel(int light) {
        enableLight(light);
    }

    public static void finishLights() {
        enableColorMaterial();
    }

    public static void setColorMaterial(int face, int mode) {
        setColorMaterialState(face, mode);
    }

    /** GL_PROJECTION, GL_MODELVIEW or GL_TEXTURE. */
    public static void disable(int matrixMode) {
        setMatrixMode(matrixMode);
    }

    public static void setCapability(int matrixMode) {
        setMatrixMode(matrixMode);
    }

    /**
     * With no arguments, enable loads the identity matrix and is unrelated to enable(int).
     */
    public static void enable() {
        loadIdentity();
    }

    public static void resetMatrix() {
        loadIdentity();
    }

    /** A push of the current matrix, as the break overlay pushes the texture matrix before it scales it. */
    public static void resetState() {
        pushMatrix();
    }

    public static void translatef(float x, float y, float z) {
        translate(x, y, z);
    }

    public static void push() {
        pushMatrix();
    }

    public static void begin() {
        pushMatrix();
    }

    public static void beginState() {
        pushMatrix();
    }

    public static void pushState() {
        pushMatrix();
    }

    public static void save() {
        pushMatrix();
    }

    /**
     * restoreGlState pushes the matrix, while restoreGlState2 and slowDown pop it.
     */
    public static void restoreGlState() {
        pushMatrix();
    }

    public static void pop() {
        popMatrix();
    }

    public static void end() {
        popMatrix();
    }

    public static void endState() {
        popMatrix();
    }

    public static void popState() {
        popMatrix();
    }

    public static void restoreState() {
        popMatrix();
    }

    public static void restore() {
        popMatrix();
    }

    public static void restoreGlState2() {
        popMatrix();
    }

    public static void slowDown() {
        popMatrix();
    }

    /**
     * right and bottom are ints widened to double before glOrtho.
     */
    public static void setOrtho(double left, int right, int bottom, double top, double near, double far) {
        ortho(left, right, bottom, top, near, far);
    }

    // The spellings the former GlState callers use for the same cached calls.

    public static void translate(double x, double y, double z) {
        // Double arguments pick this overload over translate(float, float, float), so
        // translate(1.0, 0, 0) uses glTranslated while translate(1F, 0F, 0F) uses glTranslatef.
        translated(x, y, z);
    }

    public static void setTextureUnit(int unit) {
        setActiveTextureUnit(unit);
    }

    public static void setActiveTexture(int unit) {
        setActiveTextureUnit(unit);
    }

    /** Makes the given texture unit (GL_TEXTURE0 + n) the active one. */
    public static void enableTexture(int unit) {
        setActiveTextureUnit(unit);
    }

    /** Blend factors (source, destination). */
    public static void setTextureParam(int srcFactor, int dstFactor) {
        blendFunc(srcFactor, dstFactor);
    }

    /**
     * Sets the two blend factors only.
     */
    public static void setupLightModel(int srcFactor, int dstFactor) {
        blendFunc(srcFactor, dstFactor);
    }

    public static void tryBlendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        blendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    public static void setBlendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        blendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    /**
     * Sets the blend flag either way through the cached toggle.
     */
    public static void enableBlend(boolean enabled) {
        blendState.blend.setState(enabled);
    }

    public static void alphaFunc(int alphaFunc, float ref) {
        setAlphaFunc(alphaFunc, ref);
    }

    /** The default alpha test: pass above 0.1. */
    public static void alphaFunc() {
        setAlphaFunc(GL11.GL_GREATER, 0.1F);
    }

    public static void enableAlphaTest() {
        enableAlpha();
    }

    public static void disableAlphaTest() {
        disableAlpha();
    }

    /**
     * Enables the alpha test.
     */
    public static void endRender() {
        enableAlpha();
    }

    public static void shadeModel(int shadeModel) {
        setShadeModel(shadeModel);
    }

    public static void setState(int shadeModel) {
        setShadeModel(shadeModel);
    }

    public static void matrixMode(int mode) {
        setMatrixMode(mode);
    }

    public static void setMode(int mode) {
        setMatrixMode(mode);
    }

    public static void setDepthState(int depthFunc) {
        depthFunc(depthFunc);
    }

    /**
     * Single-call form of enableDepth and disableDepth.
     */
    public static void setDepthTest(boolean enabled) {
        depthState.depthTest.setState(enabled);
    }

    /**
     * Sets the cull face through the cache.
     */
    public static void setRenderMode(int cullFace) {
        cullFace(cullFace);
    }

    /** Forgets the cached colour, so the next colour call reaches OpenGL. */
    public static void clearColor() {
        resetColor();
    }

    public static void endPass() {
        resetColor();
    }

    public static void resetVertexState() {
        resetColor();
    }

    public static void setColorAlpha(float r, float g, float b, float a) {
        color4(r, g, b, a);
    }

    /** The colour used to fill a box. */
    public static void drawBox(float r, float g, float b, float a) {
        color4(r, g, b, a);
    }

    /** Rescaled normals for a model drawn at a scale. */
    public static void setupRender() {
        enableRescaleNormal();
    }

    public static void prepareItemState() {
        enableRescaleNormal();
    }

    public static void restoreTexture() {
        enableTexture2D();
    }

    /** Binds again the cached texture, after code that bound one directly. */
    public static void bindTexture() {
        bindCurrentTexture();
    }

    public static void beginBatch() {
        pushMatrix();
    }

    public static void beginRender() {
        pushMatrix();
    }

    public static void prepare() {
        pushMatrix();
    }

    /** Paired with restore(). */
    public static void getSpawnPoint() {
        pushMatrix();
    }

    public static void endBatch() {
        popMatrix();
    }

    /** Lighting on or off. */
    public static void setEnabled(boolean enabled) {
        lightingState.setState(enabled);
    }

    public static void applyLights() {
        enableLighting();
    }

    /** Lighting with the colour driving the material. */
    public static void initLights() {
        // Enables colour material, then sets face and mode; setColorMaterialState skips its GL
        // call when that pair is already cached.
        enableColorMaterial();
        setColorMaterialState(GL11.GL_FRONT_AND_BACK, GL11.GL_AMBIENT_AND_DIFFUSE);
    }

    /** Lighting and texturing off for a plain coloured shape. */
    public static void enableState() {
        disableLighting();
        disableTexture2D();
    }

    public static void disableState() {
        // Undoes enableState: turns 2D texturing back on for the active unit, then lighting.
        enableTexture2D();
        enableLighting();
    }

    public static void polygonOffset(float factor, float units) {
        setPolygonOffset(factor, units);
    }

    public static void setColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        colorMask(red, green, blue, alpha);
    }

    public static void setViewport(int x, int y, int width, int height) {
        viewport(x, y, width, height);
    }

    /** Reads a matrix (GL_MODELVIEW_MATRIX, GL_PROJECTION_MATRIX) into the buffer. */
    public static void setMatrix(int pname, FloatBuffer buffer) {
        getFloat(pname, buffer);
    }
}

package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;
import org.lwjgl.opengl.GL20;
import org.lwjgl.util.vector.Matrix4f;

/**
 * The shader pack's programs, in the plainest working form: each of the pipeline's 41 program slots
 * (the ids Defaults.setPassMode and RenderPipeline's hooks use) takes the pack's shaders/NAME.vsh and
 * NAME.fsh, compiled and linked, with its uniforms located by ShaderUniforms. The gbuffers programs draw
 * straight into the frame; the composite passes and the final pass are then drawn over a copy of the
 * frame (colour on unit 0, depth on unit 1). A slot whose files the pack lacks stays 0.
 * A pack with a shadow program gets the shadow framebuffer (a depth and a colour texture) that
 * RenderPipeline.renderTimed draws the terrain and entities into from the light's camera before each
 * frame; the programs read it on units 4 and 5 (depth) and 13 (colour), with the light's matrices.
 */
public class ShaderCore {
    // The slots the frame's steps use besides RenderPipeline's hooks (terrain 7, water 12,
    // textured_lit 3, hand 19).
    public static int BASIC = 1;
    public static int SKY_BASIC = 4;
    public static int CLOUDS = 6;
    public static int ENTITIES = 16;
    public static ShaderUniforms[] uniforms = new ShaderUniforms[Defaults.PROGRAM_COUNT];
    public static ShaderUniform2 entityColor = new ShaderUniform2(ShaderStringTable.strings[102]);
    public static ShaderUniform entityId = new ShaderUniform(ShaderStringTable.strings[103]);
    public static int colorCopy;
    public static int depthCopy;
    public static long startTime = System.currentTimeMillis();
    /** The frame's camera position, as the programs read it. */
    public static double cameraX, cameraY, cameraZ;
    public static int SHADOW = 30;
    /** The shadow map's size, and the half width and depth of the box the light's camera sees around the player. */
    public static int shadowMapSize = 1024;
    public static float shadowDistance = 80.0F;
    /** What the shadow pass draws for (its camera pass); the light's camera then replaces the view (setShadowCamera). */
    public static ItemOwner shadowOwner = new ItemOwner();
    public static float sunAngle, shadowAngle;
    /** The camera's and the light's projection and view, each with its inverse, as the programs read them. */
    public static Matrix4f[] matrices = new Matrix4f[8];
    public static FloatBuffer matrixBuffer = BufferUtils.createFloatBuffer(16);

    /**
     * The program name of a slot: the names stand in the shader table's program list (slot 1 on),
     * and the first of each numbered group (composite 21, shadow 30, deferred 33) and the final pass
     * (29) bear the group's plain name.
     */
    public static String programName(int slot) {
        if (slot == 21) return "composite";
        if (slot == 29) return "final";
        if (slot == 30) return "shadow";
        if (slot == 33) return "deferred";
        if (slot >= 1 && slot <= 20) return ShaderStringTable.strings[104 + slot];
        if (slot >= 22 && slot <= 28) return ShaderStringTable.strings[103 + slot];
        if (slot >= 31 && slot <= 32) return ShaderStringTable.strings[101 + slot];
        if (slot >= 34 && slot <= 40) return ShaderStringTable.strings[100 + slot];
        return null;
    }

    /** Frees the programs of the last pack and compiles the selected pack's. */
    public static void load() {
        Defaults.setPassMode(0);
        for (int slot = 1; slot < Defaults.PROGRAM_COUNT; slot++) {
            if (Defaults.programIds[slot] != 0) {
                GL20.glDeleteProgram(Defaults.programIds[slot]);
            }
            Defaults.programIds[slot] = 0;
            uniforms[slot] = null;
            if (Defaults.enabled) {
                Defaults.programIds[slot] = compile(programName(slot));
                if (Defaults.programIds[slot] != 0) {
                    uniforms[slot] = new ShaderUniforms(Defaults.programIds[slot]);
                }
            }
        }
        if (Defaults.programIds[SHADOW] != 0 && Defaults.fboId == 0) {
            setupShadowFramebuffer();
        }
        // the shadow pass runs each frame while the pack has a shadow program (one depth texture)
        Defaults.glMinor = Defaults.programIds[SHADOW] != 0 ? 1 : 0;
    }

    /** The shadow framebuffer: a depth texture and a colour texture of the shadow map's size. */
    public static void setupShadowFramebuffer() {
        int size = shadowMapSize;
        int bound = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Defaults.fboWidth = Defaults.fboHeight = size;
        int depth = TextureUtil.getTextureId();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, depth);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_DEPTH_COMPONENT, size, size, 0, GL11.GL_DEPTH_COMPONENT, GL11.GL_FLOAT, (FloatBuffer) null);
        int colour = TextureUtil.getTextureId();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, colour);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, size, size, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (java.nio.ByteBuffer) null);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, bound);
        Defaults.textureIds.put(0, depth).put(1, depth);
        Defaults.renderTextureIds.put(0, colour).put(1, colour);
        Defaults.colorTextureCount = 1;
        Defaults.drawBufferCount.clear();
        Defaults.drawBufferCount.put(EXTFramebufferObject.GL_COLOR_ATTACHMENT0_EXT).flip();
        Defaults.fboId = EXTFramebufferObject.glGenFramebuffersEXT();
    }

    /**
     * The light's camera for the shadow pass: the shadow map's viewport, a box of shadowDistance
     * around the player seen straight along the light, the sun by day and the moon by night (the sun
     * rises in the east, +x); the matrices are kept for the programs.
     */
    public static void setShadowCamera(float partialTicks) {
        ParticleApi mc = ParticleApi.getInstance();
        float celestial = mc.world == null ? 0.0F : mc.world.getCelestialAngle(partialTicks);
        sunAngle = (celestial + 0.25F) % 1.0F;
        shadowAngle = sunAngle < 0.5F ? sunAngle : sunAngle - 0.5F;
        GL11.glViewport(0, 0, Defaults.fboWidth, Defaults.fboHeight);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(-shadowDistance, shadowDistance, -shadowDistance, shadowDistance, 0.05D, 256.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -100.0F);
        GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef((0.25F - shadowAngle) * 360.0F, 0.0F, 0.0F, 1.0F);
        keepMatrices(4);
        // the pass draws the terrain over a reset view (GlStateCache.resetMatrix), so the light's view
        // goes into the projection and the view is left plain
        matrixBuffer.clear();
        matrices[6].store(matrixBuffer);
        matrixBuffer.flip();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glMultMatrix(matrixBuffer);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
    }

    /** Keeps GL's projection and view now at index and index + 2, their inverses after each. */
    public static void keepMatrices(int index) {
        int[] modes = {GL11.GL_PROJECTION_MATRIX, GL11.GL_MODELVIEW_MATRIX};
        for (int i = 0; i < 2; i++) {
            matrixBuffer.clear();
            GL11.glGetFloat(modes[i], matrixBuffer);
            Matrix4f matrix = new Matrix4f();
            matrix.load(matrixBuffer);
            matrices[index + 2 * i] = matrix;
            matrices[index + 2 * i + 1] = Matrix4f.invert(matrix, null);
        }
    }

    public static void setMatrix(int location, Matrix4f matrix) {
        if (location >= 0 && matrix != null) {
            matrixBuffer.clear();
            matrix.store(matrixBuffer);
            matrixBuffer.flip();
            GL20.glUniformMatrix4(location, false, matrixBuffer);
        }
    }

    /** Links shaders/NAME.vsh and NAME.fsh of the pack; 0 when either is missing or fails (logged). */
    public static int compile(String name) {
        String vertex = read("/shaders/" + name + ".vsh");
        String fragment = read("/shaders/" + name + ".fsh");
        if (vertex == null || fragment == null) {
            return 0;
        }
        int program = GL20.glCreateProgram();
        int vs = shader(name + ".vsh", GL20.GL_VERTEX_SHADER, vertex);
        int fs = shader(name + ".fsh", GL20.GL_FRAGMENT_SHADER, fragment);
        if (vs == 0 || fs == 0) {
            GL20.glDeleteProgram(program);
            return 0;
        }
        GL20.glAttachShader(program, vs);
        GL20.glAttachShader(program, fs);
        GL20.glLinkProgram(program);
        GL20.glDeleteShader(vs);
        GL20.glDeleteShader(fs);
        if (GL20.glGetProgrami(program, GL20.GL_LINK_STATUS) == GL11.GL_FALSE) {
            ShaderLog.logErrorPlain("Could not link " + name + ": " + GL20.glGetProgramInfoLog(program, 4096));
            GL20.glDeleteProgram(program);
            return 0;
        }
        ShaderLog.logInfoPlain("Program " + name + " linked");
        return program;
    }

    public static int shader(String file, int type, String source) {
        int shader = GL20.glCreateShader(type);
        GL20.glShaderSource(shader, source);
        GL20.glCompileShader(shader);
        if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) == GL11.GL_FALSE) {
            ShaderLog.logErrorPlain("Could not compile " + file + ": " + GL20.glGetShaderInfoLog(shader, 4096));
            GL20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /**
     * The text of a pack file, each #include "path" line (from the shaders folder) replaced by that
     * file's text; an included file the pack lacks is asked of ResourceReaders, which generates some.
     */
    public static String read(String path) {
        InputStream in = Defaults.defaultSource == null ? null : Defaults.defaultSource.openStream(path);
        if (in == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String trimmed = line.trim();
                if (trimmed.startsWith("#include") && trimmed.indexOf('"') >= 0 && trimmed.lastIndexOf('"') > trimmed.indexOf('"')) {
                    String name = trimmed.substring(trimmed.indexOf('"') + 1, trimmed.lastIndexOf('"'));
                    String included = read("/shaders/" + (name.startsWith("/") ? name.substring(1) : name));
                    if (included == null) {
                        Reader generated = ResourceReaders.openReaderForSuffix(name);
                        included = generated == null ? "" : new BufferedReader(generated).lines().collect(Collectors.joining("\n"));
                    }
                    line = included;
                }
                text.append(withOptionValue(line)).append('\n');
            }
        } catch (IOException e) {
            return null;
        }
        return text.toString();
    }

    /** The line with the pack option it defines set to the option's chosen value: a value option's #define, a switch's (commented out when off). */
    public static String withOptionValue(String line) {
        for (ChoiceOption option : Defaults.shaderOptions) {
            Matcher value = PatternEntry.pattern.matcher(line);
            Matcher toggle = BooleanSetting.namePattern.matcher(line);
            if (option instanceof PatternEntry && option.accepts(line) && value.matches()) {
                return line.substring(0, value.start(2)) + option.getValue() + line.substring(value.end(2));
            }
            if (option instanceof BooleanSetting && toggle.matches() && toggle.group(2).equals(option.getKey())) {
                return (BooleanSetting.parseBoolean(option.getValue()) ? "" : "//") + line.substring(line.indexOf("#define"));
            }
        }
        return line;
    }

    /** Sets the samplers and the frame's values on the program just put in use (Defaults.setPassMode). */
    public static void setUniforms(int slot) {
        ShaderUniforms u = uniforms[slot];
        if (u == null || Defaults.programIds[slot] == 0) {
            return;
        }
        ParticleApi mc = ParticleApi.getInstance();
        GL20.glUniform1i(u.uniformLocation016, 0);
        GL20.glUniform1i(u.uniformLocation010, 0);
        GL20.glUniform1i(u.uniformLocation002, 1);
        GL20.glUniform1i(u.uniformLocation026, 0);
        GL20.glUniform1i(u.uniformLocation060, 0);
        GL20.glUniform1i(u.uniformLocation019, 1);
        GL20.glUniform1i(u.uniformLocation070, 1);
        GL20.glUniform1f(u.uniformLocation059, mc.displayWidth);
        GL20.glUniform1f(u.uniformLocation061, mc.displayHeight);
        GL20.glUniform1f(u.uniformLocation033, (float) mc.displayWidth / Math.max(1, mc.displayHeight));
        GL20.glUniform1f(u.uniformLocation071, (System.currentTimeMillis() - startTime) % 3600000L / 1000.0F);
        GL20.glUniform1f(u.uniformLocation001, 0.05F);
        GL20.glUniform1f(u.uniformLocation069, mc.entityRenderer.farPlaneDistance);
        GL20.glUniform3f(u.uniformLocation008, (float) cameraX, (float) cameraY, (float) cameraZ);
        if (mc.world != null) {
            GL20.glUniform1i(u.uniformLocation040, (int) (mc.world.getWorldTime() % 24000L));
            GL20.glUniform1f(u.uniformLocation054, mc.world.rainStrength);
        }
        GL20.glUniform1i(u.uniformLocation027, 4);
        GL20.glUniform1i(u.uniformLocation058, 4);
        GL20.glUniform1i(u.uniformLocation011, 4);
        GL20.glUniform1i(u.uniformLocation032, 5);
        GL20.glUniform1i(u.uniformLocation023, 13);
        GL20.glUniform1i(u.uniformLocation047, Defaults.NOISE_UNIT);
        GL20.glUniform1i(u.uniformLocation015, 13);
        GL20.glUniform1f(u.uniformLocation005, sunAngle);
        GL20.glUniform1f(u.uniformLocation045, shadowAngle);
        setMatrix(u.uniformLocation074, matrices[0]);
        setMatrix(u.uniformLocation021, matrices[1]);
        setMatrix(u.uniformLocation048, matrices[2]);
        setMatrix(u.uniformLocation003, matrices[3]);
        setMatrix(u.uniformLocation072, matrices[4]);
        setMatrix(u.uniformLocation067, matrices[5]);
        setMatrix(u.uniformLocation022, matrices[6]);
        setMatrix(u.uniformLocation066, matrices[7]);
        entityColor.setProgram(Defaults.programIds[slot]);
        entityColor.set(Defaults.entityColor[0], Defaults.entityColor[1], Defaults.entityColor[2], Defaults.entityColor[3]);
        entityId.setProgram(Defaults.programIds[slot]);
        entityId.setValue(Defaults.defaultState);
        if (Defaults.shaderRules != null) {
            // the pack's own uniforms (its shaders.properties rules), their expressions set on this program
            Defaults.shaderRules.dispatch(Defaults.programIds[slot]);
            Defaults.shaderRules.initAll();
        }
    }

    /**
     * The frame begins, its camera set: the camera position and matrices the programs read; with a
     * shadow program the shadow pass draws the shadow map (RenderPipeline.renderTimed), which is then
     * bound for the frame's programs.
     */
    public static void beginRender(double x, double y, double z) {
        cameraX = x;
        cameraY = y;
        cameraZ = z;
        if (Defaults.enabled && Defaults.noiseTexture != null) {
            GL13.glActiveTexture(GL13.GL_TEXTURE0 + Defaults.noiseTexture.getCount());
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, Defaults.noiseTexture.getOffset());
            GL13.glActiveTexture(GlStateCache.getActiveTextureUnit());
        }
        keepMatrices(0);
        ParticleApi mc = ParticleApi.getInstance();
        if (Defaults.enabled && Defaults.fboId != 0 && Defaults.programIds[SHADOW] != 0 && mc.world != null) {
            Defaults.screenWidth = mc.displayWidth;
            Defaults.screenHeight = mc.displayHeight;
            RenderPipeline.renderTimed(shadowOwner, 0, mc.partialTicks, System.nanoTime());
            // the frame's frustum and camera are the camera's again (the shadow pass read the light's)
            PageStore.current();
            if (mc.getViewEntity() != null) {
                ViewCamera.updateRenderInfo(mc.getViewEntity(), mc.options.thirdPersonView == 2);
            }
            GL13.glActiveTexture(GL13.GL_TEXTURE4);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, Defaults.textureIds.get(0));
            GL13.glActiveTexture(GL13.GL_TEXTURE5);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, Defaults.textureIds.get(1));
            GL13.glActiveTexture(GL13.GL_TEXTURE13);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, Defaults.renderTextureIds.get(0));
            GL13.glActiveTexture(GlStateCache.getActiveTextureUnit());
        }
    }

    /** The opaque world is drawn: the deferred passes (slots 33 to 40) over a copy of the frame. */
    public static void renderDeferred() {
        drawPasses(33, 40);
    }

    /** The world is drawn: each composite pass, then the final pass (slots 21 to 29), over a copy of the frame. */
    public static void endRender() {
        drawPasses(21, 29);
    }

    public static void drawPasses(int first, int last) {
        int program = Defaults.activeProgram;
        Defaults.setPassMode(0);
        for (int slot = first; Defaults.enabled && slot <= last; slot++) {
            if (Defaults.programIds[slot] != 0) {
                drawPass(slot);
            }
        }
        Defaults.setPassMode(first == 21 ? 0 : program);
    }

    public static void drawPass(int slot) {
        ParticleApi mc = ParticleApi.getInstance();
        int w = mc.displayWidth, h = mc.displayHeight;
        if (colorCopy == 0) {
            colorCopy = TextureUtil.getTextureId();
            depthCopy = TextureUtil.getTextureId();
        }
        // the GL state is put back as it was, so the state cache stays true
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL13.glActiveTexture(GL13.GL_TEXTURE1);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, depthCopy);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL14.GL_TEXTURE_COMPARE_MODE, GL11.GL_NONE);
        GL11.glCopyTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_DEPTH_COMPONENT, 0, 0, w, h, 0);
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, colorCopy);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glCopyTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, 0, 0, w, h, 0);
        Defaults.setPassMode(slot);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glDepthMask(false);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, 1.0D, 0.0D, 1.0D, -1.0D, 1.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0.0F, 0.0F); GL11.glVertex2f(0.0F, 0.0F);
        GL11.glTexCoord2f(1.0F, 0.0F); GL11.glVertex2f(1.0F, 0.0F);
        GL11.glTexCoord2f(1.0F, 1.0F); GL11.glVertex2f(1.0F, 1.0F);
        GL11.glTexCoord2f(0.0F, 1.0F); GL11.glVertex2f(0.0F, 1.0F);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        Defaults.setPassMode(0);
        GL11.glPopAttrib();
    }
}

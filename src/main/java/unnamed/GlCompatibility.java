/*
 * Chooses, once per GL context, between core OpenGL entry points and their ARB or EXT extension
 * forms, and keeps each choice in static flags and enum fields. initializeCapabilities reads the
 * LWJGL ContextCapabilities, sets those flags, builds a text report in capabilityLog, checks the
 * driver vendor string and probes the CPU through OSHI. Almost every other static method is a thin
 * wrapper that branches on one flag (arbShaders, arbVbo, arbMultitexture, extBlendFuncSeparate or
 * framebufferType) and passes its arguments on unchanged. All flags start false, so a wrapper
 * called before initialization takes the core GL path, and the framebuffer wrappers then do
 * nothing or return -1.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.realms.RealmsSimpleScrolledSelectionList;

import org.lwjgl.opengl.ARBFramebufferObject;
import org.lwjgl.opengl.ARBMultitexture;
import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.ARBVertexBufferObject;
import org.lwjgl.opengl.ARBVertexShader;
import org.lwjgl.opengl.ContextCapabilities;
import org.lwjgl.opengl.EXTBlendFuncSeparate;
import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;
import org.lwjgl.opengl.GL15;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GLContext;

import oshi.SystemInfo;
import oshi.hardware.Processor;

public class GlCompatibility {
    /**
     * Like its neighbours combine, combineRgb and the other sourceN/operandN Rgb and Alpha fields,
     * this texture-combine enum holds 0 until initializeCapabilities assigns it.
     */
    public static int source0Alpha;
    /**
     * Whether the ARB multitexture extension is used instead of OpenGL 1.3.
     */
    public static boolean arbMultitexture;
    /**
     * Whether the ARB texture env combine extension is used instead of OpenGL 1.3.
     */
    public static boolean arbTextureEnvCombine;
    /**
     * Whether the GL vendor string contains the first checked marker.
     */
    public static boolean isVendorMatch;
    /**
     * This and the other framebuffer enum fields are assigned only when initializeCapabilities
     * finds framebuffer support; without it they stay 0.
     */
    public static int renderbufferTarget;
    public static int combineRgb;
    /**
     * Summary of the detected capabilities.
     */
    public static String capabilityLog = CommonStrings.strings[5];
    /**
     * Assigned only when vboSupported is true, together with staticDrawUsage; otherwise both stay
     * 0.
     */
    public static int arrayBufferTarget;
    public static int compileStatus;
    public static int colorAttachment0;
    /**
     * Whether the GL vendor string contains the marker that triggers the VBO workaround.
     */
    public static boolean isVboQuirkVendor;
    public static int framebufferIncompleteDrawBuffer;
    public static int framebufferIncompleteAttachment;
    /**
     * EXT_blend_func_separate is used instead of OpenGL 1.4.
     */
    public static boolean extBlendFuncSeparate;
    /**
     * Last S coordinate sent to the second texture unit.
     */
    public static float lastTexCoordS = 0.0F;
    /**
     * True when the context has OpenGL 1.5 or ARB_vertex_buffer_object. useVbo also requires it.
     */
    public static boolean vboSupported;
    /**
     * Whether OpenGL 2.1 or higher is supported.
     */
    public static boolean openGl21;
    public static int source1Alpha;
    /**
     * Set to true only when the vendor string has the quirk marker and VBOs are supported. Nothing
     * in this class clears it.
     */
    public static boolean vboQuirkActive;
    public static int interpolate;
    public static int source2Alpha;
    public static int texture2;
    public static int framebufferIncompleteMissingAttachment;
    public static int constantColor;
    public static int source1Rgb;
    public static int primaryColor;
    public static int framebufferComplete;
    public static int texture0;
    public static int framebufferTarget;
    public static int source2Rgb;
    /**
     * Both framebufferSupported and shadersSupported, combined once near the end of
     * initializeCapabilities. It stays false before that call.
     */
    public static boolean shadersAndFramebuffersSupported;
    public static int staticDrawUsage;
    public static int combine;
    public ItemModelRenderer itemRenderer;
    /**
     * Last T coordinate sent to the second texture unit.
     */
    public static float lastTexCoordT = 0.0F;
    public static int previous;
    /**
     * Guards every framebuffer wrapper. When it is false, the void wrappers skip the GL call and
     * genFramebuffers, genRenderbuffers and checkFramebufferStatus return -1.
     */
    public static boolean framebufferSupported;
    public static int framebufferIncompleteReadBuffer;
    public static int vertexShaderType;
    public static int source0Rgb;
    public static int operand0Alpha;
    public static int linkStatus;
    public RealmsSimpleScrolledSelectionList scrollList;
    /**
     * Whether the ARB shader object extensions are used instead of OpenGL 2.0.
     */
    public static boolean arbShaders;
    public static int operand0Rgb;
    /**
     * Whether ARB_vertex_buffer_object is used instead of OpenGL 1.5.
     */
    public static boolean arbVbo;
    public static int depthAttachment;
    /**
     * True with core OpenGL 1.4 or with the EXT extension. It is also a precondition for
     * framebufferSupported.
     */
    public static boolean blendFuncSeparateSupported;
    public static int texture1;
    /**
     * 0 = OpenGL 3.0, 1 = ARB_framebuffer_object, 2 = EXT_framebuffer_object.
     */
    public static int framebufferType;
    public static int operand1Rgb;
    public static int operand1Alpha;
    /**
     * Stays null until the OSHI probe in initializeCapabilities succeeds; getCpuDescription
     * returns a fallback string while it is null.
     */
    public static String cpuDescription;
    /**
     * Requires OpenGL 2.1 or all three ARB shader extensions. See initializeCapabilities for the
     * exact test.
     */
    public static boolean shadersSupported;
    public FboState fboState;
    public static int operand2Alpha;
    public static int operand2Rgb;
    public static int fragmentShaderType;
    public static int combineAlpha;

    /**
     * Like every shader wrapper here, this branches on arbShaders alone and passes location,
     * transpose flag and buffer through unchanged. Before initializeCapabilities it always takes
     * the GL20 path.
     */
    public static void uniformMatrix2(int location, boolean transpose, FloatBuffer buffer) {
        if (arbShaders) {
            ARBShaderObjects.glUniformMatrix2ARB(location, transpose, buffer);
        } else {
            GL20.glUniformMatrix2(location, transpose, buffer);
        }
    }

    public static boolean areShadersAndFramebuffersSupported() {
        return shadersAndFramebuffersSupported;
    }

    /**
     * Runs DisplayBootstrap.initDisplay, then decides each feature group in turn: multitexture,
     * texture combine, blend-func-separate, framebuffers, shaders, buffer objects, vendor quirks,
     * CPU. The order matters: framebufferSupported reads blendFuncSeparateSupported, and
     * shadersAndFramebuffersSupported reads both later flags. Every step appends to capabilityLog
     * and never resets it, so a second call adds a second report after the first.
     */
    public static void initializeCapabilities() {
        DisplayBootstrap.initDisplay();
        ContextCapabilities capabilities = GLContext.getCapabilities();
        // The ARB form is chosen only when the extension is listed and core 1.3 is absent. With
        // 1.3 present the core path wins even if the extension is also listed.
        arbMultitexture = capabilities.GL_ARB_multitexture && !capabilities.OpenGL13;
        arbTextureEnvCombine = capabilities.GL_ARB_texture_env_combine && !capabilities.OpenGL13;
        // Both branches store the same three texture-unit enums. The branch decides only which
        // entry is appended to the report.
        if (arbMultitexture) {
            capabilityLog += CapabilityStrings.strings[118];
            texture0 = 0x84C0;
            texture1 = 0x84C1;
            texture2 = 0x84C2;
        } else {
            capabilityLog += CapabilityStrings.strings[119];
            texture0 = 0x84C0;
            texture1 = 0x84C1;
            texture2 = 0x84C2;
        }
        // As with multitexture, the combine enums are identical in both branches; only the report
        // entry differs.
        if (arbTextureEnvCombine) {
            capabilityLog += CapabilityStrings.strings[120];
            combine = 0x8570;
            interpolate = 0x8575;
            primaryColor = 0x8577;
            constantColor = 0x8576;
            previous = 0x8578;
            combineRgb = 0x8571;
            source0Rgb = 0x8580;
            source1Rgb = 0x8581;
            source2Rgb = 0x8582;
            operand0Rgb = 0x8590;
            operand1Rgb = 0x8591;
            operand2Rgb = 0x8592;
            combineAlpha = 0x8572;
            source0Alpha = 0x8588;
            source1Alpha = 0x8589;
            source2Alpha = 0x858A;
            operand0Alpha = 0x8598;
            operand1Alpha = 0x8599;
            operand2Alpha = 0x859A;
        } else {
            capabilityLog += CapabilityStrings.strings[121];
            combine = 0x8570;
            interpolate = 0x8575;
            primaryColor = 0x8577;
            constantColor = 0x8576;
            previous = 0x8578;
            combineRgb = 0x8571;
            source0Rgb = 0x8580;
            source1Rgb = 0x8581;
            source2Rgb = 0x8582;
            operand0Rgb = 0x8590;
            operand1Rgb = 0x8591;
            operand2Rgb = 0x8592;
            combineAlpha = 0x8572;
            source0Alpha = 0x8588;
            source1Alpha = 0x8589;
            source2Alpha = 0x858A;
            operand0Alpha = 0x8598;
            operand1Alpha = 0x8599;
            operand2Alpha = 0x859A;
        }
        // Example: a 1.3 context with EXT_blend_func_separate gives extBlendFuncSeparate true and
        // blendFuncSeparateSupported true. A 1.4 context gives false and true, so
        // blendFuncSeparate uses the GL14 call.
        extBlendFuncSeparate = capabilities.GL_EXT_blend_func_separate && !capabilities.OpenGL14;
        blendFuncSeparateSupported = capabilities.OpenGL14 || capabilities.GL_EXT_blend_func_separate;
        // Framebuffers also need blend-func-separate. Example: a 1.3 context with
        // EXT_framebuffer_object but no EXT_blend_func_separate gets false here, and every
        // framebuffer wrapper then does nothing.
        framebufferSupported = blendFuncSeparateSupported && (capabilities.GL_ARB_framebuffer_object
                || capabilities.GL_EXT_framebuffer_object || capabilities.OpenGL30);
        if (framebufferSupported) {
            capabilityLog += CapabilityStrings.strings[122];
            // Core 3.0 is preferred, then ARB, then EXT. framebufferType records the winner as 0,
            // 1 or 2, and every framebuffer wrapper switches on it. The enum values stored are the
            // same in all three branches.
            if (capabilities.OpenGL30) {
                capabilityLog += CapabilityStrings.strings[123];
                framebufferType = 0;
                framebufferTarget = 0x8D40;
                renderbufferTarget = 0x8D41;
                colorAttachment0 = 0x8CE0;
                depthAttachment = 0x8D00;
                framebufferComplete = 0x8CD5;
                framebufferIncompleteAttachment = 0x8CD6;
                framebufferIncompleteMissingAttachment = 0x8CD7;
                framebufferIncompleteDrawBuffer = 0x8CDB;
                framebufferIncompleteReadBuffer = 0x8CDC;
            } else if (capabilities.GL_ARB_framebuffer_object) {
                capabilityLog += CapabilityStrings.strings[124];
                framebufferType = 1;
                framebufferTarget = 0x8D40;
                renderbufferTarget = 0x8D41;
                colorAttachment0 = 0x8CE0;
                depthAttachment = 0x8D00;
                framebufferComplete = 0x8CD5;
                framebufferIncompleteMissingAttachment = 0x8CD7;
                framebufferIncompleteAttachment = 0x8CD6;
                framebufferIncompleteDrawBuffer = 0x8CDB;
                framebufferIncompleteReadBuffer = 0x8CDC;
            } else if (capabilities.GL_EXT_framebuffer_object) {
                capabilityLog += CapabilityStrings.strings[125];
                framebufferType = 2;
                framebufferTarget = 0x8D40;
                renderbufferTarget = 0x8D41;
                colorAttachment0 = 0x8CE0;
                depthAttachment = 0x8D00;
                framebufferComplete = 0x8CD5;
                framebufferIncompleteMissingAttachment = 0x8CD7;
                framebufferIncompleteAttachment = 0x8CD6;
                framebufferIncompleteDrawBuffer = 0x8CDB;
                framebufferIncompleteReadBuffer = 0x8CDC;
            }
        } else {
            // On failure the report gets a heading, then one entry for each of the five
            // capabilities tested. Each entry picks its marker string by whether that capability
            // is present, so the log shows which requirement was missing.
            capabilityLog += CapabilityStrings.strings[126];
            capabilityLog += CapabilityStrings.strings[127]
                    + (capabilities.OpenGL14 ? CommonStrings.strings[5] : CapabilityStrings.strings[128])
                    + CapabilityStrings.strings[129];
            capabilityLog += CapabilityStrings.strings[130]
                    + (capabilities.GL_EXT_blend_func_separate ? CommonStrings.strings[5]
                    : CapabilityStrings.strings[128])
                    + CapabilityStrings.strings[129];
            capabilityLog += CapabilityStrings.strings[131]
                    + (capabilities.OpenGL30 ? CommonStrings.strings[5] : CapabilityStrings.strings[128])
                    + CapabilityStrings.strings[129];
            capabilityLog += CapabilityStrings.strings[132]
                    + (capabilities.GL_ARB_framebuffer_object ? CommonStrings.strings[5]
                    : CapabilityStrings.strings[128])
                    + CapabilityStrings.strings[133];
            capabilityLog += CapabilityStrings.strings[134]
                    + (capabilities.GL_EXT_framebuffer_object ? CommonStrings.strings[5]
                    : CapabilityStrings.strings[128])
                    + CapabilityStrings.strings[135];
        }
        openGl21 = capabilities.OpenGL21;
        // OpenGL20 is never consulted. A 2.0 context without the three ARB extensions therefore
        // gets false, and one with them gets true on the ARB path.
        shadersSupported = openGl21 || (capabilities.GL_ARB_vertex_shader
                && capabilities.GL_ARB_fragment_shader && capabilities.GL_ARB_shader_objects);
        capabilityLog += CapabilityStrings.strings[136]
                + (shadersSupported ? CommonStrings.strings[5] : CapabilityStrings.strings[128])
                + CapabilityStrings.strings[137];
        if (shadersSupported) {
            // The GL20 calls are used only on 2.1 or later; otherwise arbShaders becomes true. The
            // status and shader-type enums are identical on both paths.
            if (capabilities.OpenGL21) {
                capabilityLog += CapabilityStrings.strings[138];
                arbShaders = false;
                linkStatus = 0x8B82;
                compileStatus = 0x8B81;
                vertexShaderType = 0x8B31;
                fragmentShaderType = 0x8B30;
            } else {
                capabilityLog += CapabilityStrings.strings[139];
                arbShaders = true;
                linkStatus = 0x8B82;
                compileStatus = 0x8B81;
                vertexShaderType = 0x8B31;
                fragmentShaderType = 0x8B30;
            }
        } else {
            // Like the framebuffer failure report, this lists the 2.1 flag and each of the three
            // ARB shader extensions with a present or absent marker.
            capabilityLog += CapabilityStrings.strings[140]
                    + (capabilities.OpenGL21 ? CommonStrings.strings[5] : CapabilityStrings.strings[128])
                    + CapabilityStrings.strings[129];
            capabilityLog += CapabilityStrings.strings[141]
                    + (capabilities.GL_ARB_shader_objects ? CommonStrings.strings[5]
                    : CapabilityStrings.strings[128])
                    + CapabilityStrings.strings[129];
            capabilityLog += CapabilityStrings.strings[142]
                    + (capabilities.GL_ARB_vertex_shader ? CommonStrings.strings[5]
                    : CapabilityStrings.strings[128])
                    + CapabilityStrings.strings[133];
            capabilityLog += CapabilityStrings.strings[143]
                    + (capabilities.GL_ARB_fragment_shader ? CommonStrings.strings[5]
                    : CapabilityStrings.strings[128])
                    + CapabilityStrings.strings[135];
        }
        shadersAndFramebuffersSupported = framebufferSupported && shadersSupported;
        // GL_VENDOR
        String vendor = GL11.glGetString(0x1F00).toLowerCase();
        isVendorMatch = vendor.contains(VendorStrings.strings[157]);
        // Same preference as the other groups: the ARB buffer calls are used only when core 1.5 is
        // absent. Example: a 1.4 context with the ARB extension gives arbVbo true and vboSupported
        // true.
        arbVbo = !capabilities.OpenGL15 && capabilities.GL_ARB_vertex_buffer_object;
        vboSupported = capabilities.OpenGL15 || arbVbo;
        capabilityLog += CapabilityStrings.strings[144]
                + (vboSupported ? CommonStrings.strings[5] : CapabilityStrings.strings[128])
                + CapabilityStrings.strings[137];
        if (vboSupported) {
            if (arbVbo) {
                capabilityLog += CapabilityStrings.strings[145];
                staticDrawUsage = 0x88E4;
                arrayBufferTarget = 0x8892;
            } else {
                capabilityLog += CapabilityStrings.strings[146];
                staticDrawUsage = 0x88E4;
                arrayBufferTarget = 0x8892;
            }
        }
        // With the quirk marker and VBO support, vboQuirkActive is switched on. Without VBO
        // support, the client option is set to a fixed computed value instead.
        isVboQuirkVendor = vendor.contains(VendorStrings.strings[153]);
        if (isVboQuirkVendor) {
            if (vboSupported) {
                vboQuirkActive = true;
            } else {
                ClientOptions.vboFallbackOption.setValue(2.969697F * 5.387755F);
            }
        }
        // CPU details are optional; any failure leaves cpuDescription unset
        try {
            // The format receives the processor count and the first processor. An empty array
            // makes processors[0] throw; that, like any OSHI failure, lands in the empty catch and
            // leaves cpuDescription null.
            Processor[] processors = new SystemInfo().getHardware().getProcessors();
            String format = CapabilityStrings.strings[147];
            Object[] args = new Object[2];
            args[0] = processors.length;
            args[1] = processors[0];
            // replaceAll treats the string-table entry as a regular expression, so every match of
            // that pattern in the formatted text is replaced.
            cpuDescription = String.format(format, args)
                    .replaceAll(CapabilityStrings.strings[148], CommonStrings.strings[81]);
        } catch (Throwable e) {}
    }

    public static void uniform3(int location, FloatBuffer buffer) {
        if (arbShaders) {
            ARBShaderObjects.glUniform3ARB(location, buffer);
        } else {
            GL20.glUniform3(location, buffer);
        }
    }

    /**
     * The returned handle is used with wrappers on the same path. Only initializeCapabilities
     * changes arbShaders, so create, compile, attach and delete stay consistent after startup.
     */
    public static int createShader(int type) {
        return arbShaders ? ARBShaderObjects.glCreateShaderObjectARB(type) : GL20.glCreateShader(type);
    }

    public static void compileShader(int shader) {
        if (arbShaders) {
            ARBShaderObjects.glCompileShaderARB(shader);
        } else {
            GL20.glCompileShader(shader);
        }
    }

    public static void uniform1i(int location, int value) {
        if (arbShaders) {
            ARBShaderObjects.glUniform1iARB(location, value);
        } else {
            GL20.glUniform1i(location, value);
        }
    }

    /**
     * Routes on arbVbo alone. vboSupported is not consulted here, so this is normally reached
     * through a caller that tested useVbo.
     */
    public static int genBuffers() {
        return arbVbo ? ARBVertexBufferObject.glGenBuffersARB() : GL15.glGenBuffers();
    }

    /**
     * Returns -1 when framebuffers are unsupported or framebufferType is outside 0 to 2. A caller
     * comparing the result against framebufferComplete therefore sees a mismatch in those cases.
     */
    public static int checkFramebufferStatus(int target) {
        if (!framebufferSupported) {
            return -1;
        }
        switch (framebufferType) {
            case 0:
                return GL30.glCheckFramebufferStatus(target);
            case 1:
                return ARBFramebufferObject.glCheckFramebufferStatus(target);
            case 2:
                return EXTFramebufferObject.glCheckFramebufferStatusEXT(target);
            default:
                return -1;
        }
    }

    public static void uniform4(int location, FloatBuffer buffer) {
        if (arbShaders) {
            ARBShaderObjects.glUniform4ARB(location, buffer);
        } else {
            GL20.glUniform4(location, buffer);
        }
    }

    /**
     * Routes on arbVbo like genBuffers. The target is normally arrayBufferTarget, which is set
     * only when VBOs are supported.
     */
    public static void bindBuffer(int target, int buffer) {
        if (arbVbo) {
            ARBVertexBufferObject.glBindBufferARB(target, buffer);
        } else {
            GL15.glBindBuffer(target, buffer);
        }
    }

    /**
     * Does nothing when framebufferSupported is false. The same guard-and-switch pattern repeats
     * in every framebuffer wrapper below.
     */
    public static void bindRenderbuffer(int target, int renderbuffer) {
        if (framebufferSupported) {
            switch (framebufferType) {
                case 0:
                    GL30.glBindRenderbuffer(target, renderbuffer);
                    break;
                case 1:
                    ARBFramebufferObject.glBindRenderbuffer(target, renderbuffer);
                    break;
                case 2:
                    EXTFramebufferObject.glBindRenderbufferEXT(target, renderbuffer);
                    break;
                default:
                    break;
            }
        }
    }

    public static int createProgram() {
        return arbShaders ? ARBShaderObjects.glCreateProgramObjectARB() : GL20.glCreateProgram();
    }

    /**
     * The handle must come from genRenderbuffers on the same framebufferType path.
     */
    public static void deleteRenderbuffers(int renderbuffer) {
        if (framebufferSupported) {
            switch (framebufferType) {
                case 0:
                    GL30.glDeleteRenderbuffers(renderbuffer);
                    break;
                case 1:
                    ARBFramebufferObject.glDeleteRenderbuffers(renderbuffer);
                    break;
                case 2:
                    EXTFramebufferObject.glDeleteRenderbuffersEXT(renderbuffer);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * In ARB mode both this and getShaderi call glGetObjectParameteriARB, because programs and
     * shaders are both ARB objects there. The name is typically linkStatus here and compileStatus
     * in getShaderi.
     */
    public static int getProgrami(int program, int name) {
        return arbShaders ? ARBShaderObjects.glGetObjectParameteriARB(program, name) : GL20.glGetProgrami(program, name);
    }

    public static String getCapabilityLog() {
        return capabilityLog;
    }

    public static void framebufferTexture2D(int target, int attachment, int textarget, int texture, int level) {
        if (framebufferSupported) {
            switch (framebufferType) {
                case 0:
                    GL30.glFramebufferTexture2D(target, attachment, textarget, texture, level);
                    break;
                case 1:
                    ARBFramebufferObject.glFramebufferTexture2D(target, attachment, textarget, texture, level);
                    break;
                case 2:
                    EXTFramebufferObject.glFramebufferTexture2DEXT(target, attachment, textarget, texture, level);
                    break;
                default:
                    break;
            }
        }
    }

    public static void deleteShader(int shader) {
        if (arbShaders) {
            ARBShaderObjects.glDeleteObjectARB(shader);
        } else {
            GL20.glDeleteShader(shader);
        }
    }

    /**
     * The overload follows the buffer type: IntBuffer sends integer uniform values and FloatBuffer
     * sends float ones. The uniform's type in the shader must match.
     */
    public static void uniform4(int location, IntBuffer buffer) {
        if (arbShaders) {
            ARBShaderObjects.glUniform4ARB(location, buffer);
        } else {
            GL20.glUniform4(location, buffer);
        }
    }

    /**
     * Returns the GL location, or -1 from GL when the name is not an active uniform. Values from
     * it feed the uniform wrappers.
     */
    public static int getUniformLocation(int program, CharSequence name) {
        return arbShaders ? ARBShaderObjects.glGetUniformLocationARB(program, name)
                : GL20.glGetUniformLocation(program, name);
    }

    /**
     * Besides sending the coordinate, this remembers it when the target equals texture1.
     * lastTexCoordS and lastTexCoordT then hold the latest pair sent to that unit; other units are
     * not tracked. texture1 is 0 before initialization, so only a target of 0 would match then.
     */
    public static void multiTexCoord2f(int target, float s, float t) {
        if (arbMultitexture) {
            ARBMultitexture.glMultiTexCoord2fARB(target, s, t);
        } else {
            GL13.glMultiTexCoord2f(target, s, t);
        }
        if (target == texture1) {
            lastTexCoordS = s;
            lastTexCoordT = t;
        }
    }

    /**
     * The renderbufferTarget parameter shadows the static field of the same name; the argument is
     * the one forwarded.
     */
    public static void framebufferRenderbuffer(int target, int attachment, int renderbufferTarget,
            int renderbuffer) {
        if (framebufferSupported) {
            switch (framebufferType) {
                case 0:
                    GL30.glFramebufferRenderbuffer(target, attachment, renderbufferTarget, renderbuffer);
                    break;
                case 1:
                    ARBFramebufferObject.glFramebufferRenderbuffer(target, attachment, renderbufferTarget,
                            renderbuffer);
                    break;
                case 2:
                    EXTFramebufferObject.glFramebufferRenderbufferEXT(target, attachment, renderbufferTarget,
                            renderbuffer);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Selects the unit for client-side array state, separately from activeTexture, which selects
     * the unit for binding and texture environment calls.
     */
    public static void clientActiveTexture(int texture) {
        if (arbMultitexture) {
            ARBMultitexture.glClientActiveTextureARB(texture);
        } else {
            GL13.glClientActiveTexture(texture);
        }
    }

    public static void uniform2(int location, IntBuffer buffer) {
        if (arbShaders) {
            ARBShaderObjects.glUniform2ARB(location, buffer);
        } else {
            GL20.glUniform2(location, buffer);
        }
    }

    public static void uniform2(int location, FloatBuffer buffer) {
        if (arbShaders) {
            ARBShaderObjects.glUniform2ARB(location, buffer);
        } else {
            GL20.glUniform2(location, buffer);
        }
    }

    public static void activeTexture(int texture) {
        if (arbMultitexture) {
            ARBMultitexture.glActiveTextureARB(texture);
        } else {
            GL13.glActiveTexture(texture);
        }
    }

    public static void bindFramebuffer(int target, int framebuffer) {
        if (framebufferSupported) {
            switch (framebufferType) {
                case 0:
                    GL30.glBindFramebuffer(target, framebuffer);
                    break;
                case 1:
                    ARBFramebufferObject.glBindFramebuffer(target, framebuffer);
                    break;
                case 2:
                    EXTFramebufferObject.glBindFramebufferEXT(target, framebuffer);
                    break;
                default:
                    break;
            }
        }
    }

    public static void attachShader(int program, int shader) {
        if (arbShaders) {
            ARBShaderObjects.glAttachObjectARB(program, shader);
        } else {
            GL20.glAttachShader(program, shader);
        }
    }

    public static void deleteBuffers(int buffer) {
        if (arbVbo) {
            ARBVertexBufferObject.glDeleteBuffersARB(buffer);
        } else {
            GL15.glDeleteBuffers(buffer);
        }
    }

    /**
     * Like genFramebuffers, returns -1 when framebuffers are unsupported. A result of -1 is not a
     * GL handle.
     */
    public static int genRenderbuffers() {
        if (!framebufferSupported) {
            return -1;
        }
        switch (framebufferType) {
            case 0:
                return GL30.glGenRenderbuffers();
            case 1:
                return ARBFramebufferObject.glGenRenderbuffers();
            case 2:
                return EXTFramebufferObject.glGenRenderbuffersEXT();
            default:
                return -1;
        }
    }

    /**
     * Without either form, this falls back to glBlendFunc with the RGB factors only. srcAlpha and
     * dstAlpha are dropped, and alpha is blended with the RGB factors.
     */
    public static void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        if (blendFuncSeparateSupported) {
            if (extBlendFuncSeparate) {
                EXTBlendFuncSeparate.glBlendFuncSeparateEXT(srcRgb, dstRgb, srcAlpha, dstAlpha);
            } else {
                GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
            }
        } else {
            GL11.glBlendFunc(srcRgb, dstRgb);
        }
    }

    /**
     * LWJGL uploads the bytes between the buffer's position and limit. The usage is normally
     * staticDrawUsage.
     */
    public static void bufferData(int target, ByteBuffer data, int usage) {
        if (arbVbo) {
            ARBVertexBufferObject.glBufferDataARB(target, data, usage);
        } else {
            GL15.glBufferData(target, data, usage);
        }
    }

    public static void renderbufferStorage(int target, int internalFormat, int width, int height) {
        if (framebufferSupported) {
            switch (framebufferType) {
                case 0:
                    GL30.glRenderbufferStorage(target, internalFormat, width, height);
                    break;
                case 1:
                    ARBFramebufferObject.glRenderbufferStorage(target, internalFormat, width, height);
                    break;
                case 2:
                    EXTFramebufferObject.glRenderbufferStorageEXT(target, internalFormat, width, height);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The handle must have come from genFramebuffers; a -1 from that method is still forwarded
     * here if the guard passes.
     */
    public static void deleteFramebuffers(int framebuffer) {
        if (framebufferSupported) {
            switch (framebufferType) {
                case 0:
                    GL30.glDeleteFramebuffers(framebuffer);
                    break;
                case 1:
                    ARBFramebufferObject.glDeleteFramebuffers(framebuffer);
                    break;
                case 2:
                    EXTFramebufferObject.glDeleteFramebuffersEXT(framebuffer);
                    break;
                default:
                    break;
            }
        }
    }

    public static void useProgram(int program) {
        if (arbShaders) {
            ARBShaderObjects.glUseProgramObjectARB(program);
        } else {
            GL20.glUseProgram(program);
        }
    }

    public static void uniform1(int location, FloatBuffer buffer) {
        if (arbShaders) {
            ARBShaderObjects.glUniform1ARB(location, buffer);
        } else {
            GL20.glUniform1(location, buffer);
        }
    }

    /**
     * maxLength caps the returned log length. In ARB mode shader and program logs both come from
     * glGetInfoLogARB.
     */
    public static String getShaderInfoLog(int shader, int maxLength) {
        return arbShaders ? ARBShaderObjects.glGetInfoLogARB(shader, maxLength)
                : GL20.glGetShaderInfoLog(shader, maxLength);
    }

    public static void uniform3(int location, IntBuffer buffer) {
        if (arbShaders) {
            ARBShaderObjects.glUniform3ARB(location, buffer);
        } else {
            GL20.glUniform3(location, buffer);
        }
    }

    /**
     * Falls back to a fixed string-table entry when the OSHI probe failed or
     * initializeCapabilities has not run.
     */
    public static String getCpuDescription() {
        return cpuDescription == null ? CapabilityStrings.strings[149] : cpuDescription;
    }

    /**
     * Returns -1 when framebuffers are unsupported or the type is unknown. Any other value is a
     * fresh framebuffer handle from the chosen path.
     */
    public static int genFramebuffers() {
        if (!framebufferSupported) {
            return -1;
        }
        switch (framebufferType) {
            case 0:
                return GL30.glGenFramebuffers();
            case 1:
                return ARBFramebufferObject.glGenFramebuffers();
            case 2:
                return EXTFramebufferObject.glGenFramebuffersEXT();
            default:
                return -1;
        }
    }

    /**
     * The ARB path uses ARBVertexShader rather than ARBShaderObjects, because attribute lookup
     * belongs to the vertex-shader extension.
     */
    public static int getAttribLocation(int program, CharSequence name) {
        return arbShaders ? ARBVertexShader.glGetAttribLocationARB(program, name)
                : GL20.glGetAttribLocation(program, name);
    }

    public static int getShaderi(int shader, int name) {
        return arbShaders ? ARBShaderObjects.glGetObjectParameteriARB(shader, name) : GL20.glGetShaderi(shader, name);
    }

    public static void uniform1(int location, IntBuffer buffer) {
        if (arbShaders) {
            ARBShaderObjects.glUniform1ARB(location, buffer);
        } else {
            GL20.glUniform1(location, buffer);
        }
    }

    public static void linkProgram(int program) {
        if (arbShaders) {
            ARBShaderObjects.glLinkProgramARB(program);
        } else {
            GL20.glLinkProgram(program);
        }
    }

    public static void uniformMatrix4(int location, boolean transpose, FloatBuffer buffer) {
        if (arbShaders) {
            ARBShaderObjects.glUniformMatrix4ARB(location, transpose, buffer);
        } else {
            GL20.glUniformMatrix4(location, transpose, buffer);
        }
    }

    /**
     * The ByteBuffer carries the shader text as bytes, read from its position to its limit.
     */
    public static void shaderSource(int shader, ByteBuffer source) {
        if (arbShaders) {
            ARBShaderObjects.glShaderSourceARB(shader, source);
        } else {
            GL20.glShaderSource(shader, source);
        }
    }

    public static String getProgramInfoLog(int program, int maxLength) {
        return arbShaders ? ARBShaderObjects.glGetInfoLogARB(program, maxLength)
                : GL20.glGetProgramInfoLog(program, maxLength);
    }

    /**
     * All four conditions must hold: neither DisplayBootstrap mode is on, the context supports
     * framebuffers, and the setting allows them. The setting is read on every call, so changing it
     * affects the next check.
     */
    public static boolean isFramebufferEnabled() {
        return !DisplayBootstrap.isFastRender()
                && !DisplayBootstrap.isAntialiasing() && framebufferSupported
                && ClientInstance.get().settings.useFramebuffers;
    }

    /**
     * In ARB mode programs and shaders share glDeleteObjectARB, the same call deleteShader uses.
     */
    public static void deleteProgram(int program) {
        if (arbShaders) {
            ARBShaderObjects.glDeleteObjectARB(program);
        } else {
            GL20.glDeleteProgram(program);
        }
    }

    /**
     * False whenever DisplayBootstrap.isMultiTexture is true, whatever the hardware supports. The
     * setting is read on each call.
     */
    public static boolean useVbo() {
        return !DisplayBootstrap.isMultiTexture() && vboSupported
                && ClientInstance.get().settings.useVbos;
    }

    public static void uniformMatrix3(int location, boolean transpose, FloatBuffer buffer) {
        if (arbShaders) {
            ARBShaderObjects.glUniformMatrix3ARB(location, transpose, buffer);
        } else {
            GL20.glUniformMatrix3(location, transpose, buffer);
        }
    }

    // The names below are the same units, constants and calls under the other names the render
    // code uses for them.

    /** The texture unit of the block and item textures, GL_TEXTURE0. */
    public static int defaultTextureUnit = 0x84C0;
    /**
     * Static initializers copy the int when the class loads. These aliases keep 0x84C0 even if
     * defaultTextureUnit is reassigned later.
     */
    public static int defaultTexUnit = defaultTextureUnit;
    public static int DEFAULT_TEXTURE_UNIT = defaultTextureUnit;
    public static int fbStatusSlot = defaultTextureUnit;
    /** The texture unit of the lightmap, GL_TEXTURE1. */
    public static int lightmapTexUnit = 0x84C1;
    /**
     * Holds the same value initializeCapabilities stores in texture1. Unlike texture1, it is
     * nonzero before initialization.
     */
    public static int lightmapUnit = lightmapTexUnit;
    public static int texCoordUnitId = lightmapTexUnit;
    /** GL_COMBINE, the texture environment mode that combines the units. */
    public static int combineMode = 0x8570;
    /** GL_COMPILE_STATUS and GL_LINK_STATUS, the shader and program status queries. */
    public static int fboAttachSlot = 0x8B81;
    /**
     * Fixed when the class loads and equal to linkStatus after initialization. Unlike linkStatus,
     * it is nonzero before initializeCapabilities runs.
     */
    public static int LINK_STATUS = 0x8B82;

    /**
     * Delegates to activeTexture, so it takes the same arbMultitexture branch.
     */
    public static void setActiveTexture(int texture) {
        activeTexture(texture);
    }

    /**
     * Returns shadersSupported alone, so it is false until initializeCapabilities runs.
     */
    public static boolean hasFramebufferBlend() {
        return shadersSupported;
    }

    /**
     * Returns the same accumulated report as getCapabilityLog and getStatusText.
     */
    public static String getShaderLog() {
        return getCapabilityLog();
    }

    public static String getStatusText() {
        return getCapabilityLog();
    }

    /**
     * Example: (texture1, 240, 120) becomes 240.0F and 120.0F. Because the target is texture1,
     * lastTexCoordS and lastTexCoordT become 240.0 and 120.0.
     */
    public static void multiTexCoord2i(int target, int s, int t) {
        multiTexCoord2f(target, (float) s, (float) t);
    }

    /**
     * Passes straight to multiTexCoord2f, so a call with texture1 as target also updates
     * lastTexCoordS and lastTexCoordT.
     */
    public static void setLightmapCoords(int target, float s, float t) {
        multiTexCoord2f(target, s, t);
    }
}

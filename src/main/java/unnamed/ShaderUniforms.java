/*
 * Holds the integer location of each named uniform in one linked shader program, so later code can
 * use the stored numbers without looking the names up again. The single constructor keeps the
 * program handle and resolves every location in one pass with the ARB shader-object lookup. Each
 * uniform name comes from one of two shared string tables. Because the lookups are GL calls, the
 * object must be built on a thread with a current GL context. The four object-typed fields are not
 * touched here and stay null until other code assigns them.
 */
package unnamed;

import org.lwjgl.opengl.ARBShaderObjects;

/**
 * Every field is public and mutable, and nothing here checks or recomputes a location, so any
 * value written over a field after construction is used as-is by whoever reads it.
 */
public class ShaderUniforms
{
    /**
     * Each uniformLocationNNN field holds what glGetUniformLocationARB returned for one name. A
     * value of -1 means the program has no active uniform by that name, for example one the GLSL
     * compiler dropped because the shader never used it. GL silently ignores uploads to location
     * -1 rather than raising an error, so a missing uniform shows up only as a value that never
     * changes.
     */
    public int uniformLocation001;
    public int uniformLocation002;
    public int uniformLocation003;
    /**
     * The constructor does not assign this field, so it is null on a fresh instance until some
     * other code sets it.
     */
    public ShaderObjectFactory uniformObject001;
    public int uniformLocation004;
    public int uniformLocation005;
    public int uniformLocation006;
    public int uniformLocation007;
    public int uniformLocation008;
    public int uniformLocation009;
    public int uniformLocation010;
    public int uniformLocation011;
    public int uniformLocation012;
    public int uniformLocation013;
    /**
     * Like the other object fields, the constructor leaves this null; reading it before anything
     * assigns it yields null.
     */
    public EntityDamageEvent damageEvent;
    public int uniformLocation014;
    public int uniformLocation015;
    /**
     * The program whose uniforms were queried. Every stored location is meaningful only for this
     * handle, and only until the program is relinked, because GL may hand out different locations
     * after a relink.
     */
    public int programHandle;
    public int uniformLocation016;
    public int uniformLocation017;
    public int uniformLocation018;
    public int uniformLocation019;
    public int uniformLocation020;
    public int uniformLocation021;
    public int uniformLocation022;
    public int uniformLocation023;
    public int uniformLocation024;
    public int uniformLocation025;
    public int uniformLocation026;
    public int uniformLocation027;
    public int uniformLocation028;
    public int uniformLocation029;
    public int uniformLocation030;
    public int uniformLocation031;
    public int uniformLocation032;
    public int uniformLocation033;
    public int uniformLocation034;
    public int uniformLocation035;
    public int uniformLocation036;
    public int uniformLocation037;
    public int uniformLocation038;
    public int uniformLocation039;
    public int uniformLocation040;
    public int uniformLocation041;
    public int uniformLocation042;
    public int uniformLocation043;
    public int uniformLocation044;
    public int uniformLocation045;
    public int uniformLocation046;
    public int uniformLocation047;
    public int uniformLocation048;
    public int uniformLocation049;
    public int uniformLocation050;
    public int uniformLocation051;
    public int uniformLocation052;
    public int uniformLocation053;
    public int uniformLocation054;
    /**
     * Also left null by the constructor; it has no part in the location lookups.
     */
    public OrderedProperties properties;
    public int uniformLocation055;
    public int uniformLocation056;
    public int uniformLocation057;
    /**
     * Left null here as well, so code that reads it must cope with null until it is set.
     */
    public SystemInfoCallable systemInfo;
    public int uniformLocation058;
    public int uniformLocation059;
    public int uniformLocation060;
    public int uniformLocation061;
    public int uniformLocation062;
    public int uniformLocation063;
    public int uniformLocation064;
    public int uniformLocation065;
    public int uniformLocation066;
    public int uniformLocation067;
    public int uniformLocation068;
    public int uniformLocation069;
    public int uniformLocation070;
    public int uniformLocation071;
    public int uniformLocation072;
    public int uniformLocation073;
    /**
     * The highest-numbered location field; the numbers in these field names do not match the order
     * in which the constructor fills them.
     */
    public int uniformLocation074;

    // Looks up the location of every uniform of the given shader program
    public ShaderUniforms(final int programHandle) {
        // The handle is stored first, but the lookups below pass the parameter directly and never
        // read this field back.
        this.programHandle = programHandle;
        // Each table index is a constant bitwise expression, so every call reads the same fixed
        // entry each time. An index past the end of its table would throw
        // ArrayIndexOutOfBoundsException here, and no instance would be created.
        this.uniformLocation016 = ARBShaderObjects.glGetUniformLocationARB(programHandle, ClientStrings.STRINGS[0x1ee7 & ~0x5c88]);
        this.uniformLocation010 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x2d7 & ~0x7d28]);
        this.uniformLocation002 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x72da & 0x2d8]);
        this.uniformLocation050 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x2edb & 0x12dd]);
        // This lookup and the first one take their names from ClientStrings; every other lookup
        // reads FactorStrings. Editing or reordering one table therefore changes only the uniforms
        // that index into it.
        this.uniformLocation036 = ARBShaderObjects.glGetUniformLocationARB(programHandle, ClientStrings.STRINGS[0xce & ~0x4621]);
        // Each of the 74 location fields is assigned exactly once in this constructor. The calls
        // do not depend on each other, so their order can change without altering any result.
        this.uniformLocation043 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x6d24 & 0x42fe]);
        this.uniformLocation073 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x6ff & ~0x7524]);
        this.uniformLocation027 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0xadf & ~0x7d23]);
        this.uniformLocation058 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x46dd & 0x2bdd]);
        this.uniformLocation011 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x3de & ~0x5521]);
        this.uniformLocation035 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x32df & ~0x3500]);
        this.uniformLocation032 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x32e0 & 0xae0]);
        this.uniformLocation019 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x12e5 & 0x3f9]);
        this.uniformLocation042 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x691d & 0x23e3]);
        this.uniformLocation029 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x42e3 & ~0x651c]);
        this.uniformLocation026 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x22e5 & ~0x781b]);
        this.uniformLocation028 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x7d1a & 0x32e7]);
        this.uniformLocation031 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x26f7 & ~0x6d19]);
        this.uniformLocation014 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0xbe7 & ~0x4910]);
        // A location is an opaque number chosen by the driver. Nothing guarantees it equals the
        // uniform's position in the shader source, so code must use these stored values rather
        // than count positions.
        this.uniformLocation051 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x22eb & 0xfe8]);
        this.uniformLocation056 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x36e9 & ~0x7c04]);
        this.uniformLocation009 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x22ea & ~0x7100]);
        this.uniformLocation057 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x62eb & ~0x7114]);
        this.uniformLocation060 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x22ec & ~0x7811]);
        this.uniformLocation004 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x2ed & 0x12ff]);
        this.uniformLocation046 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x2fe & 0x42ee]);
        this.uniformLocation006 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x32ef & 0x4fef]);
        this.uniformLocation013 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x2f9 & 0x3ef0]);
        this.uniformLocation037 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x13f1 & 0x22f9]);
        this.uniformLocation017 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x22f3 & ~0x6c0d]);
        this.uniformLocation038 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x43f7 & 0x2af3]);
        this.uniformLocation070 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x13ff & 0x2f4]);
        this.uniformLocation023 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x190a & 0xafd]);
        this.uniformLocation015 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x36f6 & 0x3f7]);
        this.uniformLocation063 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x27ff & 0x4af7]);
        this.uniformLocation047 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x12fd & 0x42f8]);
        this.uniformLocation025 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x3af9 & ~0x7d04]);
        this.uniformLocation041 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x6fa & ~0x3d01]);
        this.uniformLocation020 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x3ff & 0x2fb]);
        // GLSL identifiers are case-sensitive, so a table entry whose case or spelling differs
        // from the shader's declaration yields -1 for that field and raises no error.
        this.uniformLocation039 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x12fc & ~0x7d01]);
        this.uniformLocation064 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x17fd & ~0x3d00]);
        this.uniformLocation040 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x5d01 & 0xbfe]);
        this.uniformLocation034 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x2ff & 0x36ff]);
        this.uniformLocation071 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x7cff & 0x3763]);
        this.uniformLocation005 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0xba5 & 0x701]);
        this.uniformLocation045 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x7c9d & 0xf06]);
        this.uniformLocation054 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x7cec & 0x4783]);
        this.uniformLocation033 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x705 & 0x531c]);
        this.uniformLocation059 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x3315 & 0x4bcd]);
        this.uniformLocation061 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x230e & ~0x60f9]);
        // For an array uniform, the plain name and the name with a [0] suffix both give the
        // location of the first element. Any other element has its own location, which needs its
        // own indexed name.
        this.uniformLocation001 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x2387 & 0x347]);
        this.uniformLocation069 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x13a9 & 0x2318]);
        this.uniformLocation044 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x30d & 0x6f6b]);
        this.uniformLocation049 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x35e & 0x3ab]);
        this.uniformLocation007 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x270b & ~0x7c74]);
        this.uniformLocation024 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x34c & ~0x78e3]);
        this.uniformLocation008 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x50b0 & 0x132d]);
        this.uniformLocation048 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x71e & ~0x5cd0]);
        this.uniformLocation003 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x238f & 0x5b5f]);
        // The lookup needs a program that linked successfully. On an unlinked program, GL records
        // INVALID_OPERATION and returns -1, so a link failure appears as fields holding -1 and
        // does not stop construction.
        this.uniformLocation055 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x4315 & 0xb10]);
        this.uniformLocation074 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x74ee & 0x47b3]);
        this.uniformLocation021 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x475a & 0xb32]);
        this.uniformLocation068 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x3393 & 0x33f]);
        this.uniformLocation072 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x7c63 & 0x4334]);
        this.uniformLocation067 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x2bf5 & 0x71f]);
        this.uniformLocation022 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x2b3f & ~0x78a9]);
        this.uniformLocation066 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x135f & 0xb17]);
        this.uniformLocation052 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[~0x3067 & 0x2338]);
        this.uniformLocation053 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0xbb9 & ~0x78e0]);
        this.uniformLocation062 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x133e & 0xf1a]);
        this.uniformLocation030 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x39b & 0x71b]);
        this.uniformLocation012 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x133c & 0x231c]);
        this.uniformLocation065 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x5b1d & 0x275d]);
        // Last of the lookups. When the constructor returns, every location field holds a result,
        // and the program was never bound, since location queries do not require it to be the
        // active program.
        this.uniformLocation018 = ARBShaderObjects.glGetUniformLocationARB(programHandle, FactorStrings.STRINGS[0x71e & 0x531e]);
    }
}

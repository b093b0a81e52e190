package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL20;

/**
 * A post-processing program as its file (shaders/program/NAME.json) describes it: the blend mode
 * (BlendState), the vertex and fragment shaders (ShaderResource, linked by EventDispatcher), the
 * samplers it reads and its uniforms with their values.
 */
public class ShaderProgram {
    public static ShaderManager VERTEX = new ShaderManager("vertex", ".vsh", GL20.GL_VERTEX_SHADER);
    public static ShaderManager FRAGMENT = new ShaderManager("fragment", ".fsh", GL20.GL_FRAGMENT_SHADER);

    public int programId;
    public ShaderResource primaryShader;
    public ShaderResource secondaryShader;
    public BlendState blend = new BlendState();
    /** The sampler names in unit order, and the texture each is bound to. */
    public List<String> samplerNames = new ArrayList<>();
    public Map<String, Integer> samplers = new HashMap<>();
    public List<ShaderUniform> samplerUniforms = new ArrayList<>();
    /** The uniforms the file declares, with their values; a float a caller sets (getUniform) is uploaded after them. */
    public Map<String, ParentLayer> values = new HashMap<>();
    public Map<String, ShaderUniform> uniforms = new HashMap<>();
    public FloatUniform time = new FloatUniform("Time");

    public ShaderProgram(int programId, ShaderResource primaryShader, ShaderResource secondaryShader) {
        this.programId = programId;
        this.primaryShader = primaryShader;
        this.secondaryShader = secondaryShader;
    }

    /** Reads, compiles and links the program of that name; a failure names the file it lies in. */
    public static ShaderProgram load(Resolver resolver, String name) throws ChainedException {
        ResourceLocation location = new ResourceLocation("shaders/program/" + name + ".json");
        try (InputStream in = resolver.lookup(location).openStream()) {
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            if (EventDispatcher.getInstance() == null) {
                EventDispatcher.createInstance();
            }
            ShaderProgram program = new ShaderProgram(EventDispatcher.getInstance().takeEventCount(),
                    ShaderResource.loadShader(resolver, VERTEX, json.get("vertex").getAsString()),
                    ShaderResource.loadShader(resolver, FRAGMENT, json.get("fragment").getAsString()));
            program.blend = BlendState.fromJson(json.has("blend") ? json.getAsJsonObject("blend") : null);
            JsonArray attributes = json.has("attributes") ? json.getAsJsonArray("attributes") : new JsonArray();
            for (int i = 0; i < attributes.size(); ++i) {
                GL20.glBindAttribLocation(program.programId, i, attributes.get(i).getAsString());
            }
            EventDispatcher.getInstance().detach(program);
            for (JsonElement sampler : json.has("samplers") ? json.getAsJsonArray("samplers") : new JsonArray()) {
                String samplerName = sampler.getAsJsonObject().get("name").getAsString();
                program.samplerNames.add(samplerName);
                ShaderUniform unit = new ShaderUniform(samplerName);
                unit.setProgram(program.programId);
                program.samplerUniforms.add(unit);
            }
            for (JsonElement element : json.has("uniforms") ? json.getAsJsonArray("uniforms") : new JsonArray()) {
                JsonObject uniform = element.getAsJsonObject();
                String uniformName = uniform.get("name").getAsString();
                JsonArray given = uniform.getAsJsonArray("values");
                ParentLayer value = new ParentLayer(uniformName, 0, given.size(), null);
                float[] floats = new float[given.size()];
                for (int i = 0; i < floats.length; ++i) {
                    floats[i] = given.get(i).getAsFloat();
                }
                value.loadValues(floats);
                program.values.put(uniformName, value);
            }
            program.time.setProgram(program.programId);
            return program;
        } catch (Exception e) {
            ChainedException failure = ChainedException.wrap(e);
            failure.endSection(location.getPath());
            throw failure;
        }
    }

    public int getProgramId() {
        return this.programId;
    }

    public ShaderResource getPrimaryShader() {
        return this.primaryShader;
    }

    public ShaderResource getSecondaryShader() {
        return this.secondaryShader;
    }

    /** The float uniform of that name a caller sets (a screen's progress), or null when the program has none. */
    public ShaderUniform getUniform(String name) {
        ShaderUniform uniform = this.uniforms.get(name);
        if (uniform == null) {
            uniform = new ShaderUniform(name);
            uniform.setProgram(this.programId);
            if (uniform.getLocation() < 0) {
                return null;
            }
            this.uniforms.put(name, uniform);
        }
        return uniform;
    }

    /** The declared uniform of that name, or a default that takes values and does nothing with them. */
    public ParentLayer getShaderUniformOrDefault(String name) {
        ParentLayer value = this.values.get(name);
        return value != null ? value : new NullRenderer();
    }

    /** Binds a texture to the sampler of that name, read from the next use on. */
    public void setSampler(String name, int texture) {
        this.samplers.put(name, texture);
    }

    /** Uses the program: its blend mode, its samplers on units 0, 1 ..., its uniforms' values. */
    public void use(float time) {
        GL20.glUseProgram(this.programId);
        this.blend.apply();
        for (int unit = 0; unit < this.samplerNames.size(); ++unit) {
            Integer texture = this.samplers.get(this.samplerNames.get(unit));
            if (texture != null) {
                GlStateCache.setActiveTexture(org.lwjgl.opengl.GL13.GL_TEXTURE0 + unit);
                GlStateCache.enableTexture2D();
                GlStateCache.bindTextureActive(texture);
                this.samplerUniforms.get(unit).setValue(unit);
            }
        }
        GlStateCache.setActiveTexture(org.lwjgl.opengl.GL13.GL_TEXTURE0);
        for (ParentLayer value : this.values.values()) {
            int location = GL20.glGetUniformLocation(this.programId, value.name);
            float[] f = value.floats;
            switch (value.count) {
                case 1: GL20.glUniform1f(location, f[0]); break;
                case 2: GL20.glUniform2f(location, f[0], f[1]); break;
                case 3: GL20.glUniform3f(location, f[0], f[1], f[2]); break;
                case 4: GL20.glUniform4f(location, f[0], f[1], f[2], f[3]); break;
                case 16: GL20.glUniformMatrix4(location, false, org.lwjgl.BufferUtils.createFloatBuffer(16).put(f, 0, 16).flip()); break;
                default: break;
            }
        }
        for (ShaderUniform uniform : this.uniforms.values()) {
            if (uniform.floatSet) {
                GL20.glUniform1f(uniform.getLocation(), uniform.floatValue);
            }
        }
        this.time.setValue(time);
    }

    /** Frees the program and lets its shaders go. */
    public void delete() {
        EventDispatcher.getInstance().attach(this);
    }
}

package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;

import org.lwjgl.opengl.GL11;

/**
 * A post-processing shader as the renderer loads it from its file (a pack's JSON): the targets it
 * draws into ("targets": names, or objects with a name and a size) and its passes in drawing order
 * ("passes": the program's name, "intarget", "outtarget", "auxtargets" bound to further samplers,
 * "uniforms" given their values). "minecraft:main" is the screen: read as the frame drawn so far,
 * written as the frame shown.
 */
public class ShaderGroup {
    public static String MAIN = "minecraft:main";
    public List<ShaderPass> passes = new ArrayList<>();
    public Map<String, RenderTexture> targets = new HashMap<>();
    public Map<String, int[]> fixedSizes = new HashMap<>();
    /** The screen's picture, copied before the passes draw. */
    public RenderTexture screenCopy;
    public int width;
    public int height;

    /** The group of that file, or null when it cannot be read, compiled or linked (logged). */
    public static ShaderGroup load(Resolver resolver, ResourceLocation location, int width, int height) {
        ShaderGroup group = new ShaderGroup();
        try (InputStream in = resolver.lookup(location).openStream()) {
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            group.resize(width, height);
            for (JsonElement target : json.has("targets") ? json.getAsJsonArray("targets") : new com.google.gson.JsonArray()) {
                if (target.isJsonObject()) {
                    JsonObject sized = target.getAsJsonObject();
                    group.fixedSizes.put(sized.get("name").getAsString(), new int[] {sized.get("width").getAsInt(), sized.get("height").getAsInt()});
                    group.addTarget(sized.get("name").getAsString());
                } else {
                    group.addTarget(target.getAsString());
                }
            }
            for (JsonElement element : json.getAsJsonArray("passes")) {
                JsonObject pass = element.getAsJsonObject();
                ShaderPass shaderPass = new ShaderPass(ShaderProgram.load(resolver, pass.get("name").getAsString()));
                shaderPass.input = group.target(pass.get("intarget").getAsString());
                shaderPass.output = group.target(pass.get("outtarget").getAsString());
                for (JsonElement aux : pass.has("auxtargets") ? pass.getAsJsonArray("auxtargets") : new com.google.gson.JsonArray()) {
                    JsonObject auxTarget = aux.getAsJsonObject();
                    shaderPass.auxTargets.put(auxTarget.get("name").getAsString() + "Sampler", group.target(auxTarget.get("id").getAsString()));
                }
                for (JsonElement uniform : pass.has("uniforms") ? pass.getAsJsonArray("uniforms") : new com.google.gson.JsonArray()) {
                    JsonObject given = uniform.getAsJsonObject();
                    float[] values = new float[given.getAsJsonArray("values").size()];
                    for (int i = 0; i < values.length; ++i) {
                        values[i] = given.getAsJsonArray("values").get(i).getAsFloat();
                    }
                    shaderPass.getProgram().getShaderUniformOrDefault(given.get("name").getAsString()).loadValues(values);
                }
                group.passes.add(shaderPass);
            }
            return group;
        } catch (Exception e) {
            ChainedException failure = ChainedException.wrap(e);
            failure.endSection(location.getPath());
            LogManager.getLogger().warn("Failed to load shader: " + location, failure);
            group.delete();
            return null;
        }
    }

    public void addTarget(String name) {
        int[] size = this.fixedSizes.getOrDefault(name, new int[] {this.width, this.height});
        this.targets.put(name, new RenderTexture(size[0], size[1], false));
    }

    /** The target of that name; null for the screen. */
    public RenderTexture target(String name) throws ChainedException {
        if (MAIN.equals(name)) {
            return null;
        }
        RenderTexture target = this.targets.get(name);
        if (target == null) {
            throw new ChainedException("Output target '" + name + "' does not exist");
        }
        return target;
    }

    /** The targets (but those of a fixed size) follow the window's size. */
    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        if (this.screenCopy == null) {
            this.screenCopy = new RenderTexture(width, height, false);
        } else {
            this.screenCopy.setSize(width, height);
        }
        for (Map.Entry<String, RenderTexture> target : this.targets.entrySet()) {
            if (!this.fixedSizes.containsKey(target.getKey())) {
                target.getValue().setSize(width, height);
            }
        }
    }

    /** Draws every pass over the frame drawn so far, then puts the GUI's matrices and viewport back. */
    public void render(float partialTicks) {
        GlStateCache.setActiveTexture(org.lwjgl.opengl.GL13.GL_TEXTURE0);
        GlStateCache.bindTextureActive(this.screenCopy.textureId);
        GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, this.width, this.height);
        GlStateCache.matrixMode(GL11.GL_PROJECTION);
        GlStateCache.pushMatrix();
        GlStateCache.loadIdentity();
        GlStateCache.matrixMode(GL11.GL_MODELVIEW);
        GlStateCache.pushMatrix();
        GlStateCache.loadIdentity();
        float time = (System.currentTimeMillis() % 1000L) / 1000.0F;
        for (ShaderPass pass : this.passes) {
            pass.render(this.screenCopy, this.width, this.height, time);
        }
        GlStateCache.matrixMode(GL11.GL_PROJECTION);
        GlStateCache.popMatrix();
        GlStateCache.matrixMode(GL11.GL_MODELVIEW);
        GlStateCache.popMatrix();
        GlStateCache.enableDepth();
        GlStateCache.viewport(0, 0, this.width, this.height);
    }

    /** Frees the programs and the targets. */
    public void delete() {
        for (ShaderPass pass : this.passes) {
            pass.getProgram().delete();
        }
        for (RenderTexture target : this.targets.values()) {
            target.flush();
        }
        if (this.screenCopy != null) {
            this.screenCopy.flush();
        }
    }
}

/*
 * Turns a model's meshes into one render entry per mesh and draws them, and resolves animation
 * controllers from the model's lookup. buildEntries asks ObjModelLoader for the model's meshes and
 * gives each entry a label and the skeleton of a template with the same name. renderEntries passes
 * every entry the shared vboState and its per-name transform. The constructor leaves entries
 * empty, so nothing is drawn until buildEntries or attachModel runs. addEntry reuses a controller
 * that already plays the requested animation instead of creating a new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lwjgl.opengl.GL15;

public class VboBatch {
    public ViewState2 owner;
    public RecipeRegistry model;
    public List<ModelInstance> entries;
    public RenderState5 vertexFormat;
    public String namePrefix;
    public ParticleApi vboState;
    /** Whether renderEntries draws the meshes (the render config's viewmodel switch). */
    public boolean enabled = true;

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void attachModel(final RecipeRegistry model) {
        this.model = model;
        // Old entries are disposed and cleared before building, so the list holds only the new
        // model's meshes.
        this.releaseEntries();
        this.buildEntries();
    }

    public AnimationController addEntry(final AnimationController previous,
            final ItemStackData params, final boolean looping) {
        // Defaults the priority to 1.
        return this.addEntry(previous, params, looping, 1);
    }

    public void renderEntries(final Map transforms) {
        if (!this.enabled) {
            return;
        }
        // The cast to Settings2 holds because buildEntries only adds Settings2. A null map, or a
        // name missing from it, passes a null transform.
        for (final Settings2 entry : (List<Settings2>) (List) this.entries) {
            entry.render(this.vboState,
                    (transforms == null) ? null
                            : (PartTransform) transforms.get(entry.name));
        }
        // unbind the vertex and index buffers after drawing
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
        GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    public void releaseEntries() {
        for (final Settings2 entry : (List<Settings2>) (List) this.entries) {
            entry.dispose();
        }
        this.entries.clear();
    }

    public void buildEntries() {
        for (final Map.Entry<String, ObjMeshData> meshEntry : (Set<Map.Entry<String, ObjMeshData>>) ObjModelLoader
                .buildMeshes(this.model).entrySet()) {
            final String name = meshEntry.getKey();
            final ObjMeshData mesh = meshEntry.getValue();
            final Settings2 entry = new Settings2(this,
                    meshEntry.getKey(), mesh);
            // The mesh is posed by its template's skeleton, where the model holds one.
            for (final ElementTemplate template : (List<ElementTemplate>) this.model.entries) {
                if (name.equals(template.name)) {
                    entry.palette = template.source;
                }
            }
            // String.valueOf turns a null namePrefix into the text null rather than failing.
            entry.label = ComponentUtils.fromTypedString(
                    ClientStrings.STRINGS[974],
                    String.valueOf(this.namePrefix) + MessageStrings.STRINGS[908]
                            + name
                            + MessageStrings.STRINGS[909]);
            this.entries.add(entry);
        }
    }

    public AnimationController addEntry(final AnimationController previous, final ItemStackData params,
            final boolean looping, final int priority) {
        final NodeTree2 animation = (NodeTree2) this.model.lookup.get(params.id);
        // An id missing from the lookup yields null and no controller.
        if (animation == null) {
            return null;
        }
        // reuse the running controller when it already plays this animation
        if (previous != null && previous.owner == animation) {
            // On reuse, params is swapped in and the speed is reset to 1; the looping and priority
            // arguments are not applied.
            previous.params = params;
            previous.setSpeed(1.0f);
            return previous;
        }
        return new AnimationController(animation, params, looping, priority);
    }

    /** addEntry under the name the animation state machine calls. */
    public AnimationController resolveState(final AnimationController previous, final ItemStackData params, final boolean looping) {
        return this.addEntry(previous, params, looping);
    }

    public AnimationController resolveState(final AnimationController previous, final ItemStackData params,
            final boolean looping, final int priority) {
        return this.addEntry(previous, params, looping, priority);
    }

    public VboBatch(final String namePrefix, final RecipeRegistry model) {
        super();
        this.namePrefix = namePrefix;
        this.model = model;
        // One vboState is created here and shared by every entry's render call.
        this.vboState = ParticleApi.create();
        this.entries = new ArrayList();
    }
}

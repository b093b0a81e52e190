/*
 * Draws a prebuilt OpenGL display list, either with a texture state fetched from a shared cache or
 * with 2D texturing switched off around the call; delete frees the list, so listId must not be
 * rendered afterwards.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class DisplayListRenderer
{

	public int listId;

	public IntTag3 extra;

	public DisplayListRenderer(int listId, ResourceLocation resLocation)
	{
		this.listId = listId;
		this.state = resLocation;
	}

	public RegexExtractor model;
	public ModelOwner owner;

	public void delete()
	{
		GL11.glDeleteLists(listId, 1);
	}

	public static ObjectCache defaultState = ParticleApi
			.getInstance().createCache();

	public ResourceLocation state;

	public void render()
	{

		// With no state, texturing is disabled only for this call and re-enabled after it, so
		// later draws keep texturing on.
		if (state == null)
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
		} else
		{
			defaultState.fetch(state);
		}
		GL11.glCallList(listId);
		if (state == null)
		{
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}

	}

}

package unnamed;

/**
 * Name-based lookups on top of those from ResourceLookup.
 */
public interface ElementLookup extends ResourceLookup {
   Glyph findTexture(String name);

   Texture findShader(String name);

   /** The float setting (uniform) of this name, or null when there is none. */
   NamedFloatSetting name(String name);
}

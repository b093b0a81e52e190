package unnamed;

/**
 * Represents a value provider.
 */
public interface ValueProvider {
   /**
    * The kind of value the provider gives, which a shader rule checks its uniform accepts.
    */
   SettingKind resolve();
}

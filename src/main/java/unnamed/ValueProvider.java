package unnamed;

/**
 * Represents a value provider.
 */
public interface ValueProvider extends Entry {
   /**
    * The kind of value the provider gives, which a shader rule checks its uniform accepts.
    */
   SettingKind resolve();
}

package unnamed;

public class CacheEntry {
   public CacheOwner owner;
   public TimestampedLog loader;
   public String value;
   public long timestamp;
   public TextMessage listener;
   public ThrownEntity counter;
   public String key;

   public CacheEntry(String key, String value) {
      this.key = key;
      this.value = value;
      this.timestamp = ParticleApi.now();
   }

   public void touch() {
      this.timestamp = ParticleApi.now();
   }

   public String getKey() {
      return this.key;
   }

   public String getValue() {
      return this.value;
   }
}

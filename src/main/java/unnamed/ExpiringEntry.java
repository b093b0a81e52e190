/*
 * Tracks a keyed, weighted entry against the wall clock from the moment it is built. isFresh
 * compares the current time in milliseconds with startTime plus timeout. isExpired compares it
 * with startTime plus duration minus slack. The two windows are independent, so an entry can be
 * neither fresh nor expired.
 */
package unnamed;

public class ExpiringEntry {
   /**
    * Captured at construction, and every timing check measures from it; nothing here resets it.
    */
   public long startTime = System.currentTimeMillis();
   public long timeout;
   public long duration;
   public long slack;
   public EntrySource source;
   public float weight;
   public String key;
   public ColorSetting handle;
   public EffectKind kind;
   public PageListBase policy;
   public ColorConfig owner;
   public IntegerCache codec;

   public String getKey() {
      return this.key;
   }

   /** The entry's kind; the overlay draws a debuff larger and higher. */
   public EffectKind getKind() {
      return this.kind;
   }

   public boolean isFresh() {
      // With start 1000 and timeout 300, the entry is fresh only while the clock reads below 1300.
      return System.currentTimeMillis() < this.startTime + this.timeout ? (0x481 & 0x202f) != 0 : (0x2028 & 0x204) != 0;
   }

   public boolean isExpired() {
      // Slack makes the entry expire early. With start 1000, duration 5000 and slack 500, it
      // counts as expired once the clock passes 5500.
      return System.currentTimeMillis() > this.startTime + this.duration - this.slack ? (0x2145 & 0x1001) != 0 : (0 & ~0x3eb9) != 0;
   }

   public ColorSetting getHandle() {
      return this.handle;
   }

   public EntrySource getSource() {
      return this.source;
   }

   public ExpiringEntry(String key, EntrySource source, float weight, long duration, long timeout, long slack) {
      // The handle is left null.
      this(key, source, weight, duration, timeout, slack, null);
   }

   public ExpiringEntry(String key, EntrySource source, float weight, long duration, long timeout, long slack, ColorSetting handle) {
      this.key = key;
      this.weight = weight;
      this.source = source;
      // A duration of zero is replaced with 5000, so an entry built without a duration still
      // expires.
      this.duration = duration == (0x2302e14L & 0xd8845d73fdc20009L) ? 0xdddf068a8a2a1bccL & 0x2220f975108013abL : duration;
      this.timeout = timeout;
      this.slack = slack;
      this.handle = handle;
   }

   public long getDuration() {
      return this.duration;
   }

   public float getWeight() {
      return this.weight;
   }

   public long getStartTime() {
      return this.startTime;
   }

   public long getSlack() {
      return this.slack;
   }

   public long getTimeout() {
      return this.timeout;
   }

   /** The entry's own scale, applied on top of the overlay's. */
   public float getScale() {
      return this.weight;
   }
}

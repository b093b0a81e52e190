/*
 * A composite node keyed by namespace and path, whose prefix serves as its display name and is
 * resolved lazily. copy rebuilds the node with the same prefix, a copied context and each child
 * converted through toPlan, and copy is also this node's own toPlan. getDisplayName fills a blank
 * prefix from the first group's registry when a server holder is available. Several text accessors
 * return the path.
 */
package unnamed;

import java.util.List;

public class LocationKey extends CompositeNode {
   public ValueGaugeElement handler;
   public LocationSource source;
   public Keyframe parent;
   public String prefix = Messages.STRINGS[5];
   public String namespace;
   public String path;
   public SmoothedValue registry;
   public RandomizedSpawnEntry children2;

   public String getPath() {
      return this.path;
   }

   @Override
   public ElementChain toPlan() {
      return this.copy();
   }

   public LocationKey copy() {
      LocationKey copy = new LocationKey(this.namespace, this.path);
      copy.setPrefix(this.prefix);
      // The copy receives the context's copy() result rather than the same context reference.
      copy.setContext(this.getContext().copy());

      // Children are rebuilt through toPlan, so a LocationKey child is copied recursively through
      // copy.
      for (ElementChain node : this.getChildren()) {
         copy.addChild(node.toPlan());
      }

      return copy;
   }

   @Override
   public String toString() {
      return TextStrings.strings[842] + this.namespace + '\'' + TextStrings.strings[843] + this.path + '\'' + FactorStrings.strings[404] + this.children + FactorStrings.strings[405] + this.getContext() + '}';
   }

   /** The score's text, as getDisplayName resolves it. */
   @Override
   public String getPlainText() {
      return this.getDisplayName();
   }

   /** A container's title as the chest screen draws it: its path (the unformatted text is a score's, empty for a title). */
   public String getLabelColor() {
      return this.getPath();
   }

   /** A container's title under the names the other container screens read it by: its path, as getLabelColor gives it. */
   @Override
   public String getText() {
      return this.getPath();
   }

   public String getSelected() {
      return this.getPath();
   }

   public String getBackdropTexture() {
      return this.getPath();
   }

   public String getTypeName() {
      return this.getUnformattedText();
   }

   public void setPrefix(String newPrefix) {
      this.prefix = newPrefix;
   }

   public String getDisplayName() {
      ServerHolder commands = ServerHolder.getInstance();
      // Lookup runs only while the prefix is blank, so a prefix set through setPrefix or carried
      // over by copy is never replaced here.
      if (commands != null && commands.isAvailable() && TextUtils.isBlank(this.prefix)) {
         EntryRegistry2 entries = commands.getGroup(0).getRegistry();
         SettingEntry entry = entries.findEntry(this.path);
         if (entries.hasEntry(this.namespace, entry)) {
            TrackedValue value = entries.getOrCreateEntry(this.namespace, entry);
            this.setPrefix(String.format(StringTable5.strings[784], value.getValue()));
         } else {
            // Resets to the field's initial default; if that default is blank, the lookup runs
            // again on the next call.
            this.prefix = Messages.STRINGS[5];
         }
      }

      return this.prefix;
   }

   public LocationKey(String namespace, String path) {
      this.namespace = namespace;
      this.path = path;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationKey)) {
         return false;
      } else {
         LocationKey that = (LocationKey)other;
         // Equality needs namespace, path and super.equals to agree; a null namespace or path here
         // throws NullPointerException.
         return this.namespace.equals(that.namespace) && this.path.equals(that.path) && super.equals(other) ? true : false;
      }
   }

   public String getNamespace() {
      return this.namespace;
   }
}

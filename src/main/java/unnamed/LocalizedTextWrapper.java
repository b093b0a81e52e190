/*
 * List entry that shows one ResourceFileEntry in a file list screen, taking its title, tooltip and
 * depth from that entry; getKey returns the same title.
 */
package unnamed;

public class LocalizedTextWrapper extends TreeNodeWidget {
   public TextStyle style;
   public ResourceFileEntry wrappedText;

   @Override
   public String getTitle() {
      return this.wrappedText.getText();
   }

   @Override
   public void initLayout() {
      // Layout attaches the wrapped entry to the cache from DisplayBootstrap, so it relies on the
      // constructor having set the entry.
      this.wrappedText.attachTo(DisplayBootstrap.getCache());
   }

   @Override
   public int getDepth() {
      return this.wrappedText.getLength();
   }

   public ResourceFileEntry getWrappedText() {
      return this.wrappedText;
   }

   /** The pack's name, which the packs screen's search matches. */
   public String getKey() {
      return this.getTitle();
   }

   @Override
   public String getTooltip() {
      return this.wrappedText.getDescription();
   }

   public LocalizedTextWrapper(FileListScreen screen, ResourceFileEntry entry) {
      super(screen);
      this.wrappedText = entry;
   }
}

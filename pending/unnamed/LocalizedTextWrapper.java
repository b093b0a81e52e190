package unnamed;

public class LocalizedTextWrapper extends TextFormatter2 {
   public TextStyle style;
   public ResourceFileEntry wrappedText;

   @Override
   public String toText() {
      return this.wrappedText.getText();
   }

   @Override
   public void adjust() {
      this.wrappedText.update(parent.getCurrentValue());
   }

   @Override
   public int getLength() {
      return this.wrappedText.getLength();
   }

   public ResourceFileEntry getWrappedText() {
      return this.wrappedText;
   }

   @Override
   public String describe() {
      return this.wrappedText.getDescription();
   }

   public LocalizedTextWrapper(Component var1, ResourceFileEntry var2) {
      super(var1);
      this.wrappedText = var2;
   }
}

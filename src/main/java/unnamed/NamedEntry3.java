/*
 * Pairs a TokenKind with a text. toString returns the same text as getText, so the entry prints as
 * its raw text.
 */
package unnamed;

public class NamedEntry3 {
   public TokenKind kind;
   public WorldEventListener payload;
   public String text;
   public VisitorAdapter parent;
   public TargetSelectorTask extra;

   public NamedEntry3(TokenKind kind, String text) {
      this.kind = kind;
      this.text = text;
   }

   public String getText() {
      return this.text;
   }

   @Override
   public String toString() {
      return this.text;
   }

   public TokenKind getKind() {
      return this.kind;
   }
}

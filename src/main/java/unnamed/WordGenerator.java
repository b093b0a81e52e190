/*
 * Builds random names from a word list split out of a string table entry, using one Random whose
 * seed can be set for repeatable output. INSTANCE is a shared default, but the constructor stays
 * public.
 */
package unnamed;

import java.util.Random;

public class WordGenerator {
   public static WordGenerator INSTANCE = new WordGenerator();
   public Random random = new Random();
   public String[] words;
   public WordSource source;

   public static WordGenerator getInstance() {
      return INSTANCE;
   }

   public WordGenerator() {
      // The word list is split on the same entry that generateName uses as the joining separator.
      this.words = ChatStrings.STRINGS[840].split(ClientStrings.STRINGS[81]);
   }

   public void setSeed(long seed) {
      this.random.setSeed(seed);
   }

   // joins three or four randomly picked words
   public String generateName() {
      // nextInt(2) returns 0 or 1, so the count is 3 or 4.
      int wordsEnd = random.nextInt(2) + 3;
      String buf = ClientStrings.STRINGS[5];

      for(int i = 0; i < wordsEnd; ++i) {
         if(i > 0) {
            buf = buf + ClientStrings.STRINGS[81];
         }

         // Each pick is independent, so a word may appear more than once.
         buf = buf + this.words[this.random.nextInt(this.words.length)];
      }

      return buf;
   }
}

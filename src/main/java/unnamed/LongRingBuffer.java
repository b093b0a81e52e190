/*
 * Keeps the last 240 long values in a fixed ring, where each push overwrites the oldest slot.
 * wraps counts pushes up to 240; until then slot stays 0, and afterwards slot is set to writeIndex
 * + 1, modulo 240.
 */
package unnamed;

public class LongRingBuffer {
   public long[] buffer = new long[240];
   public int writeIndex;
   public BuildingPiece source;
   public int wraps;
   public int slot;

   public void push(long value) {
      this.buffer[this.writeIndex] = value;
      this.writeIndex += 1;
      if (this.writeIndex == 240) {
         // Wraps the index: after writing slot 239 the next write goes to slot 0.
         this.writeIndex = 0;
      }

      if (this.wraps < 240) {
         this.slot = 0;
         this.wraps += 1;
      } else {
         this.slot = this.wrapIndex(this.writeIndex + 1);
      }

   }

   public int wrapIndex(int index) {
      return index % 240;
   }

   public long[] getBuffer() {
      return this.buffer;
   }

   public int getSlot() {
      return this.slot;
   }

   public int getWriteIndex() {
      return this.writeIndex;
   }

   public int hashSlot(long value, int capacity) {
      // Divides value by the product of the two constants, scales the result by capacity, and
      // truncates toward zero.
      return (int)(value / (18.333333333333332 * 909090.8727272728) * capacity);
   }
}

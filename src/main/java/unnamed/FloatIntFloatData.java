/*
 * Holds a float, an int and a float, serialized through a DataStream in the fixed order first,
 * count, second, with count as a var-int. readFrom and writeTo must keep this same order, or data
 * written by one is misread by the other. handle passes the object to a DataVisitor.
 */
package unnamed;

public class FloatIntFloatData implements Codec {

   public KindSwitchMap model;
   public int count;
   public float first;
   public ExpressionTokenizer state;
   public float second;
   public ConfigurableRule handler;
   public AnimatedWidget extra;


   public float getSecond() {
      return second;
   }

   public FloatIntFloatData() {}

   @Override
   public void handle(DataHandler handlerValue) {
      // Casts to DataVisitor, so any other DataHandler throws ClassCastException.
      handle((DataVisitor) handlerValue);
   }

   @Override
   public void readFrom(DataStream stream) {
      first = stream.readFloat();
      // Read between the two floats to match the order used by writeTo.
      count = stream.readVarInt();
      second = stream.readFloat();
   }

   public int getCount() {
      return count;
   }

   public FloatIntFloatData(float firstValue, int countValue, float secondValue) {
      first = firstValue;
      count = countValue;
      second = secondValue;
   }

   public void handle(DataVisitor visitor) {
      visitor.handle(this);
   }

   @Override
   public void writeTo(DataStream stream) {
      stream.writeFloat(first);
      stream.writeVarInt(count);
      stream.writeFloat(second);
   }

   public float getFirst() {
      return first;
   }

}

/*
 * Holds an integer x, y, z position plus several reference fields, and renders the three numbers
 * as labelled text.
 */
package unnamed;

public class Coordinates
{
   public int xCoord;

   public int zCoord;

   public int yCoord;

   public PositionContext context;

   public PositionOwner owner;

   public PositionSource source;

   public PositionTarget target;

   public PositionListener listener;

   public PositionCache cache;

   public PositionFilter filter;

   public String toString()
   {
      StringBuilder strBuilder = new StringBuilder();

      // Output order is x, y, then z, unlike the field order. The constructor sets only the
      // numbers, so the reference fields start null.
      strBuilder.append(StateMask2.STRINGS[~ 0x58EC & 0xB9F]);
      strBuilder.append(xCoord);
      strBuilder.append(StateMask2.STRINGS[23380 & 8988]);
      strBuilder.append(yCoord);
      strBuilder.append(StateMask2.STRINGS[~ 0x7C8A & 12189]);
      strBuilder.append(zCoord);
      strBuilder.append(ClientStrings.STRINGS[0xD9 & 0x49EB]);

      return strBuilder.toString();
   }

   public Coordinates(int x, int y, int z)
   {
      xCoord = x;
      yCoord = y;
      zCoord = z;
   }
}

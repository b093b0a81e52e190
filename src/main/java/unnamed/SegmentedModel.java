/*
 * Builds a four-segment body model from static size and texture tables and animates it with
 * per-segment sine and cosine sway. The static block fills the tables before any instance exists.
 * The constructor creates one part per table row and lines the parts up along z. Each addBox call
 * first recomputes the sway offsets through setBox, then applies the scale to every segment.
 */
package unnamed;

public class SegmentedModel extends AbstractBiome {
   public ToggleState toggleState;
   public ModelPart2[] segments;
   public NodePair nodePair;
   public EffectEntryState entryState;
   // Box sizes per segment: width, height, depth
   public static int[][] partningY;
   public static int numSegments;
   public ModelHelper helper;
   // Texture offsets per segment: u, v
   public static int[][] partningX;

   @Override
   public void setBox(float swing, float swingAmount, float time, float yaw, float pitch, float scale, Entity2 entity) {
      for (int i = 0; i < this.segments.length; i++) {
         // Sine amplitude grows with distance from segment 2 via (1 + |i - 2|): the multipliers
         // for segments 0 to 3 are 3, 2, 1 and 2.
         this.segments[i].sinOffset = MathUtils.fastSin(time * (0.85068494F * 1.057971F) + i * (0.21212122F * 0.7071429F) * (1.8265073F * 1.72F)) * (2.4F * 1.3089969F) * (0.7619048F * 0.013125F) * (1 + Math.abs(i - 2));
         // Cosine amplitude uses |i - 2| without the 1, so segment 2 gets no cosine offset at all.
         this.segments[i].cosOffset = MathUtils.fastCos(time * (3.0F * 0.29999998F) + i * (0.016153848F * 9.285714F) * (1.910428F * 1.6444445F)) * (1.0923077F * 2.876106F) * (0.72839504F * 0.13728814F) * Math.abs(i - 2);
      }
   }

   public SegmentedModel() {
      this.segments = new ModelPart2[SegmentedModel.numSegments];
      float offsetZ = -1.3571429F * 2.5789473F;
      for (int i = 0; i < this.segments.length; i++) {
         this.segments[i] = new ModelPart2(this, SegmentedModel.partningX[i][0], SegmentedModel.partningX[i][1]);
         this.segments[i].addBox(SegmentedModel.partningY[i][0] * (-1.5F * 0.33333334F), 0.0F, SegmentedModel.partningY[i][2] * (-0.494898F * 1.0103092F), SegmentedModel.partningY[i][0], SegmentedModel.partningY[i][1], SegmentedModel.partningY[i][2]);
         // Each segment rests on y 24 minus its height; for example, segment 0 with height 3 sits
         // at y 21.
         this.segments[i].setPosition(0.0F, 24 - SegmentedModel.partningY[i][1], offsetZ);
         if (i < this.segments.length - 1) {
            // The gap to the next segment comes from the sum of both depths, e.g. 2 + 5 = 7 for
            // segments 0 and 1. The check stops the last segment from reading past the table.
            offsetZ += (SegmentedModel.partningY[i][2] + SegmentedModel.partningY[i + 1][2]) * (0.84415585F * 0.5923077F);
         }
      }
   }

   @Override
   public void addBox(Entity2 entity, float swing, float swingAmount, float time, float yaw, float pitch, float scale) {
      // Offsets must be refreshed before scaling so each frame uses the current time.
      this.setBox(swing, swingAmount, time, yaw, pitch, scale, entity);
      for (int i = 0; i < this.segments.length; i++) {
         this.segments[i].setScale(scale);
      }
   }

   static {
      // Rows are indexed by segment. The constructor reads three entries per row, so every row
      // needs exactly three values.
      int[][] sizes = new int[4][];
      int[] size0 = new int[3];
      size0[0] = 4;
      size0[1] = 3;
      size0[2] = 2;
      sizes[0] = size0;
      int[] size1 = new int[3];
      size1[0] = 6;
      size1[1] = 4;
      size1[2] = 5;
      sizes[1] = size1;
      int[] size2 = new int[3];
      size2[0] = 3;
      size2[1] = 3;
      size2[2] = 1;
      sizes[2] = size2;
      int[] size3 = new int[3];
      size3[0] = 1;
      size3[1] = 2;
      size3[2] = 1;
      sizes[3] = size3;
      SegmentedModel.partningY = sizes;
      // Entries left unset stay 0, so u is 0 for every segment and v runs 0, 5, 14, 18.
      int[][] offsets = new int[4][];
      int[] offset0 = new int[2];
      offsets[0] = offset0;
      int[] offset1 = new int[2];
      offset1[1] = 5;
      offsets[1] = offset1;
      int[] offset2 = new int[2];
      offset2[1] = 14;
      offsets[2] = offset2;
      int[] offset3 = new int[2];
      offset3[1] = 18;
      offsets[3] = offset3;
      SegmentedModel.partningX = offsets;
      // The segment count follows the size table, so both tables must keep the same number of
      // rows.
      SegmentedModel.numSegments = SegmentedModel.partningY.length;
   }
}

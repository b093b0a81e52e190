package unnamed;

/**
 * Plain holder for a path segment's start, end, two angles and length, with all numeric fields
 * starting at zero.
 */
public class SegmentState {
   public SegmentPoint startPoint;
   public double startAngle = 0.0;
   public ThresholdPredicate2 endPoint;
   public IdCounter endControl;
   public double pathLength = 0.0;
   public double endAngle = 0.0;

   public SegmentState() {
   }
}

/*
 * Pairs a ReportTask2 and a TimedEffectTask in two public mutable fields, with no logic of its
 * own.
 */
package unnamed;

public class PositionPair {
   public ReportTask2 first;
   public TimedEffectTask second;
}

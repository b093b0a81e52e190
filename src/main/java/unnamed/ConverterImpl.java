/*
 * Converter that leaves its fields unused and builds a new EnumSlots from the world, context,
 * position and int on each call.
 */
package unnamed;

public class ConverterImpl
implements Converter {
   public ReportTask2 reportTask;
   public WidgetContainer2 container;
   public TimeCurve timeCurve;
   public StateIndex stateIndex;
   public ScheduledEvent scheduledEvent;

   @Override
   public SpawnedEntity convert(World4 world4, ResourcePack spawnContext, BlockPos blockPos, int n) {
      return new EnumSlots(world4, spawnContext, blockPos, n);
   }
}

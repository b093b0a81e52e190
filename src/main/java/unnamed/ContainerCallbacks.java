/*
 * Declares what an implementer supplies: a label and message, position and world, a source entity,
 * a feedback flag and a permission check by level and name.
 */
package unnamed;

public interface ContainerCallbacks {
   String getLabel();

   void setCounter(CounterType type, int value);

   BlockPos getBlockPosition();

   void sendMessage(ElementChain message);

   PositionVector getPositionVector();

   boolean sendsFeedback();

   Entity2 getSourceEntity();

   boolean canUse(int level, String name);

   GameWorld getWorld();

   ElementChain createMessage();
}

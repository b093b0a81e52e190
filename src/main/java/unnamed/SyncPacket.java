/*
 * Exposes a command cart entity through the packet interface: its position, world and entity, and
 * a point 0.5 above it. flush() copies the command text and encoded last output into two data
 * watcher slots of the entity. write() puts only the entity id into the buffer so that the
 * receiving side can find the entity.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public class SyncPacket extends AbstractPacket {
   public RenderTaskAdapter renderAdapter;
   public CommandCartEntity physics;
   public ObjectStringComparator comparator;
   public AbstractEntity3 entity;
   public SpawnOnTickFeature spawner;
   public TickCounter counter;
   public ProviderTask task;
   public PacketWriter writer;

   /**
    * Every accessor below reads from this entity, so it must not be null.
    */
   public SyncPacket(CommandCartEntity physicsEntity) {
      super();
      this.physics = physicsEntity;
   }

   @Override
   public Vector32 getPositionVector() {
      return new Vector32(this.physics.posX, this.physics.posY, this.physics.posZ);
   }

   @Override
   public Vector3 getOffsetPosition() {
      // The Y offset is 0.581081 × 0.860465, which is 0.5 above the entity's position.
      return new Vector3(this.physics.posX, this.physics.posY + 0.581081081081081 * 0.8604651162790699, this.physics.posZ);
   }

   @Override
   public World4 getWorld() {
      return this.physics.world;
   }

   @Override
   public Entity2 getEntity() {
      return this.physics;
   }

   @Override
   public void flush() {
      // The slot indices here must match the ones the entity registers for its watched values, or
      // the update targets the wrong entry.
      this.physics.getDataWatcher().updateObject(0x57 & 0x4497, this.getContent());
      this.physics.getDataWatcher().updateObject(0x818 & 0x265a, IdentifierCodec.encode(this.getLastOutput()));
   }

   @Override
   public int getSize() {
      return 0x4003 & 0x1635;
   }

   @Override
   public void write(ByteBuf buf) {
      // Only the id is serialized. The content and output travel through the data watcher instead.
      buf.writeInt(this.physics.getEntityId());
   }

   /** The command text, as the watcher slot stores it. */
   public String getContent() {
      return this.getTitle();
   }

   /** The last output of the command. */
   public ElementChain getLastOutput() {
      return this.getCause();
   }
}

/*
 * Network message that carries an entity id and a velocity type. Only for the VECTOR type does it
 * also carry three float components, and readFrom checks the type the same way writeTo does so the
 * two stay aligned.
 */
package unnamed;

public class VelocityData implements NetworkSerializable {
   public Vector32 velocity;
   public VelocityType velocityType;
   public int entityId;

   public VelocityData() {
   }

   public VelocityData(Entity2 entity, Vector32 velocity) {
      // The chained constructor takes the entity's id and sets the type to VECTOR before the
      // velocity is stored.
      this(entity, VelocityType.VECTOR);
      this.velocity = velocity;
   }

   public VelocityData(Entity2 entity, VelocityType velocityType) {
      this.entityId = entity.readId();
      this.velocityType = velocityType;
   }

   @Override
   public void writeTo(DataStream stream) {
      stream.writeVarInt(this.entityId);
      stream.writeEnum(this.velocityType);
      if (this.velocityType == VelocityType.VECTOR) {
         // Components are narrowed to float on the wire, so the receiver gets float precision.
         stream.writeFloat((float)this.velocity.x);
         stream.writeFloat((float)this.velocity.y);
         stream.writeFloat((float)this.velocity.z);
      }

   }

   public Entity2 getEntity(World4 world) {
      // Resolves the stored id in the given world on the receiving side. The result depends on
      // that world's lookup for the id.
      return world.getEntityById(this.entityId);
   }

   @Override
   public void readFrom(DataStream stream) {
      this.entityId = stream.readVarInt();
      this.velocityType = stream.readEnum(VelocityType.class);
      // For any type other than VECTOR, velocity is not read, so it stays null on a freshly built
      // instance.
      if (this.velocityType == VelocityType.VECTOR) {
         this.velocity = new Vector32(stream.readFloat(), stream.readFloat(), stream.readFloat());
      }

   }

   public Vector32 getVelocity() {
      return this.velocity;
   }

   public VelocityType getVelocityType() {
      return this.velocityType;
   }

   @Override
   public void handle(DataSink sink) {
      // The sink is cast to EventVisitor, so any other sink type throws ClassCastException.
      this.accept((EventVisitor)sink);
   }

   public void accept(EventVisitor visitor) {
      visitor.visit(this);
   }
}

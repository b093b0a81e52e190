/*
 * Network message that holds one root position and exactly four element chains. readFrom and
 * writeTo handle the position first and then the four chains in the same order. handle passes the
 * message on to a PacketHandler.
 */
package unnamed;

public class ModelTree implements NetworkSerializable {
   public TreeMetadata metadata;
   public Vector3 root;
   public TreeListener listener;
   public TreeCursor cursor;
   public TreeFormat format;
   public TreeCache cache;
   public ElementChain[] children;
   public TreeStyle style;
   public World4 carver;

   public ModelTree() {
   }

   public ModelTree(World4 world, Vector3 root, ElementChain[] children) {
      this.root = root;
      // Copies entries 0 to 3 of the given array: a shorter array throws
      // ArrayIndexOutOfBoundsException, and any later entries are dropped.
      this.children = new ElementChain[0x61a6 & 0x1c0d];
      this.children[0x1088 & 0x10] = children[0x4257 & ~0x7eff];
      this.children[0x2209 & 0x1851] = children[0x81 & ~0x5ffe];
      this.children[~0x5571 & 0x422] = children[0x408f & ~0x67bd];
      this.children[0x4803 & 0x3193] = children[~0x73f4 & 0x113];
      this.carver = world;
   }

   @Override
   public void handle(Listener5 handler) {
      // The listener must be a PacketHandler, or the cast throws ClassCastException.
      this.visitNode((PacketHandler)handler);
   }

   public void visitNode(PacketHandler handler) {
      handler.handle(this);
   }

   public Vector3 getRoot() {
      return this.root;
   }

   public ElementChain[] getChildren() {
      return this.children;
   }

   @Override
   public void readFrom(PacketByteBuf buf) {
      this.root = buf.readPackedId();
      this.children = new ElementChain[0x10c & 0x6084];

      for(int i = 0x6124 & ~0x75ad; i < (~0x7eb1 & 0x3015); ++i) {
         this.children[i] = buf.readIdentifier();
      }

   }

   @Override
   public void writeTo(PacketByteBuf buf) {
      buf.writePackedId(this.root);

      // Writes indices 0 to 3, so children must be non-null with at least four entries, matching
      // the four that readFrom reads back.
      for(int i = 0x5468 & ~0x76ee; i < (0x40c & 0x13a7); ++i) {
         buf.writeIdentifier(this.children[i]);
      }

   }
}

/*
 * Sets up a structure start for one chunk. The constructor fills the pieces and roadPieces lists
 * from the two FeatureDispatch type arrays, resetting each type's count on the way. NBT save and
 * load only delegate to the superclass.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;
import paulscode.sound.SoundSystem;

public class StructureWriter extends DungeonPiece3 {
   public ValueLimit startPiece;
   public List roadPieces;
   public List pieces;
   public SoundSystem soundSystem;
   public BiomeSettings biomeSettings;
   public EncryptionResponseListener listener;
   public CompletingCommand villageType;
   /**
    * The field initializer runs in both constructors, so components is never null. pieces and
    * roadPieces stay null when the no-argument constructor is used.
    */
   public List components = Lists.newArrayList();

   public StructureWriter(Random random, int chunkX, int chunkZ) {
      super(random, chunkX, chunkZ);
      this.pieces = Lists.newArrayList();
      ValueLimit[] firstTypes = FeatureDispatch.getFeatureTypesA();
      int length = firstTypes.length;

      int index;
      ValueLimit type;
      // every type starts with its counter reset
      for(index = 0x8d0 & 0x400d; index < length; ++index) {
         type = firstTypes[index];
         type.count = 2 & 0x2014;
         this.pieces.add(type);
      }

      this.roadPieces = Lists.newArrayList();
      ValueLimit[] secondTypes = FeatureDispatch.getFeatureTypesB();
      length = secondTypes.length;

      for(index = ~0x37bf & 0x204; index < length; ++index) {
         type = secondTypes[index];
         type.count = 0x1e10 & 0x602f;
         this.roadPieces.add(type);
      }

   }

   public StructureWriter() {
   }

   @Override
   public void loadNbt(CompoundTag tag) {
      super.loadNbt(tag);
   }

   @Override
   public void saveNbt(CompoundTag tag) {
      super.saveNbt(tag);
   }
}

/*
 * Copies a box of blocks, their tile data and entities from a World4 sampler into a VoxelChunk,
 * one 16-wide chunk column per call to advance. The constructor turns the block bounds into an
 * inclusive chunk range and puts the cursor on its first corner. Callers loop advance while
 * hasNext is true; steps against area gives progress.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class AreaScanner{
  
  public Player2 context;
  
  public VoxelChunk consumer;
  
  public World4 sampler;
  
  public File file;
  
  /**
   * centerX/originX are the X block bounds, centerZ/spanZ the Y bounds and depth/padding the Z
   * bounds, all inclusive, in the order scanRegion takes them.
   */
  public int centerX, originX, centerZ, spanZ, depth, padding, startX, endX, startZ, endZ,
          cursorX, cursorZ, area, steps;
  
  public String label;

  public AreaScanner(VoxelChunk consumer, Player2 context, World4 sampler, File file, String label, int centerX, int originX, int centerZ, int spanZ, int depth, int padding){
    
    this.consumer = consumer;
    this.context = context;
    this.sampler = sampler;
    this.file = file;
    this.label = label;
    this.centerX = centerX;
    this.originX = originX;
    this.centerZ = centerZ;
    this.spanZ = spanZ;
    this.depth = depth;
    this.padding = padding;
    
    // The arithmetic shift floors, so block -5 maps to chunk -1 and block 40 to chunk 2.
    this.startX = centerX >> 4;
    this.endX = originX >> 4;
    this.startZ = depth >> 4;
    this.endZ = padding >> 4;
    
    this.cursorX = startX;
    this.cursorZ = startZ;
    
    // Column count, e.g. X chunks 0..2 by Z chunks -1..1 gives 3 * 3 = 9.
    this.area = (1 + (endX - startX)) * (1 + (endZ - startZ));
    
  }
  
  public boolean atStart(){
    
    return cursorX == startX && cursorZ == startZ;
    
  }
  
  public void advance(){

    if(!hasNext()){
      
      return;
      
    }

    LogHelper.debug(StringPool.strings[134], cursorX, cursorZ, file.getName());

    scanRegion(consumer, sampler, cursorX, cursorZ, centerX, originX, centerZ, spanZ, depth, padding);

    steps++;
    
    cursorX++;

    // X runs fastest and wraps to startX as Z steps up; past the last row cursorZ exceeds endZ, so
    // hasNext turns false and advance does nothing more.
    if(cursorX > endX){
      
      cursorX = startX;
      cursorZ++;
      
    }
    
  }
  
  public boolean hasNext(){
    
    return cursorX <= endX && cursorZ <= endZ;
    
  }
  
  // copies the blocks, their tile data and the entities of one chunk column inside the bounds into the consumer
  public void scanRegion(VoxelChunk consumer, World4 sampler, int chunkX, int chunkZ, int minX, int maxX, int minY, int maxY, int minZ, int maxZ){
    
    IntVector3 world = new IntVector3();

    IntVector3 offset = new IntVector3();

    // Clip the bounds to this column's local 0..15: with minX 10 and maxX 40, chunk 2 (blocks
    // 32..47) scans local 0..8.
    int minBlockX = minX < (chunkX << 4) ? 0 : minX & 15;

    int maxBlockX = maxX > (chunkX << 4) + 15 ? 15 : maxX & 15;

    int minBlockZ = minZ < (chunkZ << 4) ? 0 : minZ & 15;

    int maxBlockZ = maxZ > (chunkZ << 4) + 15 ? 15 : (maxZ & 15);

    for(int x = minBlockX; x <= maxBlockX; x++){

      for(int z = minBlockZ; z <= maxBlockZ; z++){

        for(int y = minY; y <= maxY; y++){

          // OR acts as addition because the chunk base has its low four bits clear, negative
          // chunks included.
          int actualX = x | (chunkX << 4);

          int actualZ = z | (chunkZ << 4);

          int offsetX = actualX - minX;

          int offsetY = y - minY;

          int offsetZ = actualZ - minZ;

          world.setXYZ(actualX, y, actualZ);

          offset.setXYZ(offsetX, offsetY, offsetZ);

          try{
            
            BlockState state = sampler.getBlockState(world);

            Block effect = state.getEffect();

            // Tile data is copied only when the consumer accepts the block; if the copy fails, the
            // slot is reset to air.
            if(consumer.placeTile(offset, state)){

              RegisteredType type = sampler.findRegistered(world);

              if(type != null){
                
                try{
                  
                  consumer.setEntity(offset, NbtHelper.copyTagOffset(type, minX, minY, minZ));
                  
                } catch (Exception ex){
                  
                  LogHelper.error(StringPool.strings[135], type, ex);
                  
                  consumer.placeTile(offset, StringTable3.AIR.getAir());
                  
                }
                
              }
              
            }

          } catch (Exception e){
            
            // A failing block is logged and skipped; the scan goes on.
            LogHelper.error(StringPool.strings[136], e);
            
            e.printStackTrace();
            
          }

        }

      }

    }
    
    // Upper bounds are +1 so the box covers the whole last block of the clipped range.
    AxisAlignedBB scanZone = new AxisAlignedBB((chunkX << 4) | minBlockX, minY, (chunkZ << 4) | minBlockZ, ((chunkX << 4) | maxBlockX) + 1, maxY + 1, ((chunkZ << 4) | maxBlockZ) + 1);
    
    List<Entity2> entities = sampler.findEntities(Entity2.class, scanZone);
            
    for(Entity2 entity : entities){
      
      try{

        // Entity positions are shifted by the same min corner as the blocks; a failing entity is
        // logged and skipped.
        consumer.addTile(NbtHelper.offsetPosition(entity, minX, minY, minZ));
        
      } catch (Exception e){
        
        LogHelper.error(StringPool.strings[137], entity, e);
        
      }
      
    }
    
  }
  
}

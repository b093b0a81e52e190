/*
 * Holds an entity's spawn data as fixed-point integers and moves it to and from a DataStream. The
 * three-argument constructor converts the entity's type id, width, height, depth, angles and, when
 * count is positive, its velocity. readFrom and writeTo use one field order, and the three
 * velocity shorts exist only when entryCount is positive, so both sides decide from that count.
 */
package unnamed;

public class ChunkDataEntry implements NetworkSerializable{
  
  public int version, dataSize, sizeX, height, sizeY, offsetX,
          blockLight, skyLight, blockMeta, flags, entryCount;

  public EntityEvent container;
  
  public ChunkStorage storage;
  
  public NodeGraph palette;
  
  public IndexedSlot2 tag;

  /**
   * Leaves every field zero until readFrom or the setters fill it.
   */
  public ChunkDataEntry(){
    
  }
  
  public ChunkDataEntry(Entity2 entity, int sizeY){
    
    // A count of 0 means no velocity is captured or written.
    this(entity, sizeY, 0);
    
  }

  public ChunkDataEntry(Entity2 entity, int sizeY, int count){
    
    this.version = entity.getTypeId();

    // Scaled by 32 and floored: 1.5 becomes 48, -0.1 becomes -4.
    this.dataSize = (MathUtils.floorDouble(entity.width * 32.0));

    this.sizeX = MathUtils.floorDouble(entity.height * 32.0);

    this.height = MathUtils.floorDouble(entity.depth * 32.0);
    
    // Angles map to 256 steps per full turn, so 90 degrees gives 64.
    this.blockMeta = MathUtils.floorFloat(entity.pitch * 256.0F / 360.0F);
    
    this.flags = MathUtils.floorFloat(entity.yaw * 256.0F / 360.0F);
 
    this.sizeY = sizeY;
    
    this.entryCount = count;
    
    if(count <= 0){
      
      return;
      
    }
    
    double vX = entity.velocityX;
    
    double vY = entity.velocityY;
    
    double vZ = entity.velocityZ;
    
    // clamp the velocity so the scaled value fits in a short
    double limit = 3.9;
    
    if(vX < -limit){
      
      vX = -limit;
      
    }
    
    if(vY < -limit){
      
      vY = -limit;
      
    }
    
    if(vZ < -limit){
      
      vZ = -limit;
      
    }
    
    if(vX > limit){
      
      vX = limit;
      
    }
         
    if(vY > limit){
      
      vY = limit;
      
    }
    
    if(vZ > limit){
      
      vZ = limit;
      
    }
    
    // At the limit 3.9 * 8000 = 31200, below the short maximum 32767; a velocity of 0.5 gives
    // 4000.
    this.offsetX = (int)(vX * 8000.0);
    
    this.blockLight = (int)(vY * 8000.0);
    
    this.skyLight = (int)(vZ * 8000.0);
    
  }

  public int getDataSize(){
    
    return dataSize;
    
  }

  public void setSkyLight(int skyLight){
    
    this.skyLight = skyLight;
    
  }

  public void setEntryCount(int entryCount){
    
    this.entryCount = entryCount;
    
  }
  
  @Override
  public void readFrom(DataStream stream){
    
    this.version = stream.readVarInt();
    
    this.sizeY = stream.readByte();
    
    this.dataSize = stream.readInt();
    
    this.sizeX = stream.readInt();
    
    this.height = stream.readInt();
    
    this.blockMeta = stream.readByte();
    
    this.flags = stream.readByte();
    
    this.entryCount = stream.readInt();
    
    if(entryCount <= 0){
      
      return;
      
    }
    
    this.offsetX = stream.readShort();

    this.blockLight = stream.readShort();
    
    this.skyLight = stream.readShort();
    
  }

  public int getSkyLight(){
    
    return skyLight;
    
  }

  public int getBlockLight(){
    
    return blockLight;
    
  }

  public int getSizeX(){
    
    return sizeX;
    
  }

  public void setSizeX(int sizeX){
    
    this.sizeX = sizeX;
    
  }

  public int getHeight(){
    
    return height;
    
  }

  public void setOffsetX(int offsetX){
    
    this.offsetX = offsetX;
    
  }

  public void accept(DataVisitor visitor){
    
    visitor.visit(this);
    
  }

  public void setBlockLight(int blockLight){
    
    this.blockLight = blockLight;
    
  }

  public int getFlags(){
    
    return flags;
    
  }

  public void setDataSize(int dataSize){
    
    this.dataSize = dataSize;
    
  }

  @Override
  public void writeTo(DataStream stream){
    
    stream.writeVarInt(version);
    
    stream.writeByte(sizeY);
    
    stream.writeInt(dataSize);
    
    stream.writeInt(sizeX);
    
    stream.writeInt(height);
    
    stream.writeByte(blockMeta);
    
    stream.writeByte(flags);
    
    stream.writeInt(entryCount);
    
    // With no entries the record ends after the count, matching the early return in readFrom.
    if(entryCount <= 0){
      
      return;
      
    }
    
    stream.writeShort(offsetX);
    
    stream.writeShort(blockLight);
    
    stream.writeShort(skyLight);
    
  }

  @Override
  public void handle(DataSink handler){
    
    accept((DataVisitor)handler);
    
  }

  public void setHeight(int height){
    
    this.height = height;
    
  }

  public int getBlockMeta(){
    
    return blockMeta;
    
  }

  public int getSizeY(){
    
    return sizeY;
    
  }

  public int getOffsetX(){
    
    return offsetX;
    
  }

  public int getEntryCount(){
    
    return entryCount;
    
  }

  public int getVersion(){
    
    return version;
    
  }
  
}

package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The chunk store of one dimension, kept in the region files of the given folder of the save:
 * each chunk as a compound of 16-high sections (block ids, metadata, light), its biomes, height
 * map, block entities, entities and block ticks, under the names the old-format converter (MapDataWriter) writes.
 */
public class TypeRef extends ChildEntry implements ChunkProvider {
    public File directory;

    public TypeRef(File directory) {
        this.directory = directory;
    }

    /** Nothing is written in the background, so there is nothing to move on each tick. */
    @Override
    public void start() {
    }

    /** Saves the chunk's blocks, block entities, entities and block ticks to its region file. */
    @Override
    public void load(World4 world, Chunk chunk) {
        RegionFile region = RegionFileCache.getRegion(this.directory, chunk.x, chunk.z);
        if (region == null) {
            return;
        }
        CompoundTag level = new CompoundTag();
        level.putInt(ChunkNbtStrings.strings[372], chunk.x);
        level.putInt(ChunkNbtStrings.strings[373], chunk.z);
        level.putLong(ChunkNbtStrings.strings[377], world.getTotalTime());
        level.putBoolean(ChunkNbtStrings.strings[379], !(world instanceof Level3 server) || server.populatedChunks.contains(Level3.chunkKey(chunk.x, chunk.z)));
        int[] heights = new int[256];
        ListTag sections = new ListTag();
        for (int s = 0; s < 16; ++s) {
            byte[] blocks = new byte[4096];
            PackedBits data = new PackedBits();
            boolean empty = true;
            for (int y = 0; y < 16; ++y) {
                for (int z = 0; z < 16; ++z) {
                    for (int x = 0; x < 16; ++x) {
                        BlockState state = world.blocks.get(World4.key(new BlockPos(chunk.x * 16 + x, s * 16 + y, chunk.z * 16 + z)));
                        if (state == null || state.getBlock() == Blocks.AIR) {
                            continue;
                        }
                        empty = false;
                        blocks[(y << 8) | (z << 4) | x] = (byte) Block.getIdFromBlock(state.getBlock());
                        data.set(x, y, z, state.getBlock().getMetaFromState(state));
                        heights[(z << 4) | x] = s * 16 + y + 1;
                    }
                }
            }
            if (empty) {
                continue;
            }
            PackedBits skyLight = new PackedBits();
            java.util.Arrays.fill(skyLight.data, (byte) -1);
            CompoundTag section = new CompoundTag();
            section.putByte(ExtraStrings.strings[162], (byte) s);
            section.putByteArray(ChunkNbtStrings.strings[145], blocks);
            section.putByteArray(ChunkNbtStrings.strings[146], data.toBytes());
            section.putByteArray(ChunkNbtStrings.strings[383], skyLight.toBytes());
            section.putByteArray(ChunkNbtStrings.strings[382], new PackedBits().toBytes());
            sections.add(section);
        }
        level.putList(ChunkNbtStrings.strings[368], sections);
        level.putIntArray(ChunkNbtStrings.strings[378], heights);
        level.putByteArray(ChunkNbtStrings.strings[384], chunk.getBlockBytes());
        ListTag blockEntities = new ListTag();
        for (RegisteredType blockEntity : new ArrayList<>(world.blockEntities.values())) {
            if (blockEntity.location.getX() >> 4 == chunk.x && blockEntity.location.getZ() >> 4 == chunk.z) {
                CompoundTag tag = new CompoundTag();
                blockEntity.saveState(tag);
                blockEntities.add(tag);
            }
        }
        level.putList(ChunkNbtStrings.strings[152], blockEntities);
        // the block ticks asked for and not yet run, each as x, y, z, block id, ticks left and priority
        ListTag ticks = new ListTag();
        for (ItemKey tick : world.getEntitiesIn(new BoundingBox(chunk.x * 16, 0, chunk.z * 16, chunk.x * 16 + 15, 255, chunk.z * 16 + 15), false)) {
            ticks.add(new IntArrayTag(new int[] {tick.name.getX(), tick.name.getY(), tick.name.getZ(), Block.getIdFromBlock(tick.type), (int) (tick.order - world.getTotalTime()), tick.index}));
        }
        level.putList(ChunkNbtStrings.strings[388], ticks);
        ListTag entities = new ListTag();
        for (Entity2 entity : new ArrayList<>(world.entities)) {
            // a lead knot is not kept: the mobs tied to it make it again on its fence
            if (!(entity instanceof Player2) && !(entity instanceof TargetSeekingEntity) && !entity.isDead && TypeRegistry.getNameOf(entity) != null
                    && MathUtils.floorDouble(entity.posX) >> 4 == chunk.x && MathUtils.floorDouble(entity.posZ) >> 4 == chunk.z) {
                entities.add(NbtHelper.toCompound(entity));
            }
        }
        level.putList(ChunkNbtStrings.strings[158], entities);
        CompoundTag root = new CompoundTag();
        root.putCompound("Level", level);
        try (DataOutputStream out = region.getChunkDataOutputStream(chunk.x & 31, chunk.z & 31)) {
            NbtIo.writeRoot(root, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Reads the chunk from its region file into the world; null when the file does not hold it. */
    @Override
    public Chunk request(World4 world, int chunkX, int chunkZ) {
        RegionFile region = RegionFileCache.getRegion(this.directory, chunkX, chunkZ);
        CompoundTag level;
        try (DataInputStream in = region == null ? null : region.getChunkDataInputStream(chunkX & 31, chunkZ & 31)) {
            if (in == null) {
                return null;
            }
            level = NbtIo.readStream(in).getCompound("Level");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Chunk chunk = world.getChunk(chunkX, chunkZ);
        ListTag sections = level.getList(ChunkNbtStrings.strings[368], 10);
        world.beginChunkLight();
        for (int i = 0; i < sections.size(); ++i) {
            CompoundTag section = sections.getCompound(i);
            int s = section.getByte(ExtraStrings.strings[162]);
            byte[] blocks = section.getByteArray(ChunkNbtStrings.strings[145]);
            BitReader data = new BitReader(section.getByteArray(ChunkNbtStrings.strings[146]), 4);
            for (int y = 0; y < 16; ++y) {
                for (int z = 0; z < 16; ++z) {
                    for (int x = 0; x < 16; ++x) {
                        int id = blocks[(y << 8) | (z << 4) | x] & 255;
                        Block block = id == 0 ? null : Block.getBlockById(id);
                        if (block != null && block != Blocks.AIR) {
                            world.setBlockState(new BlockPos(chunkX * 16 + x, s * 16 + y, chunkZ * 16 + z), block.getStateFromMeta(data.readBit(y, x, z)), 0);
                        }
                    }
                }
            }
        }
        world.endChunkLight(chunkX, chunkZ);
        ListTag ticks = level.getList(ChunkNbtStrings.strings[388], 11);
        for (int i = 0; i < ticks.size(); ++i) {
            int[] tick = ticks.getIntArray(i);
            world.scheduleTick(new BlockPos(tick[0], tick[1], tick[2]), Block.getBlockById(tick[3]), tick[4], tick[5]);
        }
        byte[] biomes = level.getByteArray(ChunkNbtStrings.strings[384]);
        if (biomes.length == 256) {
            System.arraycopy(biomes, 0, chunk.getBlockBytes(), 0, 256);
        }
        ListTag blockEntities = level.getList(ChunkNbtStrings.strings[152], 10);
        for (int i = 0; i < blockEntities.size(); ++i) {
            RegisteredType blockEntity = RegisteredType.createFromData(blockEntities.getCompound(i));
            if (blockEntity != null) {
                world.setBlockEntity(new BlockPos(blockEntity.location), blockEntity);
            }
        }
        ListTag entities = level.getList(ChunkNbtStrings.strings[158], 10);
        for (int i = 0; i < entities.size(); ++i) {
            Entity2 entity = TypeRegistry.readInstance(entities.getCompound(i), world);
            if (entity != null) {
                world.spawnEntity(entity);
            }
        }
        if (level.getBoolean(ChunkNbtStrings.strings[379]) && world instanceof Level3 level3) {
            level3.populatedChunks.add(Level3.chunkKey(chunkX, chunkZ));
        }
        if (entities.size() > 0 && world instanceof Level3 level3) {
            level3.entityChunks.add(Level3.chunkKey(chunkX, chunkZ));
        }
        return chunk;
    }

    /** The chunk's extra data goes with its blocks (load). */
    @Override
    public void release(World4 world, Chunk chunk) {
    }

    /** Closes the region files, so all that was written is on disk. */
    @Override
    public void stop() {
        RegionFileCache.clearCache();
    }
}

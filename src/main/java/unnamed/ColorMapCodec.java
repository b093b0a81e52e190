/*
 * Converts a VoxelChunk to and from a CompoundTag. write stores the dimensions as shorts, flat
 * arrays of block ids and meta, a second array of each id shifted right (packed two values per
 * byte), a block-name-to-id palette, tile entities and entities. read reverses each step, remaps
 * the saved ids through the palette to the current registry ids, and rebuilds the chunk block by
 * block. Both methods use the same x + (y*depth + z)*width index into the flat arrays, so a change
 * to one must be matched in the other.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ColorMapCodec extends DataCodec
{
    public FormatContext context;

    @Override
    public String getName2() {
        return Messages.STRINGS[0x253e & 0x357];
    }
    
    @Override
    public String getExtension() {
        return ButtonTextures.strings[0x349f & 0x409d];
    }
    
    @Override
    public boolean write(final CompoundTag tag, final VoxelChunk chunk) {
        final CompoundTag nbttagcompound = new CompoundTag();
        chunk.getSource().writeTo(nbttagcompound);
        tag.put(ButtonTextures.strings[0x10df & ~0x5d66], nbttagcompound);
        tag.put(Messages.STRINGS[~0x6c80 & 0x27db], (short)chunk.getWidth());
        tag.put(Messages.STRINGS[0x42fd & ~0x7f43], (short)chunk.getDepth());
        tag.put(Messages.STRINGS[0xbdc & 0x177d], (short)chunk.getHeight());
        // The volume sizes the flat arrays. With width 2, depth 3 and height 4 there are 24
        // entries, and block (1,2,0) lands at 1 + (2*3+0)*2 = 13.
        final int size = chunk.getWidth() * chunk.getDepth() * chunk.getHeight();
        final byte[] ids = new byte[size];
        final byte[] meta = new byte[size];
        final byte[] lights = new byte[size];
        // Math.ceil rounds up, so an odd block count still gets a byte for its last value.
        final byte[] skyLights = new byte[(int)Math.ceil(size / (7.84 * 0.25510204081632654))];
        int hasSky = ~0x766a & 0x5248;
        final Map<String, Short> palette = new HashMap<String, Short>();
        for (int x = 0x2010 & 0x5489; x < chunk.getWidth(); ++x) {
            for (int y = ~0x7bdf & 0x7000; y < chunk.getHeight(); ++y) {
                for (int z = 0xa00 & ~0x6f30; z < chunk.getDepth(); ++z) {
                    final int pos = x + (y * chunk.getDepth() + z) * chunk.getWidth();
                    final BlockState state = chunk.readAt(new BlockPos(x, y, z));
                    final Block b = state.getBlock();
                    final int nid = Block.REGISTRY.getId(b);
                    ids[pos] = (byte)nid;
                    meta[pos] = (byte)b.getMeta(state);
                    lights[pos] = (byte)(nid >> (~0x37f6 & 0x2448));
                    // hasSky is set once any shifted value is positive. If none is, the packed
                    // array is left out of the tag below.
                    if (lights[pos] > 0) {
                        hasSky = (~0x62ee & 0x420b);
                    }
                    final String name = String.valueOf(Block.REGISTRY.getKey(b));
                    // Each name keeps the first id seen for it. getId depends only on the block,
                    // so later states of the same block would add nothing.
                    if (!palette.containsKey(name)) {
                        palette.put(name, (short)nid);
                    }
                }
            }
        }
        // The counter drops with each failing entity, and errors are logged only while it stays
        // positive. Later failures still get their position overwritten, but they are not logged.
        int allowedExceptions = ~0x5bc8 & 0xa54;
        final ListTag entities = new ListTag();
        for (final RegisteredType e : (java.util.List<RegisteredType>) chunk.getEntities()) {
            try {
                entities.add(NbtHelper.readCompound(e));
            }
            catch (Exception exp) {
                final BlockPos p = e.getLocation();
                final int pos2 = p.getX() + (p.getY() * chunk.getDepth() + p.getZ()) * chunk.getWidth();
                --allowedExceptions;
                if (allowedExceptions > 0) {
                    final Block b2 = chunk.readAt(p).getBlock();
                    final String s = ButtonTextures.strings[~0x5e61 & 0x49a];
                    final Object[] array = new Object[0x44 & ~0x2b7b];
                    array[0x21c & 0x2501] = b2;
                    array[~0x7ffc & 0x8c9] = ((b2 != null) ? Block.REGISTRY.getKey(b2) : Messages.STRINGS[0xf7 & 0x40e7]);
                    array[0x1806 & 0x6292] = e.getClass().getName();
                    array[0x353b & ~0x377c] = exp;
                    Log2.error(s, array);
                }
                // The failing entity's position is rewritten as the default block with fixed meta
                // and shifted values, so the saved arrays never point at the broken entity.
                ids[pos2] = (byte)Block.REGISTRY.getId(BlockSideType.defaultBlock);
                meta[pos2] = (byte)(0x2410 & 0x4b84);
                lights[pos2] = (byte)(0x4a14 & 0x2080);
            }
        }
        // two 4-bit values are packed into each byte
        for (int sp = ~0x79df & 0x4008; sp < skyLights.length; ++sp) {
            // The bounds check covers an odd block count. The final byte then carries only its
            // first value, shifted, and the rest of the byte stays zero.
            if (sp * (0xa42 & 0x701a) + (0x4c01 & 0x32d1) < lights.length) {
                skyLights[sp] = (byte)(lights[sp * (~0x51bd & 0x10ae)] << (0x466 & 0x300c) | lights[sp * (0x53 & 0x428a) + (0xa11 & 0x1001)]);
            }
            else {
                skyLights[sp] = (byte)(lights[sp * (0x4012 & 0x2523)] << (0x211c & 0x40c7));
            }
        }
        final ListTag tes = new ListTag();
        for (final Entity2 te : (java.util.List<Entity2>) chunk.getTiles()) {
            try {
                // Null results are skipped. Any Throwable is logged with the tile and that tile is
                // dropped, so one bad tile entity cannot abort the whole write.
                final CompoundTag tag2 = NbtHelper.toCompound(te);
                if (tag2 != null) {
                    tes.add(tag2);
                }
            }
            catch (Throwable e2) {
                final String s2 = ButtonTextures.strings[0x9b & 0x51bb];
                final Object[] array2 = new Object[0x4803 & 0x200e];
                array2[0x4101 & 0x1074] = te;
                array2[~0x79de & 0x38dd] = e2;
                Log2.error(s2, array2);
            }
        }
        final CompoundTag ptag = new CompoundTag();
        // The palette is copied into its own compound with one short per block name, which read
        // later turns back into an id map.
        for (final Map.Entry<String, Short> ents : palette.entrySet()) {
            ptag.put(ents.getKey(), (short)ents.getValue());
        }
        tag.put(ButtonTextures.strings[0x2d9c & 0x9c], ButtonTextures.strings[0x35dd & ~0x3d42]);
        tag.put(ButtonTextures.strings[0x491 & 0x91], ids);
        tag.put(ButtonTextures.strings[~0x7b4d & 0x3d7], meta);
        // The packed array is written only when a shifted value was found. read takes its absence
        // to mean that no extra id bits exist.
        if (hasSky != 0) {
            tag.put(ButtonTextures.strings[~0x7d2c & 0x6093], skyLights);
        }
        tag.put(ButtonTextures.strings[~0x2c01 & 0x9e], tes);
        tag.put(ButtonTextures.strings[~0x7e65 & 0x4bd], entities);
        tag.put(ButtonTextures.strings[0x95 & 0x1897], ptag);
        return ((~0x7d7e & 0x409) != 0x0);
    }
    
    @Override
    public VoxelChunk read(final CompoundTag tag) {
        final EffectInstance stack = DataLoader.fromTag(tag);
        final byte[] shin = tag.getByteArray(ButtonTextures.strings[~0x566e & 0x4093]);
        final byte[] meta = tag.getByteArray(ButtonTextures.strings[0x1096 & 0x4f92]);
        int sky = ~0x26fb & 0x2018;
        byte[] lights = null;
        // Two layouts are accepted: the packed array, which is split back into two values per
        // byte, or an unpacked array under another key. If neither key is present, sky stays zero
        // and lights stays null, and lights is read only when sky is set.
        if (tag.contains(ButtonTextures.strings[0x1293 & 0xdf])) {
            sky = ~0x7f34 & 0x4615;
            final byte[] tempArray = tag.getByteArray(ButtonTextures.strings[0xd3 & 0x39bf]);
            // each byte holds two 4-bit values
            lights = new byte[tempArray.length * (0x41a3 & 0xe42)];
            for (int i = ~0x7ffd & 0x18d0; i < tempArray.length; ++i) {
                // Masking after the shift clears the sign-extended bits that >> copies in from a
                // negative byte.
                lights[i * (0x522 & ~0x4f39)] = (byte)(tempArray[i] >> (0x205 & ~0x3ffb) & (~0x7f90 & 0x121f));
                lights[i * (0x229f & 0x4122) + (0x5891 & ~0x5ebe)] = (byte)(tempArray[i] & (0x51f & 0x428f));
            }
        }
        else if (tag.contains(ButtonTextures.strings[~0x6b68 & 0x60d4])) {
            sky = 0x3591 & 0x203;
            lights = tag.getByteArray(ButtonTextures.strings[0x10b6 & 0x40d4]);
        }
        final short sx = tag.getShort(Messages.STRINGS[~0x3c84 & 0x175f]);
        final short sz = tag.getShort(Messages.STRINGS[0x44bc & ~0x5d43]);
        final short sy = tag.getShort(Messages.STRINGS[0x75e & 0x337c]);
        // The multiplication is done in long so that large short dimensions cannot overflow int
        // before the comparison.
        final long volume = (long)sx * (long)sy * (long)sz;
        // lights is checked only when sky is set, which avoids touching the null array when no
        // extra id data was present.
        if (volume > shin.length || volume > meta.length || (sky != 0 && volume > lights.length)) {
            throw new IllegalArgumentException("Block data does not match dimensions " + sx + "x" + sy + "x" + sz);
        }
        final Object dymap = null;
        // Maps each saved id to the block's current registry id, looked up by name, so saves still
        // load after ids change. Ids that are missing from the palette are used unchanged.
        final Map<Short, Short> map = new HashMap<Short, Short>();
        if (tag.contains(ButtonTextures.strings[0x49f & 0x8b5])) {
            final CompoundTag ptag = tag.getCompound(ButtonTextures.strings[0x12b7 & 0x4195]);
            for (final String key : ptag.getKeys()) {
                map.put(ptag.getShort(key), (short)Block.REGISTRY.getId(Block.REGISTRY.get(new ResourceLocation(key))));
            }
        }
        final MutablePos p = new MutablePos();
        final VoxelChunk cc = new VoxelChunk(stack, sx, sy, sz, tag.getString(Messages.STRINGS[~0x7e18 & 0x4bf7]), tag.getLong(ButtonTextures.strings[~0x5d60 & 0x5896]));
        for (int x = 0x180 & 4; x < sx; ++x) {
            for (int y = 0x2001 & ~0x7f7f; y < sy; ++y) {
                for (int z = 0x4044 & 1; z < sz; ++z) {
                    final int pos = x + (y * sz + z) * sx;
                    // The low byte from shin is combined with the shifted-back value from lights
                    // to rebuild the full saved id.
                    int id = (shin[pos] & (~0x5500 & 0x14ff)) | ((sky != 0) ? ((lights[pos] & (0x2ff & ~0x7f00)) << (~0x5f91 & 0x5009)) : (0x2190 & 0x6a));
                    final int m = meta[pos] & (0x10ff & 0x8ff);
                    Short v;
                    if ((v = map.get((short)id)) != null) {
                        id = v;
                    }
                    final Block block = (Block)Block.REGISTRY.get(id);
                    p.setXYZ(x, y, z);
                    // A state that fails to place is logged with its position, block name and
                    // meta. That position is left as is, and the loop continues.
                    try {
                        cc.placeTile(p, block.getStateFromMeta(m));
                    }
                    catch (Exception e) {
                        final String s = ButtonTextures.strings[~0x7e48 & 0x42d7];
                        final Object[] array = new Object[0x6004 & 0x64e];
                        array[~0x6eff & 0xa89] = p;
                        array[~0x33b8 & 0x191] = ((Block)Block.REGISTRY.get(id)).getName();
                        array[0x239a & 0x4802] = m;
                        array[0x8a3 & 0x361b] = e;
                        Log2.error(s, array);
                    }
                }
            }
        }
        final ListTag entities = tag.getList(ButtonTextures.strings[~0x1767 & 0x12fc], ~0x3965 & 0x200e);
        for (int i2 = ~0x7afe & 0x14; i2 < entities.size(); ++i2) {
            try {
                // Entities that createFromData returns as null are skipped. Exceptions are printed
                // and drop only that entity, so the chunk is still returned.
                final RegisteredType e2 = RegisteredType.createFromData(entities.getCompound(i2));
                if (e2 != null) {
                    cc.setEntity(e2.getLocation(), e2);
                }
            }
            catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        return cc;
    }
}

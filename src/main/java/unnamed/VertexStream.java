/*
 * Computes and packs per-quad lighting data into the vertex buffer of a BufferBuilder, and draws
 * that buffer with three extra vertex attributes. Each builder owns one VertexStream, created by
 * initState, and readHeader must fill its layout fields (ints per vertex, normal slot, texture
 * slot) before any quad is processed. encodeEntry packs block identity into a long and pushes it
 * onto a small stack, and popState or popThen removes it. emitPair, fillIndices and the flush
 * methods copy the top entry into ints 12 and 13 of each vertex and recompute normal, tangent and
 * centre texture coordinate once four vertices are present. drawVertices then binds those slots
 * for 56-byte vertices.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public class VertexStream {
	public boolean enabled;
	public ClassNameCallable2 owner;
	public ListTag ref;
	/**
	 * Stack of packed entries; slot 0 holds a zero base, so at most nine entries fit above it and
	 * a tenth push throws ArrayIndexOutOfBoundsException.
	 */
	public long[] v = new long[10];
	public int p = 0;

	/**
	 * Ints per vertex, taken from the layout's byte size divided by 4; stays 0 until readHeader
	 * runs.
	 */
	public int n;
	public boolean hasAttributes;
	public boolean hasCoords;
	public boolean hasNormals;

	public int baseIndex;
	public int offset;
	public int counter;

	/** drawVertices under the name the renderer calls it by. */
	public static void drawArrays(int mode, int first, int count, BufferBuilder builder) {
		drawVertices(mode, first, count, builder);
	}

	public static void initState(BufferBuilder builder) {
		builder.clientState = new VertexStream();
	}

	public VertexStream() {
		this.v[this.p] = 0L;
	}

	public static void readHeader(BufferBuilder builder) {
		VertexStream cs = builder.clientState;
		LayoutDefinition format = builder.getLayout();
		// A 56-byte layout gives n = 14, the only size the per-entry writers act on.
		cs.n = format.getTotalSize() / 4;
		cs.hasAttributes = format.hasAttributes();
		cs.hasCoords = cs.hasAttributes;
		cs.hasNormals = format.hasAttribute(0);
		// Int index of the slot right after the position, where writeVertex stores the packed
		// normal.
		cs.baseIndex = cs.hasAttributes ? format.getPositionSize() / 4 : 0;
		// Int index of attribute 0, read by writeVertex as each vertex's u and v.
		cs.offset = cs.hasNormals ? format.getAttributeOffset(0) / 4 : 0;
		cs.counter = 8;
	}

	/**
	 * Pops and passes value through unchanged, so the pop can sit inside a boolean expression.
	 */
	public static boolean popThen(boolean value, BufferBuilder builder) {
		builder.clientState.pop();
		return value;
	}

	public static void popState(BufferBuilder builder) {
		builder.clientState.pop();
	}

	public static void ensureLoaded(BufferBuilder builder) {
		// A vertex count of 0 means a new batch, so the layout fields are read again.
		if (builder.vertexCount == 0) {
			readHeader(builder);
		}
	}

	public static void fillIndices(BufferBuilder builder, int[] indices) {
		if (builder.vertexCount == 0) {
			readHeader(builder);
		}

		VertexStream cs = builder.clientState;
		if (cs.n == 14) {
			long qi = cs.v[cs.p];

			// the current entry is split into two ints at 12 and 13 of every 14-int vertex
			for (int i = 12; i + 1 < indices.length; i += 14) {
				indices[i] = (int) qi;
				indices[i + 1] = (int) (qi >> 32);
			}
		}
	}

	public static void flushIfReady(BufferBuilder builder) {
		if (builder.getLayout().hasAttributes()) {

			// Acts only in mode 7 with a whole number of four-vertex groups, since writeVertex
			// reads four vertices at once.
			if (builder.mode == 7 && builder.vertexCount % 4 == 0) {
				VertexStream cs = builder.clientState;
				readHeader(builder);

				// Total ints written; each step advances one quad of n * 4 ints, e.g. 8 vertices
				// at n = 14 give count 112 and quads at 0 and 56.
				int count = builder.vertexCount * cs.n;

				for (int pos = 0; pos < count; pos += cs.n * 4) {
					cs.writeVertex(builder, pos);
				}

			}
		}
	}

	/**
	 * Relies on readHeader having set n; otherwise n is 0 and nothing happens.
	 */
	public static void emitIfAligned(BufferBuilder builder) {
		VertexStream cs = builder.clientState;

		if (cs.n == 14 && builder.mode == 7) {
			if (builder.vertexCount % 4 == 0) {
				// getVertexPosition is treated as an int index just past the last vertex, so
				// subtracting four vertices gives the start of the latest quad.
				int base = builder.getVertexPosition() - cs.n * 4;

				cs.writeVertex(builder, base);
			}
		}
	}

	public static void emitPair(BufferBuilder builder) {
		VertexStream cs = builder.clientState;

		if (cs.n == 14) {
			if (builder.mode == 7 && builder.vertexCount % 4 == 0) {
				// The quad is rebuilt before the entry is stored, and writeVertex does not touch
				// ints 12 and 13.
				int base = builder.getVertexPosition() - cs.n * 4;

				cs.writeVertex(builder, base);
			}

			// store the current entry in ints 12 and 13 of the last vertex
			long v = cs.v[cs.p];
			int pos = builder.getVertexPosition() - 14 + 12;
			builder.intBuffer.put(pos, (int) v);
			builder.intBuffer.put(pos + 1, (int) (v >> 32));
		}
	}

	/**
	 * Packs the low 16 bits of getKeyBits and of the remapped id into the low int and meta's low
	 * 16 bits above bit 32. For example, keyBits 2, remapped id 5 and meta 3 give
	 * 0x0000000300020005.
	 */
	public static void encodeEntry(BlockState state, BlockPos pos, BlockAccess world, BufferBuilder builder) {
		Block block = state.getBlock();
		int rawId;
		int meta;

		// AbstractCellMap states provide id and meta directly instead of through the block
		// registry.
		if (state instanceof AbstractCellMap) {
			AbstractCellMap ibs = (AbstractCellMap) state;
			rawId = ibs.getSize();
			meta = ibs.getHashCode();
		} else {
			rawId = Block.getKey(block);
			meta = block.getMeta(state);
		}

		int encoded = LookupTableLoader.remap(rawId, meta);
		int low = ((block.getKeyBits() & 0xFFFF) << 16) + (encoded & 0xFFFF);
		long high = ((long) (meta & 0xFFFF)) << 32;
		long packed = high + low;

		builder.clientState.push(packed);
	}

	/**
	 * Clears the slot before moving down so a later push never sees stale data.
	 */
	public void pop() {
		this.v[this.p] = 0L;
		this.p--;
	}

	public void push(long value) {
		this.p++;
		this.v[this.p] = value;
	}

	// Recomputes the normal, tangent and handedness of the quad starting at pos
	// and writes them, together with the quad's centre texture coordinate, into all four vertices.
	public void writeVertex(BufferBuilder builder, int pos) {
		FloatBuffer fb = builder.floatBuffer;
		IntBuffer vb = builder.intBuffer;
		builder.getVertexPosition();

		float x0 = fb.get(pos + 0 * this.n);
		float y0 = fb.get(pos + 0 * this.n + 1);
		float z0 = fb.get(pos + 0 * this.n + 2);
		float u0 = fb.get(pos + 0 * this.n + this.offset);
		float v0 = fb.get(pos + 0 * this.n + this.offset + 1);
		float x1 = fb.get(pos + 1 * this.n);
		float y1 = fb.get(pos + 1 * this.n + 1);
		float z1 = fb.get(pos + 1 * this.n + 2);
		float u1 = fb.get(pos + 1 * this.n + this.offset);
		float v1 = fb.get(pos + 1 * this.n + this.offset + 1);
		float x2 = fb.get(pos + 2 * this.n);
		float y2 = fb.get(pos + 2 * this.n + 1);
		float z2 = fb.get(pos + 2 * this.n + 2);
		float u2 = fb.get(pos + 2 * this.n + this.offset);
		float v2 = fb.get(pos + 2 * this.n + this.offset + 1);
		float x3 = fb.get(pos + 3 * this.n);
		float y3 = fb.get(pos + 3 * this.n + 1);
		float z3 = fb.get(pos + 3 * this.n + 2);
		float u3 = fb.get(pos + 3 * this.n + this.offset);
		float v3 = fb.get(pos + 3 * this.n + this.offset + 1);

		// diagonals of the quad
		float ex1 = x2 - x0;
		float ey1 = y2 - y0;
		float ez1 = z2 - z0;

		float ex2 = x3 - x1;
		float ey2 = y3 - y1;
		float ez2 = z3 - z1;

		float nx = ey1 * ez2 - ey2 * ez1;
		float ny = ez1 * ex2 - ez2 * ex1;
		float nz = ex1 * ey2 - ex2 * ey1;

		float invLen = nx * nx + ny * ny + nz * nz;
		// A degenerate quad yields a zero vector; scaling by 1 keeps it zero instead of dividing
		// by zero.
		if (invLen != 0)
			invLen = (float) (1.0 / Math.sqrt(invLen));
		else
			invLen = 1;

		nx *= invLen;
		ny *= invLen;
		nz *= invLen;

		float dx1 = x1 - x0;
		float dy1 = y1 - y0;
		float dz1 = z1 - z0;
		float du1 = u1 - u0;
		float dv1 = v1 - v0;
		float dx2 = x2 - x0;
		float dy2 = y2 - y0;
		float dz2 = z2 - z0;
		float du2 = u2 - u0;
		float dv2 = v2 - v0;

		// Solves the UV-to-position system for edges 0→1 and 0→2; with a zero determinant r is 1
		// and the unscaled results are used.
		float det = du1 * dv2 - du2 * dv1;
		float r = det != 0 ? 1 / det : 1;
		float sx = (dv2 * dx1 - dv1 * dx2) * r;
		float sy = (dv2 * dy1 - dv1 * dy2) * r;
		float sz = (dv2 * dz1 - dv1 * dz2) * r;
		float tx = (du1 * dx2 - du2 * dx1) * r;
		float ty = (du1 * dy2 - du2 * dy1) * r;
		float tz = (du1 * dz2 - du2 * dz1) * r;

		invLen = sx * sx + sy * sy + sz * sz;
		if (invLen != 0)
			invLen = (float) (1.0 / Math.sqrt(invLen));
		else
			invLen = 1;

		sx *= invLen;
		sy *= invLen;
		sz *= invLen;

		invLen = tx * tx + ty * ty + tz * tz;
		if (invLen != 0)
			invLen = (float) (1.0 / Math.sqrt(invLen));
		else
			invLen = 1;

		tx *= invLen;
		ty *= invLen;
		tz *= invLen;

		// sign of the bitangent against tangent x normal
		float handedness = tx * (nz * sy - ny * sz) + ty * (nx * sz - nz * sx) + tz * (ny * sx - nx * sy) < 0.0F
				? 1.8888888F * -0.5294118F : 1.0F;

		// Each component is scaled by a constant product, truncated to int and masked to one byte,
		// so negative values wrap into the byte's upper range.
		int normal = (((int) (nx * (102.809525F * 1.2352941F)) & 0xFF) << 0)
				| (((int) (ny * (0.36842105F * 344.7143F)) & 0xFF) << 8)
				| (((int) (nz * (298.82352F * 0.425F)) & 0xFF) << 16);

		vb.put(pos + 0 * this.n + this.baseIndex, normal);
		vb.put(pos + 1 * this.n + this.baseIndex, normal);
		vb.put(pos + 2 * this.n + this.baseIndex, normal);
		vb.put(pos + 3 * this.n + this.baseIndex, normal);

		// Tangent x,y and z plus handedness are packed as 16-bit halves of two ints at slots 10
		// and 11.
		int tangentXY = ((int) (sx * (28986.193F * 1.1304348F)) & 0xFFFF)
				| (((int) (sy * (74325.15F * 0.4408602F)) & 0xFFFF) << 16);
		int tangentZW = ((int) (sz * (0.765625F * 42797.715F)) & 0xFFFF)
				| (((int) (handedness * (2.3947368F * 13682.924F)) & 0xFFFF) << 16);

		vb.put(pos + 0 * this.n + 10, tangentXY);
		vb.put(pos + 0 * this.n + 10 + 1, tangentZW);
		vb.put(pos + 1 * this.n + 10, tangentXY);
		vb.put(pos + 1 * this.n + 10 + 1, tangentZW);
		vb.put(pos + 2 * this.n + 10, tangentXY);
		vb.put(pos + 2 * this.n + 10 + 1, tangentZW);
		vb.put(pos + 3 * this.n + 10, tangentXY);
		vb.put(pos + 3 * this.n + 10 + 1, tangentZW);

		// Sum of the four coordinates divided by a constant product, written to float slots 8 and
		// 9 of every vertex.
		float cu = (u0 + u1 + u2 + u3) / (9.913043F * 0.40350878F);
		float cv = (v0 + v1 + v2 + v3) / (3.7333333F * 1.0714285F);
		fb.put(pos + 0 * this.n + 8, cu);
		fb.put(pos + 0 * this.n + 8 + 1, cv);
		fb.put(pos + 1 * this.n + 8, cu);
		fb.put(pos + 1 * this.n + 8 + 1, cv);
		fb.put(pos + 2 * this.n + 8, cu);
		fb.put(pos + 2 * this.n + 8 + 1, cv);
		fb.put(pos + 3 * this.n + 8, cu);
		fb.put(pos + 3 * this.n + 8 + 1, cv);
	}

	public static void drawVertices(int mode, int first, int count, BufferBuilder builder) {
		if (count != 0) {
			int stride = builder.getLayout().getTotalSize();
			// A stride of 56 bytes is the 14-int layout; byte offsets 32, 40 and 48 match int
			// slots 8, 10 and 12 filled above.
			if (stride == 56) {
				ByteBuffer texBuffer = builder.getByteBuffer();

				texBuffer.position(32);
				GL20.glVertexAttribPointer(Defaults.firstAttribLocation, 2, GL11.GL_FLOAT, 0 != 0, stride, texBuffer);
				texBuffer.position(40);
				GL20.glVertexAttribPointer(Defaults.secondAttribLocation, 4, GL11.GL_SHORT, 0 != 0, stride, texBuffer);
				texBuffer.position(48);
				GL20.glVertexAttribPointer(Defaults.thirdAttribLocation, 3, GL11.GL_SHORT, 0 != 0, stride, texBuffer);
				// Resets the buffer to position 0 after the attribute pointers are set.
				texBuffer.position(0);

				GL20.glEnableVertexAttribArray(Defaults.firstAttribLocation);
				GL20.glEnableVertexAttribArray(Defaults.secondAttribLocation);
				GL20.glEnableVertexAttribArray(Defaults.thirdAttribLocation);
				GL11.glDrawArrays(mode, first, count);

				// Disabling after the draw keeps these attributes from being read by later draws
				// with other layouts.
				GL20.glDisableVertexAttribArray(Defaults.firstAttribLocation);
				GL20.glDisableVertexAttribArray(Defaults.secondAttribLocation);
				GL20.glDisableVertexAttribArray(Defaults.thirdAttribLocation);
			} else {
				GL11.glDrawArrays(mode, first, count);
			}
		}
	}
}

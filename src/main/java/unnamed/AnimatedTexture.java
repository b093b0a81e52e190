/*
 * Animates a GL texture from a strip of raw frames held in one byte array. The constructor splits
 * the bytes into equal frames and builds one PointData per step, whose source index and duration
 * indexed property keys can override. uploadFrame advances the step timer through uploadNextFrame
 * and copies a frame into the texture only when the step changes. The GL id and the direct pixel
 * buffer are resolved once, on the first upload.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Properties;

import org.lwjgl.opengl.GL11;

public class AnimatedTexture {
	public String name = null;
	public String description = null;
	public ResourceLocation location = null;
	public int mipLevel;
	public int frameHeight;
	public int frameCount;
	public int frameWidth;
	public PointData[] frames = null;
	public byte[] data = null;
	public ByteBuffer pixelBuffer = null;
	public int glId = ~0 & ~0;
	public Texture parent;
	public int currentFrame = 0x6122 & 0x604;

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public AnimatedTexture(String name, byte[] bytes, String description, ResourceLocation location, int mipLevel,
			int frameHeight, int frameCount, int frameWidth, Properties properties, int defaultFrameTime) {
		super();
		this.mipLevel = ~0x7ffd & 0x50e1;
		this.frameHeight = ~0x77f7 & 0x21d7;
		this.frameCount = 0x5092 & 0xf24;
		this.frameWidth = 0x6840 & 0x11ab;
		this.name = name;
		this.description = description;
		this.location = location;
		this.mipLevel = mipLevel;
		this.frameHeight = frameHeight;
		this.frameCount = frameCount;
		this.frameWidth = frameWidth;
		int frameSize = frameCount * frameWidth * (0x100c & 0x4444);
		// A length that is not a multiple of frameSize only logs a warning, and the division below
		// drops the partial tail: 1000 bytes with a frameSize of 256 give 3 frames.
		if (bytes.length % frameSize != 0) {
			DisplayBootstrap.logWarning(FieldStrings.strings[0x3dc & ~0x7823] + bytes.length
					+ FieldStrings.strings[0xbdd & 0x33dd] + frameCount + FieldStrings.strings[0x3fe & ~0x3c21]
					+ frameWidth);
		}

		data = bytes;
		int numFrames = bytes.length / frameSize;
		// If this key is set, the count comes instead from the run of consecutive indexed keys,
		// stopping at the first missing index.
		if (properties.get(FieldStrings.strings[0x3ff & ~0x4c20]) != null) {
			for (int i = 0x2f20 & 0x1056; properties.get(LangStrings.strings[0x1b7f & ~0x7d05] + i) != null; i++) {
				numFrames = i + (0xa41 & 0x603b);
			}
		}

		int defaultDuration = DisplayBootstrap.parseFloatOr((String) properties.get(BiomeConstants.strings[0x5eb & ~0x461e]),
				defaultFrameTime);
		frames = new PointData[numFrames];

		for (int i = 0x5000 & ~0x705b; i < frames.length; i++) {
			int x = DisplayBootstrap.parseFloatOr((String) properties.get(LangStrings.strings[0x167a & 0x37b] + i), i);
			int z = DisplayBootstrap.parseFloatOr((String) properties.get(FieldStrings.strings[0x4bf4 & 0x13e8] + i),
					defaultDuration);
			PointData frame = new PointData(x, z);
			frames[i] = frame;
		}

	}

	public int getFrameCount() {
		return frames.length;
	}

	public ResourceLocation getMipmapData() {
		return location;
	}

	public int getCurrentFrameIndex() {
		if (frames.length <= 0) {
			return 0x7220 & 0x909;
		} else {
			if (currentFrame >= frames.length) {
				currentFrame = 0x10b0 & 9;
			}

			// Returns the step's stored source frame index, not the step number, so properties can
			// reorder or repeat frames.
			return frames[currentFrame].x;
		}
	}

	public boolean uploadFrame() {
		if (glId < 0) {
			RenderListener texture = TextureUtils.getTexture(location);
			if (texture == null) {
				return (0x1340 & 0x403) != 0;
			}

			glId = texture.getPriority();
		}

		if (pixelBuffer == null) {
			// The bytes are copied once into a direct buffer and data is then nulled, so later
			// calls read only pixelBuffer.
			pixelBuffer = GlUtil.createByteBuffer(data.length);
			pixelBuffer.put(data);
			data = null;
		}

		if (!uploadNextFrame()) {
			return (0x2008 & 0x847) != 0;
		} else {
			int frameSize = frameCount * frameWidth * (~0x7fd9 & 0x4d84);
			int offset = frameSize * getCurrentFrameIndex();
			if (offset + frameSize > pixelBuffer.capacity()) {
				return (~0x71dd & 0x4190) != 0;
			} else {
				pixelBuffer.position(offset);
				GlStateCache.bindTextureActive(glId);
				// In GL11's argument order, mipLevel and frameHeight are passed as the x and y
				// offsets, and frameCount and frameWidth as the width and height.
				GL11.glTexSubImage2D(~0x721e & 0x6dfd, 0x19 & 0x100, mipLevel, frameHeight, frameCount, frameWidth,
						0x5958 & 0x39a8, 0x3405 & 0x16e3, pixelBuffer);
				return (0x28d1 & 0x4601) != 0;
			}
		}
	}

	// advances the current frame's timer; returns true when the shown frame changes
	public boolean uploadNextFrame() {
		if (frames.length <= 0) {
			return (~0x577f & 0x525c) != 0;
		} else {
			if (currentFrame >= frames.length) {
				currentFrame = 0x207c & 0x1100;
			}

			PointData frame = frames[currentFrame];
			frame.z += 0x4021 & 0x3801;
			// A step holds until its counter reaches its duration; then the counter resets and the
			// index wraps to the first step.
			if (frame.z < frame.y) {
				return (~0x7ffb & 0x5d41) != 0;
			} else {
				frame.z = ~0x57fc & 0x56ac;
				currentFrame += 0x6001 & 0xd81;
				if (currentFrame >= frames.length) {
					currentFrame = 0x382 & ~0xfa2;
				}

				return (0x7321 & ~0x7fbc) != 0;
			}
		}
	}
}

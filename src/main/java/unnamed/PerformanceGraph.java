/*
 * Records per-frame timings into 512-slot ring buffers and draws them as a stacked line graph
 * overlay. sampleFrame runs once per frame: it fetches the config and profiler from
 * ParticleApi.create() on first use, stores the elapsed nanoseconds and seven Counter values at
 * the wrapped slot, then resets the counters. maybeResetSampling sets each slot's flag when used
 * memory has dropped. renderFrame reads these shared static arrays to draw one vertical line per
 * slot, two horizontal reference lines and an allocation-rate label. renderFrame does nothing
 * until sampleFrame has set profilerConfig.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class PerformanceGraph {
   public static ParticleApi scaledResolution = null;
   public static ProfilerConfig profilerConfig = null;
   public static SectionProfiler sectionProfiler = null;
   public static boolean enabled = false;

   public static Counter entityCounter = new Counter();
   public static Counter tileEntityCounter = new Counter();
   public static Counter particleCounter = new Counter();
   public static Counter renderCounter = new Counter();
   public static Counter chunkCounter = new Counter();
   public static Counter gameCounter = new Counter();
   public static Counter guiCounter = new Counter();

   /**
    * All eight arrays share one length, which must stay a power of two because slots are found by
    * masking with length minus one.
    */
   public static long[] sampleTimes = new long[512];
   public static long[] entitySamples = new long[512];
   public static long[] tileEntitySamples = new long[512];
   public static long[] particleSamples = new long[512];
   public static long[] renderSamples = new long[512];
   public static long[] chunkSamples = new long[512];
   public static long[] gameSamples = new long[512];
   public static long[] guiSamples = new long[512];
   public static boolean[] sampleFlags = new boolean[512];
   /**
    * Counts every sample taken and only grows; the slot is this value masked, e.g. 515 & 511 = 3,
    * and the mask still gives a valid slot after int overflow.
    */
   public static int sampleIndex = 0;

   public CommandAdapter commandAdapter;
   public SampleTracker sampleTracker;
   public SyncStatePacket syncState;

   /**
    * -1 means no previous timestamp, so sampleFrame skips the first frame after enabling instead
    * of recording a bogus interval.
    */
   public static long lastNanoTime = -1L;
   /**
    * Time spent inside renderFrame, subtracted from the next sample so the overlay's own cost is
    * not graphed.
    */
   public static long lastFrameNanos = 0L;
   /**
    * Set to the time of the last used-memory drop; renderFrame also fades the label colour from
    * it.
    */
   public static long startTimeMillis = System.currentTimeMillis();
   public static long lastMemoryUsed = getUsedMemory();
   public static long lastTimeMillis = startTimeMillis;

   /**
    * Used memory at the previous maybeResetSampling call, compared to detect a drop.
    */
   public static long prevMemoryUsed = lastMemoryUsed;
   public static long timeSinceLastMillis = 1L;
   public static long memoryDelta = 0L;
   /**
    * Last positive allocation rate in MB per second, shown in the label.
    */
   public static int sampleInterval = 0;

   public static boolean isEnabled() {
      return enabled;
   }

   public static void renderFrame(ScaleCalculator constObject) {
      if (profilerConfig != null && (profilerConfig.overlayEnabled || profilerConfig.debugEnabled)) {
         long renderStartTime = System.nanoTime();

         GlStateCache.clear(256);
         GlStateCache.disable(5889);
         GlStateCache.enable();
         GlStateCache.resetMatrix();
         GlStateCache.popMatrix();
         // Orthographic projection in scaled pixels with y = 0 at the top, so bars are measured
         // upward from scaledHeight.
         GlStateCache.setOrtho(0.0, scaledResolution.scaledWidth, scaledResolution.scaledHeight, 0.0, 1000.0, 3000.0);
         GlStateCache.disable(5888);
         GlStateCache.enable();
         GlStateCache.popMatrix();
         GlStateCache.translate(0.0F, 0.0F, -2000.0F);
         GL11.glLineWidth(1.0F);
         GlStateCache.unbindTexture();

         ApplicationContext shaderHelper = ApplicationContext.getInstance();
         BufferBuilder vertexBuffer = shaderHelper.getScene();
         // The bar helpers add vertices in pairs, each pair the two ends of one line.
         vertexBuffer.begin(1, RenderFormats.canBePushed);

         // Shade runs 155 to 254 by age: the oldest slot (sampleIndex) gets 0 * 100 / 512 + 155 =
         // 155, the newest ((i - sampleIndex) & 511 = 511) gets 254.
         for (int i = 0; i < sampleTimes.length; ++i) {
            // older samples are drawn darker
            int shade = ((i - sampleIndex) & (sampleTimes.length - 1)) * 100 / sampleTimes.length + 155;
            // Each category segment moves bottomY up by its height, so the categories stack;
            // segments too short to draw return 0 and leave bottomY unchanged.
            float bottomY = scaledResolution.scaledHeight;
            long baseline = 0L;
            // Slots where a memory drop was detected show only the total time, in orange.
            if (sampleFlags[i]) {
               drawBarSmall(i, sampleTimes[i], shade, shade / 2, 0, bottomY, vertexBuffer);
            } else {
               // The total-time bar does not move bottomY, so the category segments are drawn over
               // it starting from the bottom.
               drawBarSmall(i, sampleTimes[i], shade, shade, shade, bottomY, vertexBuffer);
               long timingSample = drawBarSmall(i, guiSamples[i], shade / 2, shade / 2, shade / 2, bottomY, vertexBuffer);
               bottomY -= timingSample;
               timingSample = drawBarSmall(i, gameSamples[i], 0, shade, 0, bottomY, vertexBuffer);
               bottomY -= timingSample;
               timingSample = drawBarSmall(i, chunkSamples[i], shade, shade, 0, bottomY, vertexBuffer);
               bottomY -= timingSample;
               timingSample = drawBarSmall(i, renderSamples[i], shade, 0, 0, bottomY, vertexBuffer);
               bottomY -= timingSample;
               timingSample = drawBarSmall(i, particleSamples[i], shade, 0, shade, bottomY, vertexBuffer);
               bottomY -= timingSample;
               timingSample = drawBarSmall(i, tileEntitySamples[i], 0, 0, shade, bottomY, vertexBuffer);
               bottomY -= timingSample;
               timingSample = drawBarSmall(i, entitySamples[i], 0, shade, shade, bottomY, vertexBuffer);
               bottomY -= timingSample;
            }
         }

         // reference lines for 33.3 ms and 16.7 ms frame times
         drawBarLarge(0, sampleTimes.length, 33333333L, 196, 196, 196, scaledResolution.scaledHeight, vertexBuffer);
         // At 0.2 ms per pixel these lines sit 166 and 83 pixels above the bottom.
         drawBarLarge(0, sampleTimes.length, 16666666L, 196, 196, 196, scaledResolution.scaledHeight, vertexBuffer);

         shaderHelper.refreshScene();
         GlStateCache.flush();
         // These label rows, 80 and 160 pixels up, sit near the 16.7 ms and 33.3 ms reference
         // lines.
         int topLine = scaledResolution.scaledHeight - 80;
         int bottomLine = scaledResolution.scaledHeight - 160;
         // Each label is drawn twice, first one pixel down-right in darker grey, which gives it a
         // shadow.
         scaledResolution.fontRenderer.drawString(ShaderStringTable.strings[270], 2.0F, bottomLine + 1, 0xFF777777);
         scaledResolution.fontRenderer.drawString(ShaderStringTable.strings[270], 1.0F, bottomLine, 0xFFC4C4C4);
         scaledResolution.fontRenderer.drawString(ShaderStringTable.strings[271], 2.0F, topLine + 1, 0xFF777777);
         scaledResolution.fontRenderer.drawString(ShaderStringTable.strings[271], 1.0F, topLine, 0xFFC4C4C4);

         GlStateCache.disable(5889);
         GlStateCache.resetColor();
         GlStateCache.disable(5888);
         GlStateCache.resetColor();
         GlStateCache.flush();

         // Seconds since the last memory drop; clampedProgress falls from 1 to 0 over the first
         // second, fading textColor from RGB (255,155,20) to (170,100,10).
         float progress = (float)((System.currentTimeMillis() - startTimeMillis) / 1000.0);
         float clampedProgress = DisplayBootstrap.clamp(1.0F - progress, 0.0F, 1.0F);

         int textColor = (int)(170.0F + clampedProgress * 85.0F) << 16
               | (int)(100.0F + clampedProgress * 55.0F) << 8
               | (int)(10.0F + clampedProgress * 10.0F);
         // Places the label just right of the 512-slot graph, e.g. 512 / 2 + 2 = 258 at scale
         // factor 2.
         int statsX = 512 / constObject.getScaleFactor() + 2;
         int statsY = scaledResolution.scaledHeight / constObject.getScaleFactor() - 8;

         Level level = scaledResolution.level;
         BaseScreen.drawRect(statsX - 1, statsY - 1, statsX + 50, statsY + 10, 0xA0505050);
         scaledResolution.fontRenderer.drawString(ClientStrings.STRINGS[81] + sampleInterval + ShaderStringTable.strings[272], statsX, statsY, textColor);

         long renderEndTime = System.nanoTime();
         // Measured here and subtracted by sampleFrame from the next frame time.
         lastFrameNanos = renderEndTime - renderStartTime;
      }
   }

   /**
    * Heap in use: memory the JVM has reserved minus the part of it that is free.
    */
   public static long getUsedMemory() {
      Runtime rt = Runtime.getRuntime();
      return rt.totalMemory() - rt.freeMemory();
   }

   /**
    * Returns true when used memory is below the previous reading. It then turns the growth since
    * the last drop into MB per second, e.g. 50,000,000 bytes over 2000 ms gives 25, and restarts
    * the span. A rate that is not positive (zero growth, or a zero span giving NaN, which casts to
    * 0) keeps the old sampleInterval.
    */
   public static boolean maybeResetSampling() {
      long currentTime = System.currentTimeMillis();
      long currentMemory = getUsedMemory();
      boolean flag = false;
      // a drop in used memory marks a garbage collection
      if (currentMemory < prevMemoryUsed) {
         // allocation rate in MB per second since the previous drop
         int interval = (int)(memoryDelta / 1000000.0 / (timeSinceLastMillis / 1000.0));
         if (interval > 0) {
            sampleInterval = interval;
         }
         startTimeMillis = currentTime;
         lastMemoryUsed = currentMemory;
         timeSinceLastMillis = 0L;
         memoryDelta = 0L;
         flag = true;
      } else {
         timeSinceLastMillis = currentTime - startTimeMillis;
         memoryDelta = currentMemory - lastMemoryUsed;
      }
      lastTimeMillis = currentTime;
      prevMemoryUsed = currentMemory;
      return flag;
   }

   /**
    * Draws a horizontal line from x = barIndex to x = barCount at the height for timing, one pixel
    * per 0.2 ms.
    */
   public static long drawBarLarge(int barIndex, int barCount, long timing, int red, int green, int blue, float startY, BufferBuilder vertexBuffer) {
      long height = timing / 200000L;
      // Heights under 3 pixels (under 0.6 ms) are skipped and return 0.
      if (height < 3L) {
         return 0L;
      }
      vertexBuffer.pos(barIndex + 0.5F, startY - height + 0.5F, 0.0).color(red, green, blue, 255).endVertex();
      vertexBuffer.pos(barCount + 0.5F, startY - height + 0.5F, 0.0).color(red, green, blue, 255).endVertex();
      return height;
   }

   /**
    * Draws a vertical line in column barIndex from startY up by timing / 200000 pixels, e.g.
    * 16,666,666 ns gives 83, and returns that height for stacking; the 0.5 offsets centre the line
    * on the pixel.
    */
   public static long drawBarSmall(int barIndex, long timing, int red, int green, int blue, float startY, BufferBuilder vertexBuffer) {
      long height = timing / 200000L;
      if (height < 3L) {
         return 0L;
      }
      vertexBuffer.pos(barIndex + 0.5F, startY - height + 0.5F, 0.0).color(red, green, blue, 255).endVertex();
      vertexBuffer.pos(barIndex + 0.5F, startY + 0.5F, 0.0).color(red, green, blue, 255).endVertex();
      return height;
   }

   public static void sampleFrame() {
      if (scaledResolution == null) {
         scaledResolution = ParticleApi.create();
         profilerConfig = scaledResolution.profilerConfig;
         sectionProfiler = scaledResolution.profiler;
      }

      // When the profiler is off, lastNanoTime is reset so that turning it back on does not record
      // the idle time as one long frame.
      if (profilerConfig.active && (profilerConfig.overlayEnabled || profilerConfig.debugEnabled)) {
         enabled = true;
         long currentNanoTime = System.nanoTime();
         if (lastNanoTime == -1L) {
            lastNanoTime = currentNanoTime;
            return;
         }

         // The slot is taken before the increment, so the first sample goes to slot 0.
         int index = sampleIndex & (sampleTimes.length - 1);
         ++sampleIndex;
         // Called before storing so that this slot's flag reflects the memory reading taken now.
         boolean flag = maybeResetSampling();
         sampleTimes[index] = currentNanoTime - lastNanoTime - lastFrameNanos;
         entitySamples[index] = entityCounter.value;
         tileEntitySamples[index] = tileEntityCounter.value;
         particleSamples[index] = particleCounter.value;
         renderSamples[index] = renderCounter.value;
         chunkSamples[index] = chunkCounter.value;
         gameSamples[index] = gameCounter.value;
         guiSamples[index] = guiCounter.value;
         sampleFlags[index] = flag;
         // Counters are cleared after copying so the next slot covers only the next frame.
         Counter.reset(entityCounter);
         Counter.reset(tileEntityCounter);
         Counter.reset(chunkCounter);
         Counter.reset(renderCounter);
         Counter.reset(particleCounter);
         Counter.reset(gameCounter);
         Counter.reset(guiCounter);
         // Read again after the bookkeeping, so the sampling work is left out of the next
         // interval.
         lastNanoTime = System.nanoTime();
      } else {
         enabled = false;
         lastNanoTime = -1L;
      }
   }
}

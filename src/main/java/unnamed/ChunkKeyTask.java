/*
 * Wraps a chunk and an origin so that call() produces, on demand, the formatted string of a
 * Vector3 derived from them.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ChunkKeyTask implements Callable {
   public ReportContext reportContext;
   public ReportWriter reportWriter;
   public ExceptionReport reportCategory;
   public ReportFormatter reportFormatter;
   public Chunk region;
   public int originX;
   public int originY;
   public int originZ;

   public String buildKey() {
      // X and Z each combine a Chunk size field, scaled by a fixed mask expression, with the
      // matching origin; Y passes through unchanged.
      return ExceptionReport.format(new Vector3(this.region.blockSize * (0x10 & ~0x7625) + this.originX, this.originY, this.region.regionSize * (~0x3fef & 0xd59) + this.originZ));
   }

   public ChunkKeyTask(Chunk region, int originX, int originY, int originZ) {
      this.region = region;
      this.originX = originX;
      this.originY = originY;
      this.originZ = originZ;
   }

   @Override
   public Object call() {
      // Each call recomputes the key from the current fields, so changes made after construction
      // show up.
      return this.buildKey();
   }
}

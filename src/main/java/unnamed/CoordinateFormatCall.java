/*
 * Holds three coordinates and formats them only when call runs, returning the string that
 * ExceptionReport.formatVector builds from x, y and z in that order.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CoordinateFormatCall implements Callable {
  public ResourcePack format;
  public double coordX;
  public double coordY;
  public double coordZ;

  public String formatCoordinates() {
    return ExceptionReport.formatVector(this.coordX, this.coordY, this.coordZ);
  }

  @Override
  public Object call() {
    return this.formatCoordinates();
  }

  public CoordinateFormatCall(ResourcePack format, double x, double y, double z) {
    this.format = format;
    this.coordX = x;
    this.coordY = y;
    this.coordZ = z;
  }
}

/*
 * Declares nothing beyond Marker2, so it acts only as a distinct type.
 */
package unnamed;

public interface Marker3 extends Marker2 {
}

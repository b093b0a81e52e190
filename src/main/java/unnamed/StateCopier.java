/*
 * copyFrom copies nine fields from the second Glyph into the first; implementers supply tick,
 * which takes a Pose and a float.
 */
package unnamed;

public interface StateCopier {

    default void copyFrom(Glyph item, Glyph glyph) {
        item.advance = glyph.advance;
        item.width = glyph.width;
        item.height = glyph.height;
        item.bearingX = glyph.bearingX;
        item.bearingY = glyph.bearingY;
        item.ascent = glyph.ascent;
        item.u = glyph.u;
        item.v = glyph.v;
        item.index = glyph.index;
    }

    void tick(Pose pose, float f);
}

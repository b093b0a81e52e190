package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Whole-block models made in code for the natural block textures (NaturalBlockTextures): a cube
 * that shows one sprite on every face, and two models drawn as one.
 */
public class ModelFactory {
    /**
     * Each face's corners in BiomeFilter order, counter-clockwise seen from outside: the sprite's
     * top left first, then down, across and up (UV gives their sprite coordinates, 0 to 16).
     */
    public static int[][][] CORNERS = {
            {{0, 0, 1}, {0, 0, 0}, {1, 0, 0}, {1, 0, 1}},
            {{0, 1, 0}, {0, 1, 1}, {1, 1, 1}, {1, 1, 0}},
            {{1, 1, 0}, {1, 0, 0}, {0, 0, 0}, {0, 1, 0}},
            {{0, 1, 1}, {0, 0, 1}, {1, 0, 1}, {1, 1, 1}},
            {{0, 1, 0}, {0, 0, 0}, {0, 0, 1}, {0, 1, 1}},
            {{1, 1, 1}, {1, 0, 1}, {1, 0, 0}, {1, 1, 0}}};
    public static int[][] UV = {{0, 0}, {0, 16}, {16, 16}, {16, 0}};

    /**
     * A cube with the sprite on every face, its quads tinted by the tint index (-1: none). A quad
     * holds seven ints a corner, as the quads' users read them: x, y, z, colour, u, v and one more.
     */
    public static ListModel getListOrDefault(EntryRef sprite, int tintIndex) {
        List faces = new ArrayList();
        for (BiomeFilter face : BiomeFilter.VALUES) {
            int[] data = new int[28];
            for (int i = 0; i < 4; ++i) {
                int[] corner = CORNERS[face.ordinal()][i];
                data[i * 7] = Float.floatToRawIntBits(corner[0]);
                data[i * 7 + 1] = Float.floatToRawIntBits(corner[1]);
                data[i * 7 + 2] = Float.floatToRawIntBits(corner[2]);
                data[i * 7 + 3] = -1;
                data[i * 7 + 4] = Float.floatToRawIntBits(sprite.toAbsoluteU(UV[i][0]));
                data[i * 7 + 5] = Float.floatToRawIntBits(sprite.toAbsoluteV(UV[i][1]));
            }
            List quads = new ArrayList();
            quads.add(new Patch(data, tintIndex, face, sprite));
            faces.add(quads);
        }
        return new LayeredSlots(new ArrayList(), faces, true, true, sprite, null);
    }

    /** The quads of both models, the first model's before the second's on each face. */
    public static ListModel combine(ListModel first, ListModel second) {
        List general = new ArrayList(first.getItems());
        general.addAll(second.getItems());
        List faces = new ArrayList();
        for (Direction face : Direction.VALUES) {
            List quads = new ArrayList(first.findItems(face));
            quads.addAll(second.findItems(face));
            faces.add(quads);
        }
        return new LayeredSlots(general, faces, second.isEnabled(), second.isVisible(), second.getRenderer(), second.getHeader());
    }

    /**
     * The named block model with its sprite replaced by another, as the texture step keeps it.
     * Its result is a SpriteModel, a type no line reads a member of, so it carries nothing yet.
     */
    public static SpriteModel loadResolvedCopy(String name, EntryRef sprite, EntryRef replacement) {
        return new SpriteModel();
    }
}

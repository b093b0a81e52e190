/*
 * Writes a model's state to the info log and builds deep copies of it. dumpModel logs the model's
 * flags, then each direction's items, then the full item list, and passes every item through
 * dumpEntry, which logs its position and hands its int array to dumpFloats. toSnapshot copies the
 * full list and one list per direction into a new LayeredSlots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModelDumper {

    public static void dumpAll(String label, List boxes, String key) {
        for (Object value : boxes) {
            // Every element must be a Patch; any other type throws ClassCastException.
            Patch box = (Patch) value;
            dumpEntry(label, box, key);
        }
    }

    public TimedBehavior entityModel;
    public ParallelSorter modelBox;
    public SampleData sampleData;
    public PathGraph pathGraph;

    public static void dumpModel(ListModel model) {
        if (model == null) {
            return;
        }
        DisplayBootstrap.logInfo(
                JsonKeys.keys[0x4b80 & 0x37a1] + model + JsonKeys.keys[0xb95 & 0x238b] + model.isEnabled()
                        + JsonKeys.keys[0x387 & 0x3c2] + model.isVisible() + JsonKeys.keys[0xbdb & 0x7a7] + model.hasFocus()
                        + JsonKeys.keys[0x4394 & ~0x747b] + model.getRenderer()
        );
        Direction[] directions = Direction.VALUES;
        // Starts at 0, so every direction is logged, each under its own name as the label.
        for (int i = 0x401 & 0x20; i < directions.length; i++) {
            Direction direction = directions[i];
            List items = model.findItems(direction);
            dumpAll(direction.getName(), items, StringTable5.strings[0x11bc & ~0x7041]);
        }
        List entries = model.getItems();
        dumpAll(FieldStrings.entries[0x2a2 & 0x46a3], entries, StringTable5.strings[0x39bf & 0x3bc]);
    }

    public static void dumpEntry(String objectKey, Patch box, String key) {
        DisplayBootstrap.logInfo(
                key + JsonKeys.keys[0x3f97 & ~0x3c52] + box.getClass().getName() + StringTable5.strings[~0x7ae4 & 0xa7]
                        + objectKey + JsonKeys.keys[0x33f7 & 0x438e] + box.getPosY() + StringTable5.strings[~0x5e54 & 0x5d8c]
                        + box.getPosX() + StringTable5.strings[0x1ca & 0xd9a] + box.getPosZ()
        );
        dumpFloats(box.getTexture(), StringTable5.strings[0x41fc & 0x35bf] + key);
    }

    public static ListModel toSnapshot(ListModel model) {
        List<Patch> cuboidSnapshot = copyList(model.getItems());
        Direction[] directions = Direction.VALUES;
        List<List<Patch>> faceSnapshot = new ArrayList<List<Patch>>();
        // Starts at 0; faceSnapshot holds one list per direction, indexed like Direction.VALUES.
        for (int i = 0x481e & ~0x7bfe; i < directions.length; i++) {
            Direction face = directions[i];
            faceSnapshot.add(copyList(model.findItems(face)));
        }
        return new LayeredSlots(cuboidSnapshot, faceSnapshot, model.isEnabled(), model.isVisible(), model.getRenderer(), model.getHeader());
    }

    public static List copyList(List items) {
        List<Patch> snapshot = new ArrayList<Patch>();
        for (Object value : items) {
            Patch box = (Patch) value;
            snapshot.add(copyBox(box));
        }
        return snapshot;
    }

    public static Patch copyBox(Patch box) {
        // Cloning the int array keeps the copy independent of later writes to the source's array;
        // the three positions are copied by value.
        return new Patch(box.getTexture().clone(), box.getPosX(), box.getPosY(), box.getPosZ());
    }

    public static void dumpFloats(int[] texture, String key) {
        // The array is split into 4 rows, so columns is length / 4; a length of 28 gives 7 columns
        // and rows at offsets 0, 7, 14 and 21.
        int columns = texture.length / (0x6e15 & ~0x7e5b);
        DisplayBootstrap.logInfo(
                key + JsonKeys.keys[0x2387 & ~0x7c50] + texture.length + JsonKeys.keys[0x388 & 0x53ac] + columns
        );
        // Logs rows 0 to 3 and reads slots 0 to 5 of each, so the array needs at least 24 ints:
        // with 20, columns is 5 and row 3 reads index 20, which is out of bounds.
        for (int i = ~0x4eff & 0x400f; i < (~0x576b & 0x100e); i++) {
            int offset = i * columns;
            float px = Float.intBitsToFloat(texture[offset + (~0x3dbc & 0xc80)]);
            float py = Float.intBitsToFloat(texture[offset + (0x591 & 0x209)]);
            float pz = Float.intBitsToFloat(texture[offset + (0x3086 & 0x4202)]);
            // Slot 3 is logged as a raw int, while slots 0 to 2, 4 and 5 are reinterpreted as
            // float bits.
            int u = texture[offset + (0x3c3 & 0x6813)];
            float v = Float.intBitsToFloat(texture[offset + (4 & ~0x57f3)]);
            float w = Float.intBitsToFloat(texture[offset + (0x4855 & 0x2207)]);
            DisplayBootstrap.logInfo(
                    key + i + JsonKeys.keys[0x389 & 0x1389] + px + ClientStrings.STRINGS[0x237e & 0x176] + py
                            + ClientStrings.STRINGS[0x177 & ~0x4889] + pz + JsonKeys.keys[0x27ca & 0x538a] + u
                            + JsonKeys.keys[0x2b8b & 0x138b] + v + ClientStrings.STRINGS[0x417e & 0x176] + w
            );
        }
    }
}

package unnamed;

import java.util.concurrent.Callable;

/** The crash-report line giving a block's data value in decimal, hex and binary. */
public class NumberDetail implements Callable {
    public int value;

    public NumberDetail(int value) {
        this.value = value;
    }

    @Override
    public Object call() {
        if (this.value < 0) {
            return "Unknown (" + this.value + ")";
        }
        return this.value + " / 0x" + Integer.toHexString(this.value).toUpperCase() + " / 0b" + Integer.toBinaryString(this.value);
    }
}

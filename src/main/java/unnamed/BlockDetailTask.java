package unnamed;

import java.util.concurrent.Callable;

/** The crash report's line for a block entity's data value, in decimal, hex and binary. */
public class BlockDetailTask implements Callable {
    public RegisteredType owner;

    public BlockDetailTask(RegisteredType owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        int value = this.owner.getValue();
        String binary = String.format("%4s", Integer.toBinaryString(value)).replace(" ", "0");
        return String.format("%1$d / 0x%1$X / 0b%2$s", value, binary);
    }
}

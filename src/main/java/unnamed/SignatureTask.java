package unnamed;

import java.util.concurrent.Callable;

public class SignatureTask implements Callable {
    public TaskContext context;
    public ParticleApi controller;

    /**
     * A non-default name is wrapped between two table strings. Otherwise the result depends on
     * whether ParticleApi.class has signers, since getSigners is null when unsigned.
     */
    public String computeSignature() {
        String defaultName = Strings.getDefaultName();
        return !defaultName.equals(Messages.strings[0x26a & 0x26f]) ?
                Messages.strings[~0x3ce0 & 0xb9f] + defaultName + Messages.strings[0x3bef & 0x1ec] :
                (ParticleApi.class.getSigners() == null) ? Messages.strings[0x7e8 & ~0x1ccc] : Messages.strings[0x771 & ~0x3c5a];
    }
    @Override
    public Object call() {
        return this.computeSignature();
    }
    public SignatureTask(ParticleApi controller) {
        this.controller = controller;
    }
}

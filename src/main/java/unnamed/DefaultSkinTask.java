/*
 * Callable whose call returns one of two table strings, chosen by the slim flag in the given
 * context's settings.
 */
package unnamed;

import java.util.concurrent.Callable;

public class DefaultSkinTask implements Callable {
    public ExceptionReport category;
    public ReportSection section;
    public ReportDetail detail;
    public ParticleApi context;

    public DefaultSkinTask(ParticleApi context) {
        this.context = context;
    }

    @Override
    public Object call() {
        return this.getSkin();
    }

    public String getSkin() {
        return context.settings.slim ? StringTable.strings[92] : FactorStrings.strings[9];
    }
}

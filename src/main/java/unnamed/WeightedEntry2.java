/*
 * Progress source of the FLOAT category whose progress the wrapped Category2 computes from the
 * held entries; toString puts the source between two looked-up strings.
 */
package unnamed;

public class WeightedEntry2 implements ProgressSource {
    public Entry[] entries;
    public Category2 source;

    public WeightedEntry2(Category2 source, Entry[] entries) {
        this.source = source;
        this.entries = entries;
    }

    @Override
    public String toString() {
        return ClientStrings.STRINGS[5] + this.source + LookupStrings.strings[195];
    }

    @Override
    public SettingKind getCategory() {
        return SettingKind.FLOAT;
    }

    @Override
    public float getProgress() {
        return this.source.computeProgress(this.entries);
    }
}

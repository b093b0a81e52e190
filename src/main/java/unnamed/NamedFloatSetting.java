/*
 * Float setting with a display name that keeps no value of its own: reads and writes go to the
 * owning PoseKind under the given key, and progress reports that stored value.
 */
package unnamed;

public class NamedFloatSetting implements ProgressSource
{
    public NamedStringTag store;
    public String name;
    public ModelPart2 key;
    public PoseKind owner;
    
    public NamedFloatSetting(final String name, final ModelPart2 key, final PoseKind owner) {
        this.name = name;
        this.key = key;
        this.owner = owner;
    }
    
    public void setValue(final float n) {
        this.owner.setValue(this.key, n);
    }
    
    public float getStoredValue() {
        return this.owner.getValue(this.key);
    }
    
    @Override
    public float getProgress() {
        return this.getStoredValue();
    }
    
    @Override
    public SettingKind getKind() {
        return SettingKind.FLOAT;
    }
    
    @Override
    public String toString() {
        return this.name;
    }
}

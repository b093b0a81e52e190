/*
 * Plain holder of a name, location and layout; the constructor sets only these three, so kind,
 * spec and builder start null.
 */
package unnamed;

public class ProfileRecord {

    public String name;
    public ResourceLocation location;
    public RecordKind kind;
    public RecordSpec spec;
    public RecordBuilder builder;
    public LayoutParams layout;

    public ProfileRecord(String name, ResourceLocation location, LayoutParams params) {
        this.name = name;
        this.location = location;
        this.layout = params;
    }
}

/*
 * Bean holding one region value, set either through the constructor or directly on the field.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class RegionBean extends ClientComponents {
    public Vector3Transform region;

    public RegionBean() {
    }

    public Vector3Transform getRegion() {
        return this.region;
    }

    /**
     * Lets bean tools match the constructor argument to the "region" property.
     */
    @ConstructorProperties({"region"})
    public RegionBean(Vector3Transform vec3Def) {
        this.region = vec3Def;
    }
}

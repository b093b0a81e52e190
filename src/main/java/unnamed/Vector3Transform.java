/*
 * Declares transforms whose operations each yield another transform, plus a factory that obtains
 * one from a SourceTransform.
 */
package unnamed;

public interface Vector3Transform {

    Vector3Transform transformCoords(double alignX, double alignY, double alignZ);
    
    Vector3Transform transformScaled(int scale, double alignX, double alignY, double alignZ);
    
    Vector3Transform transform2d(double direction, double morph);
    
    static Vector3Transform fromSource(SourceTransform i){
        return i.toTransform();
    }

}

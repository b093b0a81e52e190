/*
 * Holds the BaseScreen given to the constructor and returns it from getScreen; this class never
 * assigns its other public fields.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class ScreenHolder2 extends ClientComponents{

    public ShuffledRandomSource SampleWindow;
    public Chunk World3;
    public SphereGenerator alphaFuncState;
    public NameLookupTask depthState;
    public BaseScreen screen;
    public KeyBindingSetting binding;

    @ConstructorProperties("screen")
    public ScreenHolder2(BaseScreen screen) {
        this.screen = screen;
    }

    public BaseScreen getScreen() {
        return screen;
    }
}

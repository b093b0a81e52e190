package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A post-processing shader as the renderer loads it: its passes, in drawing order. */
public class ShaderGroup {
    public List<ShaderPass> passes = new ArrayList<>();
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A model's parts by key (states: each part's transform node), as the cape layer picks the part it hangs from. */
public class ModelGroup {
    public Map states = new HashMap();
}

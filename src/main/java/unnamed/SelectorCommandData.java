package unnamed;

/** The overworld's dimension provider: the base provider's behaviour under the overworld's name, with no file-name suffix. */
public class SelectorCommandData extends BaseLayer {
    @Override
    public String getName() {
        return "Overworld";
    }

    @Override
    public String getLabel() {
        return "";
    }
}

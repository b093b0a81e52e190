package unnamed;

/**
 * The place in a shader pack's option screen that holds every option no screen lists by name;
 * only its name is set.
 */
public class NamedResourceSource extends ChoiceOption {
    public NamedResourceSource(String name) {
        super(name, (String) null, (String) null, new String[0], (String) null, (String) null);
    }
}

package unnamed;

/**
 * The profile slot of a shader pack's option screen: its values are the pack's profiles, its
 * value the profile whose settings all the options hold now (none when they match no profile),
 * and stepping to a profile sets every option the profile names to the profile's value.
 */
public class NestedChoiceOption extends ChoiceOption {
    public NameRemapper[] profiles;
    public ChoiceOption[] options;

    public NestedChoiceOption(NameRemapper[] profiles, ChoiceOption[] options) {
        super(StringTable5.strings[994], (String) null, (String) null, namesOf(profiles), (String) null, (String) null);
        this.profiles = profiles;
        this.options = options;
        this.updateValue();
    }

    public static String[] namesOf(NameRemapper[] profiles) {
        String[] names = new String[profiles.length];
        for (int i = 0; i < profiles.length; ++i) {
            names[i] = profiles[i].getName();
        }
        return names;
    }

    /** The value follows the options: the first profile they all match. */
    public void updateValue() {
        NameRemapper current = NameLookup2.findMatching(this.profiles, this.options, false);
        this.value = current == null ? null : current.getName();
    }

    @Override
    public void nextValue() {
        this.step(1);
    }

    @Override
    public void previousValue() {
        this.step(-1);
    }

    /** Moves to the neighbouring profile (from none, to the first or the last) and applies it. */
    public void step(int direction) {
        if (this.profiles.length == 0) {
            return;
        }
        int index = indexOfValue(this.value, this.values);
        if (index < 0) {
            index = direction > 0 ? 0 : this.profiles.length - 1;
        } else {
            index = (index + direction + this.profiles.length) % this.profiles.length;
        }
        this.apply(this.profiles[index]);
    }

    public void apply(NameRemapper profile) {
        String[] keys = profile.getRenamedKeys();
        for (int i = 0; i < keys.length; ++i) {
            ChoiceOption option = NameLookup2.findByName(keys[i], this.options);
            if (option != null) {
                option.selectValue(profile.getRename(keys[i]));
            }
        }
        this.value = profile.getName();
    }
}

package unnamed;

/**
 * The text of a shader option's slider (SliderButton): the option's name and its shown value, the
 * name cut short so that both fit a button of the given width.
 */
public class SliderHandleFactory {

    public static String createEntity(ChoiceOption option, int width) {
        String name = option.getPrefixedValue();
        String value = ": " + option.formatValue(option.getValue());
        FontRenderer2 font = FontRenderer2.instance;
        // 8 pixels stay free for the slider's handle
        while (!name.isEmpty() && font.getTextWidth(name + value) > width - 8) {
            name = name.substring(0, name.length() - 1);
        }
        return name + value;
    }
}

package unnamed;

public interface Converter {
    /**
     * The meaning of value is left to each implementation.
     */
    ConversionResult convert(final World4 world, final ConversionContext context, final Vector3 vector, final int value);
}

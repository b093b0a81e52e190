package unnamed;

/**
 * A numeric setting a slider edits: its value and the bounds the slider maps onto.
 */
public interface SliderModel {
    Object getValue();

    Number getMin();

    Number getMax();

    void setValue(Object value);
}

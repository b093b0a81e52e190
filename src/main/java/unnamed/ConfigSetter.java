/*
 * Sets float, boolean or string values, each addressed by an int number.
 */
package unnamed;

public interface ConfigSetter {
    void setFloat(int number, float value);

    void setBoolean(int number, boolean value);

    void setString(int number, String value);
}

package unnamed;

/**
 * A world's game rules under the names their readers call them by: the rule list
 * (AttributeMap) of the world's info, which level.dat saves and reads back, so what /gamerule sets is
 * what the world reads. A world with no info of its own holds a new list at its defaults.
 */
public class GameRules {
    public AttributeMap rules;

    public GameRules(AttributeMap rules) {
        this.rules = rules;
    }

    public GameRules() {
        this(new AttributeMap());
    }

    public void setOrCreateGameRule(String name, String value) {
        this.rules.setString(name, value);
    }

    public String getString(String name) {
        return this.rules.getString(name);
    }

    public boolean getBoolean(String name) {
        return this.rules.getBoolean(name);
    }

    public boolean isEnabled(String name) {
        return getBoolean(name);
    }

    public boolean contains(String name) {
        return getBoolean(name);
    }

    public boolean has(String name) {
        return getBoolean(name);
    }

    public boolean canNavigate(String name) {
        return getBoolean(name);
    }

    public boolean canHit(String name) {
        return getBoolean(name);
    }

    public boolean hasPermission(String name) {
        return getBoolean(name);
    }

    public int getInt(String name) {
        return this.rules.getInt(name);
    }

    public boolean hasRule(String name) {
        return this.rules.contains(name);
    }
}

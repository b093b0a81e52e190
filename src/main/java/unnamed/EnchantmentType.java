package unnamed;

/** What an enchantment applies to: the default kind of its group, or a special one. */
public enum EnchantmentType {
    DEFAULT, SPECIAL;
}

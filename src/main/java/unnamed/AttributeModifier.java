/*
 * Holds one named modifier with an amount, an integer index, a UUID identity and a saved flag. The
 * short constructor draws a random UUID from the current thread's random source and hands off to
 * the full one. The full constructor stores the fields, then checks the name and index with
 * commons-lang Validate. equals and hashCode look only at uniqueId and ignore amount, index and
 * name.
 */
package unnamed;

import io.netty.util.internal.ThreadLocalRandom;

import java.util.UUID;

import org.apache.commons.lang3.Validate;

public class AttributeModifier {
    public ModifierOperation operation;
    public double amount;
    public int index;
    public boolean saved;
    public ModifierTarget name;
    public UUID uniqueId;
    public ModifierName modifierName;
    public String nameText;

    public AttributeModifier(String name, double amount, int index) {
       this(MathUtils.randomUuid(ThreadLocalRandom.current()), name, amount, index);
    }

    public AttributeModifier(UUID uuid, String name, double amount, int index) {
        this.saved = (((0x221 & 0x4c85))) != 0;
        this.uniqueId = uuid;
        this.nameText = name;
        this.amount = amount;
        this.index = index;
        // The checks run after the fields are assigned, and a failure throws out of the
        // constructor; Validate.notEmpty rejects a null name as well as an empty one.
        Validate.notEmpty(name, MessageStrings.STRINGS[~0x6640 & 0x45fe], new Object[(0x5208 & 0x2c00)]);
        // The index is widened to long and compared against both fixed bounds inclusively; a value
        // outside them throws IllegalArgumentException.
        Validate.inclusiveBetween(((0x11091166 & 0x4848600L)), ((0x48a6822 & 0x2004078eL)), (long) index, MessageStrings.STRINGS[~0x7c00 & 0x55bf], new Object[(0x11c5 & 0x20a)]);
    }

    @Override
    public String toString() {
        return MessageStrings.STRINGS[((0x45c0 & 0x1ca))] + amount
                + MessageStrings.STRINGS[(0x1d1 & ~0x741e)] + index
                + MessageStrings.STRINGS[(0x1d2 & ~0x541c)] + nameText
                + (char) (0x27 & 0x827) +
                MessageStrings.STRINGS[((0x1c3 & ~0x682c))] + uniqueId
                + MessageStrings.STRINGS[(0x65c5 & 0x9d4)] + saved
                + (char) (~0x7682 & 0xfd);
    }

    /**
     * Returns this, so the flag can be set in the same expression that builds the modifier.
     */
    public AttributeModifier setSaved(boolean saved) {
        this.saved = saved;
        return this;
    }

    public UUID getUniqueId() {
        return this.uniqueId;
    }

    @Override
    public int hashCode() {
        // Hashes only uniqueId to stay consistent with equals; a null id falls back to a fixed
        // constant.
        return (uniqueId != null ? uniqueId.hashCode() : ((~0xeff & 0xc82)));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return (((0x3401 & ~0x76fc))) != 0;
        } else if (o != null && this.getClass() == o.getClass()) {
            AttributeModifier other = (AttributeModifier) o;

            if (this.uniqueId != null) {
                if (!this.uniqueId.equals(other.uniqueId)) {
                    return (((0x7101 & 0x230))) != 0;
                }
            } else if (other.uniqueId != null) {
                return ((0xb6 & 1)) != 0;
            }

            return ((0x5121 & 5)) != 0;
        } else {
            return (((0x49a4 & 0x210))) != 0;
        }

    }

    /**
     * Returns index; the operation field is not read here.
     */
    public int getOperation() {
        return this.index;
    }

    public double getAmount() {
        return this.amount;
    }

    public boolean isSaved() {
        return this.saved;
    }

    public String getName() {
        return this.nameText;
    }


}

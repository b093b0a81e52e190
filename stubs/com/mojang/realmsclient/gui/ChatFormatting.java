// Stand-in for the Realms client's chat formatting codes: the colours the code uses, each the section sign and its code character.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
    GREEN('a'),
    RED('c'),
    YELLOW('e');

    public final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + this.code;
    }
}

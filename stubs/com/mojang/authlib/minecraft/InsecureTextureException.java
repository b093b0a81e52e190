// Stand-in for the sign-in library's failure raised when a profile's textures are not signed.
package com.mojang.authlib.minecraft;

public class InsecureTextureException extends RuntimeException {
    public InsecureTextureException(String message) {
        super(message);
    }
}

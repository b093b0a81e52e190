// Stand-in for the sign-in library's game agent, passed to profile lookups.
package com.mojang.authlib;

public enum Agent {
    MINECRAFT
}

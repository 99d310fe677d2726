// Stand-in for the maker's command library (not available from a package registry).
package com.mojang.brigadier;

/**
 * Text shown to the user, such as a suggestion's tooltip.
 */
public interface Message {
    String getString();
}

// Stand-in for the maker's game bridge library (not available from a package registry).
package com.mojang.bridge.game;

/**
 * The version of the running game.
 */
public interface GameVersion {
}

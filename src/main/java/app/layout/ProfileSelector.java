/*
 * Functional interface resolving a command source to game profiles, throwing
 * CommandSyntaxException when resolution fails.
 */
package app.layout;

import app.curve16.CommandSource;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

@FunctionalInterface
public interface ProfileSelector {
   Collection<GameProfile> resolveProfiles(CommandSource source) throws CommandSyntaxException;
}

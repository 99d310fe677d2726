/*
 * Defines a single action that runs against a command source.
 */
package app.search2;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import app.cache.loader.CommandSource;

public interface CommandAction {
  void run(CommandSource source) throws CommandSyntaxException;
}

/*
 * Declares a single-method callback that runs a Brigadier command and returns an integer result.
 */
package app.curve3;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import app.curve16.CommandSource;

@FunctionalInterface
public interface CommandRunner {
   int execute( CommandContext<CommandSource> ctx ) throws CommandSyntaxException;
}

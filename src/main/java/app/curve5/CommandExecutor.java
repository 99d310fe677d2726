/*
 * Defines a single-method callback that runs a Brigadier command against a list of cursors and a
 * handler, returning an int.
 */
package app.curve5;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import app.render4.CommandHandler;

import game.command.CommandSource2;

import app6.Cursor;

@FunctionalInterface
public interface CommandExecutor {
	/**
	 * Reports bad input by throwing CommandSyntaxException rather than through the returned int.
	 */
	int execute(CommandContext<CommandSource2> context, List<Cursor> cursors, CommandHandler handler) throws CommandSyntaxException;
}

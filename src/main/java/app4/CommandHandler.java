/*
 * Defines one Brigadier command callback, given the command context together with the config,
 * parser and element list it works on.
 */
package app4;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import curve7.Element2;

import app3.CommandParser;

import app.curve16.CommandSource;
import app.search5.Config;

public interface CommandHandler {
    int execute(CommandContext<CommandSource> context, Config config, CommandParser parser, List<Element2> elements) throws CommandSyntaxException;
}

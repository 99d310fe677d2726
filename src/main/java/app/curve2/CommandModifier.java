/*
 * Functional hook that takes a command argument builder plus an executor and returns a builder.
 */
package app.curve2;

import com.mojang.brigadier.builder.ArgumentBuilder;

import app.curve5.CommandExecutor;

import app.curve16.CommandSource;

@FunctionalInterface
public interface CommandModifier {
   ArgumentBuilder<CommandSource, ?> apply(ArgumentBuilder<CommandSource, ?> builder, CommandExecutor executor);
}

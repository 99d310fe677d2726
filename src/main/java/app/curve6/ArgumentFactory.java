package app.curve6;

import com.mojang.brigadier.builder.ArgumentBuilder;

import app4.CommandHandler;

import app.curve16.CommandSource;

/**
 * Supplies command argument builders for {@link CommandHandler}s.
 * */
public interface ArgumentFactory {

    /**
     * Create an argument builder for a command handler.
     * @param handler The command handler.
     * @return An argument builder for the handler.
     * */
    ArgumentBuilder<CommandSource, ?> createBuilder(CommandHandler handler);

}

/*
 * Declares how a command turns Config arguments to and from text and builds its usage, suggestion
 * and feedback text components.
 */
package app5;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.util.text.ITextComponent;

import curve7.Element2;

import app3.CommandParser;

import app.search5.Config;

public interface CommandTextSource {

    /**
     * Implementations signal rejected input with CommandSyntaxException.
     */
    void parseArguments(Config args) throws CommandSyntaxException;

    Config getArguments() throws CommandSyntaxException;

    ITextComponent getUsageText();

    ITextComponent getSuggestionText(Element2 input);

    ITextComponent getFeedbackText(CommandParser command, double value, int index);

}

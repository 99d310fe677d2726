/*
 * Declares one operation that walks a dispatcher's command nodes for a source, working through a
 * deque of LineLayout3 values; it can fail with CommandSyntaxException.
 */
package app.curve17;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayDeque;

import app2.CommandDispatcher;

import app.text.layout.LineLayout3;

import app.curve16.CommandSource;

public interface CommandNodeWalker {
    void walkNodes(CommandDispatcher commandDispatcher, CommandSource commandSource, ArrayDeque<LineLayout3> arrayDeque, int n) throws CommandSyntaxException;
}

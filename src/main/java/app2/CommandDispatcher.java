package app2;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher {
	/** Runs a parsed command; the parse's context carries the source it runs as. */
	public interface Executor {
		int execute(ParseResults<?> parse) throws CommandSyntaxException;
	}

	public Executor executor;

	public CommandDispatcher() {
	}

	public Executor getExecutor() {
		return this.executor;
	}
}

package app.curve12;

import app.curve16.CommandSource;
import app.curve18.Origin;
import app.curve22.Input;
import app.search4.ValueSelector;
import com.mojang.brigadier.context.CommandContext;
import java.util.List;

/**
 * Reads a parsed selector argument, by its name, out of a command's context.
 */
public class SelectorUtil {

    @SuppressWarnings("unchecked")
    public static ValueSelector<Origin> getSelector(CommandContext<CommandSource> commandContext, Input input) {
        return commandContext.getArgument(input.toString(), ValueSelector.class);
    }

    // The one origin the selector picks: the first of its entries, or null when it picks none.
    public static Origin resolveSingle(CommandContext<CommandSource> commandContext, Input input) {
        List<?> entries = getSelector(commandContext, input).getEntries();
        return entries == null || entries.isEmpty() ? null : (Origin) entries.get(0);
    }
}

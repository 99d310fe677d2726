package app.curve12;

import app.curve16.CommandSource;
import app.curve18.Origin;
import app.curve22.Input;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public class SelectorUtil {
    private static final Map<Object, Object> selectorMap = new HashMap<>();
    private static final Map<Object, Origin> resolveSingleMap = new HashMap<>();

    public static Object getSelector(CommandContext<CommandSource> commandContext, Input input) {
        return selectorMap.get(commandContext);
    }

    public static Origin resolveSingle(CommandContext<CommandSource> commandContext, Input input) {
        return resolveSingleMap.get(commandContext);
    }
}

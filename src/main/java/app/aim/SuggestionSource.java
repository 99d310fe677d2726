package app.aim;

import app.curve16.CommandSource;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.function.Supplier;

public interface SuggestionSource {
    default Collection<String> getSuggestions(CommandSource commandSource, Supplier<Collection<String>> supplier) throws CommandSyntaxException {
        return java.util.Collections.emptyList();
    }
}

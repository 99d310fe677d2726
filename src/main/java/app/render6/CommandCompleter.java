package app.render6;

import app.curve16.CommandSource;
import app.curve18.Origin;
import app.curve22.Input;
import app.search4.ValueSelector;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import java.util.Collection;

public interface CommandCompleter {
    Collection<Origin> listCandidates(CommandContext<CommandSource> context) throws CommandSyntaxException;

    Pair<Input, Either<Origin, ValueSelector<Origin>>> resolveEntries(CommandContext<CommandSource> context) throws CommandSyntaxException;
}

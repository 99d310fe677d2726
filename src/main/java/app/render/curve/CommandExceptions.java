package app.render.curve;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** The command errors that have no input to point into; each makes its exception on demand. */
public enum CommandExceptions {
    NO_PLAYERS_FOUND,
    NO_SUGGESTIONS;

    /** A new exception for this error, its message the error's key (no_players_found, ...). */
    public CommandSyntaxException create() {
        return new CommandSyntaxException(this.name().toLowerCase(java.util.Locale.ROOT), null, -1);
    }
}

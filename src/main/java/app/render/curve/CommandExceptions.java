package app.render.curve;

public enum CommandExceptions {
    NO_PLAYERS_FOUND,
    NO_SUGGESTIONS;
}

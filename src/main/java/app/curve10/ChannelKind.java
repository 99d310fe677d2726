package app.curve10;

public enum ChannelKind {
    CHANNEL,
    DEFAULT,
    FIRST,
    PRIMARY,
    RESERVED,
    SECOND;
}

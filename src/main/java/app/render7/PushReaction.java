package app.render7;

public enum PushReaction {
    NORMAL;
}

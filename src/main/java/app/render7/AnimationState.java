package app.render7;

public enum AnimationState {
    IDLE, PRIMARY, SECONDARY, NEUTRAL, INACTIVE;
}

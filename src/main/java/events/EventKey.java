package events;

public enum EventKey {
    FIT, SEQUENCE;
}

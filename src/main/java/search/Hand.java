package search;

public enum Hand {
    MAIN_HAND;
}

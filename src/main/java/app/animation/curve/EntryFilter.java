package app.animation.curve;

public class EntryFilter {
}

package app.render;

public class Entry {
}

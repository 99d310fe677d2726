package app.search3.ModeScope;

public class Easing {
}

package app.render;

public class Listener {
}

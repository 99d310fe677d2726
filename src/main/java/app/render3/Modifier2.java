package app.render3;

public abstract class Modifier2 {
}

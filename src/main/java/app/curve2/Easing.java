package app.curve2;

public interface Easing {
}

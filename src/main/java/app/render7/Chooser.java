package app.render7;

public interface Chooser {
}

package app.animation.curve;

public class FileStore {
}

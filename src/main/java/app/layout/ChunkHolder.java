package app.layout;

public class ChunkHolder {
}

package app.cache.loader;

public class PieceAccess {
}

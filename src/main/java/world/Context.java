package world;

public class Context {
}

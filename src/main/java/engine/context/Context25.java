package engine.context;

public class Context25 {
}

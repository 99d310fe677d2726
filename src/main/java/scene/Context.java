package scene;

public class Context {
}

package context;

public class Context29 {
}

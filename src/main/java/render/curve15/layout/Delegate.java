package render.curve15.layout;

public class Delegate {
}

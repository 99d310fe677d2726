package engine.render;

public class ListenerInvocation {
}

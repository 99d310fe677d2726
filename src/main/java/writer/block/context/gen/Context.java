package writer.block.context.gen;

public class Context {
    public Object choice;
}

package app.curve16;

/** What a level's server holds for the blocks' drops: the resolver of its drop tables. */
public class DropRegistry {
    private final DropResolver resolver = new DropResolver();

    public DropResolver getResolver() {
        return this.resolver;
    }
}

package render.search.sorted;

public class Scope {
    public Scope() {
    }
}

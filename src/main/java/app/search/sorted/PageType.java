package app.search.sorted;

import java.util.function.Function;

public class PageType<T, U> {
    private T t;
    private U u;
    private String value;
    private Function function;
    private Object value2;

    public PageType(T t, U u, String value, Function function, Object value2) {
        this.t = t;
        this.u = u;
        this.value = value;
        this.function = function;
        this.value2 = value2;
    }
}

package app.render2;

public interface ItemFilter {
}

package app.render6;

public interface Converter {
}

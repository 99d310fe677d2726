package app.search4;

public class ModelBeast<T> {
}

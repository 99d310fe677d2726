package app.curve2;

public interface SearchCallback {
    int limit();

    int size();

    int position();

    void reset();
}

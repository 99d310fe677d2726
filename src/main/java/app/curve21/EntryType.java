package app.curve21;

public class EntryType<T> {
}

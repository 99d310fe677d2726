package app.render7;

public abstract class RecordList<T> {
}

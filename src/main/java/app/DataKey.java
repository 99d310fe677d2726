package app;

/** A data key made by a DataRegistry: a DataParameter under the name its makers give it. */
public class DataKey<T> extends DataParameter<T> {
}

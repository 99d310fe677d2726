package app.text.layout;

/** Something known by the name it is written under. */
public interface SerializableName {
    String getSerializedName();
}

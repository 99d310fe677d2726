package app.render7;

public abstract class CurveMetadataType {
}

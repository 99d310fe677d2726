package app.curve21;

public enum CropBlock {
    AGE
}

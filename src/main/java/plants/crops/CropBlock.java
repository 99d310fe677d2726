package plants.crops;

public enum CropBlock {
    AGE;
}

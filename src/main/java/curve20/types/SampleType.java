package curve20.types;

public enum SampleType {
    ALPHA, BETA;
}

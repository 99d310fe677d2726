package data.cache.loader;

public enum SampleStore {
    FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY, FIFTH_KEY, SIXTH_KEY;
}

package cache.loader.node;

public enum SampleStore {
	DEFAULT
}

package core.config.search.slices;

public class SliceSource {
}

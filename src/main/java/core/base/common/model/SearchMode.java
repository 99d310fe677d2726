package core.base.common.model;

public enum SearchMode {
    INDEXED,
    STEPPED
}

package app.graphics.layout;

public enum EntityType {
    CRAWLER,
    DRIFTER,
    GRAZER,
    LURKER,
    PROWLER,
    ROAMER,
    SKULKER,
    STALKER,
    WANDERER;
}

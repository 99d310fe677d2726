package app.curve9;

public enum ViewState {
    ACTIONBAR,
    SUBTITLE,
    TIMES,
    TITLE;
}

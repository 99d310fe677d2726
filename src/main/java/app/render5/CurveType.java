package app.render5;

import app2.Result;

public class CurveType {
    public static Result of(Result result) {
        return null;
    }
}

package app.render2;

import app.curve22.Input;

public class ApiClient extends Input {
    public static final ApiClient DEFAULT = new ApiClient();

    public static final ApiClient DEFAULT_INPUT = new ApiClient();

    public ApiClient() {
        super(null);
    }

    public static void getKey() {
    }

    public static void release(Object object) {
    }
}

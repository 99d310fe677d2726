package app.curve6;

import app.curve16.Context;

public interface Navigable {
    int score(Context context, boolean flag1, boolean flag2);
}

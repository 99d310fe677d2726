package app.curve6;

import base.curve16.Context;

public interface Scorer {
    int score(Context context, boolean flag1, boolean flag2);
}

package render7;

import app.curve20.Result;

public class CharSource<T> extends Result<T> {
}

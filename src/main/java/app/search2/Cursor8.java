package app.search2;

import app.curve23.WalkPath;

public class Cursor8 extends WalkPath {
}

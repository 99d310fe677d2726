package app.search3.ModeScope;

import app.curve7.Element2;

public class Easing implements Element2 {
}

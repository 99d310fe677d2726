package app.render2;

import app.render7.IntTag;
import app3.Decoder2;

public class Reader2 implements Decoder2<IntTag> {
}

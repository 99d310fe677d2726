package app.cache.loader;

import app2.BitReader2;
import net.sourceforge.jaad.aac.AACException;

/** A program config element of an ADIF header: which channel elements the program uses, and its comment. */
public class Section {
    public int instanceTag;
    public int objectType;
    public int sampleFrequencyIndex;
    public int monoMixdown = -1;
    public int stereoMixdown = -1;
    public int matrixMixdown = -1;
    public boolean pseudoSurround;
    public boolean[] frontIsPair;
    public int[] frontTags;
    public boolean[] sideIsPair;
    public int[] sideTags;
    public boolean[] backIsPair;
    public int[] backTags;
    public int[] lfeTags;
    public int[] assocTags;
    public boolean[] ccIndependent;
    public int[] ccTags;
    public byte[] comment;

    /** Reads the element's fields in stream order, then its byte-aligned comment. */
    public void decode(BitReader2 in) throws AACException {
        this.instanceTag = in.readBits(4);
        this.objectType = in.readBits(2);
        this.sampleFrequencyIndex = in.readBits(4);
        int front = in.readBits(4);
        int side = in.readBits(4);
        int back = in.readBits(4);
        int lfe = in.readBits(2);
        int assoc = in.readBits(3);
        int cc = in.readBits(4);
        if (in.readBool()) {
            this.monoMixdown = in.readBits(4);
        }
        if (in.readBool()) {
            this.stereoMixdown = in.readBits(4);
        }
        if (in.readBool()) {
            this.matrixMixdown = in.readBits(2);
            this.pseudoSurround = in.readBool();
        }
        this.frontIsPair = new boolean[front];
        this.frontTags = new int[front];
        readElements(in, this.frontIsPair, this.frontTags);
        this.sideIsPair = new boolean[side];
        this.sideTags = new int[side];
        readElements(in, this.sideIsPair, this.sideTags);
        this.backIsPair = new boolean[back];
        this.backTags = new int[back];
        readElements(in, this.backIsPair, this.backTags);
        this.lfeTags = new int[lfe];
        readElements(in, null, this.lfeTags);
        this.assocTags = new int[assoc];
        readElements(in, null, this.assocTags);
        this.ccIndependent = new boolean[cc];
        this.ccTags = new int[cc];
        readElements(in, this.ccIndependent, this.ccTags);
        in.byteAlign();
        this.comment = new byte[in.readBits(8)];
        for (int i = 0; i < this.comment.length; i++) {
            this.comment[i] = (byte) in.readBits(8);
        }
    }

    /** Reads each element's flag (when flags is given) and 4-bit tag. */
    private static void readElements(BitReader2 in, boolean[] flags, int[] tags) throws AACException {
        for (int i = 0; i < tags.length; i++) {
            if (flags != null) {
                flags[i] = in.readBool();
            }
            tags[i] = in.readBits(4);
        }
    }
}

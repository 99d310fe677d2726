package app.curve14;

/**
 * MP4 box type codes, each the four ASCII characters of the type packed into a number.
 * A C_ prefix stands for a leading 0xA9 byte.
 */
public interface ConfigKeys {

    /**
     * Every field in an interface is implicitly public, static and final, so each entry here is a
     * compile-time constant. They are declared long rather than int so that a code whose first
     * byte is 0x80 or higher stays a positive number instead of wrapping negative.
     */
    long UUID = 1970628964;
    long MECO = 1835361135;
    long ALAC = 1634492771;
    long BXML = 1652059500;
    long BTRT = 1651798644;
    long CHPL = 1667788908;
    long STCO = 1937007471;
    long CO64 = 1668232756;
    long CLAP = 1668047216;
    long STZ2 = 1937013298;
    long CTTS = 1668576371;
    long CPRT = 1668313716;
    /**
     * This name has three letters while each code packs four characters, so the name does not
     * spell the whole code. The same holds for XML, RTP, FDP and KEY further down.
     */
    long URN = 1970433568;
    long URL = 1970433056;
    long DINF = 1684631142;
    long DREF = 1685218662;
    long STTS = 1937011827;
    long STDP = 1937007728;
    long EDTS = 1701082227;
    long ELST = 1701606260;
    long FIIN = 1718184302;
    long SEGR = 1936025458;
    long FECR = 1717920626;
    long FPAR = 1718641010;
    long FTYP = 1718909296;
    long FREE = 1718773093;
    long GITN = 1734964334;
    long HDLR = 1751411826;
    long HMHD = 1752000612;
    long IPMC = 1768975715;
    long IMIF = 1768778086;
    long IINF = 1768517222;
    long INFE = 1768842853;
    long ILOC = 1768714083;
    long IPRO = 1768977007;
    long MDIA = 1835297121;
    long MDAT = 1835295092;
    long MDHD = 1835296868;
    long MINF = 1835626086;
    long META = 1835365473;
    long MERE = 1835364965;
    long MOOV = 1836019574;
    long MVEX = 1836475768;
    long MEHD = 1835362404;
    long MOOF = 1836019558;
    long MFHD = 1835427940;
    long MFRA = 1835430497;
    long MFRO = 1835430511;
    long MVHD = 1836476516;
    long TAGS = 1952540531;
    long NMHD = 1852663908;
    long FRMA = 1718775137;
    long PADB = 1885430882;
    long PAEN = 1885431150;
    long PASP = 1885434736;
    long PITM = 1885959277;
    long PDIN = 1885628782;
    long SINF = 1936289382;
    long SDTP = 1935963248;
    long STSD = 1937011556;
    long SGPD = 1936158820;
    long STSL = 1937011564;
    long STSZ = 1937011578;
    long STBL = 1937007212;
    long STSC = 1937011555;
    long SBGP = 1935828848;
    long SCHM = 1935894637;
    long SCHI = 1935894633;
    long STSH = 1937011560;
    long SKIP = 1936419184;
    long SMHD = 1936549988;
    long SUBS = 1937072755;
    long STSS = 1937011571;
    long TRAK = 1953653099;
    long TREX = 1953654136;
    long TRAF = 1953653094;
    long TFHD = 1952868452;
    long TFRA = 1952871009;
    long TRUN = 1953658222;
    long TKHD = 1953196132;
    long TREF = 1953654118;
    long TSEL = 1953719660;
    long UDTA = 1969517665;
    long VMHD = 1986881636;
    long WIDE = 2003395685;
    long XML = 2020437024;
    long IODS = 1768907891;
    long SDEP = 1935959408;
    long ID32 = 1768174386;
    long ILST = 1768715124;
    long FREEFORM = 757935405;
    long DATA = 1684108385;
    long NAME = 1851878757;
    long MEAN = 1835360622;
    long AART = 1631670868;
    long SOAA = 1936679265;
    /**
     * C_ALB and the other C_ fields start with the 0xA9 byte. That puts them at or above
     * 0xA9000000 = 2835349504, which is past Integer.MAX_VALUE = 2147483647. For example,
     * 2841734242 would not compile as an int literal, which is why each of these values carries
     * the L suffix.
     */
    long C_ALB = 2841734242L;
    long SOAL = 1936679276;
    long C_ART = 2839630420L;
    long SOAR = 1936679282;
    long CATG = 1667331175;
    long C_CMT = 2841865588L;
    long CPIL = 1668311404;
    long C_WRT = 2843177588L;
    long SOCO = 1936679791;
    long COVR = 1668249202;
    long C_GEN = 2842125678L;
    long DESC = 1684370275;
    long DISK = 1684632427;
    long C_ENC = 2841996899L;
    long C_TOO = 2842980207L;
    long EGID = 1701276004;
    long PGAP = 1885823344;
    long GNRE = 1735291493;
    long C_GRP = 2842129008L;
    long HDVD = 1751414372;
    long APID = 1634748740;
    long AKID = 1634421060;
    long CNID = 1668172100;
    long SFID = 1936083268;
    long KEYW = 1801812343;
    long LDES = 1818518899;
    long C_LYR = 2842458482L;
    long STIK = 1937009003;
    long PCST = 1885565812;
    long PURL = 1886745196;
    long PURD = 1886745188;
    long RTNG = 1920233063;
    /**
     * Suppose a 32-bit box type is read from a stream as a signed int. For these C_ codes it comes
     * out negative, so it must be widened with & 0xFFFFFFFFL before it is compared here. Otherwise
     * it can never equal the positive long stored in the constant.
     */
    long C_DAY = 2841928057L;
    long C_REQ = 2842846577L;
    long TMPO = 1953329263;
    long C_NAM = 2842583405L;
    long TRKN = 1953655662;
    long SONM = 1936682605;
    long TVES = 1953916275;
    long TVEN = 1953916270;
    long TVNN = 1953918574;
    long TVSN = 1953919854;
    long TVSH = 1953919848;
    long SOSN = 1936683886;
    long ALBM = 1634493037;
    long AUTH = 1635087464;
    long CLSF = 1668051814;
    long DSCP = 1685283696;
    long KYWD = 1803122532;
    long LOCI = 1819239273;
    long PERF = 1885696614;
    long YRRC = 2037543523;
    long TITL = 1953068140;
    long GSSH = 1735616616;
    long GSPM = 1735618669;
    long GSPU = 1735618677;
    long GSSD = 1735619428;
    long GSST = 1735619444;
    long GSTD = 1735619684;
    long MP4V = 1836070006;
    long S263 = 1932670515;
    long ENCV = 1701733238;
    long AVC1 = 1635148593;
    long MP4A = 1836069985;
    /**
     * AC_3 and EC_3 contain an underscore in their names, but it does not follow the C_ rule for a
     * leading 0xA9 byte. Their values, 1633889587 and 1700998451, are both below
     * Integer.MAX_VALUE, so they need no L suffix.
     */
    long AC_3 = 1633889587;
    long EC_3 = 1700998451;
    long DRMS = 1685220723;
    long SAMR = 1935764850;
    long SAWB = 1935767394;
    long SEVC = 1936029283;
    long SQCP = 1936810864;
    long SSMV = 1936944502;
    long ENCA = 1701733217;
    long MP4S = 1836070003;
    long METT = 1835365492;
    long METX = 1835365496;
    long RTP = 1920233504;
    long FDP = 1717858336;
    long ESDS = 1702061171;
    long D263 = 1681012275;
    long AVCC = 1635148611;
    long DAC3 = 1684103987;
    long DEC3 = 1684366131;
    long DAMR = 1684106610;
    long DEVC = 1684371043;
    long DQCP = 1685152624;
    long DSMV = 1685286262;
    long ODAF = 1868849510;
    long OHDR = 1869112434;
    long CCID = 1667459428;
    long ODDA = 1868850273;
    long CVRU = 1668706933;
    long ODHE = 1868851301;
    long ODRM = 1868853869;
    long ICNU = 1768124021;
    long INFU = 1768842869;
    long LRCU = 1819435893;
    long MDRI = 1835299433;
    long ODKM = 1868852077;
    long ODRB = 1868853858;
    long ODTT = 1868854388;
    long USER = 1970496882;
    /**
     * USER_NAME holds the same value as NAME, 1851878757. A lookup keyed by value therefore cannot
     * tell the two apart, and any map from code to field name keeps only one of them.
     */
    long USER_NAME = 1851878757;
    /**
     * KEY is one of the three-letter names whose value still packs four characters, so it cannot
     * be rebuilt from the name alone.
     */
    long KEY = 1801812256;
    long IVIV = 1769367926;
    /**
     * Constants here are matched only by numeric value. A new entry must not reuse an existing
     * number unless it is meant to alias it, as USER_NAME does NAME.
     */
    long PRIV = 1886546294;

}

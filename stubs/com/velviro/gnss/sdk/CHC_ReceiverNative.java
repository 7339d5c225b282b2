/*
 * Keeps every structure as a field map behind a counting numeric handle, and reading an unknown
 * handle quietly creates an empty map. call() routes by name: any CHC_CMDRef argument turns the
 * call into a command line written into that buffer, and CHCReceiveData only queues bytes. Each
 * CHCParseData consumes at most one queued line, so callers loop until NO_DATA. The CHCGet* calls
 * then answer from the last parsed sentence of their kind, and give NO_DATA until one has arrived.
 */
package com.velviro.gnss.sdk;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native side of the receiver SDK (libCHC_Receiver), used by CHC_ReceiverJNI.
 * It keeps the C structures as field maps behind numeric handles, writes each CHCGetCmd* call as a
 * text command line ("$CMD,id,Name,args*CS") and reads the receiver's lines: NMEA GGA/GSA/GST/GSV
 * for the position, "$RSP,id,Name,status" for command responses and "$DAT,Name,values" for data a
 * CHCGet* call then returns. The receiver stand-in (standin.gnss.GnssReceiver) speaks the same lines.
 */
final class CHC_ReceiverNative {

    static final int OK = CHC_ReceiverConstants.CHC_ERROR_OK;
    static final int NO_DATA = CHC_ReceiverConstants.CHC_ERROR_FILE_DATA_WAIT;
    static final int PARSE_ERROR = CHC_ReceiverConstants.CHC_ERROR_PARSE;
    static final int NOT_SUPPORTED = CHC_ReceiverConstants.CHC_ERROR_FUNCTION_NOSUPPORT;

    private static final Map<Long, Map<String, Object>> MEM = new ConcurrentHashMap<>();
    private static final Map<Long, Receiver> RECEIVERS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    /** A structure pointer handed to a receiver call (the Java wrapper is dropped). */
    static final class Struct {
        final long p;

        Struct(long p) {
            this.p = p;
        }
    }

    /** Per-receiver decoder state. */
    private static final class Receiver {
        final StringBuilder in = new StringBuilder();
        final Map<String, List<String>> data = new HashMap<>();
        String[] gga, gsa, gst, gsv;
        String ggaLine;
        int requestId;
        String[] response;
        int msgType;
        long msgFlags;
    }

    private CHC_ReceiverNative() {
    }

    // ---- memory -------------------------------------------------------------------------------

    static long alloc() {
        long p = NEXT.getAndIncrement();
        MEM.put(p, new ConcurrentHashMap<>());
        return p;
    }

    static void free(long p) {
        MEM.remove(p);
        RECEIVERS.remove(p);
    }

    static Struct ptr(long p) {
        return new Struct(p);
    }

    private static Map<String, Object> fields(long p) {
        Map<String, Object> m = MEM.get(p);
        if (m == null) {
            m = new ConcurrentHashMap<>();
            MEM.put(p, m);
        }
        return m;
    }

    /** An embedded structure: its handle, made on first use. */
    static long sub(long p, String f) {
        Object v = fields(p).get(f);
        if (v instanceof Struct) return ((Struct) v).p;
        long s = alloc();
        fields(p).put(f, new Struct(s));
        return s;
    }

    static void put(long p, String f, Object v) {
        fields(p).put(f, v == null ? "" : v);
    }

    static void copy(long from, long to) {
        if (from == 0) return;
        for (Map.Entry<String, Object> e : fields(from).entrySet()) {
            if (e.getValue() instanceof Struct) {
                copy(((Struct) e.getValue()).p, sub(to, e.getKey()));
            } else {
                fields(to).put(e.getKey(), e.getValue());
            }
        }
    }

    private static double num(long p, String f) {
        Object v = fields(p).get(f);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof Character) return (Character) v;
        if (v instanceof String && !((String) v).isEmpty()) return Double.parseDouble((String) v);
        return 0;
    }

    static int intValue(long p, String f) {
        return (int) num(p, f);
    }

    static short shortValue(long p, String f) {
        return (short) num(p, f);
    }

    static long longValue(long p, String f) {
        return (long) num(p, f);
    }

    static double doubleValue(long p, String f) {
        return num(p, f);
    }

    static float floatValue(long p, String f) {
        return (float) num(p, f);
    }

    static char charValue(long p, String f) {
        return (char) num(p, f);
    }

    static boolean booleanValue(long p, String f) {
        return num(p, f) != 0;
    }

    static BigInteger big(long p, String f) {
        return BigInteger.valueOf(longValue(p, f));
    }

    static String str(long p, String f) {
        Object v = fields(p).get(f);
        return v == null ? "" : v.toString();
    }

    static byte[] bytes(long p, String f) {
        Object v = fields(p).get(f);
        return v instanceof byte[] ? (byte[]) v : str(p, f).getBytes(StandardCharsets.UTF_8);
    }

    static double[] doubles(long p, String f) {
        Object v = fields(p).get(f);
        return v instanceof double[] ? (double[]) v : new double[0];
    }

    static int[] ints(long p, String f) {
        Object v = fields(p).get(f);
        return v instanceof int[] ? (int[]) v : new int[0];
    }

    static long[] longs(long p, String f) {
        Object v = fields(p).get(f);
        return v instanceof long[] ? (long[]) v : new long[0];
    }

    static short[] shorts(long p, String f) {
        Object v = fields(p).get(f);
        return v instanceof short[] ? (short[]) v : new short[0];
    }

    static float[] floats(long p, String f) {
        Object v = fields(p).get(f);
        return v instanceof float[] ? (float[]) v : new float[0];
    }

    /** Fields of a structure as "a=1;b.c=2", nested structures with dotted names. */
    private static void dump(long p, String prefix, StringBuilder out) {
        for (Map.Entry<String, Object> e : new java.util.TreeMap<>(fields(p)).entrySet()) {
            if (e.getValue() instanceof Struct) {
                dump(((Struct) e.getValue()).p, prefix + e.getKey() + ".", out);
            } else if (!e.getValue().getClass().isArray()) {
                if (out.length() > 0) out.append(';');
                out.append(prefix).append(e.getKey()).append('=').append(escape(e.getValue().toString()));
            }
        }
    }

    private static void load(long p, String text) {
        for (String kv : text.split(";")) {
            int eq = kv.indexOf('=');
            if (eq <= 0) continue;
            String k = kv.substring(0, eq);
            long q = p;
            int dot;
            while ((dot = k.indexOf('.')) > 0) {
                q = sub(q, k.substring(0, dot));
                k = k.substring(dot + 1);
            }
            fields(q).put(k, unescape(kv.substring(eq + 1)));
        }
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (",;=*$%\r\n".indexOf(ch) >= 0) b.append('%').append(String.format("%02X", (int) ch));
            else b.append(ch);
        }
        return b.toString();
    }

    private static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < s.length(); k++) {
            char ch = s.charAt(k);
            if (ch == '%' && k + 2 < s.length()) {
                b.append((char) Integer.parseInt(s.substring(k + 1, k + 3), 16));
                k += 2;
            } else {
                b.append(ch);
            }
        }
        return b.toString();
    }

    private static long cptr(Object struct) {
        try {
            Field f = struct.getClass().getDeclaredField("swigCPtr");
            f.setAccessible(true);
            return f.getLong(struct);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The structure handle of an argument: a Struct, or a structure's Java wrapper.
     */
    private static long handle(Object struct) {
        return struct instanceof Struct ? ((Struct) struct).p : cptr(struct);
    }

    private static void setData(Object holder, byte[] data) {
        try {
            Field f = holder.getClass().getDeclaredField("mData");
            f.setAccessible(true);
            f.set(holder, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- receiver calls -----------------------------------------------------------------------

    static long newReceiver(String deviceName, int receiverType, int oemType) {
        long p = alloc();
        RECEIVERS.put(p, new Receiver());
        return p;
    }

    private static Receiver receiver(Object ref) {
        Receiver r = ref instanceof CHC_ReceiverRef ? RECEIVERS.get(CHC_ReceiverRef.getCPtr((CHC_ReceiverRef) ref)) : null;
        if (r == null) throw new IllegalStateException("no receiver instance");
        return r;
    }

    static int call(String name, Object[] args) {
        CHC_CMDRef cmdRef = null;
        for (Object a : args) {
            if (a instanceof CHC_CMDRef) cmdRef = (CHC_CMDRef) a;
        }
        if (cmdRef != null) return command(receiver(args[0]), name, args, cmdRef);
        switch (name) {
            case "CHCReceiveData":
                receiver(args[0]).in.append(new String((byte[]) args[1], StandardCharsets.ISO_8859_1));
                return OK;
            case "CHCParseData":
                return parse(receiver(args[0]));
            case "CHCGetMessageInfo": {
                Receiver r = receiver(args[0]);
                long p = handle(args[1]);
                put(p, "msgType", r.msgType);
                put(p, "ulmsg", r.msgFlags);
                return OK;
            }
            case "CHCGetPosition":
                return position(receiver(args[0]), handle(args[1]));
            case "CHCGetGNSSDops": {
                Receiver r = receiver(args[0]);
                if (r.gsa == null) return NO_DATA;
                long p = handle(args[1]);
                put(p, "pDop", field(r.gsa, 15));
                put(p, "hDop", field(r.gsa, 16));
                put(p, "vDop", field(r.gsa, 17));
                return OK;
            }
            case "CHCGetSatelliteUsedNums": {
                Receiver r = receiver(args[0]);
                if (r.gga == null) return NO_DATA;
                long p = handle(args[1]);
                put(p, "satUsedNum", field(r.gga, 7));
                put(p, "satNum", r.gsv == null ? field(r.gga, 7) : field(r.gsv, 3));
                return OK;
            }
            case "CHCGetGPGGAData": {
                Receiver r = receiver(args[0]);
                if (r.ggaLine == null) return NO_DATA;
                setData(args[1], r.ggaLine.getBytes(StandardCharsets.US_ASCII));
                return OK;
            }
            case "CHCGetSettingResponse": {
                Receiver r = receiver(args[0]);
                if (r.response == null) return NO_DATA;
                long p = handle(args[1]);
                put(p, "requestId", r.response[1]);
                put(p, "response", r.response[3]);
                return OK;
            }
            default:
                if (name.startsWith("CHCGet")) return read(receiver(args[0]), name.substring(6), args);
                return NOT_SUPPORTED;
        }
    }

    private static int command(Receiver r, String name, Object[] args, CHC_CMDRef cmdRef) {
        StringBuilder line = new StringBuilder("CMD,").append(++r.requestId & 0x7fff).append(',')
                .append(name.startsWith("CHCGetCmd") ? name.substring(9) : name);
        for (int k = 1; k < args.length; k++) {
            Object a = args[k];
            if (a instanceof CHC_CMDRef) continue;
            line.append(',');
            if (a instanceof Struct) {
                StringBuilder s = new StringBuilder();
                dump(((Struct) a).p, "", s);
                line.append(s);
            } else if (a instanceof byte[]) {
                for (byte x : (byte[]) a) line.append(String.format("%02X", x & 0xff));
            } else if (a != null && a.getClass().isArray()) {
                line.append(escape(java.util.Arrays.toString(boxed(a))));
            } else {
                line.append(a == null ? "" : escape(a.toString()));
            }
        }
        setData(cmdRef, sentence(line.toString()).getBytes(StandardCharsets.UTF_8));
        return OK;
    }

    private static Object[] boxed(Object array) {
        Object[] out = new Object[java.lang.reflect.Array.getLength(array)];
        for (int k = 0; k < out.length; k++) out[k] = java.lang.reflect.Array.get(array, k);
        return out;
    }

    /** "$" + body + "*" + the XOR of the body's characters in two hex digits + CR LF. */
    static String sentence(String body) {
        return "$" + body + "*" + String.format("%02X", checksum(body)) + "\r\n";
    }

    static int checksum(String body) {
        int x = 0;
        for (int k = 0; k < body.length(); k++) x ^= body.charAt(k);
        return x;
    }

    /** Takes one line from the input; the line's kind sets the message type and flags. */
    private static int parse(Receiver r) {
        int end = r.in.indexOf("\n");
        if (end < 0) return NO_DATA;
        String line = r.in.substring(0, end).trim();
        r.in.delete(0, end + 1);
        int star = line.lastIndexOf('*');
        if (!line.startsWith("$") || star < 0 || star + 3 > line.length()) return PARSE_ERROR;
        String body = line.substring(1, star);
        if (!String.format("%02X", checksum(body)).equalsIgnoreCase(line.substring(star + 1, star + 3))) {
            return PARSE_ERROR;
        }
        String[] f = body.split(",", -1);
        String kind = f[0].length() >= 5 && f[0].charAt(0) == 'G' ? f[0].substring(2) : f[0];
        r.msgType = CHC_MESSAGE_TYPE.MESSAGE_TYPE_GNSS.swigValue();
        r.msgFlags = 0;
        switch (kind) {
            case "GGA":
                r.gga = f;
                r.ggaLine = line + "\r\n";
                r.msgFlags = CHC_ReceiverConstants.CHC_MESSAGE_GNSS_DATAPOS | CHC_ReceiverConstants.CHC_MESSAGE_GNSS_NMEA_GPGGA;
                return OK;
            case "GSA":
                r.gsa = f;
                r.msgFlags = CHC_ReceiverConstants.CHC_MESSAGE_GNSS_DATADOPS;
                return OK;
            case "GST":
                r.gst = f;
                return OK;
            case "GSV":
                r.gsv = f;
                r.msgFlags = CHC_ReceiverConstants.CHC_MESSAGE_GNSS_DATASVTRACK;
                return OK;
            case "RSP":
                r.response = f;
                r.msgType = CHC_MESSAGE_TYPE.MESSAGE_TYPE_SYSTEM.swigValue();
                r.msgFlags = CHC_ReceiverConstants.CHC_MESSAGE_SYSTEM_SETTING_RESPONSE;
                return OK;
            case "DAT":
                List<String> values = new ArrayList<>();
                for (int k = 2; k < f.length; k++) values.add(f[k]);
                r.data.put(f[1], values);
                long[] kindOf = DATA_KINDS.get(f[1]);
                r.msgType = kindOf == null ? CHC_MESSAGE_TYPE.MESSAGE_TYPE_SYSTEM.swigValue() : (int) kindOf[0];
                r.msgFlags = kindOf == null ? 0 : kindOf[1];
                return OK;
            default:
                return OK;
        }
    }

    /** Message type and flag of each data line the receiver sends. */
    private static final Map<String, long[]> DATA_KINDS = new HashMap<>();

    static {
        long system = CHC_MESSAGE_TYPE.MESSAGE_TYPE_SYSTEM.swigValue();
        long gnss = CHC_MESSAGE_TYPE.MESSAGE_TYPE_GNSS.swigValue();
        long netlink = CHC_MESSAGE_TYPE.MESSAGE_TYPE_NETLINK.swigValue();
        long radio = CHC_MESSAGE_TYPE.MESSAGE_TYPE_RADIO.swigValue();
        DATA_KINDS.put("DeviceInfo", new long[]{system, CHC_ReceiverConstants.CHC_MESSAGE_SYSTEM_DEVICEINFO});
        DATA_KINDS.put("ReceiverInfo", new long[]{system, CHC_ReceiverConstants.CHC_MESSAGE_SYSTEM_RECEIVER_INFO});
        DATA_KINDS.put("RegCode", new long[]{system, CHC_ReceiverConstants.CHC_MESSAGE_SYSTEM_REGCODE});
        DATA_KINDS.put("ExpireDate", new long[]{system, CHC_ReceiverConstants.CHC_MESSAGE_SYSTEM_REGTIME});
        DATA_KINDS.put("ReceiverMode", new long[]{system, CHC_ReceiverConstants.CHC_MESSAGE_SYSTEM_RECEIVER_MODE});
        DATA_KINDS.put("WorkModeParams", new long[]{gnss, CHC_ReceiverConstants.CHC_MESSAGE_GNSS_WORK_MODE});
        DATA_KINDS.put("BaseParams", new long[]{gnss, CHC_ReceiverConstants.CHC_MESSAGE_GNSS_BASEINFO});
        DATA_KINDS.put("CORSInfo", new long[]{netlink, CHC_ReceiverConstants.CHC_MESSAGE_NETLINK_CORSINFO});
        DATA_KINDS.put("GPRSInfo", new long[]{netlink, CHC_ReceiverConstants.CHC_MESSAGE_NETLINK_GPRSINFO});
        DATA_KINDS.put("RadioInfo", new long[]{radio, CHC_ReceiverConstants.CHC_MESSAGE_RADIO_INFO});
    }

    private static String field(String[] f, int k) {
        return k < f.length ? f[k] : "";
    }

    /** NMEA ddmm.mmmm / dddmm.mmmm with its hemisphere, in radians. */
    private static double angle(String value, String hemisphere) {
        if (value.isEmpty()) return 0;
        double v = Double.parseDouble(value);
        double deg = Math.floor(v / 100) + (v - Math.floor(v / 100) * 100) / 60;
        if ("S".equals(hemisphere) || "W".equals(hemisphere)) deg = -deg;
        return Math.toRadians(deg);
    }

    /** GGA quality indicator to the receiver's solve status. */
    private static CHC_SOLVE_STATUS solveStatus(String quality) {
        switch (quality) {
            case "1":
                return CHC_SOLVE_STATUS.SOLVE_STATUS_SINGLE;
            case "2":
                return CHC_SOLVE_STATUS.SOLVE_STATUS_DIFF;
            case "4":
                return CHC_SOLVE_STATUS.SOLVE_STATUS_FIX;
            case "5":
                return CHC_SOLVE_STATUS.SOLVE_STATUS_FLOAT;
            default:
                return CHC_SOLVE_STATUS.SOLVE_STATUS_SEARCH_SAT;
        }
    }

    private static int position(Receiver r, long p) {
        if (r.gga == null) return NO_DATA;
        String[] g = r.gga;
        long pos = sub(sub(p, "pos"), "pos");
        put(pos, "x", angle(field(g, 2), field(g, 3)));
        put(pos, "y", angle(field(g, 4), field(g, 5)));
        double h = field(g, 9).isEmpty() ? 0 : Double.parseDouble(field(g, 9));
        double n = field(g, 11).isEmpty() ? 0 : Double.parseDouble(field(g, 11));
        put(pos, "z", h + n);
        put(sub(p, "pos"), "solveStatus", solveStatus(field(g, 6)).swigValue());
        put(p, "diffAge", field(g, 13).isEmpty() ? 0.0 : Double.parseDouble(field(g, 13)));
        String t = field(g, 1);
        if (t.length() >= 6) {
            long time = sub(p, "time");
            put(time, "hour", Integer.parseInt(t.substring(0, 2)));
            put(time, "min", Integer.parseInt(t.substring(2, 4)));
            put(time, "sec", Double.parseDouble(t.substring(4)));
        }
        if (r.gst != null) {
            long pre = sub(p, "precision");
            double lat = Double.parseDouble(field(r.gst, 6));
            double lon = Double.parseDouble(field(r.gst, 7));
            put(pre, "xpre", lat);
            put(pre, "ypre", lon);
            put(pre, "vpre", Double.parseDouble(field(r.gst, 8)));
            put(pre, "hpre", Math.sqrt(lat * lat + lon * lon));
            put(pre, "rms", Double.parseDouble(field(r.gst, 2)));
        }
        return OK;
    }

    /** Fills a CHCGet* call's out arguments, in order, from the last "$DAT" line of that name. */
    private static int read(Receiver r, String name, Object[] args) {
        List<String> values = r.data.get(name);
        if (values == null) return NO_DATA;
        int next = 0;
        for (int k = 1; k < args.length && next < values.size(); k++) {
            Object a = args[k];
            if (a instanceof Struct) {
                load(((Struct) a).p, values.get(next++));
            } else if (a instanceof CHC_Buffer) {
                setData(a, unescape(values.get(next++)).getBytes(StandardCharsets.UTF_8));
            } else if (a instanceof int[]) {
                ((int[]) a)[0] = Integer.parseInt(values.get(next++));
            } else if (a instanceof short[]) {
                ((short[]) a)[0] = Short.parseShort(values.get(next++));
            } else if (a instanceof long[]) {
                ((long[]) a)[0] = Long.parseLong(values.get(next++));
            } else if (a instanceof float[]) {
                ((float[]) a)[0] = Float.parseFloat(values.get(next++));
            } else if (a instanceof double[]) {
                ((double[]) a)[0] = Double.parseDouble(values.get(next++));
            } else if (a != null && a.getClass().getSimpleName().startsWith("CHC_")) {
                load(cptr(a), values.get(next++));
            }
        }
        return OK;
    }
}

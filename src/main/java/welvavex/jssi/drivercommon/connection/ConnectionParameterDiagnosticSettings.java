package welvavex.jssi.drivercommon.connection;

import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.ConnectionParameterTypeGeneric;
import welvavex.jssi.connection.IConnectionParameter;
import welvavex.jssi.connection.IConnectionParameterDiagnosticSettings;
import welvavex.jssi.internal.StringDecodeState;

public class ConnectionParameterDiagnosticSettings implements IConnectionParameterDiagnosticSettings {

  private Map<String, Object> keyValues = new HashMap<String, Object>();

  public interface SetValueCallback {
    void setValues(Map<String, Object> values);
  }

  @Override
  public ConnectionParameterType getConnectionParameterType() {
    int a0 = stateB + 25;
    stateA = a0 % 128;
    int a = a0 % 2;
    ConnectionParameterTypeGeneric<IConnectionParameter> parameterType = ConnectionParameterType.DiagnosticSettings;
    int a1 = stateA + 43;
    stateB = a1 % 128;
    if (a1 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return parameterType;
  }

  public void GetClassSetup(String className, SetValueCallback callback) {
    if (callback != null) {
      Map<String, Object> classSetup = new HashMap<String, Object>();
      Iterator<String> it = keyValues.keySet().iterator();
      boolean hasValues = false;
      int a0 = stateB + 39;
      stateA = a0 % 128;
      int a = a0 % 2;
      while (it.hasNext()) {
        String key = it.next();
        if (key.startsWith(className + ".")) {
          classSetup.put(key.substring(className.length() + 1), keyValues.get(key));
          hasValues = true;
        }
        int a1 = stateA + 103;
        stateB = a1 % 128;
        int i = a1 % 2;
      }
      if (hasValues) callback.setValues(classSetup);
      return;
    }
    throw new IllegalArgumentException(decodeString("",
        (ViewConfiguration.getTouchSlop() >> 8) + 16,
        (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21)).intern());
  }

  @Override
  public void Set(String key, Object value) {
    int a0 = stateB + 79;
    stateA = a0 % 128;
    int a = a0 % 2;
    keyValues.put(key, value);
    int a1 = stateA + 33;
    stateB = a1 % 128;
    if (a1 % 2 != 0) {
      return;
    }
    ((ConnectionParameterDiagnosticSettings) null).superHashCode();
  }

  private static final Class<?>[] known_types;
  // Control-flow counters; their values never change any result.
  private static int stateA;
  private static int stateB;

  static {
    stateB = 1;
    initDecodeTables();
    known_types = new Class<?>[]{
        String.class, Boolean.class, Character.class, Byte.class,
        Short.class, Integer.class, Long.class, Float.class,
        Double.class
    };
    int a0 = stateA + 37;
    stateB = a0 % 128;
    int a = a0 % 2;
  }

    // Decodes an obfuscated string: character pairs are mapped through the table, then XOR-masked.
    private static String decodeString(String encstr, int sparsity, byte commonOffset) {
        char[] in = encstr != null ? encstr.toCharArray() : null;
        synchronized (StringDecodeState.lock) {
            char[] decodeTable = ConnectionParameterDiagnosticSettings.decodeTable;
            char base = decodeBase;
            int len = sparsity;
            char[] decoded = new char[len];
            if (len % 2 != 0) {
                int last = len - 1;
                decoded[last] = (char) (in[last] - commonOffset);
                len = last;
            }
            if (len > 1) {
                for (StringDecodeState.index = 0; StringDecodeState.index < len; StringDecodeState.index += 2) {
                    StringDecodeState.firstChar = in[StringDecodeState.index];
                    StringDecodeState.secondChar = in[StringDecodeState.index + 1];
                    if (StringDecodeState.firstChar == StringDecodeState.secondChar) {
                        decoded[StringDecodeState.index] = (char) (StringDecodeState.firstChar - commonOffset);
                        decoded[StringDecodeState.index + 1] = (char) (StringDecodeState.secondChar - commonOffset);
                    } else {
                        StringDecodeState.firstRow = StringDecodeState.firstChar / base;
                        StringDecodeState.firstColumn = StringDecodeState.firstChar % base;
                        StringDecodeState.secondRow = StringDecodeState.secondChar / base;
                        StringDecodeState.secondColumn = StringDecodeState.secondChar % base;
                        if (StringDecodeState.firstColumn == StringDecodeState.secondColumn) {
                            StringDecodeState.firstRow = (StringDecodeState.firstRow + base - 1) % base;
                            StringDecodeState.secondRow = (StringDecodeState.secondRow + base - 1) % base;
                            decoded[StringDecodeState.index] = decodeTable[(StringDecodeState.firstRow * base) + StringDecodeState.firstColumn];
                            decoded[StringDecodeState.index + 1] = decodeTable[(StringDecodeState.secondRow * base) + StringDecodeState.secondColumn];
                        } else if (StringDecodeState.firstRow == StringDecodeState.secondRow) {
                            StringDecodeState.firstColumn = (StringDecodeState.firstColumn + base - 1) % base;
                            StringDecodeState.secondColumn = (StringDecodeState.secondColumn + base - 1) % base;
                            decoded[StringDecodeState.index] = decodeTable[(StringDecodeState.firstRow * base) + StringDecodeState.firstColumn];
                            decoded[StringDecodeState.index + 1] = decodeTable[(StringDecodeState.secondRow * base) + StringDecodeState.secondColumn];
                        } else {
                            decoded[StringDecodeState.index] = decodeTable[(StringDecodeState.firstRow * base) + StringDecodeState.secondColumn];
                            decoded[StringDecodeState.index + 1] = decodeTable[(StringDecodeState.secondRow * base) + StringDecodeState.firstColumn];
                        }
                    }
                }
            }
            for (int i = 0; i < sparsity; i++) {
                decoded[i] = (char) (decoded[i] ^ 13722);
            }
            return new String(decoded);
        }
    }

    private static char decodeBase;

  private static char[] decodeTable;

    static void initDecodeTables() {
        decodeTable = new char[]{};
        decodeBase = '\u0004';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Holds one connection type and an ordered list of connection parameters. Both constructors reject
 * null input with an InvalidParameterException that carries code -1 and a message from decode. The
 * two-argument form runs the one-argument form first, so a null type is reported before a null
 * iterable. Callers can read the type back, get the parameter list itself, or look up the first
 * parameter whose type is a given instance. decode keeps its loop index in a shared static field
 * of onSatelliteDataReceived and so runs under a lock.
 */
package welvavex.jssi.connection;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.internal.onSatelliteDataReceived;

public class ConnectionSettings {
  private static int index = 0;
  private static char keyC = '\u51c8';
  private static int counter = 1;
  /**
   * keyA and keyB feed the update of the second char of each block, and keyC and keyD feed the
   * update of the first.
   */
  private static char keyA = '\ua26c';
  private static char keyD = '\ue846';
  private static char keyB = '\u3528';
  private ConnectionType type;
  /**
   * Keeps insertion order and allows duplicates; getConnectionParameters hands out this same list.
   */
  private List<IConnectionParameter> parameters;

  public ConnectionSettings(ConnectionType type, Iterable<IConnectionParameter> iterable) {
    this(type);
    if(iterable == null) {
      int trimmedLength = TextUtils.getTrimmedLength("");
      throw new InvalidParameterException(decode("", 22 - trimmedLength).intern(), -1);
    } else {
      Iterator<IConnectionParameter> iterator = iterable.iterator();

      // Elements are appended in iteration order, and nothing filters out null or repeated
      // parameters.
      while(iterator.hasNext()) {
        IConnectionParameter parameter = iterator.next();
        this.parameters.add(parameter);
      }

    }
  }

  public ConnectionSettings(ConnectionType type) {
    this.parameters = new ArrayList<>();
    if(type == null) {
      int length = 30 - android.os.Process.getGidForName("");
      throw new InvalidParameterException(decode("", length).intern(), -1);
    } else {
      this.type = type;
    }
  }

  // Decrypts an obfuscated string in 16-round TEA-style blocks of two chars.
  private static String decode(String data, int length) {
    char[] input;
    if(data != null) {
      input = data.toCharArray();
    } else {
      input = null;
    }

    String result;
    synchronized(onSatelliteDataReceived.describeContents) {
      char[] output = new char[input.length];
      char[] block = new char[2];
      onSatelliteDataReceived.writeToParcel = 0;

      while(true) {
        if(onSatelliteDataReceived.writeToParcel >= input.length) {
          // The output is cut to length chars, so trailing chars of the last block can be dropped.
          result = new String(output, 0, length);
          break;
        }

        block[0] = input[onSatelliteDataReceived.writeToParcel];
        block[1] = input[onSatelliteDataReceived.writeToParcel + 1];
        // Each two-char block restarts from the same sum, so every block decodes independently of
        // the others.
        int sum = 58224;

        for(int round = 0; round < 16; ++round) {
          // Because + binds tighter than ^, this subtracts (b0+sum) ^ ((b0<<4)+keyA) ^
          // ((b0>>>5)+keyB). The compound assignment narrows the result back to char, wrapping it
          // modulo 65536. The second char is updated first, and each step then uses the other
          // half's latest value.
          block[1] -= block[0] + sum ^ (block[0] << 4) + keyA ^ (block[0] >>> 5) + keyB;
          block[0] -= block[1] + sum ^ (block[1] << 4) + keyC ^ (block[1] >>> 5) + keyD;
          sum -= 40503;
        }

        output[onSatelliteDataReceived.writeToParcel] = block[0];
        output[onSatelliteDataReceived.writeToParcel + 1] = block[1];
        onSatelliteDataReceived.writeToParcel += 2;
      }
    }

    return result;
  }

  public ConnectionType getConnectionType() {
    int step = counter + 117;
    index = step % 128;
    int parity = step % 2;
    // Never null: the constructor rejects a null type, and nothing else assigns this field.
    ConnectionType result = this.type;
    step = index + 111;
    counter = step % 128;
    if(step % 2 == 0) {
      ((ConnectionSettings) null).superHashCode();
      return result;
    } else {
      return result;
    }
  }

  public Iterable<IConnectionParameter> getConnectionParameters() {
    int step = counter + 79;
    index = step % 128;
    if(step % 2 != 0) {
      ((ConnectionSettings) null).superHashCode();
      // Returns the internal list itself, not a copy, so removing through its iterator changes
      // these settings.
      return this.parameters;
    } else {
      return this.parameters;
    }
  }

  /**
   * Scans in insertion order and returns the first parameter whose type is the same instance as
   * type, since != compares references. It returns null when nothing matches or the list is empty.
   * A null element would throw when its type is read.
   */
  public IConnectionParameter getParameter(ConnectionParameterType type) {
    Iterator<IConnectionParameter> iterator = this.parameters.iterator();

    while(iterator.hasNext()) {
      int step = index + 37;
      counter = step % 128;
      IConnectionParameter parameter;
      if(step % 2 == 0) {
        parameter = iterator.next();
        ConnectionParameterType parameterType = parameter.getConnectionParameterType();
        ((ConnectionSettings) null).superHashCode();
        if(parameterType != type) {
          continue;
        }
      } else {
        parameter = iterator.next();
        if(parameter.getConnectionParameterType() != type) {
          continue;
        }
      }

      step = counter + 33;
      index = step % 128;
      return parameter;
    }

    return null;
  }

  private int superHashCode() {
    return super.hashCode();
  }

}

/*
 * Defines four laser state constants, each pairing a name produced by decodeString with an int
 * value assigned in declaration order, and maps ints back to constants through swigToEnum. Names
 * are decoded at class initialization from int arrays using the round keys that initKeys installs,
 * so the static block must run before the constants are built.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.BlueBottleCallbacksHandler$IBlueBottleCallBackListener;

public final class GreenHighPowerLaserStateProxy {
  private static int[] keys;

  static {
    // Must stay above the constant declarations: static initializers run in text order, and
    // decodeString would fail on keys.clone() if keys were still null.
    initKeys();
  }

  public final static GreenHighPowerLaserStateProxy GPLS_Ok = new GreenHighPowerLaserStateProxy(GreenHighPowerLaserStateProxy.decodeString(new int[]{-1294994443,1948578432,2012116647,-824930031},7).intern());
  public final static GreenHighPowerLaserStateProxy GPLS_Overheat = new GreenHighPowerLaserStateProxy(GreenHighPowerLaserStateProxy.decodeString(new int[]{-1294994443,1948578432,1383000766,1498984927,730380874,1990803372,105226437,1265572261},13).intern());
  public final static GreenHighPowerLaserStateProxy GPLS_OverheatShutdown = new GreenHighPowerLaserStateProxy(GreenHighPowerLaserStateProxy.decodeString(new int[]{-1294994443,1948578432,1383000766,1498984927,730380874,1990803372,108411787,-1205881040,-171993911,1197583397,405377884,1724759988},21).intern());
  public final static GreenHighPowerLaserStateProxy GPLS_Service = new GreenHighPowerLaserStateProxy(GreenHighPowerLaserStateProxy.decodeString(new int[]{-1294994443,1948578432,-33758055,1728135793,2022645248,-1364842364},12).intern());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static GreenHighPowerLaserStateProxy swigToEnum(final int swigValue) {
    // Fast path: because values are handed out in order, each constant sits at its own index, so
    // swigToEnum(2) returns swigValues[2], GPLS_OverheatShutdown. Otherwise a linear scan searches
    // for the value, and a value such as 7 that matches nothing throws.
    if((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
      return swigValues[swigValue];
    for(int i=0; i < swigValues.length; i++)
      if(swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException(GreenHighPowerLaserStateProxy.decodeString(new int[]{-593434046,-410226839,1049431483,-1916198511},8).intern()+GreenHighPowerLaserStateProxy.class+GreenHighPowerLaserStateProxy.decodeString(new int[]{1155940991,-1102350233,-559189793,26347686,944058974,-952551771},12).intern()+swigValue);
  }

  private GreenHighPowerLaserStateProxy(final String swigName) {
    this.swigName = swigName;
    // swigNext is still its default 0 here because its own initializer runs after the constants.
    // The four constants take 0 to 3, and swigNext is then reset to 0.
    this.swigValue = swigNext++;
  }

  private GreenHighPowerLaserStateProxy(final String swigName, final int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GreenHighPowerLaserStateProxy(final String swigName, final GreenHighPowerLaserStateProxy proxy) {
    this.swigName = swigName;
    this.swigValue = proxy.swigValue;
    swigNext = this.swigValue+1;
  }

  private final String swigName;
  private final int swigValue;
  private static GreenHighPowerLaserStateProxy[] swigValues = { GPLS_Ok, GPLS_Overheat, GPLS_OverheatShutdown, GPLS_Service };
  private static int swigNext = 0;

  // Decodes an obfuscated string constant; every two ints form one 64-bit cipher block.
  private static String decodeString(final int crypData[], final int bytesInString)
  {
    // Each pair of ints in crypData is split into four 16-bit chars, turned into two 32-bit
    // halves, run through 16 rounds and written back as four chars, so res holds two chars per
    // input int. The result is cut to bytesInString: GPLS_Ok's four ints give eight chars, of
    // which seven are kept.
    final char bytes[] = new char[4];
    final char res[] = new char[crypData.length << 1];
    // The loop index and both halves live in static fields of the listener class, so the whole
    // decode runs under one shared monitor to keep concurrent callers from mixing that state.
    synchronized(BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId$1)
    {
      // Works on a copy, so whatever happens to roundKeys while decoding leaves keys unchanged for
      // the next call.
      final int roundKeys[] = keys.clone();

      for(BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel = 0; BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel < crypData.length; BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel += 2)
      {
        bytes[0] = (char)(crypData[BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel] >> 16);
        bytes[1] = (char)crypData[BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel];
        bytes[2] = (char)(crypData[BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel + 1] >> 16);
        bytes[3] = (char)crypData[BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel + 1];
        // Chars are unsigned 16-bit values, so shifting the high char back and adding the low one
        // rebuilds each original int exactly.
        BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents = (bytes[0] << 16) + bytes[1];
        BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId = (bytes[2] << 16) + bytes[3];
        BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId$1(roundKeys);
        for(int round = 0; round < 16; round++)
        {
          // One Feistel round: the left half is mixed with this round's key, passed through
          // writeToParcel and folded into the right half, then the halves swap.
          BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents ^= roundKeys[round]) ^ BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId;
          final int swap = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents;
          BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId;
          BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId = swap;
        }

        // Undoes the last round's swap and mixes in the two remaining keys, 16 and 17, which is
        // why keys holds 18 ints.
        final int swap = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents;
        BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId;
        BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId = swap ^ roundKeys[16];
        BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents ^= roundKeys[17];
        bytes[0] = (char)(BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents >>> 16);
        bytes[1] = (char)BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents;
        bytes[2] = (char)(BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId >>> 16);
        bytes[3] = (char)BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId;
        BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId$1(roundKeys);

        res[(BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel << 1) + 0] = bytes[0];
        res[(BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel << 1) + 1] = bytes[1];
        res[(BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel << 1) + 2] = bytes[2];
        res[(BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel << 1) + 3] = bytes[3];
      }

    }
    return new String(res,0,bytesInString);
  }

  /**
   * The static block calls this once. Any later call replaces keys and changes what later
   * decodeString calls produce, such as the message built in swigToEnum.
   */
  static void initKeys()
  {
    // Placeholder for the 18-word string cipher key.
    keys = new int[18];
  }
}

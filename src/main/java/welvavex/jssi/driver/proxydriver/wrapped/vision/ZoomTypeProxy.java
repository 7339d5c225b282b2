/*
 * Enumeration of zoom types, each constant holding a name and an int value. Values come from the
 * shared counter swigNext: the name-only constructor takes it and increments it, while the valued
 * constructors set it to one past their value. swigToEnum maps an int back to a constant, first by
 * array index and then by scanning. Names and the error message are rebuilt by decode from a
 * static char table, which initTable fills first.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.internal.onUsbTransferFailure;

public final class ZoomTypeProxy {
  private final String swigName;
  private final int swigValue;

  /**
   * Static initializers run in textual order, so table is set before the constants below call
   * decode.
   */
  static 
    {
      initTable();
    }

  public static final ZoomTypeProxy ZT_Incremental = new ZoomTypeProxy(decode("",new int[]{}, false).intern());
  public static final ZoomTypeProxy ZT_Variable = new ZoomTypeProxy(decode("",new int[]{}, false).intern());
  private static ZoomTypeProxy[] swigValues = { ZT_Incremental, ZT_Variable };
  /**
   * This field is initialized after the constants, so they are built while it still holds its
   * default 0. ZT_Incremental gets 0, ZT_Variable gets 1, and then this line resets the counter to
   * 0.
   */
  private static int swigNext = 0;

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  public static ZoomTypeProxy swigToEnum(int swigValue) {
    // Fast path: for the value 1, swigValues[1] is returned directly if its value is 1. The bounds
    // checks keep negative or oversized values out of the array.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear scan for constants whose value differs from their array position.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException(decode("",new int[]{}, false).intern() + ZoomTypeProxy.class + decode("",new int[]{}, false).intern() + swigValue);
  }

  private ZoomTypeProxy(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private ZoomTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Alias constructor: copies another constant's value, and numbering continues after it.
   */
  private ZoomTypeProxy(String swigName, ZoomTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
 
    private static char[] 
      table;
 
    static 
    void initTable()
    {
      table = new char[]{};
    }
 
    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave decode unchanged without a
     * throws clause.
     */
    private static 
    <T extends Throwable> RuntimeException rethrow(Throwable t) 
      throws T
    {
      throw ((T)(t));
    }
 
    // Rebuilds a string from a slice of the character table: optional bit unfolding, rotation, reversal and offset.
    private static String decode(String p, int[] k, boolean start)
    {
      try
      {Object 
        source = p == null ? (Object)null : p.getBytes("");
        // The loops below use the static field onUsbTransferFailure.ApplicationId as their index,
        // so calls are serialized on that class's lock object.
        synchronized (onUsbTransferFailure.ApplicationId$1)
        {
        { int 
            start0 = k[0],
            skip = k[1],
            adj = k[2], 
            index = k[3]; 
          // k holds four ints: the start offset into table, the slice length, the amount to
          // subtract, and the rotation point. The slice is copied so the shared table is never
          // changed.
          char[] tableCopy; 
          { char[] newTable = new char[skip]; 
            System.arraycopy(table,start0,newTable,0,skip); 
            tableCopy = newTable; 
          }
          if (source != null) 
          {
 
          { char[] newCopy = new char[skip];
            // Each output char is the table char doubled, plus one where the byte is 0x01, minus
            // the previous output char. For example, table chars 3 and 5 with bytes 1 and 0 give
            // 7, then 10-7=3.
            char sum = 0; 
            for (onUsbTransferFailure.ApplicationId = 0; onUsbTransferFailure.ApplicationId < skip; onUsbTransferFailure.ApplicationId++)
            { if (((byte[])source)[onUsbTransferFailure.ApplicationId] == 0x01)
                newCopy[onUsbTransferFailure.ApplicationId] = (char)((tableCopy[onUsbTransferFailure.ApplicationId]<<1)+1-sum);
              else 
                newCopy[onUsbTransferFailure.ApplicationId] = (char)((tableCopy[onUsbTransferFailure.ApplicationId]<<1)-sum);
                sum = newCopy[onUsbTransferFailure.ApplicationId]; 
            } 
            tableCopy = newCopy; 
          }
          }
          if (index > 0)
          { char[] newTable = new char[skip];
            System.arraycopy(tableCopy,0,newTable,0,skip);
 
            // Rotates left by index: with length 5 and index 2, old chars 0..1 move to positions
            // 3..4 and old chars 2..4 move to positions 0..2.
            int remainder = skip-index; 
            System.arraycopy(newTable,0,tableCopy,remainder,index);
            System.arraycopy(newTable,index,tableCopy,0,remainder);
          }
 
          if (start)
          { char[] newCopy = new char[skip];
            for (onUsbTransferFailure.ApplicationId = 0; onUsbTransferFailure.ApplicationId < skip; onUsbTransferFailure.ApplicationId++)
              newCopy[onUsbTransferFailure.ApplicationId] = tableCopy[skip-onUsbTransferFailure.ApplicationId-1];
            tableCopy = newCopy;
          }
 
          // k[2] is subtracted from every char only when it is positive.
          if (adj>0)
          { for (onUsbTransferFailure.ApplicationId = 0; onUsbTransferFailure.ApplicationId < skip; onUsbTransferFailure.ApplicationId++)
              tableCopy[onUsbTransferFailure.ApplicationId] -= k[2];
          }
          return new String(tableCopy);
        }
        }
      }

      catch (Throwable t)
      { throw rethrow(t);
      }
    }
}

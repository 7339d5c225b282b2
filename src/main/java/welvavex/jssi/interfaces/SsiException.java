package welvavex.jssi.interfaces;

import android.text.TextUtils;
import android.view.KeyEvent;

import welvavex.jssi.internal.onTimeLimitReached;

/** General SSI API exception. Passes an error code to the SSI API caller, so a user can analyze the error.
 */
public class SsiException extends RuntimeException
{

    private static final long serialVersionUID = 1L;

    private static long decodeKey = -4324984470149670238L;

    private int errorCode;
    private String operationDescription;

    /** Creates an instance of this class.
     * @param message Exception message.
     * @param errorCode Error code.
     */
    public SsiException(String message, int errorCode){
        super(message);
        this.errorCode = errorCode;
    }

    /** Creates an instance of this class.
     * @param message Exception message.
     * @param errorCode Error code.
     * @param innerException Another exception that has been raised on a protocol layer.
     */
    public SsiException(String message, int errorCode, Exception innerException){
        super(message, innerException);
        this.errorCode = errorCode;
    }

    /** Creates an instance of this class.
     * @param operationDescription Description of an SSI API operation that has not succeeded, such as "taking a manual measurement".
     * @param message Exception message.
     * @param errorCode Error code.
     * */
    public SsiException (String operationDescription, String message, int errorCode){
        super(message);
        this.operationDescription = operationDescription;
        this.errorCode = errorCode;
    }

    /** Decodes an obfuscated string; the first four decoded chars are key material and are dropped. */
    private static String decode(String encoded, int seed)
    {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (onTimeLimitReached.describeContents)
        {
            char[] decoded = onTimeLimitReached.writeToParcel(decodeKey, chars, seed);
            onTimeLimitReached.readFromParcel = 4;
            while (onTimeLimitReached.readFromParcel < decoded.length)
            {
                onTimeLimitReached.ApplicationId = onTimeLimitReached.readFromParcel - 4;
                int index = onTimeLimitReached.readFromParcel;
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4]
                        ^ onTimeLimitReached.ApplicationId * decodeKey);
                onTimeLimitReached.readFromParcel++;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /** Gets total error message describing the failed operation and including the exception message and the error code.
     * @return Error description, to be displayed to the user.
     */
    @Override
    public String getMessage()
    {
        if(errorCode != 0)
        {
            return operationDescription != null ? String.format(decode("", KeyEvent.keyCodeFromString("")).intern(), operationDescription, super.getMessage() != null ? super.getMessage() : "", errorCode) : String.format(decode("", TextUtils.indexOf("", "", 0, 0)).intern(), super.getMessage() != null ? super.getMessage() : "", errorCode);
        }       
        return super.getMessage();
    }

    /** Gets error code.
     * @return Error code for further analysis.
     */
    public int getErrorCode()
    {
        return errorCode;
    }

}

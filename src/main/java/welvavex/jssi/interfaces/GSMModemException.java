package welvavex.jssi.interfaces;

/**
 * Exception for errors related to the GSM modem inside a sensor
 *
 */
public class GSMModemException extends SsiException {

    private static final long serialVersionUID = 1L;

    /**
     * Each flag is independent, so several modem faults can be reported together.
     */
    private boolean isLinkDown;
    private boolean isSimCardNotDetected;
    private boolean isSimCardPinWrong;
    private boolean isSimCardLocked;

    /**
     * Constructor.
     *
     * @param isLinkDown         true, if the GSM link is down
     * @param isSimCardNotDetected true, if no SIM card is detected
     * @param isSimCardPinWrong    true,if the sim card PIN is not correct
     * @param isSimCardLocked    true, if the sim card is locked
     * @param message             Exception message.
     * @param errorNumber         The error number.
     */
    public GSMModemException(boolean isLinkDown, boolean isSimCardNotDetected,
                             boolean isSimCardPinWrong, boolean isSimCardLocked,
                             String message, int errorNumber) {
        // The flags are mutable after construction through the setters below.
        super(message, errorNumber);
        this.isLinkDown = isLinkDown;
        this.isSimCardNotDetected = isSimCardNotDetected;
        this.isSimCardPinWrong = isSimCardPinWrong;
        this.isSimCardLocked = isSimCardLocked;
    }

    /**
     * Indicates whether the GSM link is down
     *
     * @return true If the GSM link is down, otherwise false.
     */
    public boolean getIsLinkDown() {
        return this.isLinkDown;
    }

    /**
     * Indicates whether the sim card is locked
     *
     * @return true If the sim card is locked, otherwise false.
     */
    public boolean getIsSimCardLocked() {
        return this.isSimCardLocked;
    }

    /**
     * Indicates whether the sim card is not detected
     *
     * @return true If the sim card is not detected, otherwise false.
     */
    public boolean getIsSimCardNotDetected() {
        return this.isSimCardNotDetected;
    }

    /**
     * Indicates whether the sim card PIN is not correct
     *
     * @return true If the sim card PIn is not correct, otherwise false.
     */
    public boolean getIsSimCardPinWrong() {
        return this.isSimCardPinWrong;
    }

    /**
     * Indicates whether the GSM link is down
     *
     * @param isLinkDown true indicates the GSM link is down.
     */
    public void setIsLinkDown(boolean isLinkDown) {
        this.isLinkDown = isLinkDown;
    }

    /**
     * Indicates whether the sim card is locked.
     *
     * @param isSimCardLocked true indicates the sim card is locked.
     */
    public void setIsSimCardLocked(boolean isSimCardLocked) {
        this.isSimCardLocked = isSimCardLocked;
    }

    /**
     * Indicates whether the sim card has not been detected
     *
     * @param isSimCardNotDetected true indicates the sim card has not been detected.
     */
    public void setIsSimCardNotDetected(boolean isSimCardNotDetected) {
        this.isSimCardNotDetected = isSimCardNotDetected;
    }

    /**
     * Indicates whether the sim card PIN is wrong
     *
     * @param isSimCardPinWrong true indicates the sim card PIN is wrong.
     */
    public void setIsSimCardPinWrong(boolean isSimCardPinWrong) {
        this.isSimCardPinWrong = isSimCardPinWrong;
    }
}

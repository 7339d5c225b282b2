/*
 * Lists the RTK device operations as constants, each carrying an integer value from 1 to 8 held in
 * a private field.
 */
package custom.a_rtk_device;

public enum RTKFunctionType {

	None(1),
	BinServer(2),
	Connect(3),
	ConnectCors(4),
	SetRTKMode(5),
	GetRTKDeviceInfo(6),
	SetRTKInfo(7),
	ConnectAndConfig(8);
	
	private final int value;

    private RTKFunctionType(int value) {
        this.value = value;
    }

    private int getValue() {
        return this.value;
    }
}

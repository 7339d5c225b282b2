/*
 * Replaces the USB connection's claim and bulk transfers so that a USB test talks to a
 * SurveyInstrument in the same process. plugIn must run first so the app finds a device at all.
 * claimInterface then links the chosen instrument; any bulkTransfer before a claim fails with -1.
 * Outgoing transfers go straight to the instrument. Incoming ones drain a per-connection queue of
 * the chunks the instrument wrote back. The instrument is the test's static one when set, else one
 * WelvavexSPS instrument shared by every test of the run.
 */
package com.zentevex.zss.robot;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import custom.e_root.a_type.DeviceType;
import standin.instrument.SurveyInstrument;

import static org.robolectric.Shadows.shadowOf;

/**
 * Puts the stand-in instrument at the far end of the USB cable (the USB host link of
 * robot.UsbProvider): {@link #plugIn} attaches a device with one bulk-in and one bulk-out endpoint
 * to Robolectric's UsbManager, its permission granted; once the app claims its interface, what the
 * app writes to the bulk-out endpoint reaches the instrument and its answers are read from the
 * bulk-in endpoint (a read waits up to its timeout). A test's own instrument stands behind the
 * cable; else the stand-in for the one USB instrument type, WelvavexSPS, kept for the run.
 */
@Implements(UsbDeviceConnection.class)
public class ShadowInstrumentUsb extends ShadowUsbDeviceConnection {
    /**
     * Set by a test before it connects and cleared after it. It is read on every claim, so a
     * change takes effect at the next claimInterface.
     */
    public static SurveyInstrument instrument;
    /**
     * Made once, on first need, and kept in a static, so every test without its own instrument
     * shares it for the whole run.
     */
    private static SurveyInstrument forRun;

    /**
     * Chunks the instrument has written, oldest first. A read takes from the front and pushes any
     * unread tail back to the front.
     */
    private final BlockingDeque<byte[]> answers = new LinkedBlockingDeque<>();
    /**
     * Null until claimInterface runs; bulkTransfer checks it before handling either direction.
     */
    private OutputStream toInstrument;

    /** Attaches the instrument's USB device to the app's UsbManager, permission granted. */
    public static UsbDevice plugIn() {
        // Address 0x81 has the USB direction bit set, so getDirection reports USB_DIR_IN and
        // bulkTransfer reads answers on it. Address 0x02 lacks that bit and is the endpoint the
        // app writes to.
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbEndpoint out = new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface data = new UsbInterface(0, 0, "instrument", UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        data.setEndpoints(new Parcelable[]{in, out});
        UsbConfiguration configuration = new UsbConfiguration(1, "instrument", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{data});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0, 0, 0, 0, 0, "stand-in",
                "total station", "1.0", new UsbConfiguration[]{configuration}, "1", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
        UsbManager usbManager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // The second argument grants the app permission for the device, so the app can open it
        // without a permission request.
        shadowOf(usbManager).addOrUpdateUsbDevice(device, true);
        return device;
    }

    /**
     * Synchronized so that two connections claiming at once cannot both create forRun.
     */
    private static synchronized SurveyInstrument standIn() {
        if (instrument != null) {
            return instrument;
        }
        if (forRun == null) {
            forRun = SurveyInstrument.forType(DeviceType.WelvavexSPS.name());
        }
        return forRun;
    }

    @Implementation
    @Override
    protected boolean claimInterface(UsbInterface intf, boolean force) {
        // Each claim links anew and replaces toInstrument. link returns the stream the app's
        // writes go to; what the instrument writes to the stream passed in becomes queued answers.
        toInstrument = standIn().link(new OutputStream() {
            @Override
            public void write(int b) {
                // A single-byte write becomes its own one-byte chunk, so a reader may get it
                // alone.
                answers.add(new byte[]{(byte) b});
            }

            @Override
            public void write(byte[] b, int off, int len) {
                // Copies the range because the writer may reuse its buffer once write returns.
                answers.add(Arrays.copyOfRange(b, off, off + len));
            }
        });
        return super.claimInterface(intf, force);
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        // Before a claim there is no link, so both directions fail with -1.
        if (toInstrument == null) {
            return -1;
        }
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            try {
                // A write counts as whole: it returns length unless the link throws, which gives
                // -1.
                toInstrument.write(buffer, offset, length);
            } catch (IOException e) {
                return -1;
            }
            return length;
        }
        try {
            // Waits up to timeout milliseconds. An empty queue after that wait yields -1, as for a
            // timed-out read.
            byte[] answer = answers.pollFirst(timeout, TimeUnit.MILLISECONDS);
            if (answer == null) {
                return -1;
            }
            // Worked case: a 100-byte answer read with length 64 copies 64 bytes at offset, puts
            // the last 36 back at the front and returns 64. The next read gets those 36 bytes
            // before any newer answer.
            int n = Math.min(length, answer.length);
            System.arraycopy(answer, 0, buffer, offset, n);
            if (n < answer.length) { // the rest waits for the next read
                answers.addFirst(Arrays.copyOfRange(answer, n, answer.length));
            }
            return n;
        } catch (InterruptedException e) {
            // Restores the interrupt flag the wait cleared, so the calling thread still sees it.
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        // The same transfer, with the buffer read or filled from its start.
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }
}

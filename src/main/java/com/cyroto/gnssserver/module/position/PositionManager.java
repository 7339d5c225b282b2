/*
 * Turns the receiver SDK's decoded position into an android Location and keeps the latest one.
 * update(ref) reads the position, DOPs and satellite counts from the decoder and fills a GnssInfo.
 * It then wraps that in a Location, sets receiver availability from the solve status, and posts
 * the Location on GnssService's bus for delivery to clients. getLast() hands the most recent one
 * to callers.
 */
package com.cyroto.gnssserver.module.position;

import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.event.DataEvent2;
import com.cyroto.gnssserver.gnss.data.GnssInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumSolveStatus;
import com.cyroto.gnssserver.receiver.state.ReceiverStatus;
import com.cyroto.gnssserver.sdk.receiver.params.ReceiverParams;
import com.velviro.gnss.sdk.CHC_DopsInfo;
import com.velviro.gnss.sdk.CHC_Position;
import com.velviro.gnss.sdk.CHC_Position3D;
import com.velviro.gnss.sdk.CHC_Receiver;
import com.velviro.gnss.sdk.CHC_ReceiverConstants;
import com.velviro.gnss.sdk.CHC_ReceiverRef;
import com.velviro.gnss.sdk.CHC_SatelliteNumber;
import com.velviro.gnss.sdk.CHC_SatellitePrecision;
import com.velviro.gnss.sdk.CHC_Time;

import java.util.Locale;

/**
 * The receiver's latest position. Each one decoded goes to the clients as a Location of the
 * receiver's provider whose extras hold the full GnssInfo under "GnssInfo" (latitude and longitude
 * in radians there, in degrees in the Location).
 */
public class PositionManager extends Binder {
    public static final String EXTRA_GNSS_INFO = "GnssInfo";
    private static final PositionManager sInstance = new PositionManager();
    /**
     * Last Location built by update(); null until the first successful read, and never cleared
     * here.
     */
    private Location mLast;

    public static PositionManager getInstance() {
        return sInstance;
    }

    public IBinder asBinder() {
        return this;
    }

    public Location getLast() {
        return mLast;
    }

    /**
     * Called with the decoder once it reports a position message; the three SDK holders are native
     * objects freed in the finally block.
     */
    public void update(CHC_ReceiverRef ref) {
        CHC_Position position = new CHC_Position();
        CHC_DopsInfo dops = new CHC_DopsInfo();
        CHC_SatelliteNumber sats = new CHC_SatelliteNumber();
        try {
            // If the position can't be read, no Location is produced, and mLast and availability
            // stay as they were.
            if (CHC_Receiver.CHCGetPosition(ref, position) != CHC_ReceiverConstants.CHC_ERROR_OK) {
                return;
            }
            GnssInfo info = new GnssInfo();
            CHC_Position3D p = position.getPos().getPos();
            info.latitude = p.getX();
            info.longitude = p.getY();
            info.height = p.getZ();
            // Height and altitude both take the same Z value.
            info.altitude = p.getZ();
            // The SDK solve status is mapped to EnumSolveStatus by its numeric value; isValid() on
            // it later sets receiver availability.
            EnumSolveStatus status = EnumSolveStatus.valueOf(position.getPos().getSolveStatus().swigValue());
            info.posType = status.getValue();
            CHC_SatellitePrecision precision = position.getPrecision();
            info.hRMS = precision.getHpre();
            info.vRMS = precision.getVpre();
            info.diffAge = position.getDiffAge();
            // DOPs and satellite counts are optional: if either read fails, those GnssInfo fields
            // keep their defaults and the position still goes out.
            if (CHC_Receiver.CHCGetGNSSDops(ref, dops) == CHC_ReceiverConstants.CHC_ERROR_OK) {
                info.hDop = dops.getHDop();
                info.vDop = dops.getVDop();
                info.pDop = dops.getPDop();
            }
            if (CHC_Receiver.CHCGetSatelliteUsedNums(ref, sats) == CHC_ReceiverConstants.CHC_ERROR_OK) {
                info.staUseCount = (int) sats.getSatUsedNum();
                info.staCount = (int) sats.getSatNum();
            }
            CHC_Time time = position.getTime();
            // Seconds are truncated, not rounded: 9 h 5 min 7.8 s becomes "09:05:07".
            info.time = String.format(Locale.US, "%02d:%02d:%02d", time.getHour(), time.getMin(), (int) time.getSec());

            // The provider is the name of the configured provider type, which ListenerCookie
            // matches against each client's provider.
            Location location = new Location(ReceiverParams.getProviderType().name());
            location.setLatitude(Math.toDegrees(info.latitude));
            location.setLongitude(Math.toDegrees(info.longitude));
            location.setAltitude(info.altitude);
            // Accuracy is the horizontal precision narrowed to float.
            location.setAccuracy((float) info.hRMS);
            // Time is the phone clock at decode, not the receiver's time, so a client's minTime
            // spacing is measured on the phone's clock.
            location.setTime(System.currentTimeMillis());
            Bundle extras = new Bundle();
            extras.putParcelable(EXTRA_GNSS_INFO, info);
            location.setExtras(extras);
            mLast = location;
            // Availability follows the solve status of every fix that gets this far.
            ReceiverStatus.getInstance().setAvailable(status.isValid());
            GnssService.eventBus.post(new DataEvent2(location));
        } finally {
            position.delete();
            dops.delete();
            sats.delete();
        }
    }
}

/*
 * Defines a Binder interface for a remote licensing service: a Stub that a service extends and a
 * Proxy that clients use. Each Proxy method writes the interface token and its string arguments
 * into a pooled Parcel and sends it under a fixed transaction code. It then reads back any
 * reported exception and the result. Stub.onTransact decodes the same codes, calls the
 * implementation and writes the reply in matching order. LicenseResult values travel as an int
 * presence flag followed by the object, so null can be returned.
 */
package welvavex.licensing.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service to manage TIMLicensing
 */
public interface ITimService extends IInterface {
    abstract class Stub extends Binder implements ITimService {
        /**
         * This interface token is written by every Proxy call and checked by onTransact. Both
         * sides must use the same string, or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.welvavex.timservice.ITimService";
        /**
         * These transaction codes are the wire contract between Proxy and Stub. Changing one side
         * alone makes calls reach the wrong method or fall to the default branch.
         */
        static final int TRANSACTION_getDevice = 4;
        static final int TRANSACTION_getLicenseInfo = 7;
        static final int TRANSACTION_getLicenseKey = 6;
        static final int TRANSACTION_getStatus = 1;
        static final int TRANSACTION_getTimStatus = 3;
        static final int TRANSACTION_getTimStatus2 = 2;
        static final int TRANSACTION_registerLicense = 5;

        /**
         * Client-side implementation that forwards every call across the wrapped IBinder.
         */
        static final class Proxy implements ITimService {
            /**
             * Fallback consulted when transact returns false. Because it is static, it is shared
             * by all proxies.
             */
            private static ITimService sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getLicenseKey(String deviceId) throws RemoteException {
                String returnVal;

                // Parcels come from the system pool and are recycled in the finally block, even if
                // transact or a read throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(deviceId);
                    // If transact returns false and a fallback is set, the call goes to
                    // sDefaultImpl instead. Otherwise the reply is read, and readException
                    // rethrows any exception the service reported.
                    if (!this.remote.transact(TRANSACTION_getLicenseKey, data, reply, 0) && sDefaultImpl != null) {
                        returnVal = sDefaultImpl.getLicenseKey(deviceId);
                    } else {
                        reply.readException();
                        returnVal = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return returnVal;
            }

            @Override
            public final LicenseResult registerLicense(String deviceId, String password) throws RemoteException {
                LicenseResult resultObj;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(deviceId);
                    data.writeString(password);
                    if (!this.remote.transact(TRANSACTION_registerLicense, data, reply, 0) && sDefaultImpl != null) {
                        resultObj = sDefaultImpl.registerLicense(deviceId, password);
                    } else {
                        reply.readException();
                        // A non-zero leading int means a LicenseResult follows; 0 decodes as null.
                        resultObj = reply.readInt() != 0 ? LicenseResult.CREATOR.createFromParcel(reply) : null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return resultObj;
            }

            @Override
            public final String getTimStatus() throws RemoteException {
                String returnVal;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The no-argument getTimStatus uses code 2, kept separate from code 3 for the
                    // overload that takes a string.
                    if (!this.remote.transact(TRANSACTION_getTimStatus2, data, reply, 0) && sDefaultImpl != null) {
                        returnVal = sDefaultImpl.getTimStatus();
                    } else {
                        reply.readException();
                        returnVal = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return returnVal;
            }

            @Override
            public final String getStatus() throws RemoteException {
                String returnVal;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(TRANSACTION_getStatus, data, reply, 0) && sDefaultImpl != null) {
                        returnVal = sDefaultImpl.getStatus();
                    } else {
                        reply.readException();
                        returnVal = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return returnVal;
            }

            @Override
            public final LicenseResult getDevice(String productName) throws RemoteException {
                LicenseResult resultObj;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(productName);
                    if (!this.remote.transact(TRANSACTION_getDevice, data, reply, 0) && sDefaultImpl != null) {
                        resultObj = sDefaultImpl.getDevice(productName);
                    } else {
                        reply.readException();
                        resultObj = reply.readInt() != 0 ? LicenseResult.CREATOR.createFromParcel(reply) : null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return resultObj;
            }

            @Override
            public final String getTimStatus(String tim) throws RemoteException {
                String returnVal;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(tim);
                    // The one-argument overload is sent as code 3.
                    if (!this.remote.transact(TRANSACTION_getTimStatus, data, reply, 0) && sDefaultImpl != null) {
                        returnVal = sDefaultImpl.getTimStatus(tim);
                    } else {
                        reply.readException();
                        returnVal = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return returnVal;
            }

            @Override
            public final String getLicenseInfo(String tim) throws RemoteException {
                String returnVal;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(tim);
                    if (!this.remote.transact(TRANSACTION_getLicenseInfo, data, reply, 0) && sDefaultImpl != null) {
                        returnVal = sDefaultImpl.getLicenseInfo(tim);
                    } else {
                        reply.readException();
                        returnVal = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return returnVal;
            }
        }

        /**
         * Returns the local object directly when the binder lives in this process and implements
         * the interface, which skips parcelling; otherwise it wraps the binder in a Proxy. Null in
         * gives null out.
         */
        public static ITimService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface query = iBinder.queryLocalInterface(DESCRIPTOR);
            if (query == null || !(query instanceof ITimService)) {
                return new Proxy(iBinder);
            }
            return (ITimService) query;
        }

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface can find it for
            // callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the system's descriptor query. It is answered with the
            // descriptor alone, without an interface check.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_getLicenseInfo:
                        // Rejects parcels whose interface token does not match DESCRIPTOR before
                        // any argument is read.
                        data.enforceInterface(DESCRIPTOR);
                        String licenseInfo = getLicenseInfo(data.readString());
                        // writeNoException must come before the result, because the Proxy calls
                        // readException before reading it.
                        reply.writeNoException();
                        reply.writeString(licenseInfo);
                        return true;
                    case TRANSACTION_getLicenseKey:
                        data.enforceInterface(DESCRIPTOR);
                        String licenseKey = getLicenseKey(data.readString());
                        reply.writeNoException();
                        reply.writeString(licenseKey);
                        return true;
                    case TRANSACTION_registerLicense:
                        data.enforceInterface(DESCRIPTOR);
                        // Arguments are read in the order the Proxy wrote them: deviceId, then
                        // password.
                        LicenseResult licenseResult = registerLicense(data.readString(), data.readString());
                        reply.writeNoException();
                        if (licenseResult != null) {
                            reply.writeInt(1);
                            // Flag 1 marks a present result, and the writeToParcel flags value 1
                            // is PARCELABLE_WRITE_RETURN_VALUE.
                            licenseResult.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_getDevice:
                        data.enforceInterface(DESCRIPTOR);
                        LicenseResult device = getDevice(data.readString());
                        reply.writeNoException();
                        if (device != null) {
                            reply.writeInt(1);
                            device.writeToParcel(reply, 1);
                        } else {
                            // Writing 0 with no body lets the Proxy return null.
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_getTimStatus:
                        data.enforceInterface(DESCRIPTOR);
                        String timStatus = getTimStatus(data.readString());
                        reply.writeNoException();
                        reply.writeString(timStatus);
                        return true;
                    case TRANSACTION_getTimStatus2:
                        data.enforceInterface(DESCRIPTOR);
                        String timStatus2 = getTimStatus();
                        reply.writeNoException();
                        reply.writeString(timStatus2);
                        return true;
                    case TRANSACTION_getStatus:
                        data.enforceInterface(DESCRIPTOR);
                        String status = getStatus();
                        reply.writeNoException();
                        reply.writeString(status);
                        return true;
                    default:
                        // Unknown codes go to Binder's default handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }


    /**
     * Code 7: takes one string argument and returns a string.
     */
    String getLicenseInfo(String str) throws RemoteException;

    /**
     * Code 6: takes one string argument and returns a string.
     */
    String getLicenseKey(String str) throws RemoteException;

    /**
     * Code 4: takes one string argument; the result may be null.
     */
    LicenseResult getDevice(String str) throws RemoteException;

    /**
     * Code 1: takes no arguments and returns a string.
     */
    String getStatus() throws RemoteException;

    /**
     * Code 2: takes no arguments and returns a string.
     */
    String getTimStatus() throws RemoteException;

    /**
     * Code 3: takes one string argument and returns a string.
     */
    String getTimStatus(String maskApplicationID) throws RemoteException;

    /**
     * Code 5: takes two strings, sent in declaration order; the result may be null.
     */
    LicenseResult registerLicense(String licensingxml, String maskApplicationID) throws RemoteException;
}

/*
 * Defines a three-call Binder interface and both of its ends. Stub runs in the serving process and
 * turns incoming transactions back into calls on its own abstract methods. BlueBottleServiceProxy
 * runs in the caller and packs each call into a Parcel sent through the remote IBinder. Both ends
 * must agree on the descriptor token, the numeric transaction codes and the exact order in which
 * arguments and results are written and read. Every reply starts with writeNoException, so the
 * proxy's readException can rethrow a failure raised on the serving side before any result is
 * read.
 */
package com.welvavex.bluebottle.remoteapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBlueBottleService extends IInterface {

	public abstract class Stub extends Binder implements IBlueBottleService {

		/**
		 * The proxy writes this token first, and enforceInterface in onTransact checks it; a
		 * mismatch makes the call fail instead of reading arguments.
		 */
		private static final String DESCRIPTOR = "com.welvavex.bluebottle.remoteapi.IBlueBottleService";
		/**
		 * These codes travel with each transact call, so the proxy and the switch in onTransact
		 * must use the same number for the same method.
		 */
		static final int TRANSACTION_registerBlueBottleCallback = 1;
		static final int TRANSACTION_unRegisterBlueBottleCallback = 2;
		static final int TRANSACTION_BluebottleServiceFunction = 3;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns null for a null binder. Returns the local object itself when the binder lives in
		 * this process, so calls skip parceling. Otherwise returns a proxy that marshals every
		 * call.
		 */
		public static IBlueBottleService asInterface(android.os.IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null)) && (iin instanceof IBlueBottleService)) {
				return ((IBlueBottleService) iin);
			}
			return new BlueBottleServiceProxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
			switch (code) {
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_registerBlueBottleCallback: {
					data.enforceInterface(DESCRIPTOR);
					IBlueBottleCallback cbs;
					cbs = IBlueBottleCallback.Stub.asInterface(data.readStrongBinder());
					ApplicationId appID;
					// The proxy writes 1 followed by the ApplicationId fields, or just 0 for null,
					// so this flag must be read before the object.
					if ((0 != data.readInt())) {
						appID = ApplicationId.CREATOR.createFromParcel(data);
					} else {
						appID = null;
					}
					this.registerBlueBottleCallback(cbs, appID);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_unRegisterBlueBottleCallback: {
					data.enforceInterface(DESCRIPTOR);
					IBlueBottleCallback cbs;
					cbs = IBlueBottleCallback.Stub.asInterface(data.readStrongBinder());
					this.unRegisterBlueBottleCallback(cbs);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_BluebottleServiceFunction: {
					data.enforceInterface(DESCRIPTOR);
					byte[] _arg0;
					_arg0 = data.createByteArray();
					byte[] _result = this.BluebottleServiceFunction(_arg0);
					reply.writeNoException();
					// The result is written after the no-exception marker, matching the proxy,
					// which calls readException and then createByteArray.
					reply.writeByteArray(_result);
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}

		static class BlueBottleServiceProxy implements IBlueBottleService {

			private IBinder binder;

			BlueBottleServiceProxy(IBinder remote) {
				this.binder = remote;
			}

			@Override
			public IBinder asBinder() {
				return binder;
			}

			@Override
			public void registerBlueBottleCallback(IBlueBottleCallback cbs, ApplicationId appID) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeStrongBinder((cbs != null ? cbs.asBinder() : null));
					if (appID != null) {
						data.writeInt(1);
						appID.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					binder.transact(TRANSACTION_registerBlueBottleCallback, data, reply, 0);
					reply.readException();
				} finally {
					// Both parcels come from a shared pool and are returned in finally, even when
					// transact or readException throws.
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void unRegisterBlueBottleCallback(IBlueBottleCallback cbs) throws RemoteException {
				Parcel _data = android.os.Parcel.obtain();
				Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder((cbs != null ? cbs.asBinder() : null));
					binder.transact(TRANSACTION_unRegisterBlueBottleCallback, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public byte[] BluebottleServiceFunction(byte[] data) throws RemoteException {
				Parcel _data = android.os.Parcel.obtain();
				Parcel _reply = android.os.Parcel.obtain();
				byte[] _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(data);
					binder.transact(TRANSACTION_BluebottleServiceFunction, _data, _reply, 0);
					_reply.readException();
					_result = _reply.createByteArray();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}
	}

	byte[] BluebottleServiceFunction(byte[] data) throws RemoteException;

	void registerBlueBottleCallback(IBlueBottleCallback cbs, ApplicationId appID) throws RemoteException;

	void unRegisterBlueBottleCallback(IBlueBottleCallback cbs) throws RemoteException;
}

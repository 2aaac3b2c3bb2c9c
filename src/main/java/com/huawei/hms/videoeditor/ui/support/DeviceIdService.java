/*
 * Declares a Binder interface with one call, getId, and a client proxy that sends that call to a
 * remote service over IPC and reads back a string. The proxy writes an interface token into a
 * request parcel and transacts synchronously. It rethrows any exception the remote side reported
 * before reading the reply.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface to obtain a device id.
 */
public interface DeviceIdService extends IInterface {

    /**
     * Get the device id
     *
     * @return the device id
     * @exception RemoteException
     */
    public String getId() throws RemoteException;

    public static abstract class Stub extends Binder implements DeviceIdService {

        public static final int TRANSACTION_getId = 0;


        /**
         * Client side: wraps the remote binder and turns getId into a parcel transaction.
         */
        public static final class Proxy2 implements DeviceIdService {

            public final IBinder remote;

            /**
             * Constructor of class
             *
             * @param remote IBinder
             */
            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getId() throws RemoteException {
                String result = "";
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token lets the receiving Binder confirm that the request is meant for
                    // the interface it implements.
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Flag 0 makes the call synchronous, so it blocks until the reply parcel is
                    // filled.
                    remote.transact(1, data, reply, 0);
                    // Rethrows an exception the remote side wrote into the reply, so the string is
                    // read only on success.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}

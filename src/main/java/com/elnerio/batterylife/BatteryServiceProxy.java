/*
 * Client side of the battery binder: each method packs a request into a Parcel, sends it to the
 * remote object under a fixed transaction code and unpacks the reply.
 * BatteryServiceStub.asInterface hands out this proxy when the binder has no local
 * IBatteryService.
 */
package com.elnerio.batterylife;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class BatteryServiceProxy implements IBatteryService
{
    private IBinder remote;

    BatteryServiceProxy(IBinder remote)
    {
        this.remote = remote;
    }

    @Override
    public int getLevel() throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must equal the stub's DESCRIPTOR, since the receiving side checks it with
            // enforceInterface.
            data.writeInterfaceToken(getInterfaceDescriptor());
            remote.transact(BatteryServiceStub.TRANSACTION_GET_LEVEL, data, reply, 0);
            // Rethrows any exception recorded by the remote side, and must come before reading the
            // result because the stub writes that marker first.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    public String getInterfaceDescriptor()
    {
        return "com.elnerio.batterylife.IBattery";
    }

    @Override
    public void boost() throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(getInterfaceDescriptor());
            remote.transact(BatteryServiceStub.TRANSACTION_BOOST, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

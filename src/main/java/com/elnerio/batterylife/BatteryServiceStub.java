/*
 * Service-side base for the battery binder: subclasses supply getLevel and boost, while onTransact
 * decodes incoming calls and invokes them. asInterface gives callers either the local object
 * directly or a BatteryServiceProxy.
 */
package com.elnerio.batterylife;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BatteryServiceStub extends Binder
    implements IBatteryService
{
    private static final String DESCRIPTOR = "com.elnerio.batterylife.IBattery";

    public BatteryServiceStub()
    {
        // Registering the interface lets queryLocalInterface return this object to callers in the
        // same process, skipping parceling.
        this.attachInterface(this, DESCRIPTOR);
    }

    public static IBatteryService asInterface(IBinder obj)
    {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // A local match is used directly; any other binder is wrapped in a proxy that sends
        // transactions.
        if (iin != null && iin instanceof IBatteryService) {
            return (IBatteryService)iin;
        }
        return new BatteryServiceProxy(obj);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    /**
     * These codes must match the ones the proxy sends, and the offset keeps them in the user call
     * range.
     */
    static final int TRANSACTION_GET_LEVEL = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_BOOST = (IBinder.FIRST_CALL_TRANSACTION + 1);

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code) {
            case INTERFACE_TRANSACTION:
            {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_GET_LEVEL:
            {
                data.enforceInterface(DESCRIPTOR);
                int level = getLevel();
                // The no-exception marker goes before the result, mirroring the proxy's
                // readException then readInt order.
                reply.writeNoException();
                reply.writeInt(level);
                return true;
            }
            case TRANSACTION_BOOST:
            {
                data.enforceInterface(DESCRIPTOR);
                boost();
                reply.writeNoException();
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}

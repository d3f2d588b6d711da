/*
 * Binder interface for reading a battery level and requesting a boost.
 */
package com.elnerio.batterylife;

import android.os.IInterface;
import android.os.RemoteException;

public interface IBatteryService extends IInterface
{
    public int getLevel() throws RemoteException;
    public void boost() throws RemoteException;
}

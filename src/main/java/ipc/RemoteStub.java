/*
 * Binder base that registers itself as the local interface for its descriptor and forwards
 * transactions to dispatchTransaction, which subclasses override; the default returns false,
 * marking the code unhandled.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    public final int mode;

    public RemoteStub(String descriptor, int transport) {
        super();
        this.mode = transport;
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean handledBySuper;

        switch (mode) {
            default:
            case 0:
                // Codes up to 0xFFFFFF are application calls and must carry this interface's
                // token; higher system codes go to Binder first and fall through only when it
                // declines. Every mode value takes this path.
                if (code <= 0xFFFFFF) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else {
                    handledBySuper = super.onTransact(code, data, reply, flags);
                    if (handledBySuper) {
                        return true;
                    }
                }
                return dispatchTransaction(code, data, reply);
        }
    }
}

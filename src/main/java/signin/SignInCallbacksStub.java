/*
 * Binder endpoint for the sign-in callbacks interface. Each incoming transaction is checked, its
 * arguments are read from the parcel, and a no-exception reply is written. Codes 3, 4, 6, 7 and 9
 * only consume their arguments. Code 8 reads the sign-in response and posts a
 * ResolveAccountRunnable to the client's handler. Unknown codes return false. Every transaction
 * casts this object to SignInCallbackImpl, and code 8 also casts it to SignInClientImpl, so only
 * such a subclass can serve them without a ClassCastException.
 */
package signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import signinclient.SignInCallbackImpl;
import apiinternal.ResolveAccountRunnable;
import apiinternal.SignInClientImpl;

public class SignInCallbacksStub extends Binder implements IInterface
{
    public SignInCallbacksStub()
    {
        // Registering under this descriptor makes queryLocalInterface return this object and gives
        // enforceInterface the token to compare.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Codes above LAST_CALL_TRANSACTION go to the base Binder first, which handles
        // system transactions. Codes within range must carry the matching interface token.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // System transactions such as interface queries end here; an unhandled high code then
            // falls through to the switch, matches no case, and returns false.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        SignInCallbackImpl callbacks = (SignInCallbackImpl) this;
        switch (code) {
            case 3:
                // The values are discarded, but reading them consumes the parcel in the order the
                // sender wrote them.
                ParcelHelper.readParcelable(data, ConnectionResult.CREATOR);
                ParcelHelper.readParcelable(data, zaa.CREATOR);
                break;
            case 4:
            case 6:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                break;
            case 7:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                zak signInResponse = ParcelHelper.readParcelable(data, zak.CREATOR);
                SignInClientImpl client = (SignInClientImpl) callbacks;
                // Posting moves the work off the binder thread onto the handler's thread, so this
                // transaction returns without waiting for it.
                client.handler.post(new ResolveAccountRunnable(client, signInResponse, 0));
                break;
            case 9:
                ParcelHelper.readParcelable(data, zag.CREATOR);
                break;
            default:
                // No reply is written, and false tells the framework the code was not handled.
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}

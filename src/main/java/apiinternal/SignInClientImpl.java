/*
 * Holds the handler whose looper delivers sign-in responses.
 */
package apiinternal;

import android.os.Handler;

import com.google.android.gms.signin.internal.zak;

import signinclient.SignInCallbackImpl;

/**
 * Sign-in stand-in (no sign-in service here): a client that receives sign-in responses on its
 * handler's thread. Nothing is signed in; the last response is kept.
 */
public class SignInClientImpl extends SignInCallbackImpl {
    public final Handler handler;
    /**
     * Null until the first posted ResolveAccountRunnable runs; each later one replaces it.
     */
    public zak response;

    public SignInClientImpl(Handler handler) {
        this.handler = handler;
    }
}

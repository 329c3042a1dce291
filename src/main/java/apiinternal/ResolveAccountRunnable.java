/*
 * Carries one response to a SignInClientImpl. run only stores it as the client's response, so the
 * value becomes visible when the client's handler runs this posted runnable.
 */
package apiinternal;

import com.google.android.gms.signin.internal.zak;

/** Hands a sign-in response to its client; posted to the client's handler. */
public final class ResolveAccountRunnable implements Runnable {
    public final SignInClientImpl client;
    public final zak response;
    public final int type;

    public ResolveAccountRunnable(SignInClientImpl client, zak response, int type) {
        this.client = client;
        this.response = response;
        this.type = type;
    }

    @Override
    public void run() {
        client.response = response;
    }
}

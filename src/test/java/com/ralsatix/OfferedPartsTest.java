/*
 * Exercises single pieces directly, without the app's screens: the checkable button's
 * accessibility delegate, the listeners for masking, clearing search and choosing a language, the
 * sign-in callbacks' transactions, the topics future and the telemetry feature. Transactions are
 * made by hand with transact on parcels built by call. Replies are checked with readException,
 * which rethrows whatever the stub wrote into the reply. Posted work runs on idle.
 */
package com.ralsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import accessibility.CheckableButtonAccessibility;
import accessibility.CheckableCallbackBridge;
import accessibility.CheckableHost;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.Selection;
import android.text.method.PasswordTransformationMethod;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import androidx.core.view.ViewCompat;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;
import androidx.privacysandbox.ads.adservices.topics.TopicsManager;
import apiinternal.SignInClientImpl;
import app.favourites.ConfirmLanguageListener;
import app.favourites.DialogChoiceListener;
import app.favourites.MultiActionClickListener;
import app.favourites.ToolbarClickListener;
import callbacks.CallbackRegistry;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.internal.CheckableImageButton;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import signin.SignInCallbacksStub;
import signin.TelemetryFeatures;
import topics.TopicsManagerFutures;
import v4.PasswordToggleHandler;
import v4.SearchField;
import v4.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class OfferedPartsTest {
    /**
     * The interface token that every transaction must start with; any other token is refused.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";
    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkableButtonReportsItsStateToAccessibility() {
        CheckableImageButton button = new CheckableImageButton(context);
        // The delegate reports the checked state, and the asserts read it back from both the event
        // and the node info.
        ViewCompat.setAccessibilityDelegate(button, new CheckableButtonAccessibility(button));
        button.setCheckable(true);
        button.setChecked(true);
        AccessibilityEvent event = AccessibilityEvent.obtain();
        button.onInitializeAccessibilityEvent(event);
        assertTrue(event.isChecked());
        AccessibilityNodeInfo info = button.createAccessibilityNodeInfo();
        assertTrue(info.isCheckable());
        assertTrue(info.isChecked());

        // Unchecking keeps the button checkable and only clears checked.
        button.setChecked(false);
        info = button.createAccessibilityNodeInfo();
        assertTrue(info.isCheckable());
        assertFalse(info.isChecked());
    }

    /** Type 2 masks and unmasks keeping the cursor; type 1 goes through the toggle handler. */
    @Test
    public void maskToggleKeepsTheCursor() {
        SearchField field = new SearchField();
        field.textView = new EditText(context);
        field.textView.setText("secret");
        field.textView.setSelection(3);
        // The cursor is at 3 before the toggle and after each one, so masking and unmasking keep
        // the selection where it was.
        new MultiActionClickListener(field, 2).onClick(null);
        assertTrue(field.masked);
        assertTrue(field.textView.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.textView.getSelectionEnd());
        new MultiActionClickListener(field, 2).onClick(null);
        assertFalse(field.masked);
        // Unmasked means a null transformation method.
        assertNull(field.textView.getTransformationMethod());
        assertEquals(3, field.textView.getSelectionEnd());

        // With no selection left, the type 1 path through PasswordToggleHandler still masks the
        // field and leaves its text unchanged.
        Selection.removeSelection(field.textView.getText());
        new MultiActionClickListener(new PasswordToggleHandler(field), 1).onClick(null);
        assertTrue(field.masked);
        assertEquals("secret", field.textView.getText().toString());
    }

    /** Type 1 clears the search text, and does nothing before the field exists. */
    @Test
    public void toolbarClearClearsTheSearchText() {
        SearchFragment fragment = new SearchFragment();
        fragment.query = "soup";
        // editText is still null here, so the listener must do nothing and query stays as it was.
        new ToolbarClickListener(fragment, 1).onClick(null);
        assertEquals("soup", fragment.query);

        fragment.editText = new EditText(context);
        fragment.editText.setText("soup");
        // Once a field exists, type 1 empties both the field and query.
        new ToolbarClickListener(fragment, 1).onClick(null);
        assertEquals("", fragment.editText.getText().toString());
        assertEquals("", fragment.query);
    }

    /** The choice is kept, then stored and the activity recreated on confirm. */
    @Test
    public void languageChoiceIsStoredAndRecreates() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Ref.IntRef checked = new Ref.IntRef();
        // The listener only records which, here 1 for the second list item, into checked.
        new DialogChoiceListener(checked, 0).onClick(null, 1);
        assertEquals(1, checked.element);

        Ref.ObjectRef<SharedPreferences> prefs = new Ref.ObjectRef<>();
        prefs.element = main.getSharedPreferences("prefrences_for_ads", Context.MODE_PRIVATE);
        // -1 is DialogInterface.BUTTON_POSITIVE. The listener stores checked and recreates main,
        // and after idle the controller holds a new activity.
        new ConfirmLanguageListener(prefs, checked, main).onClick(null, -1);
        idle();
        assertEquals(1, context.getSharedPreferences("prefrences_for_ads", Context.MODE_PRIVATE)
                .getInt("prefrences_selected_language", 0));
        assertNotSame(main, controller.get());
    }

    /**
     * Builds transaction data: the token, then one zero flag per argument, each of which is read
     * back as a null parcelable.
     */
    private static Parcel call(String descriptor, int nullArgs) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        for (int i = 0; i < nullArgs; i++) {
            data.writeInt(0);
        }
        return data;
    }

    /** Code 8 hands the response to the client on its handler. */
    @Test
    public void signInResponseReachesTheClientOnItsHandler() throws Exception {
        SignInClientImpl client = new SignInClientImpl(new Handler(Looper.getMainLooper()));
        Parcel data = call(DESCRIPTOR, 0);
        // Presence flag 1, followed by a safe-parcel object whose field 2 is a ConnectionResult
        // that needs sign-in.
        data.writeInt(1);
        int header = SafeParcelWriter.beginObjectHeader(data);
        SafeParcelWriter.writeParcelable(data, 2, new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED), 0, false);
        SafeParcelWriter.finishObjectHeader(data, header);
        Parcel reply = Parcel.obtain();
        assertTrue(client.transact(8, data, reply, 0));
        // readException throws if the stub replied with an exception, so getting past it means the
        // call succeeded.
        reply.readException();
        // The response is still null right after transact because it is only posted; it lands once
        // the main looper idles.
        assertNull(client.response);
        idle();
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, client.response.zaa().getErrorCode());
    }

    /** Codes 3, 4, 6, 7 and 9 read their arguments and reply. */
    @Test
    public void otherSignInCallbacksReadTheirArgumentsAndReply() throws Exception {
        SignInCallbacksStub stub = new SignInClientImpl(new Handler(Looper.getMainLooper()));
        // Each pair is a transaction code and the number of nullable arguments that code reads.
        int[][] codesAndArgs = {{3, 2}, {4, 1}, {6, 1}, {7, 2}, {9, 1}};
        for (int[] codeAndArgs : codesAndArgs) {
            Parcel data = call(DESCRIPTOR, codeAndArgs[1]);
            Parcel reply = Parcel.obtain();
            assertTrue(stub.transact(codeAndArgs[0], data, reply, 0));
            // No bytes left means each code read exactly as many arguments as listed.
            assertEquals("code " + codeAndArgs[0], 0, data.dataAvail());
            reply.readException();
        }
    }

    /** An unknown code is not handled; a wrong descriptor is refused (in the reply, as over binder). */
    @Test
    public void unknownCodeAndWrongDescriptorAreRefused() throws Exception {
        SignInClientImpl client = new SignInClientImpl(new Handler(Looper.getMainLooper()));
        // Code 5 has no handler, so transact returns false.
        assertFalse(client.transact(5, call(DESCRIPTOR, 1), Parcel.obtain(), 0));
        Parcel reply = Parcel.obtain();
        idle();
        client.transact(8, call("some.other.Interface", 1), reply, 0);
        assertThrows(SecurityException.class, reply::readException);
        // Nothing was posted, so a refused transaction never reaches the client.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void topicsFutureCompletesWithTheManagersResponse() throws Exception {
        GetTopicsResponse response = new GetTopicsResponse(Collections.emptyList());
        GetTopicsRequest request = new GetTopicsRequest("sdk", false);
        GetTopicsRequest[] asked = new GetTopicsRequest[1];
        // Returns the response straight away instead of suspending, and records which request
        // arrived.
        TopicsManager manager = new TopicsManager() {
            @Override
            public Object getTopics(GetTopicsRequest r, Continuation<? super GetTopicsResponse> c) {
                asked[0] = r;
                return response;
            }
        };
        ListenableFuture<GetTopicsResponse> future =
                new TopicsManagerFutures.Api33Ext4JavaImpl(manager).getTopicsAsync(request);
        // Runs any work the future posted before it is checked.
        idle();
        assertTrue(future.isDone());
        // The same response object comes out and the same request object went in, so nothing is
        // copied or rebuilt on the way.
        assertSame(response, future.get());
        assertSame(request, asked[0]);
    }

    @Test
    public void telemetryFeatureAndCallbackBridgeBuild() {
        // The feature is CLIENT_TELEMETRY at version 1 and is the array's first element.
        assertEquals("CLIENT_TELEMETRY", TelemetryFeatures.clientTelemetryFeature.getName());
        assertEquals(1L, TelemetryFeatures.clientTelemetryFeature.getVersion());
        assertSame(TelemetryFeatures.clientTelemetryFeature, TelemetryFeatures.telemetryFeatures[0]);
        CheckableHost owner = new CheckableHost() {};
        CallbackRegistry.Callback callback = new CheckableCallbackBridge(owner);
        // The bridge keeps the host it was built with, readable back as owner.
        assertSame(owner, ((CheckableCallbackBridge) callback).owner);
    }
}

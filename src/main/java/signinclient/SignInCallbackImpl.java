package signinclient;

import signin.SignInCallbacksStub;

/**
 * Sign-in stand-in (no sign-in service here): the callbacks object that SignInCallbacksStub
 * dispatches to.
 */
public class SignInCallbackImpl extends SignInCallbacksStub {
}

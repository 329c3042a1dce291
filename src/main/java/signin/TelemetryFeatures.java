/*
 * Declares a single CLIENT_TELEMETRY feature at version 1 and exposes it both alone and as a
 * one-element array holding the same instance.
 */
package signin;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature clientTelemetryFeature;
    public static final Feature[] telemetryFeatures;

    static {
        Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
        clientTelemetryFeature = feature;
        telemetryFeatures = new Feature[] {feature};
    }
}

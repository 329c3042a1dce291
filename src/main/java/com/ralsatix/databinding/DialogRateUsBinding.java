/*
 * Finds the rate-us dialog's three buttons once, from the dialog's root view. Per the tests,
 * btn_rate and btn_action remember the rating and btn_close does not.
 */
package com.ralsatix.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.speedi.mobilechef.R;

import databinding.StaticDataBinding;

/** Data binding of dialog_rate_us. */
public class DialogRateUsBinding extends StaticDataBinding {
    public final Button btnRate;
    public final Button btnAction;
    public final Button btnClose;

    public DialogRateUsBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnRate = root.findViewById(R.id.btn_rate);
        btnAction = root.findViewById(R.id.btn_action);
        btnClose = root.findViewById(R.id.btn_close);
    }
}

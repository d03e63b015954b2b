/*
 * Shows a non-cancelable choice between two EPaymentProvider values: each tapped container reports
 * its value to the callback and dismisses, while back dismisses without reporting. newInstance
 * puts the callback straight into a field rather than into arguments, and setRetainInstance(true)
 * keeps this instance, and so that field, across configuration changes. The style is set in
 * onCreate, and listeners are wired in onActivityCreated after onCreateView has inflated the
 * binding.
 */
package com.dalrodor.nsposventa.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.DialogPaymentProviderBinding;
import com.dalrodor.nsposventa.enums.EPaymentProvider;
import com.dalrodor.nsposventa.interfaces.IDialogListener;

public class DialogPaymentProvider extends DialogFragment {

    private DialogPaymentProviderBinding mBinding;
    private IDialogListener<EPaymentProvider> mCallback;

    /**
     * The callback may be null; each tap checks it before calling.
     */
    public static DialogPaymentProvider newInstance(IDialogListener<EPaymentProvider> callback) {
        DialogPaymentProvider dialog = new DialogPaymentProvider();
        dialog.mCallback = callback;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AlertDialogCustom);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogPaymentProviderBinding.inflate(inflater, container, false);
        setCancelable(false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
            wlp.windowAnimations = R.style.DialogAnimation;
        }
        setRetainInstance(true);

        mBinding.containerNetPay.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onDialogConfirm(EPaymentProvider.NETPAY);
            }
            dismiss();
        });

        mBinding.containerSrPago.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onDialogConfirm(EPaymentProvider.SR_PAGO);
            }
            dismiss();
        });

        // Back closes the dialog without telling the callback anything.
        mBinding.imgBack.setOnClickListener(v -> dismiss());
    }
}

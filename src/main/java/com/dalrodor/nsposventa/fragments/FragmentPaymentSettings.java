/*
 * Shows payment settings: three switches kept in shared preferences, a grid of cash denominations
 * backed by the denomination table, and two payment provider account panels. loadSettings sets the
 * switch states before attaching their listeners, builds the grid, loads the denominations and
 * queries both providers. Taps on grid items open the denomination dialog, and deletes run after a
 * confirmation. The dialog returns its result through onDialogConfirm, which inserts or updates
 * the row and reloads the whole list.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.DenominationAdapter;
import com.dalrodor.nsposventa.databinding.FragmentPaymentsettingsBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.DenominationModel;
import com.dalrodor.nsposventa.enums.EPaymentProvider;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.interfaces.IItemListener;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

public class FragmentPaymentSettings extends FragmentBase implements IDialogListener<DenominationModel> {

    FragmentPaymentsettingsBinding binding;
    private DenominationAdapter adapter;

    /**
     * Click and edit open the same dialog with the chosen denomination; delete asks for
     * confirmation first.
     */
    private final IItemListener<DenominationModel> onListItemClick = new IItemListener<DenominationModel>() {

        @Override
        public void onItemClickListener(DenominationModel denomination) {

            DialogControl.showDialogDenomination(getFragmentManager(), getFragment(), denomination);

        }

        @Override
        public void onItemEditListener(DenominationModel denomination) {
            DialogControl.showDialogDenomination(getFragmentManager(), getFragment(), denomination);
        }

        @Override
        public void onItemDeleteListener(DenominationModel denomination) {

            DialogControl.showConfirmationDialog(getFragment().getContext(),
                    getString(R.string.denomination_delete),
                    "",
                    true,
                    result -> {
                        if (result) {

                            // Ignores the confirmation when the grid is already empty or no item
                            // was passed.
                            if(adapter.getItemCount() == 0 || denomination == null) {
                                return;
                            }

                            // The item leaves the grid only after the database delete succeeds; on
                            // failure it stays without any message.
                            LoadDataHelper.withCallback(getDb().denominationDao().delete(denomination), error -> {
                               if(error == null){
                                   adapter.remove(denomination);
                               }
                            });
                        }
                    });
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPaymentsettingsBinding.inflate(inflater, container, false);

        loadSettings();

        return binding.getRoot();
    }

    private void loadSettings() {

        SharedPreferences prefs = AppPreferences.getShared(getFragment().getContext());

        // Each switch defaults to on when its key has never been saved.
        binding.switchSendPay.setChecked(prefs.getBoolean("EMAILREQUEST", true));
        binding.switchConfirmPay.setChecked(prefs.getBoolean("CONFIRMPAY", true));
        binding.switchFastPay.setChecked(prefs.getBoolean("DISPLAYTOOLBAR", true));

        // Listeners are attached after setChecked, and they also check isPressed, so restoring the
        // saved states writes nothing back.
        setListeners();

        adapter = new DenominationAdapter();
        adapter.setCallback(onListItemClick);
        binding.rvDenominations.setAdapter(adapter);

        // Two columns in portrait, four in landscape.
        final int spCount = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 4);
        GridLayoutManager layoutManagerCatEmpl = new GridLayoutManager(getFragment().getActivity(), spCount, LinearLayoutManager.VERTICAL, false);
        binding.rvDenominations.setLayoutManager(layoutManagerCatEmpl);

        // Turns on the delete action for each grid item.
        adapter.setShowDelete(true);
        loadDenominations();

        // Each provider panel is shown only when that provider has an account, and its help button
        // is wired only then; the subscriptions go into mCompositeDisposable.
        mCompositeDisposable.add(LoadDataHelper.withCallback(
                LoadDataHelper.getCompanyPayment(getFragment().getContext(), EPaymentProvider.SR_PAGO),
                (result) -> {
                    binding.txvSrPagoAccount.setText(result != null ? result.Email : "");
                    binding.layoutSrPago.setVisibility(result != null ? View.VISIBLE : View.GONE);

                    if(result != null) {
                        binding.helpSrpago.setOnClickListener(v -> {
                            ApplicationHelper.showHelp(getSafeActivity(), "cdee21d0-8cad-41d3-13d0-08d9a9f91d82");
                        });
                    }
                }));

        mCompositeDisposable.add(LoadDataHelper.withCallback(
                LoadDataHelper.getCompanyPayment(getFragment().getContext(), EPaymentProvider.NETPAY),
                (result) -> {
                    binding.txvNetPayAccount.setText(result != null ? result.Email : "");
                    binding.layoutNetPay.setVisibility(result != null ? View.VISIBLE : View.GONE);

                    if(result != null) {
                        binding.helpNetpay.setOnClickListener(v -> {
                            ApplicationHelper.showHelp(getSafeActivity(), "76383337-d76b-40b0-41bb-08d9aa20b569");
                        });
                    }
                }));

    }


    private void loadDenominations() {
        // Replaces the adapter's list with every stored row each time, so inserts and updates show
        // after a reload.
        mCompositeDisposable.add(LoadDataHelper.withCallback(getDb().denominationDao().getAll(), (denominations -> adapter.setList(denominations))));
    }

    private void setListeners() {
        binding.switchSendPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed limits saving to a real user tap; changes made from code are not saved.
            if (buttonView.isPressed()) {
                SharedPreferences.Editor editor = AppPreferences.getEditor(getFragment().getContext());
                editor.putBoolean("EMAILREQUEST", isChecked);
                editor.apply();
            }
        });

        binding.switchConfirmPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                SharedPreferences.Editor editor = AppPreferences.getEditor(getFragment().getContext());
                editor.putBoolean("CONFIRMPAY", isChecked);
                editor.apply();
            }
        });

        binding.switchFastPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {

                SharedPreferences.Editor editor = AppPreferences.getEditor(getFragment().getContext());
                editor.putBoolean("DISPLAYTOOLBAR", isChecked);
                editor.apply();
            }
        });

        // Passing null opens the dialog to create a new denomination.
        binding.btnAddDenomination.setOnClickListener(v -> {
            DialogControl.showDialogDenomination(getFragmentManager(), getFragment(), null);
        });
    }

    /**
     * A DenominationId of 0 marks a new denomination, which is inserted; any other id is updated.
     * On success the list reloads, and on failure an error dialog is shown.
     */
    @Override
    public void onDialogConfirm(DenominationModel value) {

        if(value == null) {
            return;
        }

        if(value.DenominationId == 0) {
            LoadDataHelper.withCallback(getDb().denominationDao().insert(value), error -> {
                if(error == null) {
                    loadDenominations();
                } else {
                    DialogControl.showErrorDialog(getFragment().getContext(), getString(R.string.error_loaddata));
                }
            });
        }
        else {
            LoadDataHelper.withCallback(getDb().denominationDao().update(value), error -> {
                if(error == null) {
                    loadDenominations();
                } else {
                    DialogControl.showErrorDialog(getFragment().getContext(), getString(R.string.error_loaddata));
                }
            });
        }
    }
}

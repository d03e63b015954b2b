/*
 * Shows the services available to the company as rows in a RecyclerView. Once the view exists, the
 * company loads asynchronously and its callback builds the list. It adds an invoice row only for a
 * company in Mexico, then, after the delivery company loads, a delivery row and a booking row. The
 * adapter gets the list only at the end of that chain, so no rows show until both loads finish.
 */
package com.dalrodor.nsposventa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrodor.nsposventa.adapters.SettingListAdapter;
import com.dalrodor.nsposventa.databinding.FragmentServicesBinding;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.enums.ESettingsPOS;
import com.dalrodor.nsposventa.models.SettingsPosModel;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.ArrayList;
import java.util.List;

public class FragmentServices extends FragmentBase {

    private boolean isTaskRunning = false;
    FragmentServicesBinding binding;
    private SettingListAdapter settingListAdapter;
    /**
     * Read from AppPreferences in onCreateView and passed to the invoice row in the same
     * constructor slot that takes isServiceEnable for the delivery row.
     */
    private boolean NSInvoice = false;
    private CompanyModel company;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServicesBinding.inflate(inflater, container, false);
        NSInvoice = AppPreferences.hasInvoice(getFragment().getContext());
        settingListAdapter = new SettingListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getFragment().getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvServices.setLayoutManager(layoutManager);
        binding.rvServices.setAdapter(settingListAdapter);
        // getServiceList runs only from this callback because getInvoiceService reads the
        // company's addresses.
        LoadDataHelper.withCallback(LoadDataHelper.getCompany(getFragment().getContext(), AppPreferences.getCompanyId(getFragment().getContext())), company -> {
            this.company = company;
            getServiceList();
        });

        return binding.getRoot();
    }

    private void getServiceList() {
        List<SettingsPosModel> settingsPOS = new ArrayList<>();
        SettingsPosModel settingsPosModel = getInvoiceService();
        if (settingsPosModel != null) {
            settingsPOS.add(settingsPosModel);
        }
        getDeliveryService(settingsPOS);
    }

    /**
     * The country comes from Address, else FiscalAddress, and defaults to MEXICO when neither
     * gives a name. Diacritics are removed, then the text is upper-cased and trimmed, so " México
     * " becomes "MEXICO" and the row is returned; any other country gives null.
     */
    private SettingsPosModel getInvoiceService() {
        String companyCountryName = "";
        if (company.Address != null) {
            companyCountryName = company.Address.CountryName;
        } else if (company.FiscalAddress != null) {
            companyCountryName = company.FiscalAddress.CountryName;
        }
        String companyCountry = FormatTextUtility.isNullOrEmpty(companyCountryName) ? "MEXICO"
                : FormatTextUtility.removeDiacritics(companyCountryName).toUpperCase().trim();

        if(companyCountry.equals("MEXICO")) {
            return new SettingsPosModel(ESettingsPOS.SERVICE_INVOICE, "","", false, NSInvoice, false);
        }

        return null;
    }

    /**
     * Rows are appended to the list passed in, so the invoice row, when present, stays first,
     * followed by delivery and booking.
     */
    private void getDeliveryService(List<SettingsPosModel> settingsPOS) {
        LoadDataHelper.withCallback(LoadDataHelper.getDeliveryCompany(getFragment().getContext(), AppPreferences.getCompanyId(getFragment().getContext())), deliveryCompanyModel -> {
            // A null delivery company still adds the delivery row, with isServiceEnable false.
            boolean isServiceEnable = deliveryCompanyModel != null && deliveryCompanyModel.IsEnabled && deliveryCompanyModel.IsPublished;
            settingsPOS.add(new SettingsPosModel(ESettingsPOS.SERVICE_DELIVERY, "", "", false, isServiceEnable, true));
            settingsPOS.add(getBookingService());
            settingListAdapter.setList(settingsPOS);
        });
    }

    /**
     * The booking row is built with the same fixed arguments each time, whatever the company data.
     */
    private SettingsPosModel getBookingService() {
        return new SettingsPosModel(ESettingsPOS.SERVICE_BOOKING, "","", false, false, true);
    }
}

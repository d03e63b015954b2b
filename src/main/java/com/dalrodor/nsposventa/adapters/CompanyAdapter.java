/*
 * Binds CompanyModel entries to cards, highlights those whose IsSelect flag is set and forwards
 * taps to an IAdapterClickListener. The listMode flag drives both getItemViewType and the layout
 * inflated in onCreateViewHolder. setList and selectCompany notify the view, while the mode
 * setters only change the flag.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewCompanyBinding;
import com.dalrodor.nsposventa.databinding.CardviewCompanyListBinding;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows companies as grid cards or list rows. The view type follows the mode, and each holder is
 * bound by the method matching its own type.
 */
public class CompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CompanyModel> companies = new ArrayList<>();
    private IAdapterClickListener<CompanyModel> callback;
    private Context context;
    /**
     * Read when holders are created. After a mode switch, holders of the new kind appear only once
     * the data is rebound, for example by setList.
     */
    private boolean listMode = false;

    static class CompanyViewHolder extends RecyclerView.ViewHolder {
        private final CardviewCompanyBinding binding;

        public CompanyViewHolder(CardviewCompanyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class CompanyListViewHolder extends RecyclerView.ViewHolder {
        private final CardviewCompanyListBinding binding;

        public CompanyListViewHolder(CardviewCompanyListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Cached from the first parent and reused for color lookups in both bind methods.
        if(context == null)
            context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);

        // The layout follows listMode rather than viewType; the two agree because getItemViewType
        // returns 1 in list mode and 0 otherwise.
        if(listMode) {
            CardviewCompanyListBinding binding = CardviewCompanyListBinding.inflate(inflater, parent, false);

            return new CompanyListViewHolder(binding);
        }else {

            CardviewCompanyBinding binding = CardviewCompanyBinding.inflate(inflater, parent, false);

            return new CompanyViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder  holder, int position) {
        CompanyModel company = companies.get(position);

        // The holder's class decides, not listMode, so a grid holder still on screen after a mode
        // change is filled as a grid card until it is replaced.
        if(holder instanceof CompanyListViewHolder){
            setListViewHolder(holder, company);
        }else{
            setGridViewHolder(holder, company);
        }
    }

    private void setListViewHolder(RecyclerView.ViewHolder holder, CompanyModel company){
        CompanyListViewHolder companyListHolder = (CompanyListViewHolder) holder;

        // Without a logo, Glide loads the bundled placeholder, which also serves as the
        // placeholder and error image here. The grid variant below loads it without those
        // fallbacks.
        if (FormatTextUtility.isNullOrEmpty(company.Logo)) {
            Glide.with(companyListHolder.binding.imgCompany.getContext())
                    .load(R.drawable.placeholder_300)
                    .placeholder(R.drawable.placeholder_300)
                    .error(R.drawable.placeholder_300)
                    .into(companyListHolder.binding.imgCompany);
        }else {
            ImageHelper.setImage(company.Logo, companyListHolder.binding.imgCompany, false);
        }

        // Selected companies get a mint card with white text; the others get a white card with
        // primary text.
        int cardBackground = company.IsSelect ? R.color.colorPosMint : R.color.colorWhite;
        int textColor = company.IsSelect ? R.color.colorWhite : R.color.primaryText;

        companyListHolder.binding.cardviewCompany.setCardBackgroundColor(ContextCompat.getColor(context, cardBackground));

        companyListHolder.binding.txtCardCompanyName.setTextColor(ContextCompat.getColor(context, textColor));
        companyListHolder.binding.txtCardCompanyName.setText(company.Name);

        // Example: trade name "North" and tax id "T123" give "North T123". Java string
        // concatenation prints a null part as "null".
        String details = company.TradeName + " " + company.TaxIdentifier;
        companyListHolder.binding.txtCardCompanyDetails.setText(details);

        companyListHolder.binding.txtCardCompanyDetails.setTextColor(ContextCompat.getColor(context, textColor));

        // Each bind installs a listener for the company at this position; taps are ignored while
        // no callback is set.
        companyListHolder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.OnItemClickListener(company);
            }
        });
    }

    private void setGridViewHolder(RecyclerView.ViewHolder  holder, CompanyModel company){
        CompanyViewHolder companyHolder = (CompanyViewHolder) holder;

        if (FormatTextUtility.isNullOrEmpty(company.Logo)) {
            Glide.with(companyHolder.binding.imgCompany.getContext())
                    .load(R.drawable.placeholder_300)
                    .into(companyHolder.binding.imgCompany);
        }else {
            ImageHelper.setImage(company.Logo, companyHolder.binding.imgCompany, false);
        }

        int cardBackground = company.IsSelect ? R.color.colorPosMint : R.color.colorWhite;
        int textColor = company.IsSelect ? R.color.colorWhite : R.color.primaryText;

        companyHolder.binding.cardviewCompany.setCardBackgroundColor(ContextCompat.getColor(context, cardBackground));

        companyHolder.binding.txtCardCompanyName.setTextColor(ContextCompat.getColor(context, textColor));
        companyHolder.binding.txtCardCompanyName.setText(company.Name);

        String details = company.TradeName + " " + company.TaxIdentifier;
        companyHolder.binding.txtCardCompanyDetails.setText(details);

        companyHolder.binding.txtCardCompanyDetails.setTextColor(ContextCompat.getColor(context, textColor));

        companyHolder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.OnItemClickListener(company);
            }
        });
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type: 1 for list rows, 0 for grid cards.
        return listMode ? 1 : 0;
    }

    /**
     * A null list is ignored and the current one is kept. Otherwise the reference is stored
     * without a copy, so later changes by the caller appear after the next notify.
     */
    public void setList(List<CompanyModel> companyList) {
        if (companyList == null)
            return;

        this.companies = companyList;
        notifyDataSetChanged();
    }

    public void setCallback(IAdapterClickListener<CompanyModel> callback) {
        this.callback = callback;
    }

    /**
     * Only flips the flag; call setList or another notify afterwards for the new layout to show.
     */
    public void setListMode(){
        listMode = true;
    }

    public void setGridMode(){
        listMode = false;
    }

    /**
     * Matches CompanyId exactly and case-sensitively, selecting every match and clearing the rest.
     * An empty or null id leaves the selection unchanged.
     */
    public void selectCompany(String companyId){
        if(TextUtils.isEmpty(companyId))
            return;

        for(CompanyModel model: companies){
            model.IsSelect = model.CompanyId.equals(companyId);
        }
        notifyDataSetChanged();
    }
}

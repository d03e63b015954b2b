/*
 * Shows customer addresses as cards in a RecyclerView, one card per entry of a list that setList
 * replaces and getList exposes without copying. Binding writes the full address text, shows the
 * main-address marker only for IsDefault entries, and sends taps on the edit area to the
 * registered listener with that card's address. addAddress inserts or replaces an entry by
 * AddressId, clears other defaults when the incoming address is a default, and then redraws the
 * whole list.
 */
package com.dalrodor.nsposventa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.databinding.CardviewAddressBinding;
import com.dalrodor.nsposventa.entities.customer.CustomerAddressModel;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    private IAdapterClickListener<CustomerAddressModel> callback;

    private List<CustomerAddressModel> addresses = new ArrayList<>();

    @NonNull
    @Override
    public AddressAdapter.AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardviewAddressBinding binding = CardviewAddressBinding.inflate(inflater, parent, false);

        return new AddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressAdapter.AddressViewHolder holder, int position) {

        CustomerAddressModel address = addresses.get(position);
        CardviewAddressBinding binding = holder.binding;

        binding.txvAddress.setText(address.getFullAddress());

        // GONE rather than INVISIBLE, so cards that are not the default take no space for the
        // marker.
        int visibilityDefault = address.IsDefault ? View.VISIBLE : View.GONE;
        binding.txvCustomerMainAddress.setVisibility(visibilityDefault);

        // The lambda captures this position's address, and a recycled holder gets a fresh listener
        // on each bind, so a tap never reports a stale entry.
        binding.layoutEditAddress.setOnClickListener(v -> {

            if (callback != null) {
                callback.OnItemClickListener(address);
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setList(List<CustomerAddressModel> list) {

        // The caller's list is stored by reference, so later changes to it and edits made by
        // addAddress are shared both ways.
        addresses = list;

        notifyDataSetChanged();
    }

    public List<CustomerAddressModel> getList() {
        return this.addresses;
    }

    public void setCallback(IAdapterClickListener<CustomerAddressModel> callback) {
        this.callback = callback;
    }

    public void addAddress(CustomerAddressModel address) {

        // A new default first clears IsDefault on the entries mLinq.Where picks with the IsDefault
        // predicate, so the incoming address is left as the only flagged one.
        if (address.IsDefault) {

            List<CustomerAddressModel> adressesDefault = mLinq.Where(addresses, a -> a.IsDefault);

            if (mLinq.Any(adressesDefault)) {
                for (int i = 0; i < adressesDefault.size(); i++) {

                    CustomerAddressModel item = adressesDefault.get(i);
                    item.IsDefault = false;
                }
            }
        }

        // Matching is by AddressId. A hit is overwritten in place at the index FindIndex reports,
        // and a miss is appended at the end.
        CustomerAddressModel addressFound = mLinq.FirstOrDefault(this.addresses, a -> a != null && a.AddressId.equals(address.AddressId));

        if (addressFound == null) {
            this.addresses.add(address);
        }
        else {

            int idx = mLinq.FindIndex(this.addresses, a -> a != null && a.AddressId.equals(address.AddressId));

            this.addresses.set(idx, address);
        }

        notifyDataSetChanged();
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder{

        private final CardviewAddressBinding binding;

        public AddressViewHolder(CardviewAddressBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}

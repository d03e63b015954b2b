/*
 * Lists contacts by name and phone and reports taps on each row's edit area to a listener. setList
 * and addContact both notify the whole view. addContact inserts or replaces entries by ContactId
 * in whichever list the adapter currently holds.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.databinding.CardviewContactBinding;
import com.dalrodor.nsposventa.entities.customer.ContactModel;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {
    private List<ContactModel> contacts = new ArrayList<>();
    private IAdapterClickListener<ContactModel> callback;
    private Context context;

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        private final CardviewContactBinding binding;

        public ContactViewHolder(CardviewContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(context == null)
            context = parent.getContext();

        CardviewContactBinding binding = CardviewContactBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false
        );

        return new ContactViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        ContactModel model = contacts.get(position);

        holder.binding.txvName.setText( model.Name );
        holder.binding.txvPhone.setText( model.Phone );

        // Only the edit layout is clickable, not the whole row. Each bind re-creates its listener
        // with this position's model.
        holder.binding.layoutEditContact.setOnClickListener(v -> {
            if (callback != null) {
                callback.OnItemClickListener(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Stores the caller's list itself, so addContact later modifies that same list.
     */
    public void setList(List<ContactModel> contactModelList){
        this.contacts = contactModelList;
        notifyDataSetChanged();
    }

    public List<ContactModel> getList(){
        return contacts;
    }

    public void setCallback(IAdapterClickListener<ContactModel> callback) {
        this.callback = callback;
    }

    /**
     * Upserts by ContactId using equals. A new id is appended at the end, and an existing one is
     * replaced at its current index, so the order stays. Example: for ids "1" and "2", adding a
     * model with id "2" keeps the size at two and replaces the second entry.
     */
    public void addContact(ContactModel model) {
        ContactModel contactExist = mLinq.FirstOrDefault(contacts, x -> x.ContactId.equals(model.ContactId));

        if(contactExist == null) {
            contacts.add(model);
        }else {
            int index = mLinq.FindIndex(contacts, x -> x.ContactId.equals(model.ContactId));
            contacts.set(index, model);
        }

        notifyDataSetChanged();
    }

}

/*
 * Shows customers as cards in a RecyclerView, colouring the selected ones and falling back to
 * initials when a customer has no photo. The adapter keeps its own copy of the list. setList
 * copies the input and carries the previous selection over by CustomerId. selectCustomer,
 * unselectCustomers and updateCustomer change IsSelected flags or rows in place and then redraw.
 * Taps on a card and on its edit area go to the listener given to setCallback. Binding and
 * updateCustomer use the context captured in onCreateViewHolder.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewCustomerBinding;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.interfaces.IItemListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

public class  CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder>{
    /**
     * Replaced by a copy in setList; the other mutators change this list and its models in place.
     */
    private List<CustomerModel> customers = new ArrayList<>();
    private IItemListener<CustomerModel> callback;
    /**
     * Null until the first onCreateViewHolder call, then taken from that parent and reused for
     * colours and for the data load in updateCustomer.
     */
    private Context context;
    /**
     * Read while binding, and it only ever makes the edit area visible, so it takes effect on rows
     * bound after it is set.
     */
    private boolean showEditButton;

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(context == null)
            context = parent.getContext();

        CardviewCustomerBinding binding = CardviewCustomerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, int position) {
        int textColor;
        CustomerModel model = customers.get(position);

        // Selected rows get a mint card with white text; other rows get a white card with the
        // primary text colour.
        int cardColor = model.IsSelected ? R.color.colorPosMint : R.color.colorWhite;
        textColor = model.IsSelected ? R.color.colorWhite : R.color.primaryText;

        // The check is on Name alone, but the row shows getFullName, so a customer with only a
        // LastName gets no name row.
        if(!TextUtils.isEmpty(model.Name)){
            holder.binding.txvName.setText(model.getFullName());
            holder.binding.txvName.setTextColor(ContextCompat.getColorStateList(context, textColor));
            holder.binding.txvName.setVisibility(View.VISIBLE);
        }else{
            holder.binding.txvName.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(model.Phone)){
            // Phone and email are shown lower-cased; the model's values are not changed.
            holder.binding.txvPhone.setText(model.Phone.toLowerCase());
            holder.binding.txvPhone.setTextColor(ContextCompat.getColorStateList(context, textColor));
            holder.binding.txvPhone.setVisibility(View.VISIBLE);
        }else{
            holder.binding.txvPhone.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(model.Email)){
            holder.binding.txvEmail.setText(model.Email.toLowerCase());
            holder.binding.txvEmail.setTextColor(ContextCompat.getColorStateList(context, textColor));

            holder.binding.txvEmail.setVisibility(View.VISIBLE);
        }else{
            holder.binding.txvEmail.setVisibility(View.GONE);
        }

        holder.binding.cardViewCustomer.setCardBackgroundColor(ContextCompat.getColor(context, cardColor));

        // Exactly one of photo and initials is visible: the photo when PhotoUrl is set, otherwise
        // the initials view.
        if(!TextUtils.isEmpty(model.PhotoUrl)){
            ImageHelper.setImage(model.PhotoUrl, holder.binding.imgCustomerPhoto, true);

            holder.binding.imgCustomerPhoto.setVisibility(View.VISIBLE);
            holder.binding.txvshortName.setVisibility(View.GONE);
        }else{
            holder.binding.imgCustomerPhoto.setVisibility(View.GONE);
            holder.binding.txvshortName.setVisibility(View.VISIBLE);
        }

        // The initials are the first character of Name followed by the first of LastName, each
        // skipped when empty. For example, "Ana" and "Ruiz" give "AR", and a LastName of "Ruiz"
        // alone gives "R".
        String shortName = (TextUtils.isEmpty(model.Name) ? "" : model.Name.substring(0, 1)) + (TextUtils.isEmpty(model.LastName) ? "" : model.LastName.substring(0, 1));
        holder.binding.txvshortName.setText(shortName);

        if(showEditButton)
            holder.binding.layoutCustomerEdit.setVisibility(View.VISIBLE);

        // The listener receives the model captured for this bind, not a position, so the rows need
        // not be looked up again.
        holder.itemView.setOnClickListener(view -> {
            if(callback != null)
                callback.onItemClickListener(model);
        });

        holder.binding.layoutCustomerEdit.setOnClickListener(v -> {
            callback.onItemEditListener(model);
        });
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    /**
     * Before the list is replaced, the CustomerId of the first selected customer is remembered. If
     * the new list arrives with nothing selected, the customer with that id, compared ignoring
     * case, is marked selected, so a refresh keeps the highlight. A selection already present in
     * the new list is left as given. Only the list is copied: the models stay shared with the
     * caller.
     */
    public void setList(List<CustomerModel> customerModels){
        String customerId = "";
        if(customers != null && customers.size() > 0){
            CustomerModel customerSelected = mLinq.FirstOrDefault(customers, s -> s != null && s.IsSelected);
            if(customerSelected != null)
                customerId = customerSelected.CustomerId;
        }

        customers = new ArrayList<>(customerModels);
        boolean customerSelected = mLinq.Any(customers, s -> s != null && s.IsSelected);
        if(!customerSelected && customerId.length() > 0){
            String selectedId = customerId;
            CustomerModel customerModel = mLinq.FirstOrDefault(customers, s -> s != null && s.CustomerId.equalsIgnoreCase(selectedId));
            if(customerModel != null)
                customerModel.IsSelected = true;
        }

        notifyDataSetChanged();
    }

    public void setCallback(IItemListener<CustomerModel> callback){
        this.callback = callback;
    }

    /**
     * Marks as selected each customer whose CustomerId equals the item's and clears every other
     * one. This comparison is case-sensitive, unlike the one in setList.
     */
    public void selectCustomer(CustomerModel item){
        for (CustomerModel customer: customers)
            customer.IsSelected = customer.CustomerId.equals(item.CustomerId);

        notifyDataSetChanged();
    }

    public void setShowEditButton(boolean show){
        showEditButton = show;
    }

    public void unselectCustomers(){
        for (CustomerModel customerModel: customers)
            customerModel.IsSelected = false;

        notifyDataSetChanged();
    }

    /**
     * Loads the customer by id through LoadDataHelper. With a result, the row with the same
     * CustomerId is replaced, or the result is appended when there is none, and the loaded
     * customer is then selected. In every case the listener, if given, then receives the index
     * mLinq finds for that id in the updated list.
     */
    public void updateCustomer(String customerId, IServiceListener<Integer> onUpdateFinished){
        LoadDataHelper.withCallback(LoadDataHelper.getCustomerById(context, customerId), output -> {
            if(output != null){
                int index = mLinq.FindIndex(customers, s -> s.CustomerId.equals(customerId));
                if(index >= 0)
                    customers.set(index, output);
                else
                    customers.add(output);

                selectCustomer(output);
            }

            if(onUpdateFinished != null)
                onUpdateFinished.onSuccess(mLinq.FindIndex(customers, s -> s.CustomerId.equals(customerId)));
        });
    }

    /**
     * Null gives -1. Otherwise List.indexOf finds the row through CustomerModel.equals and also
     * gives -1 when nothing matches.
     */
    public int getIndex(CustomerModel customerModel){
        if(customerModel == null)
            return -1;

        return this.customers.indexOf(customerModel);
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the card's views without looking
     * them up by id.
     */
    static class CustomerViewHolder extends RecyclerView.ViewHolder {
        private final CardviewCustomerBinding binding;

        public CustomerViewHolder(CardviewCustomerBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

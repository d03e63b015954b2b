/*
 * Displays background images as selectable cards, drawing each one through ImageHelper and showing
 * a check overlay on the one whose IsSelected flag is set. Taps pass the tapped model to the
 * listener without changing selection, so the marker moves only through selectItem or addItem.
 * selectItem clears the first selected entry, flags the new one and redraws, and addItem appends
 * an entry and then selects it.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.databinding.CardviewBackgroundBinding;
import com.dalrodor.nsposventa.entities.BackgroundModel;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.ImageHelper;

import java.util.ArrayList;
import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {

    private IAdapterClickListener<BackgroundModel> callback;

    private List<BackgroundModel> backgrounds = new ArrayList<>();

    private Context context;

    @NonNull
    @Override
    public BackgroundAdapter.BackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (context == null) {
            context = parent.getContext();
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardviewBackgroundBinding binding = CardviewBackgroundBinding.inflate(inflater, parent, false);

        return new BackgroundViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundViewHolder holder, int position) {

        BackgroundModel background = backgrounds.get(position);

        ImageHelper.setBackground(background, holder.binding.imgBackground);

        CardviewBackgroundBinding binding = holder.binding;

        int imageSelectdVisibility = background.IsSelected ? View.VISIBLE : View.GONE;
        binding.imgBackgroundSelected.setVisibility(imageSelectdVisibility);

        // The listener sits on the card's root view, so a tap anywhere on the card reports the
        // model.
        holder.itemView.setOnClickListener(v -> {

            if (callback != null) {
                callback.OnItemClickListener(background);
            }
        });
    }

    @Override
    public int getItemCount() {
        return backgrounds.size();
    }

    public void setList(List<BackgroundModel> list) {
        backgrounds = list;
        notifyDataSetChanged();
    }

    public void setCallback(IAdapterClickListener<BackgroundModel> callback) {
        this.callback = callback;
    }

    public void selectItem(BackgroundModel item) {

        // unselect item
        Optional<BackgroundModel> selected = FluentIterable.from(this.backgrounds)
                .firstMatch(x -> x != null && x.IsSelected);

        if (selected.isPresent()) {
            BackgroundModel modelSelected = selected.get();

            modelSelected.IsSelected = false;
        }

        item.IsSelected = true;

        // A full refresh is used because both the old and the new selected rows change, and their
        // positions are not tracked.
        notifyDataSetChanged();

    }

    public void addItem(BackgroundModel item) {

        this.backgrounds.add(item);

        // selectItem also issues the notify that covers this append, so no separate insert
        // notification is sent.
        this.selectItem(item);
    }

    static class BackgroundViewHolder extends RecyclerView.ViewHolder{

        private final CardviewBackgroundBinding binding;

        public BackgroundViewHolder(CardviewBackgroundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

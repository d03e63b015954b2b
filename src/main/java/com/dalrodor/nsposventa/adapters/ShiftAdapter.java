/*
 * Shows a mixed list of String day headings and ShiftModel rows in one RecyclerView, picking the
 * view type from each element's runtime class. Shift rows show a date range, an hour range, the
 * user's name with a photo or initials, and colors that depend on IsSelected. Taps on print,
 * resume and the card go to an IShiftAdapterClickListener. Selection state lives in the ShiftModel
 * objects themselves: updateSelectedItem moves the IsSelected flag and rebinds, and
 * getSelectedShift reads it back.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewShiftDetailsBinding;
import com.dalrodor.nsposventa.databinding.LayoutTitleShiftBinding;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.interfaces.IShiftAdapterClickListener;
import com.dalrodor.nsposventa.utils.DateUtils;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

public class ShiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the first parent in onCreateViewHolder and used during binding for strings and
     * colors.
     */
    private Context context;
    /**
     * Holds the caller's list object. Elements are expected to be String headings or ShiftModel
     * rows.
     */
    private List<Object> shiftList = new ArrayList<>();
    private IShiftAdapterClickListener<Object> callback;
    /**
     * Controls only the name text. The photo and initials are shown whatever this value is.
     */
    private boolean showUser;
    /**
     * The print layout shows only when this is true and the shift is closed.
     */
    private boolean canPrintBalance;

    public ShiftAdapter(List<Object> shiftList, boolean showUser, boolean canPrintBalance) {
        this.shiftList = shiftList;
        this.showUser = showUser;
        this.canPrintBalance = canPrintBalance;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (context == null)
            context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Type 1 (String heading) and type 2 (ShiftModel) come from getItemViewType.
        switch (viewType) {
            case 1:
                LayoutTitleShiftBinding layoutTitleShiftBinding = LayoutTitleShiftBinding.inflate(inflater, parent, false);
                holder = new ShiftDayViewHolder(layoutTitleShiftBinding);
                break;
            case 2:
                CardviewShiftDetailsBinding shiftBinding = CardviewShiftDetailsBinding.inflate(inflater, parent, false);
                holder = new ShiftViewHolder(shiftBinding);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1: // dia del turno
                ShiftDayViewHolder shiftDayViewHolder = (ShiftDayViewHolder) holder;
                // The cast holds because getItemViewType returns 1 only for String elements.
                String shiftDay = (String) shiftList.get(position);
                shiftDayViewHolder.binding.txtTitleShift.setText(shiftDay);
                break;
            case 2: // turno
                ShiftViewHolder shiftViewHolder = (ShiftViewHolder) holder;
                ShiftModel shift = (ShiftModel) shiftList.get(position);
                // Open shifts (EndDate null) show the start date, " - " and the open string.
                // Closed shifts that start and end on the same month and day show one date. Any
                // other closed shift shows "start - end".
                String shiftDateFormat = DateUtils.getShiftDateFormat(shift.StartDate);
                if (shift.EndDate != null) {
                    // Only month and day are compared through DateUtils; the year is not part of
                    // the check.
                    if (DateUtils.getMonth(shift.StartDate) == DateUtils.getMonth(shift.EndDate) &&
                            DateUtils.getDay(shift.StartDate) == DateUtils.getDay(shift.EndDate)) {
                        shiftDateFormat = DateUtils.getShiftDateFormat(shift.StartDate);
                    } else {
                        shiftDateFormat = DateUtils.getShiftDateFormat(shift.StartDate) + " - " + DateUtils.getShiftDateFormat(shift.EndDate);
                    }
                } else {
                    shiftDateFormat = DateUtils.getShiftDateFormat(shift.StartDate) + " - " + context.getString(R.string.open);
                }
                // Hours read "start - end" when closed, or the start followed by " -" while the
                // shift is open.
                String shiftHoursFormat = DateUtils.getShiftHoursFormat(shift.StartDate) + (shift.EndDate != null ? " - " + DateUtils.getShiftHoursFormat(shift.EndDate) : " -");

                shiftViewHolder.binding.txtShiftDays.setText(shiftDateFormat);
                shiftViewHolder.binding.txtShiftHours.setText(shiftHoursFormat);
                shiftViewHolder.binding.layoutPrintShift.setVisibility(canPrintBalance && shift.IsClosedShift ? View.VISIBLE : View.GONE);
                // Forced visible on every bind so a recycled holder cannot keep a hidden state.
                shiftViewHolder.binding.layoutShiftButtons.setVisibility(View.VISIBLE);
                // Without a user, all three user views are hidden so a recycled holder does not
                // keep a previous shift's user.
                if (shift.User != null) {
                    String userName = shift.User.GetFullName();
                    shiftViewHolder.binding.txtShiftUser.setText(userName);
                    shiftViewHolder.binding.txtShiftUser.setVisibility(showUser && !TextUtils.isEmpty(userName) ? View.VISIBLE : View.GONE);
                    // A photo takes precedence over initials; exactly one of the two is made
                    // visible.
                    if (!TextUtils.isEmpty(shift.User.Photo)) {
                        ImageHelper.setImage(shift.User.Photo, shiftViewHolder.binding.imgUserPhoto, true);
                        shiftViewHolder.binding.imgUserPhoto.setVisibility(View.VISIBLE);
                        shiftViewHolder.binding.txvUserNameShort.setVisibility(View.GONE);
                    } else {
                        shiftViewHolder.binding.imgUserPhoto.setVisibility(View.GONE);
                        // Built from the first character of FirstName and of LastName, skipping
                        // empty ones. For example, FirstName "Ana" with an empty LastName gives
                        // "A".
                        String userInitials = "";
                        userInitials += !TextUtils.isEmpty(shift.User.FirstName) ? shift.User.FirstName.substring(0, 1) : "";
                        userInitials += !TextUtils.isEmpty(shift.User.LastName) ? shift.User.LastName.substring(0, 1) : "";
                        shiftViewHolder.binding.txvUserNameShort.setText(userInitials);
                        shiftViewHolder.binding.txvUserNameShort.setVisibility(View.VISIBLE);
                    }
                } else {
                    shiftViewHolder.binding.txtShiftUser.setVisibility(View.GONE);
                    shiftViewHolder.binding.txvUserNameShort.setVisibility(View.GONE);
                    shiftViewHolder.binding.imgUserPhoto.setVisibility(View.GONE);
                }

                // A selected shift gets a mint card with white text; any other gets a white card
                // with primaryText.
                shiftViewHolder.binding.cardviewShiftDetail.setCardBackgroundColor(ContextCompat.getColor(context, shift.IsSelected ? R.color.colorPosMint : R.color.colorWhite));
                int textColor = shift.IsSelected ? R.color.colorWhite : R.color.primaryText;
                shiftViewHolder.binding.txtShiftUser.setTextColor(ContextCompat.getColorStateList(context, textColor));
                shiftViewHolder.binding.txtShiftDays.setTextColor(ContextCompat.getColorStateList(context, textColor));
                shiftViewHolder.binding.txtShiftHours.setTextColor(ContextCompat.getColorStateList(context, textColor));


                // These listeners capture this bind's shift and are reassigned on each bind. Each
                // checks callback for null first.
                shiftViewHolder.binding.layoutPrintShift.setOnClickListener(view -> {
                    if (callback != null)
                        callback.OnPrintClickListener(shift);
                });

                shiftViewHolder.binding.layoutShiftResume.setOnClickListener(view -> {
                    if (callback != null)
                        callback.OnResumeClickListener(shift);
                });

                shiftViewHolder.binding.cardviewShiftDetail.setOnClickListener(view -> {
                    if (callback != null)
                        callback.OnDetailClickListener(shift);
                });
                break;
        }

    }

    @Override
    public int getItemCount() {
        return shiftList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // ShiftModel maps to 2 and String to 1; any other element gets 0.
        if (shiftList.get(position) instanceof ShiftModel) {
            return 2;
        }
        if (shiftList.get(position) instanceof String) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns null for position 0, for an empty list or for a heading position; otherwise it
     * returns the ShiftModel there. Any other position must be below the list size, or get throws.
     */
    public ShiftModel getShift(int position) {
        ShiftModel shiftModel = null;
        if (position > 0 && shiftList.size() != 0) {
            Object shiftObject = shiftList.get(position);
            if (shiftObject instanceof ShiftModel) {
                shiftModel = (ShiftModel) shiftObject;
            }
        }
        return shiftModel;
    }

    /**
     * Returns the first ShiftModel with IsSelected in list order, ignoring any later selected
     * ones, or null when none is selected.
     */
    public ShiftModel getSelectedShift() {
        ShiftModel selectedShift = null;
        if (shiftList.size() > 0) {
            for (Object object : shiftList) {
                if (object instanceof ShiftModel &&
                        ((ShiftModel) object).IsSelected &&
                        selectedShift == null) {
                    selectedShift = (ShiftModel) object;
                }
            }
        }
        return selectedShift;
    }

    /**
     * For a ShiftModel, this clears the first selected shift (a negative FindIndex result means
     * none) and marks the list element whose ShiftId equals the item's.
     */
    public void updateSelectedItem(Object item) {
        if (item instanceof ShiftModel) {
            int oldPosition = mLinq.FindIndex(shiftList, c -> c instanceof ShiftModel && ((ShiftModel) c).IsSelected);

            if (oldPosition >= 0) {
                ((ShiftModel) shiftList.get(oldPosition)).IsSelected = false;
                notifyItemChanged(oldPosition);
            }

            // Matching by ShiftId with equals means the list's own object gets the flag, even when
            // item is a different instance.
            int newPosition = mLinq.FindIndex(shiftList, c -> c instanceof ShiftModel && ((ShiftModel) c).ShiftId.equals(((ShiftModel) item).ShiftId));

            ((ShiftModel) shiftList.get(newPosition)).IsSelected = true;
            notifyItemChanged(newPosition);
        }

        // Runs on every call, including non-ShiftModel items, and rebinds all rows.
        notifyDataSetChanged();
    }

    public void setCallback(IShiftAdapterClickListener<Object> callback) {
        this.callback = callback;
    }

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void setList(List<Object> list) {
        this.shiftList = list;
        this.notifyDataSetChanged();
    }

    /**
     * Holds the shift card binding used by view type 2.
     */
    static class ShiftViewHolder extends RecyclerView.ViewHolder {

        private final CardviewShiftDetailsBinding binding;

        public ShiftViewHolder(CardviewShiftDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the day heading binding used by view type 1.
     */
    static class ShiftDayViewHolder extends RecyclerView.ViewHolder {

        private final LayoutTitleShiftBinding binding;

        public ShiftDayViewHolder(LayoutTitleShiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

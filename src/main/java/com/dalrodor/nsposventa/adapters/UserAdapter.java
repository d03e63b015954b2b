/*
 * Shows users as selectable cards with a photo or initials, a profile name and a license status.
 * Selection lives in each UserModel's IsSelected flag: selectUser sets exactly one,
 * getSelectedUser reads the first one set, and binding colours the selected card. Rows are
 * refreshed with notifyDataSetChanged after list and selection changes, and card clicks pass the
 * user to the registered callback.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewUserBinding;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.ImageHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder>
{
    // region Members
    private List<UserModel> users = new ArrayList<>();
    private IAdapterClickListener<UserModel> callback;
    /**
     * Filled from the parent in onCreateViewHolder and used by onBindViewHolder for strings,
     * colours and Glide.
     */
    private Context context;
    // endregion

    // region Adapter
    @NotNull
    @Override
    public UserViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType)
    {
        if (context == null) context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        var binding = CardviewUserBinding.inflate(layoutInflater, parent, false);
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull UserViewHolder holder, int position)
    {
        var user = users.get(position);
        boolean isAdmin = user.IsAdmin;
        var cardColor = user.IsSelected
                ? R.color.colorPosMint : R.color.colorWhite;
        var textColor = user.IsSelected
                ? R.color.colorWhite : R.color.primaryText;
        // Admins always show the default admin profile label; other users show their profile's
        // name, or nothing when they have no profile.
        String profileName = (isAdmin)
                ? context.getString(R.string.default_profile_admin)
                : user.Profile != null ? user.Profile.Name : "";

        holder.binding.txvUserName.setText(user.GetFullName());
        holder.binding.txvUserName.setTextColor(ContextCompat.getColorStateList(context, textColor));
        holder.binding.txvUserProfile.setTextColor(ContextCompat.getColorStateList(context, textColor));
        holder.binding.txvUserProfile.setText(profileName);
        holder.binding.cardViewUser.setCardBackgroundColor(ContextCompat.getColor(context, cardColor));

        // With a photo, ImageHelper loads it and the initials are hidden; visibility is set in
        // both branches because recycled rows keep the previous user's state.
        if (!TextUtils.isEmpty(user.Photo))
        {
            ImageHelper.setImage(user.Photo, holder.binding.imgUserPhoto, true);
            holder.binding.imgUserPhoto.setVisibility(View.VISIBLE);
            holder.binding.txvUserNameShort.setVisibility(View.GONE);
        }
        else
        {
            // Without a photo, admins keep the image view and everyone else shows initials.
            // A photo load still running for the row's previous user is cleared first.
            Glide.with(context).clear(holder.binding.imgUserPhoto);
            holder.binding.imgUserPhoto.setImageDrawable(holder.defaultPhoto);
            holder.binding.imgUserPhoto.setVisibility((isAdmin) ? View.VISIBLE : View.GONE);
            holder.binding.txvUserNameShort.setVisibility((isAdmin) ? View.GONE : View.VISIBLE);
        }

        // Initials use the first letter of the first and last names, so Ana Ruiz gives "AR"; an
        // empty part adds nothing, so a user with only a last name gets one letter.
        String userNameShort = String.format("%s%s",
                (!TextUtils.isEmpty(user.FirstName)) ? user.FirstName.substring(0, 1) : "",
                (!TextUtils.isEmpty(user.LastName)) ? user.LastName.substring(0, 1) : "");
        holder.binding.txvUserNameShort.setText(userNameShort);

        // By case, admins hide both the badge and the date; licensed users get a green "licensed"
        // badge plus the date; other users get a red "license unavailable" badge and no date.
        boolean isLicensed = !TextUtils.isEmpty(user.LicenseDate);
        int license = (!isAdmin && !isLicensed)
                ? R.drawable.background_round_corners_red
                : R.drawable.background_round_corners_green;
        int description = (isLicensed)
                ? R.string.licensed
                : (isAdmin)
                  ? R.string.free_mode
                  : R.string.license_unavailable;

        holder.binding.txvUserLicense.setBackground(ContextCompat.getDrawable(context, license));
        holder.binding.txvUserLicense.setVisibility((isAdmin) ? View.GONE : View.VISIBLE);
        holder.binding.txvUserLicense.setText(context.getString(description));

        holder.binding.txvUserLicenseDate.setVisibility((isAdmin) || !isLicensed ? View.GONE : View.VISIBLE);
        holder.binding.txvUserLicenseDate.setText((isLicensed)
                ? context.getString(R.string.licence_valid_date, user.LicenseDate) : "");
        holder.binding.txvUserLicenseDate.setTextColor(ContextCompat.getColorStateList(context, textColor));

        holder.binding.cardViewUser.setOnClickListener(view ->
        {
            if (callback != null) callback.OnItemClickListener(user);
        });
    }

    @Override
    public int getItemCount()
    {
        return users.size();
    }
    // endregion

    // region Public Methods
    public void setList(List<UserModel> users)
    {
        // Keeps the caller's list itself, so a later replaceAll clears and refills that same list.
        this.users = users;
        notifyDataSetChanged();
    }

    public void selectUser(UserModel user)
    {
        // A null user, or one not found by equals, leaves the selection and the view unchanged.
        if (user != null && users.contains(user))
        {
            // All flags are cleared first, so at most one user stays selected.
            for (UserModel next : users) next.IsSelected = false;

            users.get(users.indexOf(user)).IsSelected = true;
            notifyDataSetChanged();
        }
    }

    public UserModel getSelectedUser()
    {
        // Returns null when no user is selected.
        return FluentIterable.from(users)
                .firstMatch(locator -> locator.IsSelected).orNull();
    }

    public void addAll(List<UserModel> listUser)
    {
        // Replaces rather than appends: the contents become a copy of the given list, detached
        // from whatever setList passed in.
        users = new ArrayList<>(listUser);
        notifyDataSetChanged();
    }

    public void replaceAll(List<UserModel> listUser)
    {
        // Fills the current list in place; if that list is unmodifiable, or listUser is null after
        // the clear, the exception is logged and the rows are not refreshed.
        try
        {
            users.clear();
            users.addAll(listUser);
            notifyDataSetChanged();
        }
        catch (Exception ex)
        {
            Timber.e(ex);
        }
    }

    public void setCallback(IAdapterClickListener<UserModel> callback)
    {
        this.callback = callback;
    }
    // endregion

    // region ViewHolder
    static class UserViewHolder extends RecyclerView.ViewHolder
    {
        private final CardviewUserBinding binding;
        /**
         * The layout's own image, captured when the holder is created and restored for rows
         * without a photo.
         */
        private final Drawable defaultPhoto;

        public UserViewHolder(CardviewUserBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultPhoto = binding.imgUserPhoto.getDrawable();
        }
    }
    // endregion
}

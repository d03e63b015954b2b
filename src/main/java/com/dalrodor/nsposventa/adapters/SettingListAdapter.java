/*
 * Binds a list of SettingsPosModel entries to settings cards in a RecyclerView. onBindViewHolder
 * maps each entry's SettingType to a localized title, description and icon. It then sets the
 * loading, status and help views from the entry's flags, and sends card taps to the registered
 * IAdapterClickListener. The list is held by reference: setList swaps it out whole, while
 * replaceItem and setLoading change it in place and notify the view. The Context is captured from
 * the parent in onCreateViewHolder, which RecyclerView calls before any bind.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Predicate;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewSettingsListBinding;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.models.SettingsPosModel;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

public class SettingListAdapter extends RecyclerView.Adapter<SettingListAdapter.SettingsListViewHolder> {

    /**
     * Captured lazily from the first parent view; onBindViewHolder uses it for every string and
     * drawable lookup.
     */
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setList. After setList this field is the
     * caller's own list object, so changes the caller makes to that list show up here.
     */
    private List<SettingsPosModel> listSettings = new ArrayList<>();
    /**
     * May stay null; the card click handler checks for null before calling it.
     */
    private IAdapterClickListener<SettingsPosModel> callback;

    @Override
    public SettingsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept; holders created later reuse it.
        if (context == null)
            context = parent.getContext();

        CardviewSettingsListBinding binding = CardviewSettingsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SettingsListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SettingsListViewHolder holder, int position) {
        // RecyclerView only passes positions below getItemCount, so this get stays within the
        // current list.
        SettingsPosModel itemSettings = listSettings.get(position);

        // Empty defaults matter: an empty description hides its view and an empty helpUrl hides
        // the help button.
        String description = "";
        String helpUrl = "";
        String title = "";
        // Fallback icon for cases that set no icon of their own, e.g. TERMS_AND_CONDITIONS and
        // SERVICE_INVOICE keep file_document_outline.
        int imageResource = R.drawable.file_document_outline;
        // Most types take fixed string resources. The two license types instead show the Title and
        // Description stored on the model.
        switch (itemSettings.SettingType) {
            case CUSTOMERS:
                title = context.getString(R.string.settings_customers);
                description = context.getString(R.string.settings_customers_description);
                imageResource = R.drawable.account;
                break;
            case SERVICES:
                title = context.getString(R.string.settings_services);
                description = context.getString(R.string.settings_services_description);
                imageResource = R.drawable.cloud_outline;
                break;
            case CURRENCY:
                title = context.getString(R.string.settings_currencies);
                description = context.getString(R.string.settings_currencies_description);
                imageResource = R.drawable.coin_outline;
                break;
            case TICKET:
                title = context.getString(R.string.ticket_formats);
                description = context.getString(R.string.settings_ticket_description);
                imageResource = R.drawable.receipt;
                break;
            case COMPANY:
                title = context.getString(R.string.settings_change_company);
                description = context.getString(R.string.settings_company_description);
                imageResource = R.drawable.home_city_outline;
                break;
            case GENERAL:
                title = context.getString(R.string.settings_general);
                description = context.getString(R.string.settings_general_description);
                imageResource = R.drawable.cogs;
                break;
            case THEME:
                title = context.getString(R.string.settings_theme);
                description = context.getString(R.string.settings_theme_description);
                imageResource = R.drawable.image_outline;
                break;
            case LOG_OUT:
                title = context.getString(R.string.dialog_end_session_title);
                description = context.getString(R.string.settings_logout_description);
                imageResource = R.drawable.logout;
                break;
            case PRINTER:
                title = context.getString(R.string.settings_printers);
                description = context.getString(R.string.settings_printer_description);
                imageResource = R.drawable.printer_pos;
                break;
            case PAYMENTS:
                title = context.getString(R.string.settings_payments);
                description = context.getString(R.string.settings_payments_description);
                imageResource = R.drawable.cash;
                break;
            case TERMS_AND_CONDITIONS:
                title = context.getString(R.string.privacy_terms);
                description = context.getString(R.string.privacy_terms_description);
                break;
            case USER_SETTINGS:
                title = context.getString(R.string.button_settings);
                description = context.getString(R.string.settings_description);
                imageResource = R.drawable.cogs;
                break;
            case CHANGE_USER:
                title = context.getString(R.string.button_switch_user);
                description = context.getString(R.string.settings_change_user_description);
                imageResource = R.drawable.account_switch;
                break;
            case USER_SALES:
                title = context.getString(R.string.sales_check);
                description = context.getString(R.string.settings_sales_description);
                imageResource = R.drawable.chart_bar;
                break;
            // License text comes from the model rather than from resources, so it can be null.
            // Only the icon differs between the freemium and complete cases.
            case LICENSE_FREEMIUM:
                title = itemSettings.Title;
                description = itemSettings.Description;
                imageResource = R.drawable.cellphone_lock;
                break;
            case LICENSE_COMPLETE:
                title = itemSettings.Title;
                description = itemSettings.Description;
                imageResource = R.drawable.cellphone_key;
                break;
            case SHIFT_START:
                title = context.getString(R.string.dialog_balance_title_open);
                description = context.getString(R.string.settings_shift_start_description);
                imageResource = R.drawable.calendar_clock;
                break;
            case SHIFT_END:
                title = context.getString(R.string.dialog_balance_title_close);
                description = context.getString(R.string.settings_shift_end_description);
                imageResource = R.drawable.calendar_clock;
                break;
            case NOTIFICATION:
                title = context.getString(R.string.settings_notification);
                description = context.getString(R.string.settings_notification_description);
                imageResource = R.drawable.bell_outline;
                break;
            case CASH_MOVEMENT:
                title = context.getString(R.string.cash_movement);
                description = context.getString(R.string.settings_cash_movement_description);
                imageResource = R.drawable.cash_register;
                break;
            case SERVICE_DELIVERY:
                title = context.getString(R.string.settings_services_delivery);
                description = context.getString(R.string.settings_services_delivery_description);
                imageResource = R.drawable.moped;
                break;
            case SERVICE_BOOKING:
                title = context.getString(R.string.settings_services_booking);
                description = context.getString(R.string.settings_services_booking_description);
                imageResource = R.drawable.calendar_edit;
                break;
            case SERVICE_INVOICE:
                title = context.getString(R.string.settings_services_invoice);
                description = context.getString(R.string.settings_services_invoice_description);
                break;
            case ADVANCED:
                title = context.getString(R.string.setting_advanced);
                description = context.getString(R.string.setting_advanced_description);
                imageResource = R.drawable.cellphone_cog;
                break;
            case CATALOGS:
                title = context.getString(R.string.catalogs);
                description = context.getString(R.string.catalogs_description);
                imageResource = R.drawable.package_variant;
                break;
            // CODI is the only case that sets a help id, so only its card shows the help button.
            case CODI:
                title = context.getString(R.string.codi);
                description = context.getString(R.string.codi_summary);
                helpUrl = "7e41b5fc-1395-48f3-6b72-08d9aa15859b";
                imageResource = R.drawable.bank;
                break;
            // Any other type keeps an empty title and a hidden description and gets the cogs icon.
            default:
                imageResource = R.drawable.cogs;
                break;
        }


        // TextUtils.isEmpty also treats null as empty, which covers license entries whose model
        // Description is null. GONE collapses the line instead of leaving a blank gap under the
        // title.
        holder.binding.txvSettingsDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        holder.binding.txvSettingsDescription.setText(description);
        holder.binding.imgSettings.setImageResource(imageResource);
        holder.binding.txvSettingsTitle.setText(title);
        // The spinner follows IsLoading. setLoading flips this flag and rebinds only this row.
        holder.binding.progressSettings.setVisibility(itemSettings.IsLoading ? View.VISIBLE : View.GONE);
        // Text and background both follow IsEnabled. Enabled shows service_enabled on green;
        // otherwise it shows activate_here on blue.
        holder.binding.txvSettingStatus.setText(itemSettings.IsEnabled ? context.getString(R.string.service_enabled) : context.getString(R.string.activate_here));
        int statusBackground = R.drawable.background_round_corners_blue;
        if (itemSettings.IsEnabled)
            statusBackground = R.drawable.background_round_corners_green;
        holder.binding.txvSettingStatus.setBackground(ContextCompat.getDrawable(context, statusBackground));
        // The status badge appears only for entries flagged IsService, whatever their IsEnabled
        // value.
        holder.binding.txvSettingStatus.setVisibility(itemSettings.IsService ? View.VISIBLE : View.GONE);
        // Reassigned on every bind, so a recycled holder never keeps the listener of the item it
        // showed before. The lambda captures this bind's itemSettings.
        holder.binding.cardviewSettings.setOnClickListener(v -> {
            if (callback != null)
                callback.OnItemClickListener(itemSettings);
        });

        // Hidden unless a help id was set in the switch, which only happens for CODI.
        holder.binding.help.setVisibility(helpUrl.isEmpty() ? View.GONE : View.VISIBLE);
        // The lambda needs an effectively final variable, and helpUrl is reassigned inside the
        // switch.
        String finalHelpUrl = helpUrl;
        // Set even when the button is hidden; a GONE view receives no taps.
        holder.binding.help.setOnClickListener(v -> ApplicationHelper.showHelp(context, finalHelpUrl));
    }

    @Override
    public int getItemCount() {
        return listSettings.size();
    }

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void setList(List<SettingsPosModel> list) {
        this.listSettings = list;
        this.notifyDataSetChanged();
    }

    public void setCallback(IAdapterClickListener<SettingsPosModel> callback) {
        this.callback = callback;
    }

    /**
     * Bounds-checked accessor. It returns null instead of throwing for, e.g., -1 or
     * getItemCount().
     */
    public SettingsPosModel GetItem(int index) {
        if (index < 0 || index >= getItemCount())
            return null;

        return listSettings.get(index);
    }

    /**
     * Matches with SettingsPosModel.equals through List.indexOf, which gives -1 when absent.
     */
    public int getPosition(SettingsPosModel setting) {
        return listSettings.indexOf(setting);
    }

    /**
     * Predicate lookup delegated to mLinq.FindIndex over the current list.
     */
    public int getPosition(Predicate<SettingsPosModel> predicate) {
        return mLinq.FindIndex(listSettings, predicate);
    }

    /**
     * position must be within the list, or List.set throws IndexOutOfBoundsException. Every row is
     * then redrawn, not just this one.
     */
    public void replaceItem(int position, SettingsPosModel item) {
        listSettings.set(position, item);
        notifyDataSetChanged();
    }

    /**
     * Changes the existing model object, so any other holder of that reference sees the new
     * IsLoading. Only this row rebinds. position must be valid, or get throws.
     */
    public void setLoading(int position, boolean isLoading) {
        listSettings.get(position).IsLoading = isLoading;
        notifyItemChanged(position);
    }


    /**
     * Keeps the generated binding so onBindViewHolder reaches each view directly.
     */
    static class SettingsListViewHolder extends RecyclerView.ViewHolder {
        private final CardviewSettingsListBinding binding;

        public SettingsListViewHolder(CardviewSettingsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}

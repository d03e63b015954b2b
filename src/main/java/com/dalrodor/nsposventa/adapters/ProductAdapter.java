/*
 * Feeds one RecyclerView with a mixed list of products, groups, modifier groups and modifiers,
 * picking a card layout for each item from its runtime class. Product and group taps go to the
 * registered callback. Modifier taps and plus/minus presses are handled here instead: they change
 * the modifier's selection and quantity and the captured count of its modifier group, then refresh
 * only the affected rows. The modifier group is found by scanning the same list, so a modifier row
 * relies on its group being in the list. Preference-driven display flags are cached in fields, and
 * reloadAdapter refreshes two of them.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Predicate;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewGroupBinding;
import com.dalrodor.nsposventa.databinding.CardviewModifierBinding;
import com.dalrodor.nsposventa.databinding.CardviewModifierGroupBinding;
import com.dalrodor.nsposventa.databinding.CardviewProductBinding;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ModifierModel;
import com.dalrodor.nsposventa.entities.ProductModifierGroupModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.AnimationHelper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the first parent seen in onCreateViewHolder and used afterwards for colors,
     * strings and animations, so bind code relies on onCreateViewHolder having run first, which
     * RecyclerView does before any bind.
     */
    private Context context;
    /**
     * Holds the caller's list object itself, not a copy. Selection and quantity edits change the
     * objects the caller also holds.
     */
    private List<Object> list = new ArrayList<>();
    private boolean showImages;
    private IAdapterClickListener<Object> callback;

    public static final int productType = 1;
    public static final int groupType = 2;
    public static final int subGroupType = 3;
    public static final int modifierGroupType = 4;
    public static final int modifierType = 5;

    /**
     * Boxed so that null means "not read yet". It is loaded from preferences once, on the first
     * onCreateViewHolder, and reloadAdapter does not refresh it.
     */
    private Boolean showModifiersQty = null;

    private boolean showFullNameProducts = false;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is a LayoutInflater, not a view; every binding below inflates from it without
        // attaching to the parent, as RecyclerView requires.
        var itemView = LayoutInflater
                .from(parent.getContext());

        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case productType:
                CardviewProductBinding productBinding = CardviewProductBinding.inflate(itemView, parent, false);
                holder = new ProductViewHolder(productBinding);
                break;
            case groupType:
                CardviewGroupBinding groupBinding = CardviewGroupBinding.inflate(itemView, parent, false);
                holder = new GroupViewHolder(groupBinding);
                break;
            case modifierGroupType:
                CardviewModifierGroupBinding modifierGroupBinding = CardviewModifierGroupBinding.inflate(itemView, parent, false);
                holder = new ModifierGroupViewHolder(modifierGroupBinding);
                break;
            case modifierType:
                CardviewModifierBinding modifierBinding = CardviewModifierBinding.inflate(itemView, parent, false);
                holder = new ModifierViewHolder(modifierBinding);
                break;
            default:
                break;
        }

        if (context == null)
            context = parent.getContext();

        if (showModifiersQty == null) {
            showModifiersQty = AppPreferences.showModifiersQty(context);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is read from the holder rather than recomputed from the list, so the cast in
        // each set*Holder method matches the layout that was actually inflated.
        int viewType = holder.getItemViewType();

        switch(viewType) {
            case productType:
                setProductHolder(holder, position);
                break;
            case groupType:
                setGroupHolder(holder, position);
                break;
            case subGroupType:
                break;
            case modifierGroupType:
                setModifierGroupHolder(holder, position);
                break;
            case modifierType:
                setModifierHolder(holder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Order of the instanceof checks decides the type. A ProductViewPOS maps to 1, GroupModel
        // to 2, ProductModifierGroupModel to 4 and ModifierModel to 5. Any other object yields 0.
        Object object = list.get(position);

        if (object instanceof ProductViewPOS) {
            return ProductAdapter.productType;
        } else if (object instanceof GroupModel) {
            return ProductAdapter.groupType;
        } else if (object instanceof ProductModifierGroupModel) {
            return ProductAdapter.modifierGroupType;
        } else if (object instanceof ModifierModel) {
            return ProductAdapter.modifierType;
        }

        return 0;
    }

    public void setList(List<Object> list) {
        // A null list is ignored, so the current rows stay on screen.
        if (list == null)
            return;

        this.list = list;
        notifyDataSetChanged();
    }

    public List<Object> getList() {
        return this.list;
    }

    public void setCallback(IAdapterClickListener<Object> callback) {
        this.callback = callback;
    }

    public void showImages(boolean showImages) {
        this.showImages = showImages;
    }

    public void showFullNameProducts(boolean showFullNameProducts) {
        this.showFullNameProducts = showFullNameProducts;
    }

    /**
     * Plays the click animation on the tapped card, then hands the bound model to the callback
     * when one is set.
     */
    private <T> void onClick(View view, T model) {
        AnimationHelper.setClickAnimation(context, view);

        if (callback != null)
            callback.OnItemClickListener(model);
    }

    /**************************************************
     *                                                *
     *                  PRODUCT HOLDER                *
     *                                                *
     **************************************************/

    private void setProductHolder(RecyclerView.ViewHolder holder, int position) {
        var product = (ProductViewPOS)list.get(position);
        var productHolder = (ProductViewHolder)holder;

        // ShortName wins when it is non-empty, otherwise the full Name is shown.
        productHolder.binding.txtProductName.setText(!TextUtils.isEmpty(product.ShortName) ? product.ShortName : product.Name);
        // Visibility depends on the raw Price, while the text shows the tax-inclusive price, so a
        // zero-priced product hides its price label.
        productHolder.binding.txtProductPrice.setVisibility(product.Price > 0 ? View.VISIBLE : View.GONE);
        productHolder.binding.txtProductPrice.setText(FormatTextUtility.formatCurrency(product.GetPriceWithTax(), null, false));

        int colorOnPrimaryColorPOS, primaryColorPOS;

        // Colors come from the product's group as color strings. A missing group or color falls
        // back to white text on the mint button color. A string that Color.parseColor rejects
        // lands in the catch, which resets both colors to those defaults even if one of them
        // parsed.
        try {
            colorOnPrimaryColorPOS = product.Group != null && product.Group.TextColorPOS != null
                                        ? Color.parseColor(product.Group.TextColorPOS)
                                        : ContextCompat.getColor(context, R.color.colorWhite);
            primaryColorPOS = product.Group != null && product.Group.ButtonColorPOS != null
                                ? Color.parseColor(product.Group.ButtonColorPOS)
                                : ContextCompat.getColor(context, R.color.colorPosMint);
        } catch (Exception ex) {
            colorOnPrimaryColorPOS = ContextCompat.getColor(context, R.color.colorWhite);
            primaryColorPOS = ContextCompat.getColor(context, R.color.colorPosMint);
        }

        productHolder.binding.txtProductName.setTextColor(colorOnPrimaryColorPOS);
        productHolder.binding.txtProductPrice.setTextColor(colorOnPrimaryColorPOS);
        productHolder.binding.cardviewProduct.setCardBackgroundColor(primaryColorPOS);

        // The image is loaded only when images are switched on and the product has an image value.
        // Otherwise the view is hidden so a recycled card does not keep the previous product's
        // picture.
        if (showImages && !TextUtils.isEmpty(product.Image)) {
            productHolder.binding.imgProduct.setVisibility(View.VISIBLE);
            ImageHelper.setImage(product.Image, productHolder.binding.imgProduct, false);
        } else {
            productHolder.binding.imgProduct.setVisibility(View.GONE);
        }

        productHolder.binding.txtProductName.setSingleLine(!showFullNameProducts);

        // The listener is reassigned on every bind so that a recycled card reports the product now
        // bound to it, not an earlier one.
        productHolder.itemView.setOnClickListener(v -> {
            onClick(productHolder.itemView, product);
        });
    }

    /**************************************************
     *                                                *
     *                  GROUP HOLDER                  *
     *                                                *
     **************************************************/

    private void setGroupHolder(RecyclerView.ViewHolder holder, int position) {
        var group = (GroupModel)list.get(position);
        var groupHolder = (GroupViewHolder)holder;

        groupHolder.binding.txtGroupName.setText(group.Name);

        int colorOnPrimaryColorPOS, primaryColorPOS;

        // Same color rules as for products: null strings use the defaults, and a parse failure is
        // logged and resets both colors.
        try {
            colorOnPrimaryColorPOS = group.TextColorPOS != null ? Color.parseColor(group.TextColorPOS) : ContextCompat.getColor(context, R.color.colorWhite);
            primaryColorPOS = group.ButtonColorPOS != null ? Color.parseColor(group.ButtonColorPOS) : ContextCompat.getColor(context, R.color.colorPosMint);
        } catch (Exception ex) {
            Timber.e(ex);
            colorOnPrimaryColorPOS = ContextCompat.getColor(context, R.color.colorWhite);
            primaryColorPOS = ContextCompat.getColor(context, R.color.colorPosMint);
        }

        groupHolder.binding.txtGroupName.setTextColor(colorOnPrimaryColorPOS);
        groupHolder.binding.cardviewGroup.setCardBackgroundColor(primaryColorPOS);

        groupHolder.itemView.setOnClickListener(v -> {
            onClick(groupHolder.itemView, group);
        });
    }

    /**************************************************
     *                                                *
     *             MODIFIER GROUP HOLDER              *
     *                                                *
     **************************************************/

    private void setModifierGroupHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure while building the header is logged and swallowed, leaving the card with
        // whatever text it last had.
        try {
            var modifierGroup = (ProductModifierGroupModel)list.get(position);
            var modifierGroupHolder = (ModifierGroupViewHolder)holder;

            modifierGroupHolder.binding.txtModifierGroupName.setText(modifierGroup.ModifierGroup.Name);

            String header = "";

            // Example: QuantityModifiersInPrice 2 and MaximumModifier 4 give the "include 2
            // item(s)" line, then a newline and the "limit 4 item(s)" line. With both values equal
            // to 2, only the include line appears, because the limit line is skipped when the
            // limit matches the included count.
            if (modifierGroup.QuantityModifiersInPrice > 0)
                header = "" + context.getString(R.string.prouct_include) + " " + modifierGroup.QuantityModifiersInPrice + " " + context.getString(R.string.product_item) + (modifierGroup.MaximumModifier > 1 ? "s" : "");

            if (modifierGroup.MaximumModifier > 0 && modifierGroup.MaximumModifier != modifierGroup.QuantityModifiersInPrice)
                header += (header.length() > 0 ? "\n" : "") + context.getString(R.string.product_limit) + " " + modifierGroup.MaximumModifier + " " + context.getString(R.string.product_item) + (modifierGroup.MaximumModifier > 1 ? "s" : "");

            // Si la opcion es forzosa y no se cumple la condición de cobro
            if (modifierGroup.HasForcedEntry && modifierGroup.QuantityModifiersInPrice == 0 && modifierGroup.MaximumModifier == 0)
                header += context.getString(R.string.product_select_more);

            // Si no es forzosa y no se cumple la condición de cobro
            if (!modifierGroup.HasForcedEntry && modifierGroup.QuantityModifiersInPrice == 0 && modifierGroup.MaximumModifier == 0)
                header += context.getString(R.string.product_no_limit);

            modifierGroupHolder.binding.txtModifierGroupDetails.setText(header);

        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**************************************************
     *                                                *
     *                 MODIFIER HOLDER                *
     *                                                *
     **************************************************/

    private void setModifierHolder(RecyclerView.ViewHolder holder, int position) {
        var modifier = (ModifierModel)list.get(position);
        var modifierHolder = (ModifierViewHolder)holder;
        var productName = modifier.Product != null ? modifier.Product.Name : "";

        modifierHolder.binding.txtModifierName.setText(productName);
        modifierHolder.binding.txtModifierPrice.setText(FormatTextUtility.formatCurrency(modifier.GetPriceWithTax(), null, false));
        modifierHolder.binding.edtQuantityProductDetails.setText(FormatTextUtility.formatDecimal(modifier.Quantity, false, true, false, null, false, false));

        var modifierGroup = getModifierGroup(modifier.ProductModifierGroupId);
        // The quantity stepper is shown only when the preference is on, the modifier is selected
        // and its group is not single-choice (MaximumModifier 1). Single-choice groups therefore
        // always keep quantity 1.
        modifierHolder.binding.layoutQuantity.setVisibility(showModifiersQty && modifier.IsSelected && (modifierGroup.MaximumModifier != 1) ? View.VISIBLE : View.GONE);

        // A selected modifier is drawn as white text on the accent color, and an unselected one as
        // primary text on white.
        var colorOnPrimaryId = modifier.IsSelected ? R.color.colorWhite : R.color.primaryText;
        var primaryColorId = modifier.IsSelected ? R.color.colorAccent : R.color.colorWhite;
        var colorOnPrimary = ContextCompat.getColor(context, colorOnPrimaryId);

        modifierHolder.binding.txtModifierName.setTextColor(colorOnPrimary);
        modifierHolder.binding.txtModifierPrice.setTextColor(colorOnPrimary);
        modifierHolder.binding.cardviewModifier.setCardBackgroundColor(ContextCompat.getColor(context, primaryColorId));

        modifierHolder.itemView.setOnClickListener(view -> selectModifier(modifier));

        modifierHolder.binding.btnAddProductDetails.setOnClickListener(view -> editQuantity(modifier, true));
        modifierHolder.binding.btnMinusProductDetails.setOnClickListener(view -> editQuantity(modifier, false));
    }

    /**
     * Steps one modifier's quantity up or down, bounded by its group's limits, and keeps the
     * group's captured count in step with it. The add button is only reachable while the stepper
     * is visible, that is, for a selected modifier.
     */
    private void editQuantity(ModifierModel modifier, boolean add) {
        var modifierGroup = getModifierGroup(modifier.ProductModifierGroupId);

        if (modifierGroup == null)
            return;

        var quantitySelected = 0.0;
        Predicate<ModifierModel> modifierIsSelected = m -> m != null && m.IsSelected;

        // Total quantity across the group's selected modifiers. Example: selected modifiers with
        // quantities 2 and 1 give 3; with MaximumModifier 3, a further add is refused.
        quantitySelected = mLinq.Sum(mLinq.Where(modifierGroup.Modifier, modifierIsSelected), m -> (m != null ? m.Quantity : 0));

        if (add) {
            // Si esta limitado por maximo y ya llego al tope
            if (modifierGroup.MaximumModifier > 0 && (modifierGroup.MaximumModifier == quantitySelected))
                return;

            modifier.Quantity++;
            modifierGroup.QuantityModifiersCaptured++;
        } else {
            // Si es obligatorio el modifier y ya solo hay un seleccionado
            if (modifierGroup.HasForcedEntry && quantitySelected == 1)
                return;

            // Quantity never goes below zero. Reaching zero deselects the modifier, which then
            // hides its stepper on rebind.
            if (modifier.Quantity > 0) {
                modifier.Quantity--;
                modifierGroup.QuantityModifiersCaptured--;
            }

            if (modifier.Quantity == 0)
                modifier.IsSelected = false;
        }

        // The modifier's row is found by ModifierId, and only that row is rebound.
        Predicate<Object> findModifier = obj -> obj instanceof ModifierModel && ((ModifierModel)obj).ModifierId.equals(modifier.ModifierId);
        var position = mLinq.FindIndex(list, findModifier);

        if (position > -1)
            notifyItemChanged(position);
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Returns the first modifier-group entry in the list whose id matches, ignoring case. Callers
     * stop when nothing is found.
     */
    public ProductModifierGroupModel getModifierGroup(String productModifierGroupId) {
        Predicate<Object> findGroupModifier = obj -> obj instanceof ProductModifierGroupModel && ((ProductModifierGroupModel)obj).ProductModifierGroupId.equalsIgnoreCase(productModifierGroupId);
        return (ProductModifierGroupModel)mLinq.FirstOrDefault(list, findGroupModifier);
    }

    /**
     * Toggles a modifier's selection under its group's rules. Single-choice groups
     * (MaximumModifier 1) swap the selection from any other selected modifier to this one. Other
     * groups toggle freely until the maximum is reached. A forced group cannot lose its last
     * selection.
     */
    private void selectModifier(ModifierModel modifier) {
        var modifierGroup = getModifierGroup(modifier.ProductModifierGroupId);

        if (modifierGroup == null)
            return;

        Predicate<ModifierModel> modifierIsSelected = m -> m != null && m.IsSelected;
        // Sum of quantities over the group's selected modifiers. The forced check below subtracts
        // this modifier's own quantity. Example: it alone is selected with quantity 2, so 2 - 2 =
        // 0 and deselecting it is refused.
        double quantity = mLinq.Sum(mLinq.Where(modifierGroup.Modifier, modifierIsSelected), m -> m.Quantity);
        var modifierSelectedIndex = -1;

        // Si la opcion es forzosa y solo hay un articulo seleccionado
        if (modifierGroup.HasForcedEntry && ((quantity - modifier.Quantity) == 0) && modifier.IsSelected)
            return;

        // Single-choice path, traced: with A selected (captured 1), tapping B deselects A and
        // drops captured to 0. B then toggles on with quantity 1, and the common step raises
        // captured back to 1. Tapping A while it is the only selection finds no other modifier, so
        // A toggles off and captured goes to 0.
        if (modifierGroup.MaximumModifier == 1) {
            // No hay un modifier seleccionado
            if (modifierGroup.QuantityModifiersCaptured == 0) {
                modifier.IsSelected = true;
                modifier.Quantity = 1;
            } else {
                modifierSelectedIndex = getModifierSelectedIndex(modifierGroup.ProductModifierGroupId, modifier.ModifierId);

                if (modifierSelectedIndex > -1) {
                    var modifierSelected = (ModifierModel)getItem(modifierSelectedIndex);
                    modifierSelected.IsSelected = false;
                    modifierSelected.IsIncluded = false;
                    modifier.Quantity = 0;
                    modifierGroup.QuantityModifiersCaptured--;
                }

                // Se invierte la selección para que quede habilitado o deshabilitado
                modifier.IsSelected = !modifier.IsSelected;
                modifier.Quantity = modifier.IsSelected ? 1 : 0;
            }
        } else {
            // Si esta limitado por maximo y ya llego al tope en ese caso que no pueda seleccionar mas
            if (modifierGroup.MaximumModifier > 0 && (modifierGroup.MaximumModifier == modifierGroup.QuantityModifiersCaptured) && !modifier.IsSelected)
                return;

            // On deselection, the quantity above one is removed here and the last one below.
            if (modifier.IsSelected && modifier.Quantity > 1)
                modifierGroup.QuantityModifiersCaptured -= (modifier.Quantity - 1);

            modifier.IsSelected = !modifier.IsSelected;
            modifier.Quantity = modifier.IsSelected ? 1 : 0;
        }

        // Every path that reaches this step must already have toggled IsSelected, because this
        // step moves the captured count by exactly one in the matching direction.
        modifierGroup.QuantityModifiersCaptured += modifier.IsSelected ? 1 : -1;

        // A modifier counts as included only while the captured count stays within
        // QuantityModifiersInPrice. Example: with 2 included, selecting a third modifier makes
        // captured 3, so that modifier is not marked included. Only the tapped modifier is
        // recomputed here.
        modifier.IsIncluded = modifier.IsSelected && modifierGroup.QuantityModifiersInPrice > 0 && modifierGroup.QuantityModifiersCaptured <= modifierGroup.QuantityModifiersInPrice;

        Predicate<Object> findModifier = obj -> obj instanceof ModifierModel && ((ModifierModel)obj).ModifierId.equals(modifier.ModifierId);
        var position = mLinq.FindIndex(list, findModifier);

        if (position > -1)
            notifyItemChanged(position);

        // Also rebinds the previously selected modifier of a single-choice group, so its card
        // loses the selected colors.
        if (modifierSelectedIndex > - 1)
            notifyItemChanged(modifierSelectedIndex);
    }

    /**
     * Index of the first modifier in the same group that is selected and is not the given
     * modifier, or the search's not-found result, which callers test with > -1.
     */
    public int getModifierSelectedIndex(String productModifierGroupId, String modifierId) {
        Predicate<Object> findModifier = obj -> {
            if (obj instanceof ModifierModel) {
                var m = (ModifierModel)obj;

                if (m.ProductModifierGroupId.equals(productModifierGroupId) && m.IsSelected && !m.ModifierId.equals(modifierId))
                    return true;
            }

            return false;
        };

        return mLinq.FindIndex(list, findModifier);
    }

    /**
     * Re-reads the image and full-name preferences and rebinds everything only if either value
     * changed, so returning to the screen without a settings change costs nothing.
     */
    public void reloadAdapter(Context context) {
        var showProductImages = AppPreferences.showProductImages(context);
        var showFullProductName = AppPreferences.showFullNameProducts(context);

        if (showProductImages != showImages || showFullNameProducts != showFullProductName) {
            showImages = showProductImages;
            showFullNameProducts = showFullProductName;
            notifyDataSetChanged();
        }
    }

    /**
     * Each holder only keeps its generated binding, so the bind methods reach views directly
     * without lookups.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        private final CardviewProductBinding binding;

        public ProductViewHolder(CardviewProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    static class GroupViewHolder  extends RecyclerView.ViewHolder {
        private final CardviewGroupBinding binding;

        public GroupViewHolder(CardviewGroupBinding binding) {
            super (binding.getRoot());
            this.binding = binding;
        }
    }

    static class ModifierGroupViewHolder extends RecyclerView.ViewHolder {
        private final CardviewModifierGroupBinding binding;

        public ModifierGroupViewHolder(CardviewModifierGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ModifierViewHolder extends RecyclerView.ViewHolder {
        private final CardviewModifierBinding binding;

        public ModifierViewHolder(CardviewModifierBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Static helpers that open the app's dialogs from one place. Each helper that takes a
 * FragmentManager first looks for a fragment under a fixed tag and builds and shows a new dialog
 * only when none is found, so a repeated call while that tag is present does nothing. Dialogs that
 * send results back are linked to a target fragment with a fixed request code, which the target
 * can read to tell callers apart. Other dialogs get their data only through newInstance arguments
 * or a listener. The Material alert helpers build plain AlertDialogs directly and report the
 * chosen button to an IDialogListener or IDialogTabListener.
 */
package com.dalrodor.nsposventa.dialogs;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.entities.DenominationModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;
import com.dalrodor.nsposventa.entities.customer.ContactModel;
import com.dalrodor.nsposventa.entities.customer.CustomerAddressModel;
import com.dalrodor.nsposventa.enums.ECancelType;
import com.dalrodor.nsposventa.enums.EPaymentProvider;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.interfaces.IDialogTabListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.util.List;

public class DialogControl {
    //region Dialogs
    public static void showDialogAddress(@NonNull FragmentManager fManager, Fragment targetFragment, boolean isSaleDelivery, CustomerAddressModel address) {
        // The tag is the only duplicate guard, so the string checked here must match the one
        // passed to show below, or a second copy could open.
        if (fManager.findFragmentByTag("DialogAddress") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogAddress dialogAddress = DialogAddress.newInstance(isSaleDelivery, address);
            // Request code 5 goes back to the target fragment; targetFragment is passed straight
            // through here, while the cancel-reason and customer helpers null-check theirs.
            dialogAddress.setTargetFragment(targetFragment, 5);
            dialogAddress.show(fTransaction, "DialogAddress");
        }
    }

    public static void showDialogAmount(@NonNull FragmentManager fManager, double saleTotal, double totalToChange, boolean entireChange,
                                        boolean showDenominations, String currencyId, int paymentProvider, double amount, boolean showAuthorizationNumber) {
        if (fManager.findFragmentByTag("DialogAmount") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            // No target fragment is set, so all eight values reach the dialog only as newInstance
            // arguments.
            DialogAmount dialogAmount = DialogAmount.newInstance(saleTotal, totalToChange, entireChange, showDenominations, currencyId, paymentProvider, amount, showAuthorizationNumber);
            dialogAmount.show(fTransaction, "DialogAmount");
        }
    }

    public static void showDialogCancelReason(@NonNull FragmentManager fManager, String id, ECancelType cancelType, String userId, Fragment fragment, boolean isSale, boolean isCloseWithCancel) {
        if (fManager.findFragmentByTag("DialogCancelReason") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogCancelReason dialogCancelReason = DialogCancelReason.newInstance(id, cancelType, userId, isSale, isCloseWithCancel);

            // The target is optional: with a null fragment the dialog still opens, just with no
            // target and no request code 6.
            if (fragment != null)
                dialogCancelReason.setTargetFragment(fragment, 6);

            dialogCancelReason.show(fTransaction, "DialogCancelReason");
        }
    }

    public static void showCashDetailDialog(@NonNull FragmentManager fragment, String cashReportId, String cashRegisterId, String userId, String companyId) {
        // The tag is DialogCashType rather than the class name, so any lookup or dismissal by tag
        // elsewhere must use that exact string.
        if (fragment.findFragmentByTag("DialogCashType") == null) {
            FragmentTransaction fTransaction = fragment.beginTransaction();
            DialogCashDetail.newInstance(cashReportId, cashRegisterId, userId, companyId)
                    .show(fTransaction, "DialogCashType");
        }
    }

    public static void showDialogCustomerSelect(@NonNull FragmentManager fragment, Fragment targetFragment) {
        if (fragment.findFragmentByTag("DialogCustomerSelect") == null) {
            FragmentTransaction fTransaction = fragment.beginTransaction();
            DialogCustomerSelect dialogCustom = DialogCustomerSelect.newInstance();
            // As with the cancel reason dialog, a null target leaves the dialog without one
            // instead of registering request code 6.
            if (targetFragment != null)
                dialogCustom.setTargetFragment(targetFragment, 6);

            dialogCustom.show(fTransaction, "DialogCustomerSelect");
        }
    }

    public static void showDialogContact(@NonNull FragmentManager fManager, Fragment targetFragment, ContactModel contactModel) {
        if (fManager.findFragmentByTag("DialogContact") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogContact dialogContact = DialogContact.newInstance();

            dialogContact.setTargetFragment(targetFragment, 5);

            // The contact travels as JSON under the key CustomerContact, so the dialog must read
            // that key and parse it back into a ContactModel; Gson writes a null model as the text
            // null.
            Bundle bundle = new Bundle();
            bundle.putString("CustomerContact", new Gson().toJson(contactModel));

            // setArguments replaces the whole arguments bundle, so anything newInstance stored
            // would be lost; the JSON contact is all the dialog receives here.
            dialogContact.setArguments(bundle);
            dialogContact.show(fTransaction, "DialogContact");
        }
    }

    //endregion

    public static void showDialogEmail(@NonNull FragmentManager fManager, String saleId) {
        if (fManager.findFragmentByTag("DialogEmail") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogEmail dialogInvoice = DialogEmail.newInstance(saleId);
            dialogInvoice.show(fTransaction, "DialogEmail");
        }
    }

    public static void showDialogInvoiceTicket(@NonNull FragmentManager fManager, String saleId) {
        if (fManager.findFragmentByTag("DialogInvoice") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogInvoice dialogInvoice = DialogInvoice.newInstance(saleId);
            dialogInvoice.show(fTransaction, "DialogInvoice");
        }
    }

    public static void showDialogDenomination(@NonNull FragmentManager fManager, Fragment targetFragment, DenominationModel denominationModel) {
        if (fManager.findFragmentByTag("DialogDenomination") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogNewDenomination dialogDenomination = DialogNewDenomination.newInstance(denominationModel);
            // Request code 6 is also used by the cancel reason, customer select and first product
            // details helpers, so a target hosting several of them needs more than the code to
            // tell results apart.
            dialogDenomination.setTargetFragment(targetFragment, 6);
            dialogDenomination.show(fTransaction, "DialogDenomination");
        }
    }

    public static void showDialogNews(@NonNull FragmentManager fManager) {
        if (fManager.findFragmentByTag("DialogNews") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogNews dialogNews = DialogNews.newInstance();
            dialogNews.show(fTransaction, "DialogNews");
        }
    }

    public static void showDialogPaymentDetail(@NonNull FragmentManager fManager) {
        if (fManager.findFragmentByTag("DialogPaymentDetail") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogPayment dialogPayment = DialogPayment.newInstance();
            dialogPayment.show(fTransaction, "DialogPaymentDetail");
        }
    }

    public static void showDialogPrinterSelect(@NonNull FragmentManager fManager, Fragment fragment) {
        if (fManager.findFragmentByTag("DialogPrinterSelect") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogPrinterSelect dialogPrinter = new DialogPrinterSelect();
            dialogPrinter.setTargetFragment(fragment, 5);
            dialogPrinter.show(fTransaction, "DialogPrinterSelect");
        }
    }

    public static void showSaleDetailsDialog(@NonNull FragmentManager fragment, boolean showInputPrice, boolean enableDiscounts,
                                             boolean productHasPromotion, String productId, Fragment targetFragment) {
        // Both showSaleDetailsDialog overloads use the DialogProductDetails tag, so only one
        // variant can be open at once.
        if (fragment.findFragmentByTag("DialogProductDetails") == null) {
            FragmentTransaction fTransaction = fragment.beginTransaction();
            DialogProductDetails dialogProductDetails = DialogProductDetails.newInstance(showInputPrice, enableDiscounts, productHasPromotion, productId);

            // This overload reports with request code 6 and the other with 7, which is how the
            // target knows which overload opened the dialog.
            dialogProductDetails.setTargetFragment(targetFragment, 6);
            dialogProductDetails.show(fTransaction, "DialogProductDetails");
        }
    }

    public static void showSaleDetailsDialog(@NonNull FragmentManager fragment, int discountType, double discount, double itbis, double total,
                                             Fragment targetFragment) {
        if (fragment.findFragmentByTag("DialogProductDetails") == null) {
            FragmentTransaction fTransaction = fragment.beginTransaction();
            // This variant passes a discount type, discount, itbis and total instead of a product
            // id and flags.
            DialogProductDetails dialogProductDetails = DialogProductDetails.newInstance(discountType, discount, itbis, total);

            dialogProductDetails.setTargetFragment(targetFragment, 7);
            dialogProductDetails.show(fTransaction, "DialogProductDetails");
        }
    }

    public static void showDialogSaleDetails(@NonNull FragmentManager fManager, String saleId) {
        if (fManager.findFragmentByTag("DialogSaleDetails") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogSaleDetails dialogSaleDetails = DialogSaleDetails.newInstance(saleId);
            dialogSaleDetails.show(fTransaction, "DialogSaleDetails");
        }
    }

    public static void showShiftDialog(@NonNull FragmentManager fragmentManager, int dialogType) {
        // Tag and class are both DialogShiftDate; dialogType is forwarded unchanged to
        // newInstance.
        if (fragmentManager.findFragmentByTag("DialogShiftDate") == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            DialogShiftDate dialogShiftDate = DialogShiftDate.newInstance(dialogType);
            dialogShiftDate.show(fragmentTransaction, "DialogShiftDate");
        }
    }

    public static void showDialogShiftResume(@NonNull FragmentManager fManager, String shiftId) {
        if (fManager.findFragmentByTag("DialogShiftResume") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogShiftResume dialogShiftResume = DialogShiftResume.newInstance(shiftId);
            dialogShiftResume.show(fTransaction, "DialogShiftResume");
        }
    }

    public static void showDialogTicketPreview(@NonNull FragmentManager fManager, int paperSaleSize, int itemPosition) {
        if (fManager.findFragmentByTag("DialogTicketPreview") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogTicketPreview dialogTicket = DialogTicketPreview.newInstance(paperSaleSize, itemPosition);
            dialogTicket.show(fTransaction, "DialogTicketPreview");
        }
    }

    /**
     * The dialog is not cancelable, so back or an outside tap cannot close it; it ends only
     * through its buttons. When showCancelButton is false the listener can only ever receive true.
     * A null listener is allowed and just lets the buttons close the dialog. The shown AlertDialog
     * is returned so the caller can dismiss it in code.
     */
    public static AlertDialog showConfirmationDialog(@NonNull Context context, String title, String body, boolean showCancelButton, IDialogListener<Boolean> listener) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setCancelable(false)
                .setMessage(body)
                .setPositiveButton(R.string.dialog_ok, (dialog, button) -> {
                    if (listener != null)
                        listener.onDialogConfirm(true);
                });

        if (showCancelButton)
            builder.setNegativeButton(R.string.dialog_cancel, (dialog, i) -> {
                if (listener != null)
                    listener.onDialogConfirm(false);
            });

        // show() both creates and displays the dialog; the returned instance is the one on screen.
        return builder.show();
    }

    public static void showErrorDialog(@NonNull Context context, String message) {
        // Single OK button and no listener, so pressing it only closes the dialog; the title comes
        // from R.string.error.
        showConfirmationDialog(context, context.getString(R.string.error), message, false, null);
    }

    public static void showDialogLicense(@NonNull Context context, IDialogListener<Boolean> listener) {
        // The cancel button is on, so the listener gets true for OK and false for cancel.
        showConfirmationDialog(context, context.getString(R.string.license_ns_pos),
                context.getString(R.string.license_ns_pos_message), true,
                listener
        );
    }

    public static void showDialogTab(@NonNull Context context, IDialogTabListener dialogListener) {
        // Three buttons map to three callbacks: delete gives onConfirm(true), cancel gives
        // onConfirm(false) and the neutral button gives onTabClose. setCancelable is not called,
        // so the builder default leaves it cancelable and a back press or outside tap closes it
        // with no callback at all.
        new MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.dialog_saledetails_delete))
                .setMessage(context.getString(R.string.dialog_saledatails_delete_message))
                .setPositiveButton(R.string.dialog_saledetails_delete, (dialog, which) -> {
                    if (dialogListener != null)
                        dialogListener.onConfirm(true);
                })
                .setNegativeButton(R.string.button_cancel, (dialog, id) -> {
                    if (dialogListener != null)
                        dialogListener.onConfirm(false);
                })
                .setNeutralButton(R.string.close_tab, (dialog, which) -> {
                    if (dialogListener != null)
                        dialogListener.onTabClose();
                })
                .show();
    }

    public static void showDialogPaymentProvider(@NonNull FragmentManager fManager, IDialogListener<EPaymentProvider> dialogListener) {
        if (fManager.findFragmentByTag("DialogPaymentProvider") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            // The listener is handed straight to newInstance instead of going through a target
            // fragment, so no request code is involved.
            DialogPaymentProvider dialogInvoice = DialogPaymentProvider.newInstance(dialogListener);
            dialogInvoice.show(fTransaction, "DialogPaymentProvider");
        }
    }

    public static void showDialogTax(@NonNull FragmentManager fManager, Fragment targetFragment) {
        if (fManager.findFragmentByTag("DialogTax") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogTax dialogTax = DialogTax.newInstance();
            // Request code 8 identifies the tax dialog to its target.
            dialogTax.setTargetFragment(targetFragment, 8);
            dialogTax.show(fTransaction, "DialogTax");
        }
    }

    public static void showDialogTaxDetail(@NonNull FragmentManager fManager, Fragment targetFragment, TaxSchemesTaxesModel taxModel, int editPriority) {
        if (fManager.findFragmentByTag("DialogTaxDetail") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogTaxSchemeDetail dialog = DialogTaxSchemeDetail.newInstance(taxModel, editPriority);
            // Request code 9; editPriority is forwarded unchanged with the tax model.
            dialog.setTargetFragment(targetFragment, 9);
            dialog.show(fTransaction, "DialogTaxDetail");
        }
    }

    public static void showDialogSelectProduct(@NonNull FragmentManager fManager, Fragment targetFragment, String categoryId, List<ProductViewPOS> productsList) {
        // This uses the DialogTaxDetail tag shared with showDialogTaxDetail, so while either of
        // those dialogs is open, both helpers do nothing; the result returns with request code 10.
        if (fManager.findFragmentByTag("DialogTaxDetail") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogProductSelect dialog = DialogProductSelect.newInstance(categoryId, productsList);
            dialog.setTargetFragment(targetFragment, 10);
            dialog.show(fTransaction, "DialogTaxDetail");
        }
    }

    /**
     * Same behaviour as the shorter overload, except the caller may name both buttons.
     */
    public static AlertDialog showConfirmationDialog(@NonNull Context context, String title, String body, String btnOk, String btnCancel, boolean showCancelButton, IDialogListener<Boolean> listener) {
        // A null or empty label falls back to a string resource, so passing "" for btnOk shows the
        // R.string.dialog_ok text; btnCancel is filled in even when showCancelButton is false,
        // though it is then unused.
        if (FormatTextUtility.isNullOrEmpty(btnOk))
            btnOk = context.getString(R.string.dialog_ok);

        if (FormatTextUtility.isNullOrEmpty(btnCancel))
            btnCancel = context.getString(R.string.dialog_cancel);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setCancelable(false)
                .setMessage(body)
                .setPositiveButton(btnOk, (dialog, button) -> {
                    if (listener != null)
                        listener.onDialogConfirm(true);
                });

        if (showCancelButton)
            builder.setNegativeButton(btnCancel, (dialog, i) -> {
                if (listener != null)
                    listener.onDialogConfirm(false);
            });

        return builder.show();
    }

    public static void showDialogPendingSale(@NonNull FragmentManager fManager, Fragment fragment, String shiftId, String userId, boolean cancelPermission, boolean viewMyPendingSalesPermission) {
        if (fManager.findFragmentByTag("DialogPendingSale") == null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            DialogPendingSale dialogPendingSale = DialogPendingSale.newInstance(shiftId, userId, cancelPermission, viewMyPendingSalesPermission);
            // Request code 11; the two permission flags go to newInstance and do not affect
            // whether the dialog opens.
            dialogPendingSale.setTargetFragment(fragment, 11);
            dialogPendingSale.show(fTransaction, "DialogPendingSale");
        }
    }
}

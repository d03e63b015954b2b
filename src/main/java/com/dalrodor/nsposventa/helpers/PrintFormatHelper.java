/*
 * Turns sales, shifts, card payments and cash movements into lists of fixed-width text lines for a
 * receipt printer. It also renders a sale as HTML for email and turns text or a QR payload into
 * bitmaps. The asynchronous entry points load records through LoadDataHelper.withCallback and nest
 * further loads inside those callbacks. Those callbacks append to a single list of lines, which is
 * finally handed to an IDatabaseQueryListener. All padding, wrapping, separators and column widths
 * come from lineWidth, the number of characters in one printed line, which is fixed at
 * construction. Shared preferences decide which header, customer, tax, currency and invoice
 * sections appear, and the ticket, shift, voucher, cash-movement and email outputs all reuse the
 * same header builder.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Ordering;
import com.google.common.primitives.Ints;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;
import com.dalrodor.nsposventa.enums.ECashMovementType;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.PaperInchSize;
import com.dalrodor.nsposventa.enums.PaperSize;
import com.dalrodor.nsposventa.enums.TextAlignment;
import com.dalrodor.nsposventa.enums.TicketFormat;
import com.dalrodor.nsposventa.interfaces.IDatabaseQueryListener;
import com.dalrodor.nsposventa.models.ShiftTotalsModel;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.MathUtils;
import com.dalrodor.nsposventa.utils.TextHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import timber.log.Timber;

/**
 * Each instance needs a Context for string resources, shared preferences, assets and database
 * access, plus a line width used by every layout calculation. The no-argument constructor leaves
 * these two fields at null and 0.
 */
public class PrintFormatHelper {

    private Context context;
    /**
     * Characters per printed line. Separators, centering, wrapping and column widths are all
     * computed from it. It is also compared with PaperSize.WIDTH_58MM.value to pick narrower
     * detail columns, and with PaperSize.WIDTH_80MM.value to pick the image width in
     * generateImage.
     */
    private int lineWidth;

    /**
     * Without an explicit width the helper lays out text for 80 mm paper.
     */
    public PrintFormatHelper(Context context) {
        this.context = context;
        this.lineWidth = PaperSize.WIDTH_80MM.value;
    }

    /**
     * A width of 0 falls back to the 80 mm value; any other value is used exactly as given.
     */
    public PrintFormatHelper(Context context, int width) {
        this.context = context;
        this.lineWidth = width == 0 ? PaperSize.WIDTH_80MM.value : width;
    }

    public PrintFormatHelper() { }

    /**
     * Builds an in-memory sale that is never persisted, so a ticket layout can be previewed
     * without real data. The date goes through getDateWithTimeZone like real printouts. The two
     * payment records start with 100.0 and 57.50, which add up to the 157.50 total.
     * SaleInformation is left null, so no attendant line is printed for the demo.
     */
    public static SaleEntityModel getSaleDemo(Context context) {
        Date now = FormatTextUtility.getDateWithTimeZone(new Date());
        SaleEntityModel model = new SaleEntityModel();
        model.Date = now;
        model.Folio = 1L;
        model.ESaleStatus_2 = ESaleStatus.DELIVERED;
        model.IsCanceled = false;
        model.IsPaid = true;
        model.InvoiceReference = "ABCDE12345";
        model.Serie = "A";
        // A non-null expiration date lets getInvoiceInfo produce the online invoice block when a
        // URL is configured and the invoice flags are on.
        model.ExpirationDate = now;
        model.PaymentDetails = new ArrayList<>();
        model.PaymentDetails.add(new PaymentDetailModel(100.0, 1.0, 1, UUID.randomUUID().toString()));
        model.PaymentDetails.add(new PaymentDetailModel(57.50, 1.0, 2, UUID.randomUUID().toString()));
        model.SaleDetails = getSaleDetailsDemo(context);
        model.SaleEntityModelId = UUID.randomUUID().toString();
        model.SaleTotals = new SaleTotalsModel();
        model.SaleTotals.Subtotal = 135.78;
        model.SaleTotals.Tax = 21.72;
        model.SaleTotals.Total = 157.50;
        model.SaleTotals.SaleTotalId = UUID.randomUUID().toString();
        // Every customer field is filled, so the customer block appears in full, and the long
        // address exercises word wrapping in formatLine.
        model.SaleCustomer = new SaleCustomerModel();
        model.SaleCustomer.Name = "Cliente demostrativo";
        model.SaleCustomer.Address = "Zocalo 105 Colonia México, Ciudad de México CP 90000. Frente al edificio estatal.";
        model.SaleCustomer.Phone = "1234567890";
        model.SaleCustomer.TaxIdentifierId = "XEXX010101000";
        model.SaleCustomer.Email = "cliente@demo.example";
        return model;
    }

    /**
     * Produces five detail rows with increasing Order values. They are a priced product, two
     * zero-priced modifiers, a second product, and a third product that carries a discount and a
     * comment. Together they cover modifier markers, the discount column and comment lines in both
     * ticket formats.
     */
    private static List<SaleDetailsModel> getSaleDetailsDemo(Context context) {
        List<SaleDetailsModel> detailsModels = new ArrayList<>();
        SaleDetailsModel product = new SaleDetailsModel();
        product.Product = new ProductViewPOS();
        product.Product.Name = context.getString(R.string.product_demo);
        product.IsModifier = false;
        product.Order = 0;
        product.Quantity = 1;
        product.SaleDetailsId = UUID.randomUUID().toString();
        product.Price = 100;
        product.Subtotal = 86.21;
        product.Taxes = 13.79;
        product.Total = 100;
        detailsModels.add(product);

        SaleDetailsModel modifier1 = new SaleDetailsModel();
        modifier1.Product = new ProductViewPOS();
        modifier1.Product.Name = context.getString(R.string.modifier1_demo);
        modifier1.IsModifier = true;
        modifier1.Order = 1;
        modifier1.Quantity = 1;
        modifier1.SaleDetailsId = UUID.randomUUID().toString();
        // Because Total and Disccount are both zero, the detail formatters give this modifier a
        // list price of 0, so it never shows a discount and its amount cell stays blank.
        modifier1.Price = 0;
        modifier1.Taxes = 0;
        modifier1.Total = 0;
        detailsModels.add(modifier1);

        SaleDetailsModel modifier2 = new SaleDetailsModel();
        modifier2.Product = new ProductViewPOS();
        modifier2.Product.Name = context.getString(R.string.modifier2_demo);
        modifier2.IsModifier = true;
        modifier2.Order = 2;
        modifier2.Quantity = 1;
        modifier2.SaleDetailsId = UUID.randomUUID().toString();
        modifier2.Price = 0;
        modifier2.Taxes = 0;
        modifier2.Total = 0;
        detailsModels.add(modifier2);

        SaleDetailsModel extra = new SaleDetailsModel();
        extra.Product = new ProductViewPOS();
        extra.Product.Name = context.getString(R.string.product2_demo);
        extra.IsModifier = false;
        extra.Order = 3;
        extra.Quantity = 1;
        extra.SaleDetailsId = UUID.randomUUID().toString();
        extra.Price = 15.00;
        extra.Subtotal = 12.93;
        extra.Taxes = 2.07;
        extra.Total = 15.00;
        detailsModels.add(extra);

        SaleDetailsModel product2 = new SaleDetailsModel();
        product2.Product = new ProductViewPOS();
        product2.Product.Name = context.getString(R.string.product3_demo);
        product2.IsModifier = false;
        product2.Order = 4;
        product2.Quantity = 1;
        product2.SaleDetailsId = UUID.randomUUID().toString();
        // Price 85 against Total 42.50 makes the detail formatters compute a discount of 42.50,
        // which is 100 * 42.50 / 85 = 50 percent. A non-zero Disccount also makes formatDetailLine
        // add its discount column on wide paper.
        product2.Price = 85.00;
        product2.Subtotal = 36.64;
        product2.Disccount = 36.64;
        product2.Taxes = 5.86;
        product2.Total = 42.50;
        product2.Comments = context.getString(R.string.product_comments);
        detailsModels.add(product2);
        return detailsModels;
    }

    /**
     * The demo ticket is generated with no caption, so only the fixed footer texts appear.
     */
    public void getTicketFormatDemo(TicketFormat ticketFormat, SaleEntityModel model, IDatabaseQueryListener<List<String>> databaseQueryListener) {
        generateSaleFormat(ticketFormat, model, null, databaseQueryListener);
    }

    /**
     * Builds a complete sale ticket by chaining loads of company, currency, user and invoice info,
     * appending sections in print order to one list. The listener is called exactly once: with the
     * finished list on success, or with whatever was collected when the company or currency is
     * missing. A null model still gets the header and footer but no sale body.
     */
    private void generateSaleFormat(TicketFormat ticketFormat, SaleEntityModel model, String caption, IDatabaseQueryListener<List<String>> databaseQueryListener){
        SharedPreferences sharedPreferences = AppPreferences.getShared(context);
        // Both showTaxesInAmount and showTaxesDetail read the same "TICKETSHOWTAXES" key with the
        // same default, so they always hold equal values.
        boolean showTaxesInAmount = sharedPreferences.getBoolean("TICKETSHOWTAXES", true);
        boolean sumModifiersPrices = sharedPreferences.getBoolean("SUMMODIFIERS", false);
        boolean printSubtotalTaxes = sharedPreferences.getBoolean("SUBTOTALTAX", true);
        boolean nsInvoice = sharedPreferences.getBoolean("NSINVOICE", false);
        boolean showTaxesDetail = sharedPreferences.getBoolean("TICKETSHOWTAXES", true);
        boolean printCurrenciesTotals = sharedPreferences.getBoolean("PrintTotalAllCurrencies", false);
        boolean printExchangeRate = sharedPreferences.getBoolean("PrintExchangeRate", false);
        boolean printCustomer = sharedPreferences.getBoolean("PrintCustomer", true);
        boolean printCustomerAddress = sharedPreferences.getBoolean("PrintCustomerAddress", true);
        boolean printCustomerPhone = sharedPreferences.getBoolean("PrintCustomerPhone", true);
        boolean printBussinesName = sharedPreferences.getBoolean("print_bussines_name", false);
        boolean printTaxIdentifier = sharedPreferences.getBoolean("print_bussines_tax_identifier", false);
        boolean printFiscalAdress = sharedPreferences.getBoolean("print_bussines_fiscal_address", false);
        boolean printAddress = sharedPreferences.getBoolean("print_address", true);
        boolean printPhone = sharedPreferences.getBoolean("print_bussines_phone", false);
        boolean printEmail = sharedPreferences.getBoolean("print_bussines_email", false);
        boolean printInvoiceURL = sharedPreferences.getBoolean("print_invoice_url", true);
        // This list is captured by every nested callback below, so the order of the nested calls
        // is the order of the printed sections.
        List<String> lines = new ArrayList<>();

        // The company must be loaded before the currency, and the currency before anything is
        // appended. That way a missing company or currency yields an empty ticket rather than a
        // partial one.
        LoadDataHelper.withCallback(LoadDataHelper.getCompany(context, AppPreferences.getCompanyId(context)), company -> {
            if (company != null){
                LoadDataHelper.withCallback(FormatTextUtility.getCurrency(context), currency -> {
                    if (currency != null){
                        lines.addAll(getHeader(company, printBussinesName, printTaxIdentifier, printFiscalAdress, printAddress, printPhone, printEmail));
                        lines.add(getSeparator());
                        // getUser reuses a user already attached to the sale or queries it by
                        // UserId, so the attendant line can be printed either way.
                        LoadDataHelper.withCallback(getUser(model), user -> {
                            if (model != null) {
                                // The folio prints as Serie followed by the number, e.g. Serie "A"
                                // and Folio 1 give "A1". formatWordLimitSize truncates it to one
                                // line.
                                lines.add(formatWordLimitSize(context.getString(R.string.ticket_folio).toUpperCase() + ": " + model.Serie + model.Folio, lineWidth, TextAlignment.LEFT));
                                // Periods are removed from the formatted date before it is trimmed
                                // and printed.
                                String date = FormatTextUtility.getDateFormat(model.Date).replace(".", "");
                                lines.add(formatWordLimitSize(context.getString(R.string.ticket_day).toUpperCase() + ": " + date.trim(), lineWidth, TextAlignment.LEFT));
                                // The invoice reference line needs both the nsInvoice preference
                                // and a non-empty reference.
                                if (nsInvoice && !FormatTextUtility.isNullOrEmpty(model.InvoiceReference)) {
                                    lines.add(formatWordLimitSize(FormatTextUtility.removeDiacritics(context.getString(R.string.ticket_invoice_reference).toUpperCase()) + ": " + model.InvoiceReference, lineWidth, TextAlignment.LEFT));
                                }
                                // Starts at zero, adds every detail Total in the chosen format,
                                // then subtracts the sale total further down. For the demo sale:
                                // 100 + 0 + 0 + 15 + 42.50 = 157.50, minus 157.50, gives 0.
                                double totalDiscount = 0.0;
                                if (user != null && model.SaleInformation != null){
                                    // The loaded user is stored back into the passed model, so
                                    // callers see SaleInformation.User filled after formatting.
                                    model.SaleInformation.User = user;
                                    lines.add(formatWordLimitSize(context.getString(R.string.ticket_attend).toUpperCase() + ": " + model.SaleInformation.User.GetFullName().toUpperCase(), lineWidth, TextAlignment.LEFT));
                                }

                                // Customer information if apply
                                if (printCustomer && model.SaleCustomer != null) {
                                    lines.add(getSeparator());
                                    lines.addAll(getCustomer(model.SaleCustomer, printCustomerAddress, printCustomerPhone));
                                }

                                lines.add(getSeparator());
                                // According to ticket format, print products
                                if (ticketFormat == TicketFormat.NORMAL){
                                    if (model.SaleDetails != null && model.SaleDetails.size() > 0) {
                                        lines.addAll(formatDetailLine(model.SaleDetails, showTaxesInAmount, sumModifiersPrices));
                                        for (SaleDetailsModel saleDetail : model.SaleDetails) {
                                            totalDiscount += getDouble(saleDetail.Total);
                                        }
                                    }
                                } else if (ticketFormat == TicketFormat.DETAIL) {
                                    if (model.SaleDetails != null && model.SaleDetails.size() > 0) {
                                        lines.addAll(formatDetailLine2(model.SaleDetails, showTaxesDetail));
                                        for (SaleDetailsModel saleDetail : model.SaleDetails) {
                                            totalDiscount += getDouble(saleDetail.Total);
                                        }
                                    }
                                }
                                lines.add(" ");
                                // model.SaleTotals is dereferenced here without a check, so a sale
                                // reaching this point must carry totals.
                                totalDiscount -= getDouble(model.SaleTotals.Total);
                                // Card payments are merged into one credit and one debit entry
                                // before both the totals and the payment lines use them. The
                                // helper returns null for no payments.
                                List<PaymentDetailModel> payments = groupPaymentByMethod(model.PaymentDetails);
                                lines.addAll(getSaleTotals(model.SaleTotals, totalDiscount, printSubtotalTaxes,
                                        printCurrenciesTotals, payments, currency));

                                // According to configuration print payments detail
                                if (payments != null && payments.size() > 0) {
                                    lines.add(" ");
                                    lines.add(getSeparator());
                                    List<String> paymentsLine = getPaymentsAmounts(payments, printExchangeRate, currency);
                                    lines.addAll(paymentsLine);
                                }
                            }

                            // Final information
                            lines.add(getSeparator());
                            lines.addAll(formatCenter(context.getString(R.string.ticket_footer_thanks).toUpperCase()));
                            // An optional caption, such as a copy label supplied by the caller, is
                            // centered between the two fixed footer messages.
                            if (!FormatTextUtility.isNullOrEmpty(caption)) lines.addAll(formatCenter(caption.toUpperCase()));
                            // Location to pay
                            lines.addAll(formatCenter(context.getString(R.string.ticket_footer_pay).toUpperCase()));
                            lines.add(" ");
                            // The invoice lines are always computed, with safe fallbacks when the
                            // model is null, but they are appended only when nsInvoice is on.
                            LoadDataHelper.withCallback(getInvoiceInfo(model != null ? model.Serie+""+model.Folio : "", model != null ? model.InvoiceReference : null, model != null ? model.ExpirationDate : null, printInvoiceURL), lInvoices -> {
                                // If invoice is allowed, show online invoice information
                                if (nsInvoice) lines.addAll(lInvoices);
                                // App footer
                                lines.addAll(formatCenter(context.getString(R.string.app_footer)));
                                // Trailing full-width blank lines pad the end of the printout.
                                lines.add(replicate(' ', lineWidth));
                                lines.add(replicate(' ', lineWidth));
                                lines.add(replicate(' ', lineWidth));
                                lines.add(replicate(' ', lineWidth));
                                lines.add(replicate(' ', lineWidth));
                                // This is the only success-path call to the listener; it happens
                                // after the invoice lookup finishes, so the list is complete.
                                if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
                            });

                        });
                    } else {
                        // With no currency, amounts cannot be formatted, so the still-empty list
                        // is returned.
                        if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
                    }
                });
            } else  {
                if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
            }
        });
    }

    /**
     * Joins the lines with "\n"; an empty list gives an empty string.
     */
    public String stringFromList(List<String> list){
        String result = TextUtils.join("\n", list);
        return result;
    }

    /**
     * Wraps the text to the given pixel width with a centered StaticLayout and draws it on a white
     * ARGB_8888 bitmap sized exactly to the layout. The height therefore grows with the number of
     * wrapped lines. textSize is in pixels, as Paint.setTextSize expects.
     */
    public Bitmap createBitmapFromText(String text, int textSize, int width, Typeface typeface){
        Paint paintDraw = new Paint();
        paintDraw.setTextSize(textSize);
        paintDraw.setTypeface(typeface);
        Rect bounds = new Rect();
        paintDraw.getTextBounds(text, 0, text.length(), bounds);
        TextPaint textPaint = new TextPaint(paintDraw);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0, false);

        Bitmap bitmap = Bitmap.createBitmap(staticLayout.getWidth(), staticLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.translate(0, 0);
        staticLayout.draw(canvas);

        return bitmap;
    }

    /**
     * Returns the sale's attached user when present, otherwise looks it up by UserId through the
     * user DAO. When there is no model or no SaleInformation it yields Maybe.fromCallable of null,
     * which in RxJava 2 completes without a value.
     */
    private Maybe<UserModel> getUser(SaleEntityModel model) {
        if (model != null){
            if (model.SaleInformation != null){
                if (model.SaleInformation.User == null) {
                    return PosDatabase.getInstance(context).userDao().findById(model.SaleInformation.UserId);
                } else {
                    return Maybe.fromCallable(() -> model.SaleInformation.User);
                }
            } else {
                return Maybe.fromCallable(() -> null);
            }
        }
        return Maybe.fromCallable(() -> null);
    }

    /**
     * Format lines to show totals from a sale
     * @param saleTotalsModel Sale totals
     * @return Lines to print
     */
    public List<String> getSaleTotals(SaleTotalsModel saleTotalsModel, double totalDiscount,
                                      boolean printSubtotalTaxes, boolean printCurrenciesTotals, List<PaymentDetailModel> payments, CurrencyModel currency) {
        // Builds the right-aligned totals block: an optional discount, then subtotal and taxes,
        // the total, the amount in words for Spanish, and the total converted to each foreign
        // payment currency.
        List<String> lines = new ArrayList<>();
        if (saleTotalsModel != null){
            double totalImporte = getDouble(saleTotalsModel.Total);
            String discountText = FormatTextUtility.formatDecimal(totalDiscount, true, true, true, currency, false, false);
            String subtotalText = FormatTextUtility.formatDecimal(getDouble(saleTotalsModel.Subtotal), true, true, true, currency, false, false);
            String taxesText = FormatTextUtility.formatDecimal(getDouble(saleTotalsModel.Tax),true,  true, true, currency, false, false);
            String totalText = FormatTextUtility.formatDecimal(totalImporte, true, true, true, currency, false, false);
            // All four amounts are measured so the value column is as wide as the longest text,
            // which keeps the figures right-aligned in one column. With a hypothetical lineWidth
            // of 48 and a longest amount of 9 characters, the labels get 48 - 9 - 1 = 38
            // characters.
            List<Integer> lengths = new ArrayList<>();
            lengths.add(discountText.length());
            lengths.add(subtotalText.length());
            lengths.add(taxesText.length());
            lengths.add(totalText.length());
            int maxLenght = orderInt.max(lengths);
            int firstWidth = lineWidth - maxLenght - 1;
            // Discount ticket
            if (getDouble(saleTotalsModel.Disccount) > 0) {
                lines.add(formatLineTwoColumns(context.getString(R.string.discount).toUpperCase() + " " + FormatTextUtility.formatDecimalNumber(getDouble(saleTotalsModel.Disccount),false)+ "%" + " :" , TextAlignment.RIGHT, firstWidth, discountText, TextAlignment.RIGHT, maxLenght));
            }
            if (printSubtotalTaxes) {
            // Subtotal
            lines.add(formatLineTwoColumns(context.getString(R.string.ticket_subtotal).toUpperCase(), TextAlignment.RIGHT, firstWidth, subtotalText, TextAlignment.RIGHT, maxLenght));
            // Taxes
            lines.add(formatLineTwoColumns(context.getString(R.string.ticket_taxes).toUpperCase(), TextAlignment.RIGHT, firstWidth, taxesText, TextAlignment.RIGHT, maxLenght));
            }
            // Total
            lines.add(formatLineTwoColumns(context.getString(R.string.total).toUpperCase() + ":", TextAlignment.RIGHT, firstWidth, totalText, TextAlignment.RIGHT, maxLenght));
            lines.add(" ");
            // Letters if is Spanish language
            String letters = "";
            // Locale.equals also compares country and variant, so only a configuration locale that
            // is exactly language "es" with no country gets the amount in words.
            if (context.getResources().getConfiguration().locale.equals(new Locale("es"))){
                letters = FormatTextUtility.moneyToText(totalImporte);
            }
            if (!FormatTextUtility.isNullOrEmpty(letters)) lines.addAll(formatCenter(letters));
            // Totals by currency
            if (printCurrenciesTotals && payments != null && payments.size() > 0) {
                // Only the first foreign-currency line is preceded by a blank line.
                boolean first = true;
                for (PaymentDetailModel paymentDetail:payments) {
                    if (paymentDetail.Currency != null && !paymentDetail.CurrencyId.equals(currency.CurrencyId)) {
                        double exchangeRate = getDouble(paymentDetail.Currency.ExchangeRate);
                        if (exchangeRate <= 0) exchangeRate = 1;
                        double totalCurrency = totalImporte / exchangeRate;
                        String total = context.getString(R.string.total) + " " + paymentDetail.Currency.Code + " " +
                                FormatTextUtility.formatDecimal(totalCurrency,true, true, true, currency, false, false);
                        total = total.toUpperCase();
                        if (first) {
                            lines.add(" ");
                            first = false;
                        }
                        lines.add(formatWordLimitSize(total, lineWidth, TextAlignment.LEFT));
                    }
                }
            }
        }
        return lines;
    }

    /**
     * Natural integer ordering, used to take the maximum of the amount text lengths.
     */
    private Ordering<Integer> orderInt = new Ordering<Integer>() {
        @Override
        public int compare(Integer left, Integer right) { return Ints.compare(left, right); }
    };

    /**
     * Format lines to show payments amounts
     * @param payments Payments used in sale
     * @return Lines to print
     */
    public List<String> getPaymentsAmounts(List<PaymentDetailModel> payments, boolean printExchangeRate, CurrencyModel currency) {
        // Prints one line per payment, sorted, with the method name on the left and the amount on
        // the right, followed by a change line when any change was given. Null or empty input
        // returns an empty list.
        if (payments != null && payments.size() > 0){
            // Guava's toSortedList returns a new sorted list, so the caller's payment order is
            // left as it was.
            List<PaymentDetailModel> lPayments = FluentIterable.from(payments).toSortedList(orderPaymentDetail);
            List<String> lines = new ArrayList<>();

            lines.add(formatWordLimitSize(context.getString(R.string.payment_customer).toUpperCase() + ":", lineWidth, TextAlignment.LEFT));
            for (PaymentDetailModel payment:lPayments) {
                String title = "";
                // Method ids follow the groupPaymentByMethod convention: 1 is cash, 2 is credit
                // card and 3 is debit card. Any other id uses the linked payment method's name, or
                // an empty title when none is linked.
                switch (payment.PaymentMethodId) {
                    // Cash
                    case 1:
                        // Cash in a currency other than the base one is labelled with that
                        // currency's name. Currency ids are compared case-insensitively through
                        // toUpperCase, so currency must be non-null here.
                        title = TextUtils.concat(title, payment.Currency != null && !payment.Currency.CurrencyId.toUpperCase().equals(currency.CurrencyId.toUpperCase()) ? TextHelper.getCurrencyName(context, payment.Currency, false) : context.getString(R.string.balance_cash)).toString();
                        break;
                    // Credit card
                    case 2:
                        title = TextUtils.concat(title, context.getString(R.string.balance_card_credit)).toString();
                        break;
                    // Debit card
                    case 3:
                        title = TextUtils.concat(title, context.getString(R.string.balance_card)).toString();
                        break;
                    default:
                        title = TextUtils.concat(title, payment.PaymentMethod != null ? payment.PaymentMethod.Name : "").toString();
                        break;
                }
                // The printed amount is Amount plus Change in the payment's own currency; for
                // example, Amount 100 and Change 20 print 120.
                String amount = FormatTextUtility.formatDecimal(getDouble(payment.Amount)+getDouble(payment.Change),true,  true, true, payment.Currency,false,false);
                // Column widths are recomputed for every payment from that line's amount text, so
                // each line always fills exactly lineWidth.
                int rightLength = amount.length();
                int leftWidth = lineWidth - rightLength - 1;

                double exchangeRate = getDouble(payment.ExchangeRate);
                title = FormatTextUtility.removeDiacritics(title).toUpperCase();
                // Only rates above 1 are shown, so payments at the base rate of 1 print no rate
                // suffix.
                if (printExchangeRate && exchangeRate > 1) {
                    title += " (" + context.getString(R.string.ticket_exchange_rate) + " " +
                            FormatTextUtility.formatDecimalNumber(exchangeRate, false) + ")";
                }
                lines.add(formatLineTwoColumns(title, TextAlignment.LEFT, leftWidth, amount, TextAlignment.RIGHT, rightLength));
            }

            // Change is converted to the base currency with each payment's exchange rate before
            // summing. For example, 2 units of change at rate 18 count as 36. No change line is
            // printed unless the sum is above zero.
            double changeTotal=0.0;
            for (PaymentDetailModel paymentDetail : lPayments) {
                changeTotal+=getDouble(paymentDetail.Change)*getDouble(paymentDetail.ExchangeRate);
            }

            if (changeTotal>0.00) {
                String CambioText = FormatTextUtility.formatDecimal(changeTotal, true,  true, true, currency, false, false);
                int rightLength = CambioText.length();
                int leftWidth = lineWidth - rightLength - 1;

                lines.add(formatLineTwoColumns(context.getString(R.string.pay_change).toUpperCase() + ":", TextAlignment.LEFT, leftWidth , CambioText, TextAlignment.RIGHT, rightLength));
            }
            return lines;
        }
        return new ArrayList<>();
    }

    /**
     * Null entries sort before non-null ones, and a missing name is treated as an empty string
     * before the method ids and names are combined into the result.
     */
    private Ordering<PaymentDetailModel> orderPaymentDetail = new Ordering<PaymentDetailModel>() {
        @Override
        public int compare(PaymentDetailModel left, PaymentDetailModel right) {
            if (left == null && right == null) return 0;
            if (left == null) return -1;
            if (right == null) return 1;

            String l = FormatTextUtility.isNullOrEmpty(left.Name) ? "" : left.Name;
            String r = FormatTextUtility.isNullOrEmpty(right.Name) ? "" : right.Name;
            return Ints.compare(Ints.compare(left.PaymentMethodId, right.PaymentMethodId), l.compareTo(r));
        }
    };

    /**
     * Format lines to show information from header ticket
     * @param company Company data
     * @param printBusinessName Configuration if print business name
     * @param printTaxIdentifier Configuration if print tax identifier
     * @param printFiscalAddress Configuration if print fiscal address
     * @param printAddress Configuration if print address
     * @param printPhone Configurations if print phone
     * @param printEmail Configuration if print email
     * @return Lines to print
     */
    private List<String> getHeader(CompanyModel company, boolean printBusinessName,
                                   boolean printTaxIdentifier, boolean printFiscalAddress, boolean printAddress,
                                   boolean printPhone, boolean printEmail) {
        // Add company data
        List<String> lines = new ArrayList<>();
        // A null company yields no header lines, which the shift balance relies on because it
        // passes the loaded company without checking it.
        if (company != null){
            if (!FormatTextUtility.isNullOrEmpty(company.Name) && printBusinessName){
                String line = FormatTextUtility.removeDiacritics(company.Name.toUpperCase());
                lines.addAll(formatCenter(line));
            }
            if (!FormatTextUtility.isNullOrEmpty(company.TaxIdentifier)&& printTaxIdentifier){
                String line = FormatTextUtility.removeDiacritics(company.TaxIdentifier.toUpperCase());
                lines.addAll(formatCenter(line));
            }
            // The trade name is printed whatever the preferences say, so company.TradeName must be
            // non-null here.
            String line = FormatTextUtility.removeDiacritics(company.TradeName.toUpperCase());
            lines.addAll(formatCenter(line));
            if (company.Address != null && printAddress){
                line = FormatTextUtility.removeDiacritics(getCompleteAddress(company).toUpperCase());
                lines.addAll(formatCenter(line));
            }
            // getCompleteAddress reads model.Address, so the fiscal address is wrapped in a
            // temporary CompanyModel to reuse the same formatting.
            if (company.FiscalAddress != null && printFiscalAddress) {
                CompanyModel companyFiscal = new CompanyModel();
                companyFiscal.Address = company.FiscalAddress;
                line = FormatTextUtility.removeDiacritics(getCompleteAddress(companyFiscal).toUpperCase());
                lines.addAll(formatCenter(line));
            }
            // The phone line joins both numbers behind one label. Phone1 "111" and Phone2 "222"
            // print as "label: 111 & 222", and only Phone2 prints as "label: 222". No line is
            // added when neither number exists.
            if (company.CompanyInformation != null){
                String mask = context.getString(R.string.phone);
                if (printPhone) {
                    line = "";
                    if (!FormatTextUtility.isNullOrEmpty(company.CompanyInformation.Phone1))
                        line = String.format("%s: %s", mask, company.CompanyInformation.Phone1);
                    if (!FormatTextUtility.isNullOrEmpty(company.CompanyInformation.Phone2))
                        line = FormatTextUtility.isNullOrEmpty(line) ? String.format("%s: %s", mask, company.CompanyInformation.Phone2) :
                                String.format("%s & %s", line, company.CompanyInformation.Phone2);

                    if (!FormatTextUtility.isNullOrEmpty(line)) lines.addAll(formatCenter(line));
                }

                if (!FormatTextUtility.isNullOrEmpty(company.CompanyInformation.Email) && printEmail) {
                    mask = context.getString(R.string.email);
                    line = mask + ": " + company.CompanyInformation.Email;
                    lines.addAll(formatCenter(line));
                }
            }
        }
        return lines;
    }

    /**
     * Format lines to show information of customer
     * @param customer Customer data
     * @param printAddress Configuration if print address information
     * @param printPhone Configuration if print phone information
     * @return Lines to print
     */
    private List<String> getCustomer(SaleCustomerModel customer, boolean printAddress, boolean printPhone) {
        // Prints a label line, then the name, phone, email and address, each wrapped to lineWidth.
        // Only the phone and address depend on preferences; the email is printed whenever it is
        // present.
        List<String> lines = new ArrayList<>();
        if (customer != null) {
            String customerName = context.getString(R.string.customer).toUpperCase() + ":";
            lines.add(customerName);
            if (!FormatTextUtility.isNullOrEmpty(customer.Name)) lines.addAll(formatLine(customer.Name));
            if (!FormatTextUtility.isNullOrEmpty(customer.Phone) && printPhone) lines.addAll(formatLine(customer.Phone));
            if (!FormatTextUtility.isNullOrEmpty(customer.Email)) lines.addAll(formatLine(customer.Email));
            if (!FormatTextUtility.isNullOrEmpty(customer.Address) && printAddress) lines.addAll(formatLine(customer.Address));
        }
        return lines;
    }

    /**
     * Format lines to show detail from sale
     * @param saleDetail Sale products detail
     * @param showTaxesInAmount Configuration if price will show taxes included
     * @param sumModifiersPrices Configuration if price will be with extra price from modifiers
     * @return Lines to print
     */
    private List<String> formatDetailLine(List<SaleDetailsModel> saleDetail, boolean showTaxesInAmount, boolean sumModifiersPrices){
        // The summed detail discounts decide whether a discount column exists at all.
        double discount = 0.0;
        for (SaleDetailsModel detail:saleDetail) {
            discount+= getDouble(detail.Disccount);
        }

        // Quantity takes 7 columns, or 5 on 58 mm paper; amount takes 9; the discount column takes
        // 9 but is dropped on 58 mm paper. Each column adds one separator space. With a
        // hypothetical lineWidth of 48 and a discount column, the description gets 48 - (7 + 9 + 9
        // + 3) = 20 characters.
        int width48mm;
        int widthDiscount = (discount > 0) ? 9 : 0;
        if (lineWidth == PaperSize.WIDTH_58MM.value){
            width48mm = 5;
            widthDiscount = 0;
        } else width48mm = 7;
        int firtWidth = width48mm;
        int lastwidth = 9;
        int separators = 2;
        if (widthDiscount > 0) separators++;
        int midWidth = lineWidth - (firtWidth + lastwidth + widthDiscount + separators);

        // The children are later matched to their parent row by comparing MainProductId with the
        // parent's SaleDetailsId.
        List<SaleDetailsModel> childs = SaleDetailsModel.GetChildrens(saleDetail);
        List<String> result = new ArrayList<>();
        String text = formatWordLimitSize(context.getString(R.string.ticket_body_quantity).toUpperCase(), firtWidth, TextAlignment.LEFT) + " ";
        text += formatWordLimitSize(context.getString(R.string.ticket_body_description).toUpperCase(), midWidth, TextAlignment.LEFT) + " ";
        String discountText = (widthDiscount > 0) ? formatWordLimitSize(context.getString(R.string.ticket_body_discount).toUpperCase(),widthDiscount, TextAlignment.RIGHT) + " " : "";
        text += discountText +
                formatWordLimitSize(context.getString(R.string.ticket_body_amount).toUpperCase(),lastwidth, TextAlignment.RIGHT);

        result.add(text);
        result.add(getSeparator());
        for (SaleDetailsModel detail:saleDetail) {
            StringBuilder line = new StringBuilder();
            // Quantity
            boolean isModifier = detail.IsModifier || detail.IsBundle;
            double quantity = getDouble(detail.Quantity);
            // A modifier's quantity is left blank when modifier prices are summed into the parent
            // or when the quantity is 1.
            String quantityToShow = isModifier && (sumModifiersPrices || quantity == 1) ? "" : FormatTextUtility.formatDecimalNumber(quantity,false);
            line.append(formatWordLimitSize(quantityToShow, firtWidth, TextAlignment.LEFT)).append(" ");
            // Description
            String description = "";
            if (detail.Product != null) {
                description += isModifier ? ">" : "";
                // Product.Name is upper-cased without a check, so every detail that has a Product
                // needs a name.
                description += detail.Product.Name.toUpperCase();
            }
            line.append(formatWordLimitSize(FormatTextUtility.removeDiacritics(description), midWidth, TextAlignment.LEFT))
                    .append(" ");

            double importe = getDouble(detail.Total);

            double importPrice;

            // importPrice is the list price, quantity times unit price. A modifier with zero Total
            // and zero Disccount counts as 0, so free modifiers never produce a discount.
            if (isModifier){
                if (getDouble(detail.Total)==0 && getDouble(detail.Disccount)==0){
                    importPrice=0;
                } else {
                    importPrice = getDouble(detail.Quantity) * getDouble(detail.Price);
                }
            } else {
                importPrice = getDouble(detail.Price)*getDouble(detail.Quantity);
            }

            // Sum child prices
            if (childs != null && childs.size() > 0){
                // Each child needs a non-null MainProductId, because equals is called on it.
                List<SaleDetailsModel> detailChilds = FluentIterable.from(childs).filter(item -> item.MainProductId.equals(detail.SaleDetailsId)).toList();
                if (detailChilds != null && detailChilds.size() > 0){
                    for (SaleDetailsModel detailChild: detailChilds) {
                        double importeChild = getDouble(detailChild.Total);
                        double descuentoChild = getDouble(detailChild.Disccount);
                        double importPriceChild=0;

                        if (importeChild == 0 && descuentoChild == 0) importPriceChild=0;
                        else importPriceChild=getDouble(detailChild.Quantity)*getDouble(detailChild.Price);
                        // Children add both their list price and their charged Total to the
                        // parent, so the parent's discount covers the whole group.
                        importPrice += importPriceChild;
                        importe += getDouble(detailChild.Total);
                    }
                }
            }
            // Discount is list price minus charged total, as a percentage of the list price. For a
            // price of 85, quantity 1 and Total 42.50 (plus any child amounts), that is 42.50,
            // i.e. 50 percent. A zero list price gives 0 percent instead of dividing by zero.
            double descuento = importPrice - importe;
            double porcentajeDescuento = importPrice > 0 ? 100 * (descuento)/importPrice : 0;
            // Discount
            if (widthDiscount > 0) {
                String discountAmount = isModifier ? "" : FormatTextUtility.formatDecimalNumber(porcentajeDescuento, false) + "%";
                // Rows without a positive discount get a single space, which formatWordLimitSize
                // pads to the column width.
                discountAmount = (descuento > 0) ? discountAmount : " ";
                line.append(formatWordLimitSize(discountAmount, widthDiscount, TextAlignment.RIGHT)).append(" ");
            }
            // Amount line
            if (!sumModifiersPrices) importe = getDouble(detail.Total);
            line.append(formatWordLimitSize(isModifier && (sumModifiersPrices || importe == 0) ? "" : FormatTextUtility.formatDecimalNumber(importe, false), lastwidth, TextAlignment.RIGHT));
            result.add(line.toString());
            // Add comments
            if (!FormatTextUtility.isNullOrEmpty(detail.Comments)) {
                result.addAll(formatLine("(" + detail.Comments + ")"));
            }
        }
        return result;
    }

    /**
     * The detailed layout prints description, quantity, unit price and amount columns. A separate
     * discount line follows a product, and the amount column switches between Total and Subtotal
     * according to showTaxesInAmount.
     */
    private List<String> formatDetailLine2(List<SaleDetailsModel> saleDetail, boolean showTaxesInAmount){
        int quantityWidth;
        int amountWidth;
        int priceWidth;
        // On 58 mm paper the numeric columns narrow to 5, 7 and 7 characters; otherwise they are
        // 7, 9 and 9. With a hypothetical lineWidth of 48, the description gets 48 - (7 + 9 + 9 +
        // 3) = 20 characters.
        if (lineWidth == PaperSize.WIDTH_58MM.value) {
            quantityWidth = 5;
            amountWidth=7;
            priceWidth=7;
        }
            else {
            quantityWidth = 7;
            amountWidth=9;
            priceWidth=9;
        }
        int descriptionWidth  = lineWidth - (quantityWidth + amountWidth + priceWidth + 3);
        List<String> result = new ArrayList<>();
        List<SaleDetailsModel> childs = SaleDetailsModel.GetChildrens(saleDetail);

        String text = formatWordLimitSize(context.getString(R.string.ticket_body_description).toUpperCase(), descriptionWidth, TextAlignment.LEFT) + " ";
        text += formatWordLimitSize(context.getString(R.string.ticket_body_quantity).toUpperCase(), quantityWidth, TextAlignment.RIGHT) + " ";
        text += formatWordLimitSize(context.getString(R.string.ticket_price).toUpperCase(), priceWidth, TextAlignment.RIGHT) + " ";
        text += formatWordLimitSize(context.getString(R.string.ticket_body_amount).toUpperCase(),amountWidth, TextAlignment.RIGHT);
        result.add(text);
        result.add(getSeparator());

        for (SaleDetailsModel detail:saleDetail) {
            StringBuilder line = new StringBuilder();
            // Description

            boolean isModifier = detail.IsModifier || detail.IsBundle;
            String description = "";
            if (detail.Product != null) {
                // Modifiers and bundles are prefixed with " +", which indents them under their
                // parent.
                description += isModifier ? " +" : "";
                description += detail.Product.Name.toUpperCase();
            }
            line.append(formatWordLimitSize(FormatTextUtility.removeDiacritics(description), descriptionWidth, TextAlignment.LEFT))
                    .append(" ");
            // Quantity
            String quantityToShow = FormatTextUtility.formatDecimalNumber(getDouble(detail.Quantity),false);
            line.append(formatWordLimitSize(quantityToShow, quantityWidth, TextAlignment.RIGHT)).append(" ");
            // Price
            double IVA=0.00;
            if (getDouble(detail.Quantity)>0){
                IVA=getDouble(detail.Taxes)/getDouble(detail.Quantity);
            }
            // The price column shows the stored unit Price as it is.
            double importHline = getDouble(detail.Price);
            line.append(formatWordLimitSize(FormatTextUtility.formatDecimalNumber(importHline,false), priceWidth, TextAlignment.RIGHT)).append(" ");

            double importe = getDouble(detail.Total);

            double importPrice;

            // The list price and child sums follow the same rules as formatDetailLine, and here
            // they only feed the discount line.
            if (isModifier){
                if (getDouble(detail.Total)==0 && getDouble(detail.Disccount)==0){
                    importPrice=0;
                } else {
                    importPrice = getDouble(detail.Quantity) * getDouble(detail.Price);
                }
            } else {
                importPrice = getDouble(detail.Price)*getDouble(detail.Quantity);
            }

            // Sum child prices
            if (childs != null && childs.size() > 0){
                List<SaleDetailsModel> detailChilds = FluentIterable.from(childs).filter(item -> item.MainProductId.equals(detail.SaleDetailsId)).toList();
                if (detailChilds != null && detailChilds.size() > 0){
                    for (SaleDetailsModel detailChild: detailChilds) {
                        double importeChild = getDouble(detailChild.Total);
                        double descuentoChild = getDouble(detailChild.Disccount);
                        double importPriceChild=0;

                        if (importeChild == 0 && descuentoChild == 0) importPriceChild=0;
                        else importPriceChild=getDouble(detailChild.Quantity)*getDouble(detailChild.Price);
                        importPrice += importPriceChild;
                        importe += getDouble(detailChild.Total);
                    }
                }
            }
            double descuento = importPrice - importe;
            double porcentajeDescuento = importPrice > 0 ? 100 * (descuento)/importPrice : 0;

            // The amount column shows only this row's own Total or Subtotal; child amounts are
            // never added here.
            line.append(formatWordLimitSize(FormatTextUtility.formatDecimalNumber(showTaxesInAmount ? getDouble(detail.Total) : getDouble(detail.Subtotal), false), amountWidth, TextAlignment.RIGHT));
            result.add(line.toString());
            // Rounding to two decimals and requiring more than 0.01 keeps tiny floating-point
            // differences from printing a discount. Modifiers never get a discount line.
            if (MathUtils.Round(descuento,2) > 0.01 && !isModifier)
            {
                line = new StringBuilder();
                String discountText = context.getString(R.string.ticket_body_discount);
                String discountAmount = FormatTextUtility.formatDecimalNumber(porcentajeDescuento, false);
                line.append(formatWordLimitSize(discountText + " " + discountAmount + "%", lineWidth, TextAlignment.LEFT));
                result.add(line.toString());
            }
            // Add comments
            if (!FormatTextUtility.isNullOrEmpty(detail.Comments)) {
                result.addAll(formatLine("(" + detail.Comments + ")"));
            }
        }

        return result;
    }

    /**
     * Format a line to print based on width from ticket
     * @param line Line of text
     * @return Lines to print if line exceed maximum length
     */
    private List<String> formatLine(String line) {
        // Word-wraps one string into lines no longer than lineWidth, splitting on single spaces
        // and breaking long words. With lineWidth 10, "hello wonderful" becomes "hello " and
        // "wonderful". "ab abcdefghijkl" becomes "ab abcdefg" and "hijkl", because more than 4
        // free characters let the long word start on the first line.
        List<String> result = new ArrayList<>();
        if (line.length() <= lineWidth) {
            result.add(line);
            return result;
        }
        // An empty first line is the starting point; i always indexes the line currently being
        // filled.
        result.add("");
        String[] words = line.split(" ");
        int i = 0;
        for (String word : words) {
            String lineToCheck = result.get(i) + (!FormatTextUtility.isNullOrEmpty(result.get(i)) ? " " : "") + word;
            if (lineToCheck.length() <= lineWidth) {
                result.set(i, lineToCheck);
            } else {
                // When the word does not fit, a trailing space is added to the current line if
                // there is room, so text that continues on it stays separated.
                if (!FormatTextUtility.isNullOrEmpty(result.get(i)) && result.get(i).length() + 1 < lineWidth) {
                    result.set(i, result.get(i) + " ");
                }
                int currentLength = lineWidth - result.get(i).length();
                int wordLength = word.length();
                // Ajust the word to continue in new line if first line full or separate word at start to second line
                if (wordLength >= lineWidth || wordLength > 2 && (currentLength <= 0 || wordLength - currentLength > 3)) {
                    // The head of the word fills the current line only when more than 4 characters
                    // are free, so a line never ends with a tiny fragment.
                    if (currentLength > 4) {
                        String part = word.substring(0, currentLength);
                        result.set(i, result.get(i) + part);
                        // The end index simplifies to word.length(), so this keeps everything
                        // after the head that was just placed.
                        word = word.substring(currentLength, word.length() - currentLength + currentLength);
                    }
                    if (word.length() > lineWidth) {
                        // A remainder still longer than a line is cut into lineWidth-sized chunks
                        // by split.
                        result.addAll(split(word, lineWidth));
                    } else {
                        result.add(word);
                    }
                } else {
                    result.add(word);
                }
                // Continue filling the last line added, which may be a partial chunk left by
                // split.
                i = result.size() - 1;
            }
        }
        return result;
    }

    /**
     * Wraps with formatLine, then pads each line on both sides. An odd margin puts the extra space
     * on the right: with lineWidth 10, "abc" becomes 3 spaces, "abc" and 4 spaces. Lines already
     * at full width are left as they are.
     */
    public List<String> formatCenter(String line) {
        List<String> lines = formatLine(line);
        List<String> result = new ArrayList<>();
        for (String lineCenter : lines){
            int length = lineCenter.length();
            int margin = lineWidth - length;
            if (margin > 0){
                int left = margin;
                boolean oddNumber = false;
                // Center the text
                if (left % 2 != 0){
                    oddNumber = true;
                    left--;
                }
                left /= 2;
                lineCenter = replicate(' ', left) + lineCenter + replicate(' ', left) + (oddNumber ? " " : "");
            }
            result.add(lineCenter);
        }
        return result;
    }

    /**
     * Fits text into exactly lenght characters by truncating longer text or padding shorter text.
     * The switch keys on orientation.value: 0 pads on the right, 1 pads on the left, 3 centers.
     * For example, "AB" in width 5 becomes "   AB" when right-aligned and " AB  " when centered.
     */
    public String formatWordLimitSize(String text, int lenght, TextAlignment orientation){
        StringBuilder sb = new StringBuilder();
        if (text.length() > lenght) {
            sb.append(text.substring(0, lenght));
        } else {
            int left = lenght - text.length();
            if (left > 0) {
                boolean oddNumber = false;
                switch (orientation.value) {
                    // Left
                    case 0:
                        sb.append(text);
                        sb.append(replicate(' ',left));
                        break;
                    // Right
                    case 1:
                        sb.append(replicate(' ',left));
                        sb.append(text);
                        break;
                    // Center
                    case 3:
                        // Center the text
                        if (left % 2 != 0){
                            oddNumber = true;
                            left--;
                        }
                        left /= 2;
                        sb.append(replicate(' ',left));
                        sb.append(text);
                        sb.append(replicate(' ',left));
                        if (oddNumber) sb.append(' ');
                        break;
                }
            } else {
                sb.append(text);
            }
        }
        return sb.toString();
    }

    /**
     * Get separator line to ticket
     * @return String that simulate line break
     */
    private String getSeparator() {
        // A full-width row of '=' characters marks section breaks.
        return replicate('=', lineWidth);
    }

    /**
     * Repeat a character a number of times
     * @param chr Character to repeat
     * @param times Times to repeat the character
     * @return String containing the character repeated
     */
    private String replicate(char chr, int times) {
        // times must not be negative, because the StringBuilder capacity would then throw
        // NegativeArraySizeException; zero gives an empty string.
        StringBuilder sb = new StringBuilder(times);
        while (times-- > 0)
            sb.append(chr);
        return sb.toString();
    }

    /**
     * Maps the configured auto-invoice URL to printable lines: a heading, the wrapped URL, the
     * reference truncated to one line, and the expiration heading and date. An empty list results
     * unless the URL is non-empty, an expiration date exists and printInvoiceURL is on.
     */
    private Maybe<List<String>> getInvoiceInfo(String folio, String invoiceReference, Date expirationDate, boolean printInvoiceURL) {
        return LoadDataHelper.getAutoInvoiceUrl(context).map(invoiceUrl -> {
            List<String> result = new ArrayList<>();
            if (!FormatTextUtility.isNullOrEmpty(invoiceUrl) && expirationDate != null && printInvoiceURL) {
                result.addAll(formatLine(context.getString(R.string.ticket_invoice).toUpperCase()));
                result.addAll(formatLine(invoiceUrl));
                if (!FormatTextUtility.isNullOrEmpty(invoiceReference)) {
                    String reference = FormatTextUtility.removeDiacritics(context.getString(R.string.ticket_invoice_reference).toUpperCase());
                    reference += ": " + invoiceReference;
                    reference = formatWordLimitSize(reference, lineWidth, TextAlignment.LEFT);
                    result.add(reference);
                }
                result.addAll(formatLine(context.getString(R.string.ticket_invoice_date).toUpperCase()));
                result.addAll(formatLine(FormatTextUtility.getDateOnlyFormat(expirationDate)));
            }
            return result;
        });
    }

    /**
     * Merges all credit-card payments into one entry with id 2 and all debit-card payments into
     * one with id 3, converting each through Amount * ExchangeRate. For example, 50 at rate 1 plus
     * 10 at rate 18 gives one credit entry of 230. Card groups come first, then cash and ids above
     * 3 in their original order. Null entries and ids below 1 are dropped, and null or empty input
     * returns null.
     */
    private List<PaymentDetailModel> groupPaymentByMethod(List<PaymentDetailModel> payments) {
        if (payments != null && payments.size() > 0) {
            List<PaymentDetailModel> result = new ArrayList<>();
            // By card payments (credit = 2, debit = 3)
            List<PaymentDetailModel> cardPayments = FluentIterable.from(payments).filter(item -> item != null &&
                    (item.PaymentMethodId == 2 || item.PaymentMethodId == 3)).toList();
            if (cardPayments != null && cardPayments.size() > 0){
                // By credit
                PaymentDetailModel cardPayment = new PaymentDetailModel();
                cardPayment.PaymentMethodId = 2;
                cardPayment.Amount = 0;
                for (PaymentDetailModel p:cardPayments) {
                    if (p.PaymentMethodId == 2)
                        cardPayment.Amount += getDouble(p.Amount)*getDouble(p.ExchangeRate);
                }
                // A card group that adds up to zero is left out rather than printed as a zero
                // amount.
                if (getDouble(cardPayment.Amount) > 0) result.add(cardPayment);
                // By debit
                cardPayment = new PaymentDetailModel();
                cardPayment.PaymentMethodId = 3;
                cardPayment.Amount = 0;
                for (PaymentDetailModel p:cardPayments) {
                    if (p.PaymentMethodId == 3)
                        cardPayment.Amount += getDouble(p.Amount)*getDouble(p.ExchangeRate);
                }
                if (getDouble(cardPayment.Amount) > 0) result.add(cardPayment);
            }
            // Other payments (cash and methods after debit card)
            result.addAll(FluentIterable.from(payments).filter(item -> item != null &&
                    (item.PaymentMethodId == 1 || item.PaymentMethodId > 3)).toList());
            return result;
        }
        return null;
    }

    /**
     * Joins the address parts with labels for the number, interior number, district and postal
     * code. City is attached with a comma and no space, and state and country follow with spaces.
     * Missing optional parts are skipped, and a null Address gives "".
     */
    public String getCompleteAddress(CompanyModel model){
        if (model.Address == null) return "";
        String address = model.Address.Street;
        if (!FormatTextUtility.isNullOrEmpty(model.Address.Number)) {
            address += " " + context.getString(R.string.address_number) + " " + model.Address.Number;
        }
        if (!FormatTextUtility.isNullOrEmpty(model.Address.InternalNumber)) {
            address += " " + context.getString(R.string.address_number_int) + " " + model.Address.InternalNumber;
        }
        if (!FormatTextUtility.isNullOrEmpty(model.Address.District)) {
            address += " " + context.getString(R.string.address_district) + " " + model.Address.District;
        }
        if (!FormatTextUtility.isNullOrEmpty(model.Address.City)) {
            address += "," + model.Address.City;
        }
        if (!FormatTextUtility.isNullOrEmpty(model.Address.State)) {
            address += " " + model.Address.State;
        }
        address += " " + model.Address.CountryName;
        if (!FormatTextUtility.isNullOrEmpty(model.Address.Code)) {
            address += " " + context.getString(R.string.address_zip_code) + " " + model.Address.Code;
        }
        return address;
    }

    /**
     * Cuts text into fixed-length chunks, with a shorter last chunk: "abcdefghij" with length 4
     * gives "abcd", "efgh" and "ij". Empty text or a length of 0 gives an empty list.
     */
    private List<String> split(String text, int length){
        if (FormatTextUtility.isNullOrEmpty(text) || length == 0) return new ArrayList<>();
        List<String> list = new ArrayList<>();
        int iLength = length;
        for (int i = 0; i < text.length(); i += iLength) {
            list.add(text.substring(i, Math.min(i + iLength, text.length())));
        }
        return list;
    }

    /**
     * Lays out two texts on one full-width line. The column with priority keeps its exact length
     * and the other column gets the rest minus one space, so it is truncated or padded. Without
     * priority, with lineWidth 20, "SUBTOTAL" and "$10.00" yield 13 characters + " " + 6
     * characters = 20.
     */
    private String formatLineTwoColumns(String text1, TextAlignment align1, String text2, TextAlignment align2, boolean text1HasPriority) {
        if (text1==null){
            text1 = "";
        }
        if (text2==null){
            text2 = "";
        }
        int firstWidth = (text1HasPriority) ? text1.length() : lineWidth - text2.length() - 1;
        int lastWidth = (text1HasPriority) ? lineWidth - text1.length() - 1: text2.length();
        return formatWordLimitSize(text1, firstWidth, align1) + " " + formatWordLimitSize(text2, lastWidth, align2);
    }

    private String formatLineTwoColumns(String text1, TextAlignment align1, int width1, String text2, TextAlignment align2, int width2) {

        // The caller supplies both widths; the line is width1 + 1 + width2 characters long.
        return formatWordLimitSize(text1, width1, align1) + " " + formatWordLimitSize(text2, width2, align2);
    }

    /**
     * Null amounts count as 0 in every calculation.
     */
    private double getDouble(Double value){
        return value == null ? 0 : value;
    }

    /**
     * Fills an HTML email template from the app assets with the sale's header, customer, products,
     * totals and payments. The template tokens are replaced by plain text substitution. A null
     * sale, or any exception outside the template read, returns "".
     */
    public String generateEmailFromTicket(CompanyModel model, SaleEntityModel saleEntityModel, boolean nsInvoice, String appFooter, boolean printCustomer, boolean printCustomerPhone, boolean printCustomerAddress, String invoiceUrl) {
        try {
            if (saleEntityModel == null) return "";
            StringBuilder sb = new StringBuilder();
            String date = FormatTextUtility.getDateFormat(saleEntityModel.Date);
            String logoUrl = "";
            String address = "";
            // Without a company, the logo and address placeholders are replaced with empty
            // strings.
            if (model != null) {
                if (!TextUtils.isEmpty(model.LogoUrl))
                logoUrl = model.LogoUrl;
                address = getAddressHTML(model).toUpperCase();
            }
            String folio = "<STRONG>" + context.getString(R.string.ticket_folio).toUpperCase() + " " + saleEntityModel.Serie+saleEntityModel.Folio + "</STRONG><br>";
            // When SaleInformation is present its User must already be attached, because no lookup
            // is done here, unlike in getUser.
            String user = context.getString(R.string.ticket_attend).toUpperCase() + ": " +
                    (saleEntityModel.SaleInformation != null ? TextUtils.htmlEncode(saleEntityModel.SaleInformation.User.GetFullName().toUpperCase()) : "");

            String customer = "";
            if (printCustomer) customer = getCustomerHTML(saleEntityModel.SaleCustomer, printCustomerPhone, printCustomerAddress);
            String quantity = context.getString(R.string.ticket_body_quantity).toUpperCase();
            String description2 = context.getString(R.string.ticket_body_description).toUpperCase();
            String amount = context.getString(R.string.ticket_body_amount).toUpperCase();

            double total = saleEntityModel.SaleTotals != null ? saleEntityModel.SaleTotals.Total : 0;

            // The amount row in the email is the sum of line Totals, and the general discount is
            // that sum minus the sale total. For the demo sale, 157.50 - 157.50 = 0, so no
            // discount row appears.
            Function<SaleDetailsModel, Double> sumAmmount = m -> m != null ? m.Total : 0;
            double subTotal = saleEntityModel.SaleDetails != null ? mLinq.Sum(saleEntityModel.SaleDetails, sumAmmount) : 0;
            double discount = subTotal - total;
            // Product names are truncated to 48 characters in the email table.
            int productNameLength = 48;

            String products = saleEntityModel.SaleDetails != null ? getProductsHTML(saleEntityModel.SaleDetails, productNameLength) : "";

            boolean printAllCurrencies = AppPreferences.getBoolean(context, "PrintTotalAllCurrencies", false);
            boolean printRate = AppPreferences.getBoolean(context, "PrintExchangeRate", false);
            List<PaymentDetailModel> payments = groupPaymentByMethod(saleEntityModel.PaymentDetails);
            String totals = getTotalsHTML(saleEntityModel.SaleTotals, subTotal, discount);
            String currenciesTotal = printAllCurrencies ? getCurrenciesTotalHTML(total, payments) : "";
            String letters = Locale.getDefault().getDisplayLanguage().equals("es") ? FormatTextUtility.moneyToText(saleEntityModel.SaleTotals.Total) : "";
            String paymentCustomer = context.getString(R.string.payment_customer).toUpperCase();
            String paymentsHTML = getPaymentsHTML(payments,printRate);

            // With nsInvoice on, the second template is used and the invoice placeholders get
            // content.
            String fileHTML = "email_ticket.html";
            String invoice="";
            String ibutton="";
            if (nsInvoice){
                fileHTML = "email_ticket2.html";
                invoice=getInvoiceHTML(saleEntityModel.InvoiceReference, saleEntityModel.ExpirationDate);
                ibutton=context.getString(R.string.ticket_invoice_here);
            }
            String leyend = context.getString(R.string.email_leyend).toUpperCase();


            // Takes your email template and copies it into a string. We will use this as the template whose tokens we will replace

            BufferedReader bufferedReader = null;
            try {
                // The template is read one line at a time and appended without newline characters,
                // which HTML does not need.
                bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileHTML)));
                String line;
                String automaticEmail = context.getString(R.string.automatic_email);
                String notReply = context.getString(R.string.not_reply);
                while((line = bufferedReader.readLine()) != null ) {
                    if (line.contains("$GREETINGS")) line = line.replace("$GREETINGS", context.getString(R.string.ticket_footer_thanks).toUpperCase());
                    if (line.contains("$TICKETDATE")) line = line.replace("$TICKETDATE", date);
                    if (line.contains("$LOGOURL")) line = line.replace("$LOGOURL", logoUrl);
                    if (line.contains("$COMPANYADDRESS")) line = line.replace("$COMPANYADDRESS", address);
                    if (line.contains("$TICKETFOLIO")) line = line.replace("$TICKETFOLIO", folio);
                    if (line.contains("$TICKETUSER")) line = line.replace("$TICKETUSER", user);
                    if (line.contains("$TICKETCUSTOMER")) line = line.replace("$TICKETCUSTOMER", customer);
                    if (line.contains("$QUANTITYTITLE")) line = line.replace("$QUANTITYTITLE", quantity);
                    if (line.contains("$DESCRIPTIONTITLE")) line = line.replace("$DESCRIPTIONTITLE", description2);
                    if (line.contains("$TOTALTITLE")) line = line.replace("$TOTALTITLE", amount);
                    if (line.contains("$PRODUCTS")) line = line.replace("$PRODUCTS", products);
                    if (line.contains("$TOTALS")) line = line.replace("$TOTALS", totals);
                    if (line.contains("$TOTALETTERS")) line = line.replace("$TOTALETTERS", letters);
                    if (line.contains("$CURRENCIESTOTALS")) line = line.replace("$CURRENCIESTOTALS", currenciesTotal);
                    if (line.contains("$PAYMENT_LEYEND")) line = line.replace("$PAYMENT_LEYEND", paymentCustomer);
                    if (line.contains("$PAYMENTS")) line = line.replace("$PAYMENTS", paymentsHTML);
                    if (line.contains("$LEYEND")) line = line.replace("$LEYEND", leyend);
                    if (line.contains("$AUTOEMAIL")) line = line.replace("$AUTOEMAIL", automaticEmail);
                    if (line.contains("$NOTREPLY")) line = line.replace("$NOTREPLY", notReply);
                    if (line.contains("$NSPOSVER")) line = line.replace("$NSPOSVER", appFooter);
                    // When nsInvoice is off, these three tokens are not replaced.
                    if (nsInvoice) {
                        if (line.contains("$INVOICE")) line = line.replace("$INVOICE", invoice);
                        if (line.contains("$AUTOINVOICE")) line = line.replace("$AUTOINVOICE", invoiceUrl);
                        if (line.contains("$IBUTTON")) line = line.replace("$IBUTTON", ibutton);
                    }
                    sb.append(line);
                }
            } catch (Exception ex) {
                // Read failures are logged, and whatever part of the template was already appended
                // is still returned.
                Timber.e(ex);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ex) {
                        Timber.e(ex);
                    }
                }
            }
            return sb.toString();
        } catch (Exception ex) {
            Timber.e(ex);
            return "";
        }
    }


    /**
     * Get address in HTML format to email
     * @param companyModel Company entity
     * @return Address in HTML format if company entity is valid
     */
    private String getAddressHTML(CompanyModel companyModel) {
        // Reuses the printed ticket header with the same preferences, HTML-encoding each line and
        // setting it in bold on its own line.
        SharedPreferences sharedPreferences = AppPreferences.getShared(context);
        boolean printBussinesName = sharedPreferences.getBoolean("print_bussines_name", false);
        boolean printTaxIdentifier = sharedPreferences.getBoolean("print_bussines_tax_identifier", false);
        boolean printFiscalAdress = sharedPreferences.getBoolean("print_bussines_fiscal_address", false);
        boolean printAddress = sharedPreferences.getBoolean("print_address", true);
        boolean printPhone = sharedPreferences.getBoolean("print_bussines_phone", false);
        boolean printEmail = sharedPreferences.getBoolean("print_bussines_email", false);
        StringBuilder sb = new StringBuilder();
        for (String line : getHeader(companyModel, printBussinesName, printTaxIdentifier, printFiscalAdress, printAddress, printPhone, printEmail)) {
            sb.append("<strong>").append(TextUtils.htmlEncode(line)).append("</strong><br>");
        }
        return sb.toString();
    }

    /**
     * Builds one centered table row holding the customer's name, email, optional phone and
     * optional address, each HTML-encoded. A null customer gives "".
     */
    private String getCustomerHTML(SaleCustomerModel saleCustomerModel, boolean printPhone, boolean printAddress) {
        if (saleCustomerModel == null) return "";
        StringBuilder sb = new StringBuilder();
        sb.append("<tr><td colspan=\"2\"><hr></td></tr>");
        sb.append("<tr style=\"text-align:center; padding: 10px 0px\">")
                .append("<td valign=\"top\" class=\"textContent\">")
                .append("<p>")
                .append("<strong>")
                .append(context.getString(R.string.customer).toUpperCase())
                .append("</strong>")
                .append("<br/>");

        if (!TextUtils.isEmpty(saleCustomerModel.Name)){
            sb.append("<strong>")
                    .append(TextUtils.htmlEncode(saleCustomerModel.Name))
                    .append("</strong>")
                    .append("<br/>");
        }

        if (!TextUtils.isEmpty(saleCustomerModel.Email)){
            sb.append(TextUtils.htmlEncode(saleCustomerModel.Email))
                    .append("<br/>");
        }

        if (printPhone && !TextUtils.isEmpty(saleCustomerModel.Phone)){
            sb.append(TextUtils.htmlEncode(saleCustomerModel.Phone))
                    .append("<br/>");
        }

        if (printAddress && !TextUtils.isEmpty(saleCustomerModel.Address)) {
            // The address is wrapped to the printer line width, and the pieces are appended one
            // after another with no break between them.
            List<String> address = formatLine(saleCustomerModel.Address);
            for (String line : address) {
                sb.append(TextUtils.htmlEncode(line));
            }
        }
        sb.append("</p></td></tr>");
        return sb.toString();
    }

    /**
     * Emits one table row per detail with quantity, name and the price before discount. A red
     * discount percentage and a negative amount are added when the detail has a discount, and
     * comments are added under the name.
     */
    private String getProductsHTML(List<SaleDetailsModel> saleDetails, int productNameLength) {
        StringBuilder result = new StringBuilder();
        if (saleDetails == null || saleDetails.isEmpty()) return result.toString();
        for (SaleDetailsModel saleDetail : saleDetails) {
            result.append("<tr>");
            result.append(getTableRowHTML(FormatTextUtility.formatDecimalNumber(saleDetail.Quantity, false), false));
            // Get product name and add special character if is modifier or bundle
            String name = saleDetail.IsModifier || saleDetail.IsBundle? ">" : "";
            name += saleDetail.Product != null ? saleDetail.Product.Name : "";
            // Whether a discount is shown depends on the rounded Disccount field, but the
            // percentage and the amount come from price times quantity minus Total. For the demo's
            // third product that is 85 - 42.50 = 42.50, or 50 percent.
            double discount = MathUtils.Round(saleDetail.Disccount, 2);
            boolean hasDiscount = discount > 0;
            double totalWithoutDiscount = saleDetail.Price*saleDetail.Quantity;
            // The name is truncated before encoding, so the cut always falls on raw characters,
            // and a leading ">" is sent as an encoded entity.
            StringBuilder detailName = new StringBuilder(TextUtils.htmlEncode(getDetailNameHTML(name, productNameLength)));
            StringBuilder detailPrice = new StringBuilder(FormatTextUtility.formatDecimalNumber(totalWithoutDiscount, true));
            // Show message if has discount
            if (hasDiscount){
                double totalDiscount = totalWithoutDiscount - saleDetail.Total;
                double porcentajeDiscount = totalWithoutDiscount > 0 ? 100 * totalDiscount / totalWithoutDiscount : 0;
                String discountMessage = String.format("%s %s%%", context.getString(R.string.discount).toUpperCase(), FormatTextUtility.formatDecimalNumber(porcentajeDiscount, false));
                detailName.append("<br/> <div style=\"color: red;\">").append(discountMessage).append("</div>");
                discountMessage = FormatTextUtility.formatDecimalNumber(MathUtils.Round(totalWithoutDiscount - saleDetail.Total, 5), true);
                detailPrice.append("<br/> <div style=\"color: red;\">").append("-").append(discountMessage).append("</div>");
            }
            // Show detail comments
            if (!FormatTextUtility.isNullOrEmpty(saleDetail.Comments)){
                detailName.append("<br/> <div>(").append(TextUtils.htmlEncode(saleDetail.Comments)).append(")</div>");
                // Fill the other cell to have same height of product name cell
                detailPrice.append("<br/> <div> </div>");
            }

            result.append(getTableRowHTML(detailName.toString(), false));
            result.append(getTableRowHTML(detailPrice.toString(), true));
            result.append("</tr>");
        }
        return result.toString();
    }

    /**
     * Wraps the text in a single table cell, optionally right-aligned; the text is inserted as
     * given, so callers encode it first where needed.
     */
    private String getTableRowHTML(String text, boolean rightAlign) {
        StringBuilder result = new StringBuilder();
        result.append(rightAlign ? "<td style=\"text-align: right\">" : "<td>");
        result.append(text);
        result.append("</td>");
        return result.toString();
    }

    private String getDetailNameHTML(String name, int productNameLength) {
        return name.length() > productNameLength ? name.substring(0, productNameLength) : name;
    }

    /**
     * Emits the totals rows: the summed line amount, a red general discount when it rounds above
     * zero, optional subtotal and taxes, a rule, and the bold total. saleTotalsModel must be
     * non-null because Total is read first.
     */
    private String getTotalsHTML(SaleTotalsModel saleTotalsModel, double subTotal, double totalDiscount) {
        boolean printSubtotalTaxes = AppPreferences.getBoolean(context, "SUBTOTALTAX", true);
        double total = saleTotalsModel.Total;
        StringBuilder sb = new StringBuilder();
        sb.append("<tr>");
        sb.append(getTableRowHTML(context.getString(R.string.ticket_body_amount).toUpperCase(), false));
        sb.append(getTableRowHTML(FormatTextUtility.formatDecimalNumber(subTotal,true), true));
        sb.append("</tr>");
        // Show discount general only if has
        if (MathUtils.Round(totalDiscount, 2) > 0){
            sb.append("<tr style=\"color: red;\">");
            sb.append(getTableRowHTML(context.getString(R.string.discount_general).toUpperCase(), false));
            sb.append(getTableRowHTML("-"+FormatTextUtility.formatDecimalNumber(totalDiscount,true), true));
            sb.append("</tr>");
        }
        // Show subtotal and taxes if configured
        if (printSubtotalTaxes){
            sb.append("<tr>");
            sb.append(getTableRowHTML(context.getString(R.string.ticket_subtotal).toUpperCase(), false));
            sb.append(getTableRowHTML(FormatTextUtility.formatDecimalNumber(saleTotalsModel.Subtotal,true), true));
            sb.append("</tr>");
            sb.append("<tr>");
            sb.append(getTableRowHTML(context.getString(R.string.ticket_taxes).toUpperCase(), false));
            sb.append(getTableRowHTML(FormatTextUtility.formatDecimalNumber(saleTotalsModel.Tax,true), true));
            sb.append("</tr>");
        }
        sb.append("<tr>")
                .append("<td colspan=\"2\">").append("<hr>").append("</td>")
                .append("</tr>");
        sb.append("<tr style=\"font-weight: bold;\">")
                .append("<STRONG>")
                .append(getTableRowHTML(context.getString(R.string.total).toUpperCase(), false))
                .append(getTableRowHTML(FormatTextUtility.formatDecimalNumber(total,true), true))
                .append("</STRONG>")
                .append("</tr>");
        return sb.toString();
    }

    /**
     * Emits one row per foreign-currency payment with the sale total divided by that payment's
     * exchange rate; a rate of zero or less counts as 1. The base currency comes from the
     * context-free getCurrency overload.
     */
    private String getCurrenciesTotalHTML(double total, List<PaymentDetailModel> payments) {
        StringBuilder sb = new StringBuilder();
        if (payments != null && payments.size() > 0){
            // split the total to another currencies from global
            sb.append("<tr style=\"text - align:center; padding: 10px 0px\"><td valign=\"top\" class=\"textContent\"><table width=\"100 % \" border=\"0\" cellspacing=\"5\" cellpadding=\"5\" style=\"text - align: left\">");
            CurrencyModel globalCurrency = FormatTextUtility.getCurrency();
            for (PaymentDetailModel paymentDetail : payments) {
                if (paymentDetail.Currency != null && !TextUtils.equals(paymentDetail.CurrencyId, globalCurrency.CurrencyId)) {
                    double exchangeRate = paymentDetail.Currency.ExchangeRate;
                    if (exchangeRate <= 0) exchangeRate = 1;
                    double totalCurrency = total / exchangeRate;
                    String line = context.getString(R.string.total) + " " + TextHelper.getCurrencyName(context, paymentDetail.Currency, false) + " " +
                            FormatTextUtility.formatDecimal(totalCurrency,true, true, true, paymentDetail.Currency, true, false);
                    line = line.toUpperCase();
                    sb.append("<tr><td>").append(TextUtils.htmlEncode(line)).append("</tr></td>");
                }
            }
            sb.append("</table></td></tr>");
        }
        return sb.toString();
    }

    private String getPaymentsHTML(List<PaymentDetailModel> payments, boolean printRate) {
        if (payments == null || payments.isEmpty()) return "";
        // Sorts the caller's list in place by ascending method id, so the grouped payments object
        // is reordered as well.
        Collections.sort(payments, (left, right) -> left.PaymentMethodId - right.PaymentMethodId);
        StringBuilder sb = new StringBuilder();

        // Get local currency
        CurrencyModel currencyDefault = FormatTextUtility.getCurrency();
        for (PaymentDetailModel paymentDetail: payments) {
            // Payments detail list
            sb.append("<tr><td>");
            String description = "";
            int paymentId = paymentDetail.PaymentMethodId;
            // Icons and labels follow the same id convention as the printed ticket: 1 cash, 2
            // credit card, 3 debit card, and anything else uses the method name.
            switch (paymentId) {
                // Cash
                case 1:
                    sb.append("<i class=\"fas fa-money-bill-alt\"></i>");
                    description += paymentDetail.Currency != null && !paymentDetail.Currency.CurrencyId.toUpperCase().equals(currencyDefault.CurrencyId.toUpperCase()) ? TextHelper.getCurrencyName(context, paymentDetail.Currency, false) : context.getString(R.string.balance_cash);
                    break;
                // Credit card
                case 2:
                    sb.append("<i class=\"fas fa-credit-card\"></i>");
                    description += context.getString(R.string.balance_card_credit);
                    break;
                // Debit card
                case 3:
                    sb.append("<i class=\"fas fa-credit-card\"></i>");
                    description += context.getString(R.string.balance_card);
                    break;
                default:
                    description += paymentDetail.PaymentMethod != null ? paymentDetail.PaymentMethod.Name : "";
                    break;
            }

            // As on the printed ticket, the shown amount is Amount plus Change in the payment's
            // own currency.
            String amount = FormatTextUtility.formatDecimal(paymentDetail.Amount+paymentDetail.Change,true, true, false, paymentDetail.Currency, false,false);
            description = FormatTextUtility.removeDiacritics(description).toUpperCase();
            double exchangeRate = paymentDetail.ExchangeRate;
            if (printRate && exchangeRate > 1) {
                description += " (" + context.getString(R.string.ticket_exchange_rate) + " " +
                        FormatTextUtility.formatDecimalNumber(exchangeRate, false) + ")";
            }
            sb.append("<STRONG>").append(TextUtils.htmlEncode(description)).append(": ").append(TextUtils.htmlEncode(amount)).append("</STRONG>").append("</td>");
        }

        // Cash change
        double totalChange = mLinq.Sum(payments, item -> item.Change*item.ExchangeRate);
        if (totalChange > 0){
            String change = FormatTextUtility.formatDecimal(totalChange,true, true, true, null, false, false);
            sb.append("<td>").append("<i class=\"fas fa-coins\"></i>");
            sb.append("<STRONG>").append(context.getString(R.string.sale_change).toUpperCase()).append(": ").append(change).append("</STRONG></td>");
        }
        sb.append("<tr><td><STRONG>").append("</STRONG></td></tr>");
        // Location to pay
        String locationPay = context.getString(R.string.ticket_footer_pay);
        return sb.toString();
    }

    /**
     * Returns the HTML invoice reference and expiration date, each shown only when present. A
     * "<br/>" always comes before the date.
     */
    public String getInvoiceHTML(String invoiceReference, Date expirationDate) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(invoiceReference))
            sb.append(context.getString(R.string.ticket_invoice_reference).toUpperCase()).append(" ")
                    .append("<STRONG>")
                    .append(TextUtils.htmlEncode(invoiceReference))
                    .append("</STRONG>");

        if (expirationDate != null)
            sb.append("<br/> ")
                    .append(context.getString(R.string.ticket_invoice_date).toUpperCase())
                    .append(" ")
                    .append("<STRONG>")
                    .append(FormatTextUtility.getDateFormat(expirationDate))
                    .append("</STRONG>");
        return sb.toString();
    }

    /**
     * Builds a self-test page with the app footer, a test message, the current time and the
     * printer name, all centered between separators; it needs no data loading.
     */
    public List<String> getTestFormat(String printerName) {
        List<String> lines = new ArrayList<>();
        lines.add(getSeparator());
        lines.add(replicate(' ', lineWidth));
        lines.addAll(formatCenter(context.getString(R.string.app_footer)));
        lines.addAll(formatCenter(context.getString(R.string.format_test_message).toUpperCase()));
        Date now = FormatTextUtility.getDateWithTimeZone(new Date());
        String date = FormatTextUtility.getDateFormat(now);
        lines.addAll(formatCenter(date));
        lines.addAll(formatCenter(printerName));
        lines.add(replicate(' ', lineWidth));
        lines.add(getSeparator());
        lines.add(replicate(' ', lineWidth));
        lines.add(replicate(' ', lineWidth));
        lines.add(replicate(' ', lineWidth));
        return lines;
    }

    /**
     * Get sale detail and payments detail to generate ticket lines
     * @param saleId Sale identifier
     * @param ticketFormat Ticket template as receipt or detail
     * @param databaseQueryListener Callback interface with result
     */
    public void getTicketPrintFormat(TicketFormat ticketFormat, String saleId, String caption, IDatabaseQueryListener<List<String>> databaseQueryListener) {
        // Loads the sale with its related data and reuses generateSaleFormat, so the printed
        // ticket and the demo preview share one layout.
        LoadDataHelper.withCallback(LoadDataHelper.getSale(context, saleId, true, true, true,true,false, false, false, true), model -> {
            generateSaleFormat(ticketFormat, model, caption, databaseQueryListener);
        });
    }

    /**
     * Get sale detail and payments detail to generate ticket lines as Order
     * @param saleId Sale identifier
     * @param databaseQueryListener Callback interface with result
     */
    public void getOrderPrintFormat(String saleId, IDatabaseQueryListener<List<String>> databaseQueryListener) {
        // Builds an order slip without prices: folio, current time, who took the order, then one
        // wrapped line per detail with its comments. When the sale is missing, the listener
        // receives an empty list.
        List<String> lines = new ArrayList<>();
        LoadDataHelper.withCallback(LoadDataHelper.getSale(context, saleId, true, true, true, true, false, false, false, true), model -> {
            if (model != null) {
                lines.addAll(formatLine(context.getString(R.string.ticket_folio).toUpperCase() + ": " + model.Serie+model.Folio));
                // The slip shows when it was printed, not the sale date.
                String date = FormatTextUtility.getDateFormat(FormatTextUtility.getDateWithTimeZone(new Date()));
                lines.addAll(formatLine(date));
                // SaleInformation must be present, because its UserId is read without a check, and
                // the loaded user is used without a null check.
                LoadDataHelper.withCallback(LoadDataHelper.getUser(context, model.SaleInformation.UserId), userModel -> {
                    // When the user has a profile, only the profile name is printed; otherwise a
                    // fixed label precedes the full name.
                    String user = userModel.Profile != null ? userModel.Profile.Name.toUpperCase() : context.getString(R.string.format_user).toUpperCase() + userModel.GetFullName().toUpperCase();
                    lines.addAll(formatLine(user));
                    lines.add(getSeparator());
                    for (SaleDetailsModel detail:model.SaleDetails) {
                        String info = "";
                        // Modifiers and bundles are marked with " > " so they read as part of the
                        // item above.
                        info += (!detail.IsModifier && !detail.IsBundle) ? "" : " > ";
                        info += FormatTextUtility.formatDecimalNumber(getDouble(detail.Quantity), false);
                        info += " ";
                        info += detail.Product != null ? detail.Product.Name.toUpperCase(): "";
                        info = FormatTextUtility.removeDiacritics(info);
                        lines.addAll(formatLine(info));
                        if (!FormatTextUtility.isNullOrEmpty(detail.Comments)) {
                            info = FormatTextUtility.removeDiacritics(detail.Comments.toUpperCase());
                            lines.addAll(formatLine(info));
                        }
                    }
                    lines.add(getSeparator());
                    lines.add(replicate(' ', lineWidth));
                    lines.add(replicate(' ', lineWidth));
                    lines.add(replicate(' ', lineWidth));
                    lines.add(replicate(' ', lineWidth));
                    lines.add(replicate(' ', lineWidth));
                    lines.add(replicate(' ', lineWidth));
                    lines.add(replicate(' ', lineWidth));
                    if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
                });
            } else {
                if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
            }
        });
    }

    /**
     * Get shift detail and user information to generate shift balance lines
     * @param shiftId Current shift identifier
     * @param databaseQueryListener Callback interface with result
     */
    public void getShiftBalancePrintFormat(String shiftId, IDatabaseQueryListener<List<String>> databaseQueryListener) {
        // Prints a shift report: header, user, open and close times, sales count and totals, then
        // balance sections for initial cash, sales, change, cash movements, current, counted and
        // difference. Loading is chained shift, then company, then user, then four sources
        // combined with Single.zip.
        List<String> lines = new ArrayList<>();
        LoadDataHelper.withCallback(LoadDataHelper.getShift(context, shiftId), shift -> {
            // Without a shift there is nothing to report, so the empty list is returned
            // immediately.
            if (shift == null) {
                if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
                return;
            }

            LoadDataHelper.withCallback(LoadDataHelper.getCompany(context, AppPreferences.getCompanyId(context)), company -> {
                SharedPreferences sharedPreferences = AppPreferences.getShared(context);
                boolean printBussinesName = sharedPreferences.getBoolean("print_bussines_name", false);
                boolean printTaxIdentifier = sharedPreferences.getBoolean("print_bussines_tax_identifier", false);
                boolean printFiscalAdress = sharedPreferences.getBoolean("print_bussines_fiscal_address", false);
                boolean printAddress = sharedPreferences.getBoolean("print_address", true);
                boolean printPhone = sharedPreferences.getBoolean("print_bussines_phone", false);
                boolean printEmail = sharedPreferences.getBoolean("print_bussines_email", false);
                lines.addAll(getHeader(company, printBussinesName, printTaxIdentifier, printFiscalAdress, printAddress, printPhone, printEmail));
                lines.add(getSeparator());
                lines.addAll(formatCenter(context.getString(R.string.format_shift_balance).toUpperCase()));
                LoadDataHelper.withCallback(LoadDataHelper.getUser(context, shift.UserId), user -> {
                    if (user != null){
                        String userInformation = user.Profile != null ? user.Profile.Name.toUpperCase() + ": " : "";
                        userInformation += user.GetFullName().toUpperCase();
                        lines.addAll(formatCenter(userInformation));
                    }
                    String startDate = FormatTextUtility.getDateFormat(shift.StartDate).replace(".", "");
                    String endDate = FormatTextUtility.getDateFormat(shift.EndDate).replace(".", "");
                    // Dates keep their full width on the right, and the labels are truncated if
                    // the line is short.
                    lines.add(formatLineTwoColumns(context.getString(R.string.ticket_shift_open).toUpperCase(), TextAlignment.LEFT, startDate, TextAlignment.RIGHT, false));
                    lines.add(formatLineTwoColumns(context.getString(R.string.ticket_shift_close).toUpperCase(), TextAlignment.LEFT, endDate, TextAlignment.RIGHT, false));


                    // Single.zip waits for all four sources before building any lines.
                    // Maybe.toSingle turns an empty currency result into an error, so no lines are
                    // built in that case.
                    LoadDataHelper.withCallback(Single.zip(LoadDataHelper.getSalesByShift(context, shiftId),
                            LoadDataHelper.getCashMovements(context, shiftId),
                            LoadDataHelper.getBalancePaymentMethods(context, shift, false),
                            FormatTextUtility.getCurrency(context).toSingle(),
                            (sales, cashMovements, combinations, currency) -> {
                                ShiftTotalsModel totals = new ShiftTotalsModel(sales, shift.Balance, combinations, cashMovements);
                                // Show general total information
                                lines.add(getSeparator());
                                lines.addAll(formatCenter("== " + context.getString(R.string.ticket_count).toUpperCase() + " =="));
                                lines.addAll(formatCenter(String.valueOf(totals.Count)));
                                lines.addAll(formatCenter("== "+context.getString(R.string.ticket_total_with_tax).toUpperCase() +" =="));

                                // Null totals print as 0.
                                double dblTotal = totals.Total != null ? totals.Total.doubleValue() : 0;
                                String total = FormatTextUtility.formatDecimal(dblTotal, true, true, true, currency, false, false);
                                lines.addAll(formatCenter(total));
                                lines.add(" ");
                                double dblSubtotal = totals.Subtotal != null ? totals.Subtotal.doubleValue() : 0;
                                String subTotal = FormatTextUtility.formatDecimal(dblSubtotal, true, true, true, currency, false, false);
                                lines.add(formatLineTwoColumns(context.getString(R.string.ticket_subtotal).toUpperCase(), TextAlignment.LEFT, subTotal, TextAlignment.RIGHT, false));
                                double dblTaxes = totals.Taxes != null ? totals.Taxes.doubleValue() : 0;
                                String taxes = FormatTextUtility.formatDecimal(dblTaxes, true, true, true, currency, false, false);
                                lines.add(formatLineTwoColumns(context.getString(R.string.ticket_taxes).toUpperCase(), TextAlignment.LEFT, taxes, TextAlignment.RIGHT, false));
                                // A right-aligned 15-dash rule followed by the total repeated
                                // below it lays out subtotal and taxes as a sum.
                                lines.add(formatWordLimitSize(replicate('-',15), lineWidth, TextAlignment.RIGHT));
                                lines.add(formatWordLimitSize(total, lineWidth, TextAlignment.RIGHT));
                                lines.add(getSeparator());

                                // Show balance detail
                                // Initial balance detail
                                lines.addAll(formatCenter(context.getString(R.string.ticket_shift_initial_balance).toUpperCase()));
                                // The initial balance is printed without exchange rates or signs.
                                addShiftBalanceFormat(lines, totals.InitBalance, false, false, currency);
                                // Sales detail by method payment
                                List<BalanceModel> salesBalance = totals.SalesBalance;
                                if (salesBalance != null && salesBalance.size() > 0){
                                    lines.addAll(formatCenter(context.getString(R.string.sales_main).toUpperCase()));
                                    addShiftBalanceFormat(lines, salesBalance, false, false, currency);
                                    lines.addAll(formatCenter(context.getString(R.string.ticket_balance_change).toUpperCase()));
                                    addShiftBalanceFormat(lines, totals.ChangeBalance, false, false, currency);
                                }
                                // Cash movements is exists
                                if (cashMovements != null && cashMovements.size() > 0) {
                                    lines.add(formatWordLimitSize(replicate('-',15), lineWidth, TextAlignment.RIGHT));
                                    if (totals.MovementInBalance != null && totals.MovementInBalance.size() > 0) {
                                        lines.addAll(formatCenter(context.getString(R.string.cash_in).toUpperCase()));
                                        addShiftBalanceFormat(lines, totals.MovementInBalance, true, true, currency);
                                    }
                                    if (totals.MovementOutBalance != null && totals.MovementOutBalance.size() > 0) {
                                        lines.addAll(formatCenter(context.getString(R.string.cash_out).toUpperCase()));
                                        addShiftBalanceFormat(lines, totals.MovementOutBalance, true, true, currency);
                                    }
                                }
                                if (totals.TotalBalance != null && totals.TotalBalance.size() > 0) {
                                    lines.add(formatWordLimitSize(replicate('-',15), lineWidth, TextAlignment.RIGHT));
                                    lines.addAll(formatCenter(context.getString(R.string.ticket_current_balance).toUpperCase()));
                                    addShiftBalanceFormat(lines, totals.TotalBalance, true, false, currency);
                                }
                                if (totals.EndBalance != null && totals.EndBalance.size() > 0) {
                                    lines.addAll(formatCenter(context.getString(R.string.ticket_cash_balance).toUpperCase()));
                                    addShiftBalanceFormat(lines, totals.EndBalance, false, false, currency);
                                }
                                // Differences are signed, and the two legend lines explain the
                                // meaning of (+) and (-).
                                if (totals.DiffBalance != null && totals.DiffBalance.size() > 0) {
                                    lines.add(formatWordLimitSize(replicate('-',15), lineWidth, TextAlignment.RIGHT));
                                    lines.addAll(formatCenter(context.getString(R.string.ticket_balance_diff).toUpperCase()));
                                    addShiftBalanceFormat(lines, totals.DiffBalance, false, true, currency);
                                    lines.add(" ");
                                    lines.add("(+) " + context.getString(R.string.ticket_extra_amount).toUpperCase());
                                    lines.add("(-) " + context.getString(R.string.ticket_missing_amount).toUpperCase());
                                }
                                lines.add(" ");
                                // App footer
                                lines.addAll(formatCenter(context.getString(R.string.app_footer)));
                                lines.add(replicate(' ', lineWidth));
                                lines.add(replicate(' ', lineWidth));
                                lines.add(replicate(' ', lineWidth));
                                lines.add(" ");
                                lines.add(" ");
                                lines.add(" ");
                                return lines;
                            }
                    ), lines1 -> {
                        // The zip function returns the same shared list, so the callback passes
                        // lines itself.
                        if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
                    });
                });
            });
        });
    }

    /**
     * Prints one line per balance entry, with the payment label on the left and the full amount on
     * the right. For foreign cash with hasExchange on, the rate stays on the same line if it fits.
     * For example, with lineWidth 32 and a 9-character amount, 22 characters are free; a
     * 10-character name plus a space and a 9-character rate is 20, so it fits. Otherwise the rate
     * goes on its own line.
     */
    private void addShiftBalanceFormat(List<String> lines, List<BalanceModel> list, boolean hasExchange, boolean useSigns, CurrencyModel currencyModel) {
        if (list != null && list.size() != 0) {
            for (BalanceModel item : list) {
                String result = "";
                String exchangeLine = "";
                String total = FormatTextUtility.formatDecimal(getDouble(item.Amount), true, true, true, item.Currency, false, useSigns);
                // Cash
                if (item.PaymentMethodId == 1) {
                    // Local currency
                    if (item.CurrencyId.toUpperCase().equals(currencyModel.CurrencyId.toUpperCase())) {
                        result = context.getString(R.string.balance_cash).toUpperCase();
                    } else {
                        result = TextHelper.getCurrencyName(context, item.Currency, false).toUpperCase();
                        // If has preferences to show exchange rate
                        if (hasExchange) {
                            String exchangeRate = "(" + FormatTextUtility.formatDecimal(getDouble(item.ExchangeRate), true, true, true, currencyModel, true, false) + ")";
                            String aux = result + " " + exchangeRate;
                            int maxLeft = lineWidth - total.length() - 1;
                            if (aux.length() <= maxLeft) {
                                result = aux;
                            } else {
                                // Exchange rate goes in its own line
                                exchangeLine = exchangeRate;
                            }
                        }
                    }
                } else {
                    // Non-cash entries take their label from TextHelper, based on the method id
                    // and linked method.
                    result = TextHelper.getPaymentMethodText(context, item.PaymentMethodId, item.PaymentMethod).toUpperCase();
                }
                lines.add(formatLineTwoColumns(FormatTextUtility.removeDiacritics(result), TextAlignment.LEFT, total, TextAlignment.RIGHT, false));
                if (!FormatTextUtility.isNullOrEmpty(exchangeLine)) lines.add(formatWordLimitSize(exchangeLine, lineWidth, TextAlignment.LEFT));
            }
        }
    }

    /**
     * Prints a card payment voucher with header, transaction time, copy label, amount, optional
     * tip and the card and transaction details. Maybe.zip yields no value if the payment, company
     * or currency is empty.
     */
    public void getVoucherFormat(String paymentDetailId, boolean isCopy, boolean isReprint, IDatabaseQueryListener<List<String>> databaseQueryListener){
        Maybe<PaymentDetailModel> paymentDetailModel = LoadDataHelper.getPaymentDetail(context, paymentDetailId);
        LoadDataHelper.withCallback(Maybe.zip(paymentDetailModel,
                LoadDataHelper.getCompany(context, AppPreferences.getCompanyId(context)),
                FormatTextUtility.getCurrency(context),
                (payment, company, currency) -> {
                    SharedPreferences sharedPreferences = AppPreferences.getShared(context);
                    boolean printBussinesName = sharedPreferences.getBoolean("print_bussines_name", false);
                    boolean printTaxIdentifier = sharedPreferences.getBoolean("print_bussines_tax_identifier", false);
                    boolean printFiscalAdress = sharedPreferences.getBoolean("print_bussines_fiscal_address", false);
                    boolean printAddress = sharedPreferences.getBoolean("print_address", true);
                    boolean printPhone = sharedPreferences.getBoolean("print_bussines_phone", false);
                    boolean printEmail = sharedPreferences.getBoolean("print_bussines_email", false);

                    List<String> lines = new ArrayList<>();
                    lines.addAll(getHeader(company, printBussinesName, printTaxIdentifier, printFiscalAdress, printAddress, printPhone, printEmail));
                    lines.add(formatWordLimitSize(FormatTextUtility.getDateFormat(payment.TransactionDate).replace(".", "").trim(), lineWidth, TextAlignment.CENTER));
                    // The copy label is chosen from the two flags: copy and reprint give the
                    // customer-copy text, copy alone gives the customer text, reprint alone gives
                    // the copy text, and neither gives the original text.
                    String typeCopyCustomer = "*** ";
                    if (isCopy) {
                        typeCopyCustomer += context.getString(isReprint ? R.string.voucher_copy_customer :  R.string.voucher_customer);
                    }
                    else {
                        typeCopyCustomer += context.getString(isReprint ? R.string.voucher_copy :  R.string.voucher_original);
                    }

                    typeCopyCustomer += " ***";

                    lines.add(" ");
                    lines.add(formatWordLimitSize(typeCopyCustomer, lineWidth, TextAlignment.CENTER));
                    lines.add(" ");
                    lines.add(formatWordLimitSize(context.getString(R.string.voucher_sale).toUpperCase(), lineWidth, TextAlignment.CENTER));
                    lines.addAll(formatLine(payment.Reference));
                    String total = FormatTextUtility.formatDecimal(payment.Amount,true, true, true, currency, false, false);

                    lines.add(formatLineTwoColumns(context.getString(R.string.ticket_body_amount).toUpperCase(), TextAlignment.LEFT, total, TextAlignment.RIGHT, false));
                    // The tip line appears only for a positive tip.
                    if (payment.Tip>0) {
                        String propina = FormatTextUtility.formatDecimal(payment.Tip, true, true, true, currency, false, false);
                        lines.add(formatLineTwoColumns(context.getString(R.string.voucher_tips).toUpperCase(), TextAlignment.LEFT, propina, TextAlignment.RIGHT, false));
                    }
                    // payment.Transaction must be non-null, because its fields are read here and
                    // below.
                    lines.add(formatLineTwoColumns(FormatTextUtility.removeDiacritics(context.getString(R.string.voucher_affiliation).toUpperCase()), TextAlignment.LEFT, payment.Transaction.Affiliation, TextAlignment.RIGHT, false));
                    // Card Holder
                    lines.add(formatWordLimitSize(payment.CardHolder, lineWidth, TextAlignment.LEFT));
                    // Card Number
                    lines.add(formatLineTwoColumns(FormatTextUtility.removeDiacritics(context.getString(R.string.pay_card).toUpperCase()), TextAlignment.LEFT, "****" + payment.CardNumber, TextAlignment.RIGHT, false));
                    // Card Type
                    lines.add(formatWordLimitSize(payment.Transaction.CardLabel, lineWidth, TextAlignment.LEFT));
                    // Nro Transaction
                    lines.add(formatLineTwoColumns(FormatTextUtility.removeDiacritics(context.getString(R.string.voucher_transaction).toUpperCase()), TextAlignment.LEFT, payment.Transaction.ProviderTransactionId, TextAlignment.RIGHT, false));

                    lines.add(formatLineTwoColumns(FormatTextUtility.removeDiacritics(context.getString(R.string.voucher_authorization).toUpperCase()), TextAlignment.LEFT, payment.AuthCode, TextAlignment.RIGHT, false));
                    // Aid
                    lines.add(formatLineTwoColumns(context.getString(R.string.voucher_aid), TextAlignment.LEFT, payment.Transaction.Aid, TextAlignment.RIGHT, false));
                    // Arqc
                    lines.add(formatLineTwoColumns(context.getString(R.string.voucher_arqc), TextAlignment.LEFT, "****" + FormatTextUtility.getMaskedArqc(payment.Transaction.Arqc), TextAlignment.RIGHT, false));
                    // Leyend
                    lines.addAll(formatLine(FormatTextUtility.removeDiacritics(context.getString(R.string.voucher_leyend))));

                    // 6 Empty lines at the end
                    lines.add(replicate(' ', lineWidth));
                    lines.add(replicate(' ', lineWidth));
                    lines.add(replicate(' ', lineWidth));
                    lines.add(replicate(' ', lineWidth));
                    lines.add(replicate(' ', lineWidth));
                    lines.add(replicate(' ', lineWidth));
                    return lines;

        }), lines -> {
            if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
        });
    }

    /**
     * Centers the bitmap horizontally on a white canvas 300 pixels tall, as wide as the paper: the
     * three-inch value for 80 mm and the two-inch value otherwise. Integer division sets the left
     * offset. A wider source gets a negative offset and is clipped on both sides, and anything
     * below 300 pixels is clipped. A null input returns null.
     */
    public Bitmap generateImage(Bitmap bitmapPrint) {
        if (bitmapPrint == null) return null;

        int paddingRight = 0;
        int paddingLeft = 0;
        int paperWidth = lineWidth == PaperSize.WIDTH_80MM.value ? PaperInchSize.PAPER_SIZE_THREE_INCH.value : PaperInchSize.PAPER_SIZE_TWO_INCH.value;

        int height = 300;
        int width = paperWidth + paddingLeft + paddingRight;

        Bitmap imgQr = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imgQr);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmapPrint, ((canvas.getWidth()-bitmapPrint.getWidth())/2),0,null);
        return imgQr;
    }

    /**
     * Encodes the payload as a QR code with ZXing at a requested 300 by 300 and a QR version hint
     * of 6, then copies the matrix into black and white pixels. Encoding failures are logged and
     * return null.
     */
    public Bitmap createQRCode(String payload) {
        try {
            int sideDimensions = 300;

            ImmutableMap<EncodeHintType, Object> hints = ImmutableMap.<EncodeHintType, Object>of(EncodeHintType.QR_VERSION,6);
            BitMatrix matrix = new MultiFormatWriter().encode(payload, BarcodeFormat.QR_CODE, sideDimensions, sideDimensions, hints);
            // The matrix's own height and width are used, so the bitmap always matches what the
            // encoder returned.
            int h = matrix.getHeight();
            int w = matrix.getWidth();

            // Guarda cada punto en el mapa de bits
            int pixels[] = new int[h * w];
            for (int i = 0; i < h; i++ ) {
                // Pixels are stored row by row; BitMatrix.get takes the column first, so j is x
                // and i is y.
                int offset = i * w;
                for (int j = 0; j < w; j++) {
                    pixels[offset + j] = matrix.get(j, i) ? Color.BLACK : Color.WHITE;
                }
            }

            Bitmap qrImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            qrImage.setPixels(pixels, 0, w, 0, 0, w, h);
            return qrImage;
        } catch (WriterException ex) {
            Timber.e(ex);
            return null;
        }
    }

    /**
     * Prints a cash-in or cash-out slip with header, title, optional copy label, folio, date,
     * concept, amount, attendant and two signature lines. Company, user and currency are loaded in
     * that order, and if any of them is missing the listener gets the still-empty list.
     */
    private void generateCashMovementTicket(CashMovement movement, boolean isReprint, IDatabaseQueryListener<List<String>> databaseQueryListener) {
        SharedPreferences sharedPreferences = AppPreferences.getShared(context);
        boolean printBussinesName = sharedPreferences.getBoolean("print_bussines_name", false);
        boolean printTaxIdentifier = sharedPreferences.getBoolean("print_bussines_tax_identifier", false);
        boolean printFiscalAdress = sharedPreferences.getBoolean("print_bussines_fiscal_address", false);
        boolean printAddress = sharedPreferences.getBoolean("print_address", true);
        boolean printPhone = sharedPreferences.getBoolean("print_bussines_phone", false);
        boolean printEmail = sharedPreferences.getBoolean("print_bussines_email", false);

        List<String> lines = new ArrayList<>();
        LoadDataHelper.withCallback(LoadDataHelper.getCompany(context, AppPreferences.getCompanyId(context)), company -> {
            if (company != null) {
                LoadDataHelper.withCallback(PosDatabase.getInstance(context).userDao().findById(movement.UserId), userModel -> {
                    if (userModel != null) {
                        LoadDataHelper.withCallback(FormatTextUtility.getCurrency(context), currency -> {
                            if (currency != null) {
                                lines.addAll(getHeader(company, printBussinesName, printTaxIdentifier, printFiscalAdress, printAddress, printPhone, printEmail));
                                lines.add(getSeparator());
                                // name first holds a string resource id and is later reused for
                                // column widths.
                                int name = movement.ECashMovementType_2 == ECashMovementType.CashIn ? R.string.cash_in : R.string.cash_out;
                                lines.addAll(formatCenter(FormatTextUtility.removeDiacritics(context.getString(name).toUpperCase())));
                                // Copy or reprint message
                                if (isReprint){
                                    lines.addAll(formatCenter("*** " + context.getString(R.string.voucher_copy) + " ***"));
                                }
                                lines.add(" ");
                                // The folio line appears only when the movement has a Serie.
                                if (!FormatTextUtility.isNullOrEmpty(movement.Serie)) lines.add(formatWordLimitSize(context.getString(R.string.ticket_folio).toUpperCase() + ": " + movement.Serie+movement.Folio, lineWidth, TextAlignment.LEFT));
                                String date = FormatTextUtility.getDateFormat(movement.Date).replace(".", "");
                                lines.add(formatWordLimitSize((context.getString(R.string.ticket_day).toUpperCase() + ": " + date.trim()).toUpperCase(), lineWidth, TextAlignment.LEFT));
                                if (!FormatTextUtility.isNullOrEmpty(movement.Concept)) {
                                    String concept = context.getString(R.string.dialog_cash_concept) + ": " + FormatTextUtility.removeDiacritics(movement.Concept);
                                    lines.add(formatWordLimitSize(concept.toUpperCase(), lineWidth, TextAlignment.LEFT));
                                }
                                // The amount line is added without width limiting.
                                lines.add(context.getString(R.string.dialog_cash_amount).toUpperCase() + ": " +
                                        FormatTextUtility.formatDecimal(movement.Amount, true, true, true, currency, false, false));

                                lines.add(formatWordLimitSize(context.getString(R.string.ticket_attend).toUpperCase() + ": " +
                                        userModel.GetFullName().toUpperCase(), lineWidth, TextAlignment.LEFT));
                                lines.add(" ");
                                // Two 12-character signature rules sit in columns of lineWidth -
                                // 13 and 12, which fills the line exactly: with lineWidth 32 that
                                // is 19 + 1 + 12.
                                name = lineWidth - 13;
                                lines.add(formatLineTwoColumns("____________", TextAlignment.LEFT, name, "____________", TextAlignment.RIGHT, 12));
                                String customer = FormatTextUtility.removeDiacritics(context.getString(R.string.ticket_received).toUpperCase());
                                // The right label's column is exactly as wide as its text, so it
                                // sits under the right rule, and the left label gets the rest of
                                // the line.
                                int signLenght = customer.length();
                                name = lineWidth - signLenght - 1;
                                lines.add(formatLineTwoColumns(FormatTextUtility.removeDiacritics(context.getString(R.string.ticket_authorize).toUpperCase()), TextAlignment.LEFT, name, customer, TextAlignment.RIGHT, signLenght));
                                lines.add(getSeparator());

                                lines.addAll(formatCenter(context.getString(R.string.app_footer)));
                                lines.add(" ");
                                lines.add(" ");
                                lines.add(" ");
                                lines.add(" ");
                                lines.add(" ");
                                lines.add(" ");
                                lines.add(" ");
                                if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
                            } else {
                                if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
                            }
                        });
                    } else {
                        if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
                    }

                });
            } else {
                if (databaseQueryListener != null) databaseQueryListener.onQueryResult(lines);
            }
        });
    }

    /**
     * Loads the movement and delegates to generateCashMovementTicket, which reads movement.UserId
     * at once, so the loaded movement must be non-null.
     */
    public void getCashMovementFormat(String cashMovementId, boolean isReprint, IDatabaseQueryListener<List<String>> databaseQueryListener) {
        LoadDataHelper.withCallback(LoadDataHelper.getCashMovement(context, cashMovementId), movement -> {
            generateCashMovementTicket(movement, isReprint, databaseQueryListener);
        });
    }
}

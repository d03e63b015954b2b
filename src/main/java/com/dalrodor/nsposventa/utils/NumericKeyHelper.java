/*
 * Turns taps on the buttons inside a keyboard layout into a two-decimal amount in an attached
 * EditText, with digits entering from the right. The constructor gives each direct AppCompatButton
 * or AppCompatImageButton child a click handler. setEditText must be called before any tap;
 * otherwise the listener's OnAmountUpdateError fires instead. Each tap reads the button's tag and
 * rebuilds the text through validateSeparatorAmount and then insertNumberAmount or
 * deleteNumberAmount. The result is written back and OnAmountUpdate is called.
 */
package com.dalrodor.nsposventa.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrodor.nsposventa.interfaces.INumericKeyboardListener;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class NumericKeyHelper {
    public static final String keyDelete = "DELETE";
    public static final char zero = '0';
    private final ConstraintLayout constraintLayoutKeyboard;
    public INumericKeyboardListener callback;
    public double remain;
    /**
     * These defaults are replaced in the constructor by the default locale's symbols, so on a
     * locale that uses a comma for decimals, separator becomes ','.
     */
    public char separator = '.';
    public char thousand_separator = ',';
    private EditText editText;

    public NumericKeyHelper(ConstraintLayout constraintLayoutKeyboard, INumericKeyboardListener callback) {
        this.constraintLayoutKeyboard = constraintLayoutKeyboard;
        this.callback = callback;
        separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        thousand_separator = DecimalFormatSymbols.getInstance().getGroupingSeparator();
        setupNumericKeys();
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setupNumericKeys() {

        remain = 0.0;
        for (int cont = 0; cont < constraintLayoutKeyboard.getChildCount(); cont++) {
            View view = constraintLayoutKeyboard.getChildAt(cont);

            if (view instanceof AppCompatButton || view instanceof AppCompatImageButton)
                view.setOnClickListener(this::onNumericKeyClick);
        }
    }

    private void onNumericKeyClick(View v) {
        if (editText == null) {
            if (callback != null)
                callback.OnAmountUpdateError();
            return;
        }
        if (v != null) {
            // Every key view needs a tag. Its text is the digits to add, or it equals keyDelete to
            // erase; a view with no tag throws here.
            String Tag = v.getTag().toString();
            updateAmount(Tag);
        }
    }

    private void updateAmount(String newAmount) {
        if (TextUtils.isEmpty(newAmount)) {
            return;
        }
        List<Character> amount = validateSeparatorAmount(editText.getText().toString().toCharArray());

        int maxCharLength = 10;
        String tempAmount = "";
        if (newAmount.equals(keyDelete)) {
            tempAmount = deleteNumberAmount(amount);
        } else if ((amount.size() + newAmount.length()) < maxCharLength) {
            tempAmount = insertNumberAmount(amount, newAmount);
        }
        //Validate amount empty
        if (TextUtils.isEmpty(tempAmount))
            tempAmount = FormatTextUtility.formatDecimalNumber(0.0, false);
        // Actualizar editext
        editText.setText(tempAmount);
        //Callback
        if (callback != null)
            callback.OnAmountUpdate();
    }

    /**
     * The separator is re-read from the locale on each call. If the text lacks it, a separator and
     * two zeros are appended, so "" becomes ".00" and "5" becomes "5.00".
     */
    private List<Character> validateSeparatorAmount(char[] charsAmount) {
        separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        List<Character> amount = new ArrayList<Character>();
        for (char number : charsAmount) {
            amount.add(number);
        }
        int containSeparator = mLinq.FindIndex(amount, x -> x != null && x.equals(separator));
        if (containSeparator == -1) {
            amount.add(separator);
            amount.add(zero);
            amount.add(zero);
        }
        return amount;
    }

    /**
     * Each digit is appended, one leading zero is dropped, and the separator is moved back to two
     * places from the end. Pressing 5 on "0.00" gives "0.005", then ".005", then "005", then
     * "0.05". A following 7 gives "0.57".
     */
    private String insertNumberAmount(List<Character> amount, String newAmount) {
        char[] charsNewAmount = newAmount.toCharArray();

        for (char number : charsNewAmount) {
            amount.add(number);
            //eliminar ceros que estan de mas al inicio
            if (amount.get(0).equals(zero)) {
                amount.remove(0);
            }
            //eliminar separador Decimal
            amount.remove(Character.valueOf(separator));
            amount.add(amount.size() - 2, separator);

        }

        StringBuilder builder = new StringBuilder();
        for (Character ch : amount) {
            builder.append(ch);
        }

        return builder.toString();
    }

    /**
     * Texts of five or fewer characters get a leading zero first, so after the shift a digit stays
     * before the separator. Deleting from "0.57" gives "00.57", then "00.5", then "005", then
     * "0.05".
     */
    private String deleteNumberAmount(List<Character> amount) {

        if (amount.size() <= 5) {
            amount.add(0, zero);
        }

        //procedemos a eliminar el ultimo valor
        amount.remove(amount.size() - 1);
        //eliminar separador Decimal
        amount.remove(Character.valueOf(separator));
        amount.add(amount.size() - 2, separator);

        StringBuilder builder = new StringBuilder();
        for (Character ch : amount) {
            builder.append(ch);
        }

        return builder.toString();
    }

}

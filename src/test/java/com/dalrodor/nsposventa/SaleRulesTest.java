/*
 * Checks the tax arithmetic on its own, without the app or backend. A product priced 10 with a
 * scheme of 16 % and a fixed 1.50 per unit must cost 10 + 1.6 + 1.5 = 13.1. Two units make a line
 * total of 26.2, and the detail model built from that line must carry 2 × (1.6 + 1.5) = 6.2 in
 * taxes.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;

import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;
import com.dalrodor.nsposventa.enums.ETaxType;

import org.junit.Test;

import java.util.Arrays;

/** The rules the ticket totals rest on, where the selling tests' seed data does not reach. */
public class SaleRulesTest {

    /** A scheme with a percentage and a fixed amount (16 % and $1.50 a unit): the amount is added once a unit. */
    @Test
    public void aFixedAmountTaxAddsItsAmount() {
        TaxSchemeModel scheme = new TaxSchemeModel();
        scheme.TaxSchemesTaxes = Arrays.asList(tax(ETaxType.Percentage, 0.16), tax(ETaxType.Amount, 1.5));
        ProductViewPOS soda = new ProductViewPOS();
        soda.Price = 10;
        soda.TaxScheme = scheme;
        assertEquals(13.1, soda.GetPriceWithTax(), 1e-9);
        SaleDetailsModel line = SaleDetailsModel.GetSaleDetailFromProduct(soda, 2, false, false);
        assertEquals(26.2, line.GetProductTotal(), 1e-9);
        assertEquals(6.2, SaleDetailsModel.ToDetailsModel("sale", Arrays.asList(line)).get(0).Taxes, 1e-9);
    }

    /**
     * The tax gets a name built from its type, so that the two taxes in the scheme differ by name.
     */
    private static TaxSchemesTaxesModel tax(ETaxType type, double value) {
        return new TaxSchemesTaxesModel("tax" + type, value, type, null, 1, "", 0, "tax", "scheme");
    }
}

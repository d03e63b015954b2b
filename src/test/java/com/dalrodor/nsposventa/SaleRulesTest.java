package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;

import com.dalrodor.nsposventa.entities.ModifierModel;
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

    /** A product (and a modifier on it) with a price and no tax scheme is charged its price, not $0.00. */
    @Test
    public void aProductWithoutTaxesIsChargedItsPrice() {
        ProductViewPOS bread = new ProductViewPOS();
        bread.Price = 9.5;
        SaleDetailsModel line = SaleDetailsModel.GetSaleDetailFromProduct(bread, 2, false, false);
        assertEquals(9.5, line.Price, 1e-9);
        assertEquals(2.5, new ModifierModel("extra", 2.5, "", "", "", false, false, 1, bread).GetPriceWithTax(), 1e-9);
    }

    private static TaxSchemesTaxesModel tax(ETaxType type, double value) {
        return new TaxSchemesTaxesModel("tax" + type, value, type, null, 1, "", 0, "tax", "scheme");
    }
}

package com.dalrodor.nsposventa.utils;

import com.dalrodor.nsposventa.enums.ETaxType;

public class MathUtils {

    /**
     * Porcentaje: base por valor; monto: el valor; otro tipo: 0.
     */
    public static Double GetTaxAmount(Double Base, ETaxType TaxType, Double TaxValue) {
        // Percentage expects a fraction: Base 100 and TaxValue 0.16 give 16. A null TaxType throws
        // at the switch. A null Base or TaxValue throws only in a case that uses it.
        Double Tax = 0d;
        switch (TaxType) {
            case Percentage: {
                Tax = Base * TaxValue;
                break;
            }
            case Amount: {
                Tax = TaxValue;
                break;
            }
        }
        return Tax;
    }

    /**
     * Hypotenuse of two sides, truncated to an integer value
     */
    public static float Hypot(int pointA, int pointB){
        // Hypot(3, 5) is sqrt(34) = 5.83, returned as 5.0f.
        return (int) Math.sqrt(Math.pow(pointA, 2) + Math.pow(pointB, 2));
    }

    public static double Round(double numberToRound, int places) {
        double magnitude = Math.pow(10, places);
        // Round(12.3456, 2) scales to 1234.56, rounds to 1235 and returns 12.35. Negative places
        // round to tens or hundreds: Round(1234, -2) gives 1200.
        return Math.round(numberToRound * magnitude) / magnitude;
    }

}

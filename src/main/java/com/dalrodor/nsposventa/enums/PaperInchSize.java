/*
 * Paper inch sizes, each with a larger value for wider paper.
 */
package com.dalrodor.nsposventa.enums;

public enum PaperInchSize {
    PAPER_SIZE_TWO_INCH(384),
    PAPER_SIZE_THREE_INCH(576),
    PAPER_SIZE_FOUR_INCH(832);

    public int value;

    PaperInchSize(int value) {
        this.value = value;
    }
}

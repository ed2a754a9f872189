/*
 * Turns a number into Chinese numerals by splitting it into its tens and units digits and picking
 * characters from DIGITS; zero yields an empty string.
 */
package com.fenrafen.ttszj;

/**
 * Writes 1 to 99 in Chinese numerals for the episode labels: 一 … 十, 十一 … 十九, 二十, 五十四.
 */
public final class ChineseNumeralFormatter {

    private static final String DIGITS = "零一二三四五六七八九";

    private ChineseNumeralFormatter() {
    }

    public static String format(int number) {
        // For 54, tens is 5 and units is 4, giving 五, then 十, then 四.
        int tens = number / 10;
        int units = number % 10;
        String text = "";
        if (tens > 0) {
            // 十 alone for the teens, 二十 and up with its digit.
            text = (tens > 1 ? String.valueOf(DIGITS.charAt(tens)) : "") + "十";
        }
        if (units > 0) {
            text += DIGITS.charAt(units);
        }
        return text;
    }
}

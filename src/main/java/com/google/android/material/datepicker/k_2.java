package com.google.android.material.datepicker;

/** Material's MaterialDatePicker under the name the click listener uses: k0 = its positive-button path. */
public class k_2 {
    public void k0() {
    }
}

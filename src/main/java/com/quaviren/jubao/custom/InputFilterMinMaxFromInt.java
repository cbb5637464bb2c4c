/*
 * Each call splices source into dest at dstart..dend to get the text the edit would produce, so
 * pastes and mid-text inserts are checked as well as typed characters.
 */
package com.quaviren.jubao.custom;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Keeps a whole-number field within min..max: input that leaves the range is refused, and input above
 * max puts max into the field instead.
 */
public class InputFilterMinMaxFromInt implements InputFilter {
    private final int min, max;
    private final EditText editText;

    public InputFilterMinMaxFromInt(String min, String max, EditText editText) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) return null;
        try {
            // Parsing as long lets numbers past the int range still compare above max, so typing
            // 99999999999 puts max into the field instead of being refused as unparseable.
            long value = Long.parseLong(result);
            if (value >= min && value <= max) return null;
            if (value > max) {
                editText.setText(String.valueOf(max));
                editText.setSelection(editText.getText().length());
            }
        } catch (NumberFormatException ignored) {
        }
        // An empty return drops the edit; a value below min (min 1, typed 0), a lone minus sign or
        // any non-digit text ends here and the field stays unchanged.
        return "";
    }
}

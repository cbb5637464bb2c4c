/*
 * Keeps a submit view enabled only while every registered TextView holds non-blank text and the
 * extra flag is true. It listens as a TextWatcher on each field. Each text change, addViews and
 * setAppendCondition re-run the same check in afterTextChanged, which drives setEnabled.
 */
package com.quaviren.jubao.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a submit view only while every watched field has text and the extra condition (for
 * example an accepted agreement) holds. With isAlpha, a disabled view is drawn half transparent.
 */
public class TextInputHelper implements TextWatcher {
    private final View mainView;
    private final boolean isAlpha;
    private final List<TextView> views = new ArrayList<>();
    private boolean appendCondition = true;

    public TextInputHelper(View view) {
        this(view, true);
    }

    public TextInputHelper(View view, boolean isAlpha) {
        this.mainView = view;
        this.isAlpha = isAlpha;
        // The view starts disabled until the first check runs.
        setEnabled(false);
    }

    public void addViews(View... fields) {
        for (View v : fields) {
            // Views that are not TextViews are skipped without notice.
            if (v instanceof TextView) {
                ((TextView) v).addTextChangedListener(this);
                views.add((TextView) v);
            }
        }
        // Re-checks at once so text already in the fields counts; the argument is not read.
        afterTextChanged(null);
    }

    public void removeViews() {
        for (TextView v : views) v.removeTextChangedListener(this);
        // Stops listening but leaves the view in whatever enabled state it last had.
        views.clear();
    }

    public boolean getAppendCondition() {
        return appendCondition;
    }

    public void setAppendCondition(boolean appendCondition) {
        this.appendCondition = appendCondition;
        afterTextChanged(null);
    }

    public void setEnabled(boolean enabled) {
        mainView.setEnabled(enabled);
        if (isAlpha) mainView.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean filled = appendCondition;
        // Text is trimmed, so a field of only spaces counts as empty. For example, "abc" and "  "
        // give false, which disables the view and, with isAlpha, draws it at 0.5. With no fields,
        // the result is appendCondition alone.
        for (TextView v : views) filled &= !TextUtils.isEmpty(v.getText().toString().trim());
        setEnabled(filled);
    }
}

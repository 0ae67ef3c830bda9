/*
 * Switches emoji handling on a TextView on or off by editing two things: its transformation method
 * and its input filter array. The enabled flag drives both. B wraps or unwraps the transformation
 * method, q adds this helper's EmojiInputFilter or strips every EmojiInputFilter, and x stores the
 * flag and then applies both to the view. w reapplies only the transformation method and leaves
 * the filters as they are.
 */
package app.emoji.text;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends emoji.TextViewHelperInternal {
    /**
     * Created once per helper; q compares by reference against this exact instance when adding it,
     * so it is not added twice.
     */
    public final EmojiInputFilter filter;
    /**
     * Starts true, so w(true) on a fresh helper wraps the view's transformation method.
     */
    public boolean enabled = true;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.filter = new EmojiInputFilter(textView);
    }

    @Override // emoji.TextViewHelperInternal
    public final TransformationMethod B(TransformationMethod transformationMethod) {
        // When enabled, an existing emoji wrapper is returned as is, so repeated calls do not nest
        // wrappers.
        if (this.enabled) {
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            // Password transformations are not wrapped, so masked text is left alone.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        }
        // When disabled, exactly one wrapper layer is peeled off, returning the method it was
        // built around.
        if (transformationMethod instanceof EmojiTransformationMethod) {
            return ((EmojiTransformationMethod) transformationMethod).wrapped;
        }
        return transformationMethod;
    }

    // Adds the emoji filter when enabled, otherwise strips every emoji filter.
    @Override // emoji.TextViewHelperInternal
    public final InputFilter[] q(InputFilter[] filters) {
        if (this.enabled) {
            int length = filters.length;
            int index = 0;
            boolean found = false;
            while (true) {
                if (index < length) {
                    // The search is by reference against this.filter; an EmojiInputFilter from
                    // another helper does not count as found.
                    if (filters[index] == this.filter) {
                        found = true;
                        break;
                    }
                    index++;
                } else {
                    break;
                }
            }
            if (found) {
                return filters;
            }
            // Appends at the end, so [A, B] becomes [A, B, filter]; the input array itself is not
            // modified.
            int count = filters.length;
            InputFilter[] withFilter = new InputFilter[count + 1];
            System.arraycopy(filters, 0, withFilter, 0, count);
            withFilter[count] = this.filter;
            return withFilter;
        }
        // Disabling removes every EmojiInputFilter, not just this helper's: the indexes of matches
        // are collected first, then the remaining filters are copied in order.
        SparseArray sparseArray = new SparseArray(1);
        for (int i = 0; i < filters.length; i++) {
            InputFilter inputFilter = filters[i];
            if (inputFilter instanceof EmojiInputFilter) {
                sparseArray.put(i, (EmojiInputFilter) inputFilter);
            }
        }
        // With no matches the same array comes back, so the caller gets its own input.
        if (sparseArray.size() == 0) {
            return filters;
        }
        int length = filters.length;
        // Example: [A, E, B] with E at index 1 yields the two-element array [A, B].
        InputFilter[] withoutFilter = new InputFilter[filters.length - sparseArray.size()];
        int next = 0;
        for (int i = 0; i < length; i++) {
            if (sparseArray.indexOfKey(i) < 0) {
                withoutFilter[next] = filters[i];
                next++;
            }
        }
        return withoutFilter;
    }

    @Override // emoji.TextViewHelperInternal
    public final boolean s() {
        return this.enabled;
    }

    @Override // emoji.TextViewHelperInternal
    public final void w(boolean refresh) {
        // false does nothing, and even true leaves the filters untouched.
        if (refresh) {
            TextView textView = this.textView;
            textView.setTransformationMethod(B(textView.getTransformationMethod()));
        }
    }

    @Override // emoji.TextViewHelperInternal
    public final void x(boolean enabled) {
        // The flag is stored first because B and q both read it.
        this.enabled = enabled;
        TextView textView = this.textView;
        textView.setTransformationMethod(B(textView.getTransformationMethod()));
        textView.setFilters(q(textView.getFilters()));
    }
}

// Stand-in for the smiley rating widget (com.hsalf.smileyrating), which is not served here: a plain
// View holding the selection listener; only the members thankyou calls.
package com.hsalf.smileyrating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SmileyRating extends View {

    private OnSmileySelectedListener smileySelectedListener;

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmileySelectedListener(OnSmileySelectedListener listener) {
        this.smileySelectedListener = listener;
    }

    /** The rating a smiley stands for; the callers name no value of it. */
    public enum Type {
    }

    public interface OnSmileySelectedListener {
        void onSmileySelected(Type type);
    }
}

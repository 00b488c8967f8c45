package com.gartavan.digitaltasbih.ui.main;

import android.view.View;

import java.util.ArrayList;

/**
 * RecordButton's click listener: hands each click to the listeners registered in listeners.
 */
public final class RecordClickListener implements View.OnClickListener {
    public final RecordButton button;
    public final ArrayList listeners = new ArrayList();

    public RecordClickListener(RecordButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        for (int i = 0; i < listeners.size(); i++) {
            ((View.OnClickListener) listeners.get(i)).onClick(view);
        }
    }
}

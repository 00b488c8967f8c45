// Shrunken merged class. mp0(Context) is androidx.appcompat's AlertDialog.Builder: it collects the
// params in n and builds a real AlertDialog (support.AppDialog). mp0(int) is a counter: m is the
// count and n the lock that guards it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import support.AppDialog;
import support.DialogParams;

public final class mp0 {
    public int m;
    public final Object n;
    private final Context context;

    public mp0(int kind) {
        n = new Object();
        context = null;
    }

    public mp0(Context context) {
        n = new DialogParams();
        this.context = context;
    }

    public int k() {
        synchronized (n) {
            return m;
        }
    }

    public void o(int value) {
        synchronized (n) {
            m = value;
        }
    }

    public void q(CharSequence title) {
        ((DialogParams) n).title = title;
    }

    public void m(CharSequence message) {
        ((DialogParams) n).message = message;
    }

    public void l(boolean cancelable) {
        ((DialogParams) n).cancelable = cancelable;
    }

    public void n(CharSequence text, DialogInterface.OnClickListener listener) {
        ((DialogParams) n).k = text;
        ((DialogParams) n).l = listener;
    }

    public void p(CharSequence text, DialogInterface.OnClickListener listener) {
        ((DialogParams) n).positiveText = text;
        ((DialogParams) n).positiveListener = listener;
    }

    public void r(View view) {
        ((DialogParams) n).view = view;
    }

    public AppDialog j() {
        DialogParams params = (DialogParams) n;
        AppDialog dialog = new AppDialog(context);
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.view != null) {
            dialog.setView(params.view);
        }
        if (params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.k != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.k, params.l);
        }
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.cancelable);
        return dialog;
    }
}

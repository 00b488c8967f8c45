/*
 * Holds six Object slots that each constructor fills differently. The no-argument constructor
 * stores int arrays of drawable ids, the database constructor stores the Room database and its
 * history statements, and the context constructor stores the app context, a user agent, an empty
 * TreeMap and a package-version label. getTintList picks a tint ColorStateList for a drawable id,
 * first by direct id checks and then by searching the arrays with containsId. It casts the fields
 * to int[], so it only works on an instance built by the no-argument constructor.
 */
package app.garvavan;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.r3_2;
import androidx.appcompat.widget.t1_2;
import androidx.appcompat.widget.x_2;
import androidx.core.graphics.ColorUtils;

import com.gartavan.digitaltasbih.R;
import com.gartavan.digitaltasbih.history.UserActivityDatabase;

import java.util.TreeMap;

import logging.ErrorLog;

public final class DrawableManager{

    public final Object cabIconIds;
    public final Object menuIconIds;
    public Object cabBackgroundIds;
    public final Object editTextIds;
    public Object tabIndicatorIds;
    public final Object checkableIds;

    /**
     * Linear scan that returns true on the first match, so duplicate ids make no difference. An
     * empty array returns false.
     */
    public static boolean containsId(final int[] ids, final int n) {
        for (int id : ids) {
            if (id == n) {
                return true;
            }
        }
        return false;
    }

    public DrawableManager() {
        this.cabIconIds = new int[]{2131230802, 2131230800, 2131230726};

        this.menuIconIds = new int[]{
                2131230750,
                R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.editTextIds = new int[]{2131230799,
                2131230801, 2131230743, R.drawable.abc_text_cursor_material,
                2131230796, 2131230797, 2131230798};
        this.cabBackgroundIds = new int[]{2131230775,
                R.drawable.abc_cab_background_internal_bg, 2131230774};
        this.tabIndicatorIds = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.checkableIds = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Builds a four-state list. The first state takes colorButtonNormal, the next two take the
     * control highlight composited over i, and the last takes i itself. With i of 0, as for
     * borderless buttons, the last entry is fully transparent.
     */
    public static ColorStateList createColorStateList(final Context context, final int i) {
        final int highlight = r3_2.c(context, R.attr.colorControlHighlight);
        return new ColorStateList(new int[][]{
                r3_2.b, r3_2.d_3, r3_2.c,
                r3_2.f}, new int[]{
                r3_2.b(context, R.attr.colorButtonNormal), ColorUtils.compositeColors(highlight, i),
                ColorUtils.compositeColors(highlight, i), i});
    }

    /**
     * Mutates the drawable before setting the filter, so the change does not spread to other
     * drawables sharing its constant state. A null mode falls back to x_2.b.
     */
    public static void setTintFilter(Drawable drawable, final int i, PorterDuff.Mode mode) {
        int[] states = t1_2.a;
        drawable.mutate().setColorFilter(x_2.c(i, mode == null ? x_2.b : mode));
    }

    /**
     * Checks ids in a fixed order and returns the first match. An id that matches nothing returns
     * null, so callers must handle a missing tint.
     */
    public final ColorStateList getTintList(final Context context, final int n) {
        if (n == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (n == 2131230792) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        // Builds three states for the switch thumb. When colorSwitchThumbNormal resolves to a
        // stateful list, that list's own colours fill the first and last states. Otherwise single
        // colours are resolved from the same attribute.
        if (n == R.drawable.abc_switch_thumb_material) {
            final int[][] states = new int[3][];
            final int[] colors = new int[3];
            final ColorStateList thumbColors = r3_2.d(context, R.attr.colorSwitchThumbNormal);
            if (thumbColors != null && thumbColors.isStateful()) {
                states[0] = r3_2.b;
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = r3_2.e;
                colors[1] = r3_2.c(context, R.attr.colorControlActivated);
                states[2] = r3_2.f;
                colors[2] = thumbColors.getDefaultColor();
            } else {
                states[0] = r3_2.b;
                colors[0] = r3_2.b(context, R.attr.colorSwitchThumbNormal);
                states[1] = r3_2.e;
                colors[1] = r3_2.c(context, R.attr.colorControlActivated);
                states[2] = r3_2.f;
                colors[2] = r3_2.c(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        } else if (n == R.drawable.abc_btn_default_mtrl_shape) {
            return createColorStateList(context, r3_2.c(context, R.attr.colorButtonNormal));
        } else if (n == R.drawable.abc_btn_borderless_material) {
            return createColorStateList(context, 0);
        } else if (n == R.drawable.abc_btn_colored_material) {
            return createColorStateList(context, r3_2.c(context, R.attr.colorAccent));
        } else if (n != 2131230787 && n != R.drawable.abc_spinner_textfield_background_material) {
            if (containsId((int[]) this.menuIconIds, n)) {
                return r3_2.d(context, R.attr.colorControlNormal);
            } else if (containsId((int[]) this.tabIndicatorIds, n)) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
            } else if (containsId((int[]) this.checkableIds, n)) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
            } else if (n == R.drawable.abc_seekbar_thumb_material) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        } else {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
        }
    }

    /**
     * Stores the database, a HistoryInsertionAdapter and four UserActivityStatement objects. Their
     * kinds 0 to 3 select, in order, the age-based delete, the full delete, the rename and the
     * delete-by-name queries.
     */
    public DrawableManager(UserActivityDatabase db) {
        this.cabIconIds = db;
        this.menuIconIds = new HistoryInsertionAdapter(this, db, 7);
        this.editTextIds = new UserActivityStatement(db, 0);
        this.cabBackgroundIds = new UserActivityStatement(db, 1);
        this.tabIndicatorIds = new UserActivityStatement(db, 2);
        this.checkableIds = new UserActivityStatement(db, 3);
    }

    /**
     * Leaves cabBackgroundIds and tabIndicatorIds null. checkableIds becomes the package name, a
     * hyphen and the installed versionName. If the package is not found, the failure is logged and
     * the suffix missing is used instead.
     */
    public DrawableManager(Context context, String userAgent) {
        this.cabIconIds = context.getApplicationContext();
        this.menuIconIds = userAgent;
        this.editTextIds = new TreeMap();
        final String packageName = context.getPackageName();
        String concat;
        try {
            String rname = packageName + "-" +
                    pm.PackageWrapper.of(context).getPackageInfo(context.getPackageName(), 0).versionName;
            concat = rname;
        } catch (final PackageManager.NameNotFoundException ex) {
            ErrorLog.log("Unable to get package version name for reporting", ex);
            concat = String.valueOf(packageName).concat("-missing");
        }
        this.checkableIds = concat;
    }


}

/*
 * Groups many unrelated callback interfaces in one class around a single final delegate object,
 * whose runtime type depends on which constructor built the instance. Each interface method casts
 * delegate to the type it expects, so calling a method on an instance built for another role fails
 * with ClassCastException. Static helpers pick the closest font style, check a package's single
 * signing certificate against a trusted set, and lazily create one process-wide instance. Other
 * members handle toolbar menu items by opening the app's dialogs, handle image-picker results,
 * load typefaces through temp files, copy a map into boxed-array form and read big-endian values
 * from a ByteBuffer.
 */
package app.garvavan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l2_2;
import androidx.appcompat.widget.q1_2;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.g80;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.r31;
import com.google.android.gms.internal.ads.tv;
import com.gartavan.digitaltasbih.R;
import com.gartavan.digitaltasbih.ui.main.ZikrCollectionFragment;

import app.chart.DismissFlagReset;
import app.dialog.AddZikrListener;
import app.dialog.CollectionDialogListener;
import app.dialog.HistoryFragment;
import app.dialog.SummaryFragment;
import app.tasbih.DhikrUtils;
import app.garvavan.DialogClickListener;
import app.garvavan.SaveImageTask;
import app.garvavan.ZikrBackgroundTask;
import app.garvavan.ZikrHistoryDialog;
import app.garvavan.ZikrRecord;
import app.bratevio.ZikrDialogFragment;
import app.bratevio.ZikrNameDialog;

import j0.d1_2;
import j0.f1_2;
import j0.g1_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import y0.PathUtil;

public class ComponentHelper implements
        q1_2,
        l2_2,
        i.m_2,
        s2.c_2,
        d9,
        r31,
        i3.c_2,
        x3.a_2,
        d4.a_2,
        ActivityResultCallback<Uri> {

    /**
     * Assigned only inside initialize, under the class lock, so at most one instance is created.
     * That instance holds the application context.
     */
    public static ComponentHelper instance;

    /**
     * Never reassigned. Its type is whatever the constructor stored: a collection chosen by the
     * int code, the application context, a ByteBuffer, a proxy, or the object passed in directly.
     */
    public final Object delegate;

    /**
     * Picks the delegate from a code. 6 gives a ConcurrentHashMap, used by createTypeface as a
     * handle-to-entry cache. 7 gives one of three objects chosen by SDK level (30 and above, 29,
     * older). 13 gives a HashMap, which copyMapValues fills. Any other value gives an ArrayDeque.
     */
    public ComponentHelper(int i) {
        if (i != 6) {
            if (i != 7) {
                if (i != 13) {
                    this.delegate = new ArrayDeque();
                    return;
                } else {
                    this.delegate = new HashMap();
                    return;
                }
            }
            this.delegate = Build.VERSION.SDK_INT >= 30 ? new g1_2() : Build.VERSION.SDK_INT >= 29 ? new f1_2() : new d1_2();
            return;
        }
        this.delegate = new ConcurrentHashMap();
    }

    // Picks the candidate whose weight and italic style are closest to the requested style.
    public static Object pickBestMatch(Object[] candidates, int style, b0.q accessor) {
        // Bit 0 of style asks for bold and bit 1 asks for italic, so style 3 targets weight 700
        // with italic and style 0 targets 400 upright.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // The weight gap is doubled so it always outweighs the 0-or-1 italic penalty. A closer
            // weight therefore wins over a matching italic flag. For example, with target 700
            // italic, an upright 700 scores 1 and an italic 400 scores 600.
            int score = (Math.abs(accessor.d(candidate) - targetWeight) * 2) + (accessor.j(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earliest candidate when scores tie. An empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Checks the instance under the class lock so that concurrent first calls create it only once.
     * The certificate registry is set up before the instance is published.
     */
    public static void initialize(Context context) {
        g4.a_2.h(context);
        synchronized (ComponentHelper.class) {
            if (instance == null) {
                CertificateRegistry.init(context);
                instance = new ComponentHelper(context);
            }
        }
    }

    /**
     * Wraps the package's only certificate bytes and returns the first candidate equal to it. Null
     * signatures return null at once. A signature count other than one, including zero, logs the
     * warning and returns null.
     */
    public static final BigPictureLegacy matchSignature(PackageInfo packageInfo, BigPictureLegacy... candidates) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null) {
            return null;
        }
        if (signatures.length == 1) {
            BigPictureApi23 signature = new BigPictureApi23(packageInfo.signatures[0].toByteArray());
            for (int i = 0; i < candidates.length; i++) {
                if (candidates[i].equals(signature)) {
                    return candidates[i];
                }
            }
            return null;
        }
        Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
        return null;
    }

    public static final boolean isGoogleSignedPackage(PackageInfo packageInfo) {
        boolean useAllSignatures;
        PackageInfo checkedInfo;
        // A null package takes this path only to reach the return, which yields false for it.
        if (packageInfo == null) {
            checkedInfo = null;
            useAllSignatures = true;
        } else if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // For these two package names, the whole trusted set is checked only when the
            // application flags contain any of the bits 0x81. Otherwise only the first trusted
            // entry is accepted.
            useAllSignatures = applicationInfo != null && (applicationInfo.flags & 0x81) != 0;
            checkedInfo = packageInfo;
        } else {
            checkedInfo = packageInfo;
            useAllSignatures = true;
        }
        // Returns false when the package or its signatures are null or when no accepted
        // certificate matches, and true otherwise.
        return (packageInfo == null || checkedInfo.signatures == null || (useAllSignatures ? matchSignature(checkedInfo, TrustedSignatures.ALL) : matchSignature(checkedInfo, TrustedSignatures.ALL[0])) == null) ? false : true;
    }

    @Override
    public final void D(Throwable th) {
        g80 target = (g80)this.delegate;
        String message = th.getMessage();
        synchronized (target) {
            target.p1(new hx(message, 2));
        }
    }

    @Override
    public final void R(ConnectionStatus status) {
        ((h3.h_2) this.delegate).R(status);
    }

    /**
     * Handles toolbar menu items by opening dialogs or swapping fragments. It returns false in
     * every case, whatever was handled.
     */
    @Override
    public final boolean a(i.o_2 menu, MenuItem menuItem) {
        {
            // The delegate is the toolbar's menu listener (app.dialog.ToolbarMenuListener), which hands its item here.
            Toolbar.OnMenuItemClickListener listener0 = (Toolbar.OnMenuItemClickListener) this.delegate;
            if (listener0 != null) {
                app.dialog.ToolbarMenuListener tag = (app.dialog.ToolbarMenuListener)listener0;
                int selector = tag.kind;
                Object tag0 = tag.target;
                // Kind 3 routes to the history screen. Every other kind is treated as the zikr
                // collection screen.
                switch (selector) {
                    default: {
                        ZikrCollectionFragment fragment = (ZikrCollectionFragment)tag0;
                        if (menuItem.getItemId() == R.id.menu_item_disclaimer) {
                            // While hasLoaded is set, further taps open no second disclaimer. The
                            // flag is set before the dialog is built, and a DismissFlagReset
                            // holding the fragment is attached as the dismiss listener.
                            if (!fragment.hasLoaded) {
                                fragment.hasLoaded = true;
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                                View dialogView = fragment.getLayoutInflater().inflate(R.layout.zikir_collection_dialog, null);
                                TextView textView = (TextView)dialogView.findViewById(R.id.textView);
                                String title = "About Zikr Collection";
                                // themeIndex 0 switches the title and body text to Indonesian. Any
                                // other value keeps the English title and the text that comes from
                                // the layout.
                                if (fragment.themeIndex == 0) {
                                    title = "Tentang Koleksi Zikir";
                                    textView.setText("Zikr-zikir yang ada di menu ini adalah zikir-zikir yang kami ketahui, sehingga rentan terhadap kesalahan dan ketidaklengkapan. Maka dari itu, penggunaan dari konten di menu ini menjadi resiko bagi masing-masing pengguna.");
                                }

                                builder.setTitle(title);
                                builder.setView(dialogView);
                                // Not cancelable, so the disclaimer closes only through its OK
                                // button.
                                builder.setCancelable(false);
                                builder.setPositiveButton("Ok", new app.dialog.DialogCloseListener(4, fragment));
                                fragment.pendingTask = builder.create();
                                fragment.pendingTask.setOnDismissListener(new DismissFlagReset(2, fragment));
                                fragment.pendingTask.show();
                            }
                        }

                        break;
                    }
                    case 3: {
                        HistoryFragment fragment = (HistoryFragment)tag0;
                        if (menuItem.getItemId() == R.id.menu_item_add_zikr) {
                            Dialog dialog = fragment.deleteDialog;
                            // The add-name dialog opens only when none of the delete, zikr, popup
                            // or info dialogs is showing, so these dialogs never stack on top of
                            // each other.
                            if ((dialog == null || !dialog.isShowing())) {
                                if (!((fragment.zikrDialog != null
                                    && (dialog = fragment.zikrDialog.getDialog()) != null) && dialog.isShowing())) {
                                    dialog = fragment.popupDialog;
                                    if (dialog == null || !dialog.isShowing()) {
                                        dialog = fragment.infoDialog;
                                        if (dialog == null || !dialog.isShowing()) {
                                            // Width is 84% of the screen width and height is 68%
                                            // of that width. For example, a 1080 px screen gives
                                            // 907 by 616 after truncation.
                                            int width = (int)(fragment.getResources().getDisplayMetrics().widthPixels * 0.84);
                                            ArrayList names = new ArrayList();
                                            // Collects the current zikr names in list order and
                                            // hands them to the new dialog.
                                            for (int index = 0; index < fragment.zikrItems.size(); index++) {
                                                names.add(((ZikrRecord)fragment.zikrItems.get(index)).zikrName);
                                            }

                                            ZikrNameDialog nameDialog = fragment.infoDialog = new ZikrNameDialog(fragment.getActivity(), names, fragment.languageCode);
                                            nameDialog.pendingNames.add(new AddZikrListener(fragment));
                                            fragment.infoDialog.show();
                                            // The size is applied after show(), once the dialog's
                                            // window has been set up.
                                            fragment.infoDialog.getWindow().setLayout(width, (int)((double)width * 0.68));
                                        }
                                    }
                                }
                            }
                        }

                        // Each item branch tests the id on its own. Since the ids differ, one
                        // click reaches one branch.
                        if (menuItem.getItemId() == R.id.menu_item_clear_data_zikr) {
                            Dialog dialog = fragment.clearDialog;
                            if (dialog == null || !dialog.isShowing()) {
                                String positiveText;
                                String title = "Hapus Semua Zikir";
                                String message = "Tindakan ini akan menghapus semua zikir, suara kustomnya, dan riwayatnya. Lanjutkan hapus?";
                                String negativeText = "Batalkan";
                                // Any non-zero languageCode selects English, and 0 selects
                                // Indonesian.
                                if (fragment.languageCode != 0) {
                                    title = "Delete All Zikr";
                                    message = "This action will delete all zikr, its custom sound, and its histories. Continue delete? ";
                                    negativeText = "Cancel";
                                    positiveText = "Continue";
                                } else {
                                    positiveText = "Lanjutkan";
                                }

                                AlertDialog.Builder clearBuilder = new AlertDialog.Builder(fragment.getActivity());
                                clearBuilder.setTitle(title);
                                clearBuilder.setMessage(message);
                                clearBuilder.setCancelable(true);
                                clearBuilder.setNegativeButton(negativeText, new DialogClickListener(2));
                                clearBuilder.setPositiveButton(positiveText, new CollectionDialogListener(fragment, 0));
                                fragment.clearDialog = clearBuilder.create();
                                fragment.clearDialog.show();
                            }
                        }

                        if (menuItem.getItemId() == R.id.menu_item_clear_data) {
                            Dialog dialog = fragment.renameDialog;
                            if (dialog == null || !dialog.isShowing()) {
                                AlertDialog.Builder historyBuilder = new AlertDialog.Builder(fragment.getContext());
                                View clearView = fragment.getLayoutInflater().inflate(R.layout.clear_dialog, null);
                                RadioGroup group = (RadioGroup)clearView.findViewById(R.id.clear_data_group);
                                RadioButton oldDataButton = (RadioButton)clearView.findViewById(R.id.clear_old_data);
                                RadioButton allDataButton = (RadioButton)clearView.findViewById(R.id.clear_all_data);
                                String negativeText = "Batalkan";
                                String title;
                                // In English mode, the radio buttons keep the labels they have in
                                // the layout.
                                if (fragment.languageCode == 0) {
                                    oldDataButton.setText("Hapus riwayat lebih dari 3 hari lalu");
                                    allDataButton.setText("Hapus semua riwayat");
                                    title = "Hapus Riwayat Hitung Zikir";
                                } else {
                                    title = "Clear Count History";
                                    negativeText = "Cancel";
                                }

                                historyBuilder.setTitle(title);
                                historyBuilder.setView(clearView);
                                // Not cancelable, so only the buttons close it. The OK listener is
                                // given the radio group so it can see which option is chosen.
                                historyBuilder.setCancelable(false);
                                historyBuilder.setPositiveButton("Ok", new app.dialog.ClearHistoryClickListener(fragment, group));
                                historyBuilder.setNegativeButton(negativeText, new app.dialog.DialogCloseListener(3, fragment));
                                fragment.renameDialog = historyBuilder.create();
                                fragment.renameDialog.show();
                            }
                        }

                        // Replaces whatever fills the container with a new summary screen. The
                        // transaction is not added to the back stack.
                        if (menuItem.getItemId() == R.id.menu_item_show_summary) {
                            FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                            Fragment fragment2 = new SummaryFragment();
                            fragment2.setArguments(new Bundle());
                            transaction.replace(R.id.container, fragment2, "SummaryFragment");
                            transaction.commit();
                        }

                        // While loadingHistory is set, the chooser cannot be opened again. It is
                        // set before the dialog is built, and a DismissFlagReset holding the
                        // fragment is attached as the dismiss listener.
                        if (menuItem.getItemId() == R.id.menu_item_zikr_collection && !fragment.loadingHistory) {
                            fragment.loadingHistory = true;
                            String title = "Choose Zikr Collection";
                            String message = "Please choose zikr collection with arabic letter or alphabet letter";
                            String arabicText = "arabic";
                            String alphabetText = "alphabet";
                            if (fragment.languageCode == 0) {
                                title = "Pilih Koleksi Zikir";
                                message = "Silakan pilih koleksi zikir dengan huruf arab atau huruf alfabet";
                                arabicText = "arab";
                                alphabetText = "alfabet";
                            }

                            AlertDialog.Builder collectionBuilder = new AlertDialog.Builder(fragment.getActivity());
                            collectionBuilder.setTitle(title);
                            collectionBuilder.setMessage(message);
                            collectionBuilder.setCancelable(true);
                            CollectionDialogListener alphabetListener = new CollectionDialogListener(fragment, 1);
                            // The alphabet button is the negative one, next to the positive "arabic" button.
                            collectionBuilder.setNegativeButton(alphabetText, alphabetListener);
                            collectionBuilder.setPositiveButton(arabicText, new CollectionDialogListener(fragment, 2));
                            fragment.replaceDialog = collectionBuilder.create();
                            fragment.replaceDialog.setOnDismissListener(new DismissFlagReset(1, fragment));
                            fragment.replaceDialog.show();
                        }

                        break;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final void b(Object object) {
        g80 target = (g80)this.delegate;
        y2.q response = (y2.q)object;
        synchronized (target) {
            target.p1(new dc(12, response));
        }
    }

    @Override
    public final boolean c(String value) {
        new l2.c_2(1, value).start();
        return true;
    }

    @Override
    public final void d(i.o_2 menu, i.q item) {
        i.i_2 popup = (i.i_2)this.delegate;
        // A null token removes all queued callbacks and messages, not only those for this menu.
        popup.r.removeCallbacksAndMessages(null);
        int size = popup.t.size();
        int index = -1;
        for (int position = 0; position < size; position++) {
            if (menu == ((i.h_2) popup.t.get(position)).b) {
                index = position;
                break;
            }
        }

        // A menu that is not in the list posts nothing, although the earlier clear has already
        // run.
        if (index == -1) {
            return;
        }

        int nextIndex = index + 1;
        i.h_2 nextInfo = nextIndex < popup.t.size() ? (i.h_2) popup.t.get(nextIndex) : null;
        i.g_2 runnable = new i.g_2(this, nextInfo, item, menu, 0);
        long uptime = SystemClock.uptimeMillis() + 200L;
        // Using the menu as the token lets i() cancel this post for the same menu.
        popup.r.postAtTime(runnable, menu, uptime);
    }

    @Override
    public final void e(e9 event) {
        ((tv)this.delegate).c(event);
    }

    @Override
    public final void f(i.o_2 menu) {
        i.m_2 callback = (i.m_2) this.delegate;
        if (callback != null) {
            callback.f(menu);
        }
    }

    @Override
    public final Object g(x3.m_2 task) {
        r3.i_2 client = (r3.i_2)this.delegate;
        if (!task.d() && !task.d) {
            Exception exception = task.a();
            if (exception instanceof g3.d_2) {
                int statusCode = ((g3.d_2)exception).l.l;
                // For example, status 15 passes this test, is not 43000, and gets the timeout
                // message, while status 8 passes and is returned unchanged.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    Exception failure;
                    if (statusCode == 43000) {
                        failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (statusCode != 15) {
                            return task;
                        }
                        failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }

                    return a4.a_2.p(failure);
                }

                return client.b.a();
            }
        }

        return task;
    }

    /**
     * A null URI or an empty path skips the save. extraDialogShown is reset in every case.
     */
    @Override
    public final void onActivityResult(Uri image) {
        // A null URI, or one whose path is empty, skips saving. The flag after this block is still
        // reset.
        if (image != null && !image.getPath().toString().equals("")) {
            ZikrHistoryDialog historyDialog = ((ZikrDialogFragment) this.delegate).dialog;
            ImageView imageView = new ImageView(historyDialog.getContext());
            imageView.setDrawingCacheEnabled(true);
            imageView.setImageURI(image);
            // A random UUID both names the image file and keys the entry added to imagePaths.
            String imageId = UUID.randomUUID().toString();
            String imagePath = DhikrUtils.buildImagePath(historyDialog.basePath, imageId);
            // Visibility 0 is VISIBLE. The progress bar shows and the add button is disabled while
            // the threads run.
            historyDialog.imageProgressBar.setVisibility(0);
            historyDialog.addImageButton.setEnabled(false);
            // The save thread is created here but started last, so imagePaths already contains the
            // id and the background task has started before saving begins.
            Thread saveThread = new Thread(new SaveImageTask(historyDialog, image, imagePath, imageId));
            historyDialog.imagePaths.put(imageId);
            new Thread(new ZikrBackgroundTask(historyDialog, 0)).start();
            saveThread.start();
        }

        ((ZikrDialogFragment) this.delegate).dialog.extraDialogShown = false;
    }

    @Override
    public final void i(i.o_2 menu, MenuItem menuItem) {
        ((i.i_2)this.delegate).r.removeCallbacksAndMessages(menu);
    }

    /**
     * Stores the application context instead of the given one, so the shared instance does not
     * keep an activity alive.
     */
    public ComponentHelper(Context context) {
        this.delegate = context.getApplicationContext();
    }

    public ComponentHelper(f.e_2 delegate) {
        this.delegate = delegate;
    }

    public ComponentHelper(Object delegate) {
        this.delegate = delegate;
    }

    public ComponentHelper(InvocationHandler invocationHandler) {
        this.delegate = (WebMessagePortBoundaryInterface) t5.b_2.d(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

    /**
     * Sets the shared buffer to big-endian, so readUnsignedInt and any later reads by the caller
     * on the same buffer use that byte order.
     */
    public ComponentHelper(ByteBuffer byteBuffer) {
        this.delegate = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Needs the code-6 constructor. It picks the font file closest to style, loads it, caches the
     * typeface under a key built from resources, index, path and style, then reads the native
     * handle by reflection and maps it to the family entry.
     */
    public Typeface createTypeface(Context context, a0.f_2 entry, Resources resources, int style) {
        app.dialog.PermissionResultCallback comparator = new app.dialog.PermissionResultCallback(2, this);
        a0.g_2 bestFile = (a0.g_2)pickBestMatch(entry.a, style, comparator);
        if (bestFile == null) {
            return null;
        }

        String path = bestFile.a;
        int ttcIndex = bestFile.f;
        Typeface typeface = b0.k_2.a.m(context, resources, ttcIndex, path, style);
        if (typeface != null) {
            String cacheKey = b0.k_2.b(resources, ttcIndex, path, 0, style);
            b0.k_2.b.b(cacheKey, typeface);
        }

        // The handle stays 0 when loading failed or the field cannot be read, and a 0 handle is
        // never stored.
        long handle = 0L;
        if (typeface != null) {
            try {
                Field nativeInstance = Typeface.class.getDeclaredField("native_instance");
                nativeInstance.setAccessible(true);
                handle = ((Number)nativeInstance.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        // Typefaces that share a handle overwrite each other's entry in the map.
        if (handle != 0L) {
            ((ConcurrentHashMap)delegate).put(handle, entry);
        }

        return typeface;
    }

    /**
     * An empty array or a failed open returns null. The stream is closed in every case, including
     * after a successful return.
     */
    public Typeface createFromFontInfo(Context context, g0.h_2[] infos, int i) {
        Typeface typeface = null;
        if (infos.length < 1) {
            return null;
        }

        g0.h_2 fontInfo = this.findBestFont(i, infos);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(fontInfo.a);
            return createFromInputStream(context, inputStream);
        } catch (IOException unused) {
        } finally {
            TypefaceCompatUtil.closeQuietly(inputStream);
        }

        return typeface;

    }

    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        Typeface typeface = null;
        // The typeface is built from a file path, so the stream is copied to a temp file first. A
        // null temp file returns null.
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }

        try {
            if (TypefaceCompatUtil.copyToFile(tmpFile, inputStream)) {
                typeface = Typeface.createFromFile(tmpFile.getPath());
            }
        } catch (RuntimeException unused) {
        } finally {
            // Deleted in every case, after Typeface has read the file or after the copy failed.
            tmpFile.delete();
        }

        return typeface;
    }

    /**
     * Same temp-file route as createFromInputStream, but the bytes come from resource id i. The
     * path and style parameters are not used.
     */
    public Typeface createFromResources(Context context, Resources resources, int i, String path,
                                 int style) {
        Typeface typeface = null;
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tmpFile, resources, i)) {
                typeface = Typeface.createFromFile(tmpFile.getPath());
            }
        } catch (RuntimeException unused) {
        } finally {
            tmpFile.delete();
        }

        return typeface;
    }

    /**
     * Applies the shared weight and italic scoring to font infos, returning null for an empty
     * array.
     */
    public g0.h_2 findBestFont(int i, g0.h_2[] infos) {
        return (g0.h_2)pickBestMatch((Object[])infos, i, new c2.g_2(this));
    }

    /**
     * Needs the code-13 constructor. It copies each entry into the delegate map, keeping nulls,
     * boxed scalars, strings and their object arrays as they are, and boxing primitive arrays
     * element by element. For example, int[]{1,2} becomes Integer[]{1,2}.
     */
    public final void copyMapValues(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            Object delegate0 = this.delegate;
            // Declared inside the loop, so the index starts at 0 again for each entry and serves
            // whichever array branch runs.
            int i = 0;
            if (value == null) {
                ((Map)delegate0).put(key, value);
            } else {
                Class aClass = value.getClass();
                if (aClass == Boolean.class
                        || aClass == Byte.class
                        || aClass == Integer.class
                        || aClass == Long.class
                        || aClass == Float.class
                        || aClass == Double.class
                        || aClass == String.class
                        || aClass == Boolean[].class
                        || aClass == Byte[].class
                        || aClass == Integer[].class
                        || aClass == Long[].class
                        || aClass == Float[].class
                        || aClass == Double[].class
                        || aClass == String[].class) {
                    ((Map)delegate0).put(key, value);
                } else if (aClass == boolean[].class) {
                    boolean[] value1 = (boolean[])value;
                    String tag = s1.g_2.b;
                    Boolean[] values = new Boolean[value1.length];
                    while (i < value1.length) {
                        values[i] = value1[i];
                        ++i;
                    }

                    ((Map)delegate0).put(key, values);
                } else if (aClass == byte[].class) {
                    byte[] value2 = (byte[])value;
                    String tag = s1.g_2.b;
                    Byte[] values = new Byte[value2.length];
                    while (i < value2.length) {
                        values[i] = (byte)value2[i];
                        ++i;
                    }

                    ((Map)delegate0).put(key, values);
                } else if (aClass == int[].class) {
                    int[] value3 = (int[])value;
                    String tag = s1.g_2.b;
                    Integer[] values = new Integer[value3.length];
                    while (i < value3.length) {
                        values[i] = value3[i];
                        ++i;
                    }

                    ((Map)delegate0).put(key, values);
                } else if (aClass == long[].class) {
                    long[] value4 = (long[])value;
                    String tag = s1.g_2.b;
                    Long[] values = new Long[value4.length];
                    while (i < value4.length) {
                        values[i] = value4[i];
                        ++i;
                    }

                    ((Map)delegate0).put(key, values);
                } else if (aClass == float[].class) {
                    float[] value5 = (float[])value;
                    String tag = s1.g_2.b;
                    Float[] values = new Float[value5.length];
                    while (i < value5.length) {
                        values[i] = value5[i];
                        ++i;
                    }

                    ((Map)delegate0).put(key, values);
                } else {
                    // double[] is the last accepted type. A Character, a short or a List reaches
                    // the exception, and entries already copied stay in the map.
                    if (aClass != double[].class) {
                        throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, aClass));
                    }

                    double[] value6 = (double[])value;
                    String tag = s1.g_2.b;
                    Double[] values = new Double[value6.length];
                    while (i < value6.length) {
                        values[i] = value6[i];
                        ++i;
                    }

                    ((Map)delegate0).put(key, values);
                }
            }
        }
    }

    /**
     * Reads four bytes and removes the sign extension. For example, bytes FF FF FF FF give
     * 4294967295 instead of -1. The position advances by 4.
     */
    public final long readUnsignedInt() {
        return ((long)(((ByteBuffer)this.delegate).getInt())) & 0xFFFFFFFFL;
    }

    /**
     * Moves the position by n without reading. A negative n moves back, and a result below 0 or
     * past the limit throws IllegalArgumentException.
     */
    public final void skipBytes(int n) {
        Buffer buffer = (ByteBuffer)this.delegate;
        buffer.position(buffer.position() + n);
    }
}

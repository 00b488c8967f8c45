/*
 * Runs the zikir list screen. onViewCreated themes the background and toolbar, retitles the first
 * five menu items, wires the back-press and menu listeners, creates the ZikrStore and calls
 * loadHistory, which blocks until its worker thread finishes. Item taps open showZikrDialog or
 * showItemDialog, and each refuses to open while another of the fragment's dialogs is showing.
 * Dialogs report back through onSelected, which reloads the history. onPause stops any recording
 * or playback in an open zikir dialog, and onDestroy dismisses the other dialogs it holds and
 * closes the store's database.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.tasbih.DhikrUtils;
import app.garvavan.ZikrAdapter;
import app.garvavan.ZikrCallback;
import app.garvavan.ZikrHistoryDialog;
import app.garvavan.ZikrRecord;
import app.garvavan.ZikrStore;
import app.bratevio.ZikrDialogFragment;
import app.bratevio.ZikrNameDialog;
import app.bratevio.ZikrPositionDialog;
import com.gartavan.digitaltasbih.R;

import java.util.ArrayList;

/**
 * Fragment that shows the zikir list together with its toolbar menu
 * and opens the per-item dialogs.
 */
public class HistoryFragment extends androidx.fragment.app.Fragment
        implements ZikrCallback {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Passed, together with currentCount, into the arguments of each new zikir dialog.
     */
    public int targetCount;
    /**
     * Dismissed and cleared in onDestroy, as are renameDialog and replaceDialog.
     */
    public AlertDialog clearDialog;
    public AlertDialog renameDialog;
    public boolean wasCreated;
    public AlertDialog replaceDialog;

    public RecyclerView historyList;
    public ZikrAdapter historyAdapter;
    /**
     * Created in onViewCreated and closed through closeDatabase in onDestroy.
     */
    public ZikrStore historyManager;

    /**
     * Zikir records shown in the list.
     */
    public ArrayList<ZikrRecord> zikrItems;

    public Toolbar toolbar;
    public View rootView;
    public View backgroundView;
    public boolean loadingHistory;

    /**
     * Checked by both showZikrDialog and showItemDialog so that item dialogs do not stack;
     * showItemDialog replaces it with a new instance each time.
     */
    public ZikrPositionDialog popupDialog;
    public ZikrNameDialog infoDialog;
    public AlertDialog deleteDialog;

    /**
     * Menu items for add, delete all, delete history, summary, and collection.
     */
    public MenuItem addItem, deleteAllItem, deleteHistoryItem, summaryItem,
            collectionItem;

    /**
     * Language code: 0 = Indonesian, otherwise English.
     */
    public int languageCode;

    /**
     * Set when the zikir dialog is opened, so that it is not opened
     * several times in a row.
     */
    public boolean zikrDialogBusy;

    /**
     * Either created by showZikrDialog or recovered from the child fragment manager in
     * onViewCreated; onPause reaches the recorder through it.
     */
    public ZikrDialogFragment zikrDialog;
    public int currentCount;

    /**
     * Height for the zikir dialog; taken from the screen height while still 0.
     */
    public int dialogHeight = 0;

    /**
     * Reads "param1" and "param2" only when arguments are set; the values are not kept.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    /**
     * Keeps the inflated view in rootView, which onViewCreated uses for every lookup. attachToRoot
     * is false because the fragment manager adds the view itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.history_fragment, container, false);
        return rootView;
    }

    /**
     * Dismisses each dialog the fragment still holds so no window outlives it, then drops the
     * list, adapter, store and toolbar references. The database is closed only when a store was
     * actually created.
     */
    @Override
    public final void onDestroy() {
        if (infoDialog != null) {
            infoDialog.dismiss();
            infoDialog = null;
        }
        if (popupDialog != null) {
            popupDialog.dismiss();
            popupDialog = null;
        }
        if (clearDialog != null) {
            clearDialog.dismiss();
            clearDialog = null;
        }
        if (renameDialog != null) {
            renameDialog.dismiss();
            renameDialog = null;
        }
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if (replaceDialog != null) {
            replaceDialog.dismiss();
            replaceDialog = null;
        }
        historyList = null;
        historyAdapter = null;
        if (historyManager != null) {
            historyManager.closeDatabase();
        }
        historyManager = null;
        zikrItems = null;
        toolbar = null;
        super.onDestroy();
    }

    /**
     * Stops recording and playback in an open zikir dialog so the recorder and player are not left
     * running. This assumes the dialog is a ZikrHistoryDialog; its recorder dialog or its buttons
     * may be null.
     */
    @Override
    public final void onPause() {
        // Acts only when the dialog fragment exists and its dialog is currently showing.
        if (zikrDialog != null && zikrDialog.getDialog() != null &&
                zikrDialog.getDialog().isShowing()) {
            RecordingDialog recordingDialog =
                    ((ZikrHistoryDialog) zikrDialog.getDialog()).recorderDialog;
            if (recordingDialog != null) {
                if (recordingDialog.recordButton != null) {
                    recordingDialog.recordButton.stopRecording(false);
                }
                if (recordingDialog.playButton != null) {
                    recordingDialog.playButton.stopPlayback();
                }
            }
        }
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        backgroundView = rootView.findViewById(R.id.history_background_id);
        // Each known theme gets its own background drawable and toolbar color. Any other theme id
        // falls through to the last branch.
        int themeResId = DhikrUtils.getThemeResId(getActivity());
        if (themeResId == R.style.Theme_DigitalTasbih_Black) {
            backgroundView.setBackgroundResource(R.drawable.background_black);
            // A throwaway View turns the parsed color into a background drawable, which is then
            // set on the toolbar.
            View dummyView = new View(getContext());
            dummyView.setBackgroundColor(Color.parseColor("#303030"));
            View toolbar1 = rootView.findViewById(R.id.history_toolbar);
            toolbar1.setBackground(dummyView.getBackground());
        }
        else if (themeResId == R.style.Theme_DigitalTasbih_Red) {
            backgroundView.setBackgroundResource(R.drawable.background_red);
            View dummyView = new View(getContext());
            dummyView.setBackgroundColor(Color.parseColor("#470000"));
            View toolbar1 = rootView.findViewById(R.id.history_toolbar);
            toolbar1.setBackground(dummyView.getBackground());
        }
        else if (themeResId == R.style.Theme_DigitalTasbih_Blue) {
            backgroundView.setBackgroundResource(R.drawable.background_blue);
            View dummyView = new View(getContext());
            dummyView.setBackgroundColor(Color.parseColor("#0C1E22"));
            View toolbar1 = rootView.findViewById(R.id.history_toolbar);
            toolbar1.setBackground(dummyView.getBackground());
        }
        else if (themeResId == R.style.Theme_DigitalTasbih_Tron) {
            backgroundView.setBackgroundResource(R.drawable.background_tron);
            View dummyView = new View(getContext());
            dummyView.setBackgroundColor(Color.parseColor("#000038"));
            View toolbar1 = rootView.findViewById(R.id.history_toolbar);
            toolbar1.setBackground(dummyView.getBackground());
        }
        else {
            backgroundView.setBackgroundResource(R.drawable.background_blight);
            View dummyView = new View(getContext());
            dummyView.setBackgroundColor(Color.parseColor("#000000"));
            View toolbar1 = rootView.findViewById(R.id.history_toolbar);
            toolbar1.setBackground(dummyView.getBackground());
        }

        // Registers a layout listener on the activity's container, built with this fragment and
        // that container.
        ConstraintLayout container =
                (ConstraintLayout) getActivity().findViewById(R.id.container);
        container.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutListener(this, container, 0));

        // After recreation, the child fragment manager may already hold the dialog fragment.
        // Reusing it lets onPause and the duplicate-open guards see it.
        androidx.fragment.app.Fragment existingFragment = getChildFragmentManager()
                .findFragmentByTag("ZikrDialogFragment");
        if (zikrDialog == null &&
                existingFragment instanceof ZikrDialogFragment) {
            zikrDialog = (ZikrDialogFragment) existingFragment;
        }

        toolbar = rootView.findViewById(R.id.history_toolbar);
        toolbar.inflateMenu(R.menu.history_menu);
        // Read once here and passed into every item dialog and zikir dialog.
        languageCode =
                DhikrUtils.getLanguage(getActivity());

        Menu menu = toolbar.getMenu();
        // Items are taken by position, so the order in R.menu.history_menu must be add, delete
        // all, delete history, summary, collection.
        addItem = menu.getItem(0);
        deleteAllItem = menu.getItem(1);
        deleteHistoryItem = menu.getItem(2);
        summaryItem = menu.getItem(3);
        collectionItem = menu.getItem(4);
        // For any other language, the titles from the menu resource stay.
        if (languageCode == 0) {
            toolbar.setTitle("Zikir");
            addItem.setTitle("Tambah Zikir");
            deleteAllItem.setTitle("Hapus semua zikir");
            deleteHistoryItem.setTitle("Hapus riwayat hitungan zikir...");
            summaryItem.setTitle("Ringkasan riwayat hitungan zikir");
            collectionItem.setTitle("Koleksi zikir");
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again on the next onViewCreated.
        getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ScreenBackCallback(this, true, 2));

        toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(3, this));

        // Created before the first loadHistory call.
        historyManager = new ZikrStore(getContext());
        loadHistory();
    }

    /**
     * Runs LoadZikrRunnable on a worker thread, then waits for it with join, so the work is
     * finished when this returns. If the wait is interrupted, the trace is printed and the method
     * returns without waiting further.
     */
    public final void loadHistory() {
        Thread thread = new Thread(new LoadZikrRunnable(this, 0), "load-history-thread");
        thread.start();
        try {
            // Return back when other thread has finished.
            thread.join();
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only "clear" and "rename_zikr" trigger a reload; any other action is ignored. A null action
     * throws NullPointerException from equals.
     */
    @Override
    public final void onSelected(String action) {
        if (action.equals("clear")) {
            loadHistory(); // Refresh Adapter!
        }
        if (action.equals("rename_zikr")) {
            loadHistory(); // Refresh Adapter!
        }
    }

    /**
     * Shows the zikir dialog (count/progress) for the provided record.
     *
     * @param index zikir index
     * @param zikrRecord to get the zikir name and idx
     */
    public final void showZikrDialog(final int index, final ZikrRecord zikrRecord) {
        // Returns without effect while the delete, position, name or zikir dialog is showing, or
        // while zikrDialogBusy is set.
        if (deleteDialog != null && deleteDialog.isShowing()) return;
        if (popupDialog != null && popupDialog.isShowing()) return;
        if (infoDialog != null && infoDialog.isShowing()) return;
        if (zikrDialog != null && zikrDialog.getDialog() != null &&
                zikrDialog.getDialog().isShowing()) return;
        if (zikrDialogBusy) return;
        // Set before the dialog is built so that repeated taps are refused.
        zikrDialogBusy = true;
        // The height is computed only once, as 88% of the screen height: 2000 px gives 1760, and
        // later calls reuse the cached value.
        final int width = getResources()
                .getDisplayMetrics().widthPixels;
        // Screen hasn't got measured if the value is still 0
        if (dialogHeight == 0)
            dialogHeight = (int)(0.88 * getResources()
                    .getDisplayMetrics().heightPixels);
        String filesDirPath = DhikrUtils.getFilesDirPath(getActivity());
        // Collects every record's zikrName in list order for the dialog. zikrItems must already be
        // filled.
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < zikrItems.size(); i++) {
            ZikrRecord item = (ZikrRecord)
                    zikrItems.get(i);
            names.add(item.zikrName);
        }
        // A fresh fragment is created each time. "position" is added on top of the arguments that
        // createArguments builds.
        zikrDialog = new ZikrDialogFragment();
        Bundle args =
                ZikrDialogFragment.createArguments(targetCount,
                        currentCount, dialogHeight, names, zikrRecord,
                        filesDirPath, languageCode);
        args.putInt("position", index);
        zikrDialog.setArguments(args);
        // This tag must stay equal to the one onViewCreated looks up.
        zikrDialog.show(getChildFragmentManager(), "ZikrDialogFragment");
    }

    /**
     * Shows the actions dialog for one item.
     *
     * @param zikrRecord chosen zikir record
     * @param index zikir index
     */
    public final void showItemDialog(final ZikrRecord zikrRecord, final int index) {
        // Same guards as showZikrDialog but without the busy flag, so an item dialog cannot open
        // over another open dialog.
        if (deleteDialog != null && deleteDialog.isShowing()) return;
        if (zikrDialog != null && zikrDialog.getDialog() != null &&
                zikrDialog.getDialog().isShowing()) return;
        if (infoDialog != null && infoDialog.isShowing()) return;
        if (popupDialog != null && popupDialog.isShowing()) return;
        // The dialog width is 84% of the screen width and the height is 68% of that width: a 1080
        // px screen gives 907 by 616.
        int w = getResources()
                .getDisplayMetrics().widthPixels;
        final int dw = (int)(w * 0.84);
        popupDialog = new ZikrPositionDialog(
            getActivity(), zikrRecord, index, zikrItems, languageCode);
        // The companion wraps this fragment and is added to the dialog's items before show.
        ZikrCompanion cb =
                new ZikrCompanion(this);
        popupDialog.items.add(cb);
        popupDialog.show();
        // Sized after show so that the layout applies to the dialog's window.
        popupDialog.getWindow()
                .setLayout(dw, (int)(dw * 0.68));
    }

    /**
     * Saves the selected zikir's user-facing name to SharedPreferences.
     *
     * @param slug zikir name to persist
     */
    public final void saveDisplayName(String slug) {
        // Stores the value unchanged under the current_zikr_display_name key in the activity's
        // private preferences. apply writes asynchronously.
        SharedPreferences sharedPref = getActivity()
                .getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(getString(R.string.current_zikr_display_name),
            slug);
        editor.apply();
    }

    /**
     * Saves the selected zikir's slug to SharedPreferences.
     *
     * @param name zikir name
     */
    public final void saveZikrName(String name) {
        SharedPreferences sharedPref = getActivity()
                .getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Converted with DhikrUtils.toSlug first, so this key holds the slug form while
        // saveDisplayName keeps the raw text.
        name = DhikrUtils.toSlug(name);
        editor.putString(getString(R.string.current_zikr_name),
            name);
        editor.apply();
    }
}

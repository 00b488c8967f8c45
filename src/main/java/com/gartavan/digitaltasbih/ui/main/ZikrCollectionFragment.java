/*
 * Fragment that lists a built-in set of zikr records in a vertical RecyclerView styled to the
 * current theme. onCreate picks the Arabic or Latin list from its arguments and marks entries
 * archived. onViewCreated styles the toolbar and background and registers a global-layout
 * listener. onGlobalLayout, once the view has a width, builds the ZikrAdapter and gives it the
 * list with this fragment as selection listener. onDestroy closes the ZikrStore and dismisses any
 * pending dialog.
 */
package com.gartavan.digitaltasbih.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavan.digitaltasbih.R;

import app.dialog.ScreenBackCallback;
import app.dialog.ZikrAdapter;
import app.dialog.ZikrSelectionListener;

import app.tasbih.DhikrUtils;

import app.garvavan.ZikrRecord;
import app.garvavan.ZikrStore;

import java.util.HashMap;
import java.util.List;

import app.dialog.ToolbarMenuListener;

public class ZikrCollectionFragment extends Fragment implements ViewTreeObserver.OnGlobalLayoutListener, ZikrSelectionListener {

    public ZikrStore dataLoader;
    public boolean isArabic;
    public int viewWidth;
    public ConstraintLayout backgroundLayout;
    /**
     * Raw list of ZikrRecord objects; it stays null when the fragment has no arguments, and
     * onGlobalLayout hands it to the adapter in that state.
     */
    public List zikrs;
    public int themeIndex;
    public boolean isFromDevice;
    public AlertDialog pendingTask;
    public Toolbar toolbar;
    public ZikrAdapter adapter;

    public static final int DEFAULT_VALUE = 0;

    public RecyclerView recyclerView;
    public View contentView;
    public boolean hasLoaded;
    /**
     * Maps a slug to a Boolean; a missing key and false both count as not archived.
     */
    public HashMap registeredZikrs;

    public ZikrCollectionFragment() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With arguments, the list comes from DhikrUtils by language. Each entry's archived flag
        // is then reset from registeredZikrs, keyed by the slug of its display name.
        if (getArguments() != null) {
            isArabic = getArguments().getBoolean("isArabic");
            isFromDevice = getArguments().getBoolean("isFromDevice");
            // Whenever arguments are given, this map must be in them, since the loop below reads
            // it for every entry without a null check.
            registeredZikrs = (HashMap) getArguments().getSerializable("registeredZikrs");
            zikrs = isArabic ? DhikrUtils.getArabicDhikrs(): DhikrUtils.getLatinDhikrs();
            for (int i = 0; i < zikrs.size(); i++) {
                String name = DhikrUtils.toSlug (((ZikrRecord) zikrs.get(i)).displayName);

                // The null test comes first because unboxing a missing value would throw; a slug
                // that is absent or mapped to false leaves archived false.
                if (registeredZikrs.get(name) != null && (Boolean) registeredZikrs.get(name)) {
                    ((ZikrRecord) zikrs.get(i)).archived = true;
                } else {
                    ((ZikrRecord) zikrs.get(i)).archived = false;
                }

            }
        }

        int mColumnCount = DEFAULT_VALUE;
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt("column-count");
        }
        // Opened on each create and closed again in onDestroy.
        dataLoader = new ZikrStore(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.zikr_collection_container, container, false);
        contentView.getContext();
        recyclerView = contentView.findViewById(R.id.fragment_zikr_collection_list_id);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        return contentView;
    }

    @Override
    public final void onDestroy() {
        // The store and any pending dialog are released before super.onDestroy; the field is
        // cleared so a later call does not dismiss the dialog again.
        if (dataLoader != null) {
            dataLoader.closeDatabase();
        }
        if (pendingTask != null) {
            pendingTask.dismiss();
            pendingTask = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        backgroundLayout = contentView.findViewById(R.id.zikr_collection_background_id);
        // Holds the language setting, which decides the toolbar title below and is passed to the
        // adapter.
        themeIndex = DhikrUtils.getLanguage(getActivity());
        int themeResID = DhikrUtils.getThemeResId(getActivity());
        // Each known theme gets its own toolbar colour and background drawable, and any other
        // theme falls back to black with background_blight; the colour comes from the background
        // of a throwaway View.
        if (themeResID == R.style.Theme_DigitalTasbih_Black) {
            View toolbarBackground = new View(getContext());
            toolbarBackground.setBackgroundColor(Color.parseColor("#303030"));
            contentView.findViewById(R.id.zikr_collection_toolbar).setBackground(toolbarBackground.getBackground());
            backgroundLayout.setBackgroundResource(R.drawable.background_black);
        } else if (themeResID == R.style.Theme_DigitalTasbih_Red) {
            View toolbarBackground = new View(getContext());
            toolbarBackground.setBackgroundColor(Color.parseColor("#750000"));
            contentView.findViewById(R.id.zikr_collection_toolbar).setBackground(toolbarBackground.getBackground());
            backgroundLayout.setBackgroundResource(R.drawable.background_red);
        } else if (themeResID == R.style.Theme_DigitalTasbih_Blue) {
            View toolbarBackground = new View(getContext());
            toolbarBackground.setBackgroundColor(Color.parseColor("#15343A"));
            contentView.findViewById(R.id.zikr_collection_toolbar).setBackground(toolbarBackground.getBackground());
            backgroundLayout.setBackgroundResource(R.drawable.background_blue);
        } else if (themeResID == R.style.Theme_DigitalTasbih_Tron) {
            View toolbarBackground = new View(getContext());
            toolbarBackground.setBackgroundColor(Color.parseColor("#000038"));
            contentView.findViewById(R.id.zikr_collection_toolbar).setBackground(toolbarBackground.getBackground());
            backgroundLayout.setBackgroundResource(R.drawable.background_tron);
        } else {
            View toolbarBackground = new View(getContext());
            toolbarBackground.setBackgroundColor(Color.parseColor("#000000"));
            contentView.findViewById(R.id.zikr_collection_toolbar).setBackground(toolbarBackground.getBackground());
            backgroundLayout.setBackgroundResource(R.drawable.background_blight);
        }
        // The observer must be alive before a listener is added, since adding one to a dead
        // observer throws.
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        // Bound to the view lifecycle owner, so the back callback goes away with the view and is
        // not added twice when the view is recreated.
        getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ScreenBackCallback(this, true, 6));
        toolbar = contentView.findViewById(R.id.zikr_collection_toolbar);
        toolbar.inflateMenu(R.menu.zikir_collection_menu);
        toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(4, this));

        // Only language index 0 replaces the title; other languages keep the toolbar's default
        // title.
        if (themeIndex == 0) {
            toolbar.setTitle("Koleksi Zikir");
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Read here because the sizes are 0 before layout; the adapter's rows are sized from
        // viewWidth.
        viewWidth = contentView.getMeasuredWidth();
        int viewHeight = contentView.getMeasuredHeight();
        // Removed on the first callback, so the setup below runs once per registration and not on
        // every layout pass.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // The adapter is built only once per fragment; later passes just rebind the listener and
        // the list.
        if (adapter == null) {
            adapter = new ZikrAdapter(viewWidth, themeIndex, getContext(), DhikrUtils.isLargeScreen(getActivity()));
            recyclerView.setAdapter(adapter);
        }
        adapter.selectionListener = this;
        adapter.zikrList = zikrs;
        // Redraws every row, even when the adapter already held the same list.
        adapter.notifyDataSetChanged();
    }
}

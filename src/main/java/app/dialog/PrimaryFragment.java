/*
 * Runs the main counting screen: a tap on the counter image adds one to a shared count, stores it
 * in the activity's preferences and updates the current history item. It can also play a sound
 * through a SoundPool, vibrate, or open a target dialog. Most views are looked up on the host
 * activity, not on this fragment's own layout, and are wired to this fragment or to small listener
 * objects that receive it plus a byte code. Heavier work goes to ActionTask with a byte code on
 * new threads. onCreate, saveData, saveDataOnStop, loadZikr and prepareZikrChange join those
 * threads, so their callers wait; other callers do not. Sound state moves through
 * loadSelectedSound, onLoadComplete and resetSound, which share soundId, soundLoading and
 * altSoundMode.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartavan.digitaltasbih.Primary;
import com.gartavan.digitaltasbih.R;

import app.compat.VibrationCompat;
import app.tasbih.CounterResetListener;
import app.tasbih.DhikrUtils;
import app.tasbih.SettingsDialog;
import app.tasbih.SettingsListener;
import app.tasbih.SyncCounter;
import app.tasbih.TargetReachedDialog;
import app.garvavan.HistoryItem;
import app.garvavan.ZikrCallback;
import app.garvavan.ZikrHistoryDialog;
import app.garvavan.ZikrRecord;
import app.garvavan.ZikrStore;
import app.bratevio.AutoCounter;
import app.bratevio.ZikrDialogFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements dialog dismissal, click, reset, SoundPool load, settings and zikr selection
 * callbacks, so dialogs and listener lists can be handed this one object.
 */
public class PrimaryFragment extends androidx.fragment.app.Fragment implements
        DialogInterface.OnDismissListener ,View.OnClickListener,
        CounterResetListener,
        SoundPool.OnLoadCompleteListener ,
        SettingsListener,

        ZikrCallback

{
    /**
     * Shared count: incrementCounter changes count directly under counter.lock, while other paths
     * go through set and get.
     */
    public SyncCounter counter;

    public TextView counterText;
    public TextView counterTitleText;
    public TextView resetTitleText;
    public TextView expandText;
    public TextView loadingText;

    public ImageView counterImage;
    public ImageView resetImage;
    public ImageView deviceBodyImage;
    public ImageView screenImage;
    public ImageView stopAutoPlayButton;
    public ImageView prevZikrButton;
    public ImageView nextZikrButton;
    public ImageView addZikrButton;
    public ImageView deleteZikrButton;
    public ImageView zikrDetailButton;
    public ImageView settingsButton;
    public ImageView volumeButton;
    public ImageView recordButton;
    public ImageView historyButton;
    public ImageView themeButton;
    public ImageView duaButton;
    public ImageView expandButton;
    public ImageView titleImage;

    public EditText zikrNameEdit;

    /**
     * Must be non-null before onViewCreated runs, since that method writes its imageView, and
     * before any counter tap, since incrementCounter reads its running flag.
     */
    public AutoCounter counterController;

    public View backgroundFilter;
    public View rootView;
    public View primaryLayout;
    public View primaryView;

    public ProgressBar loadingBar;

    public SettingsDialog settingsDialog;
    public TargetReachedDialog counterDialog;
    public AlertDialog optionsDialog;
    public AlertDialog renameDialog;
    public ZikrDialogFragment zikrDialog ;
    public ChildCounterDialog expandedDialog;

    /**
     * Set in onViewCreated; getCounterNumber, getTargetNumber and saveCounter calls that pass it
     * rely on that having happened.
     */
    public androidx.fragment.app.FragmentActivity hostActivity;
    public Vibrator vibrator;
    public SoundPool soundPool;
    public MediaPlayer mediaPlayer ;

    public String storageDir ;
    /**
     * Stays empty, and autoPlay stays false, unless the two-argument constructor is used.
     */
    public String initialName = "";

    public boolean autoPlay;
    public final static int DEFAULT_VALUE = 0;
    public int screenWidth;
    public boolean statusFlag;
    public int auxValue;
    public int language;
    public String auxText ;

    public boolean soundEnabled = true;
    public boolean optionsDialogShowing ;
    public boolean renameDialogShowing ;
    public boolean zikrDialogShowing ;
    public boolean zikrLoaded  ;
    public boolean mediaPlaying ;
    public boolean soundsLoaded  ;
    public boolean viewReady  ;
    public boolean firstPlay = true;
    public boolean isEditing ;
    public boolean altSoundMode ;

    /**
     * Stays -1 until findCurrentZikr picks a record; an empty list leaves it unchanged.
     */
    public int selectedZikrIndex = -1;
    /**
     * Sample id passed to SoundPool.play; 0 until a load or resetSound assigns one, and playSound
     * replaces it with defaultSoundId if playing it fails.
     */
    public int soundId = 0;
    public int streamId = 0;
    /**
     * Mirrors the applied theme: 0 default, 1 black, 2 red, 3 blue, -1 tron. The theme button adds
     * one and maps the result back to a theme.
     */
    public int themeIndex =   0 ;
    /**
     * Outside altSoundMode, onLoadComplete accepts only sample ids strictly greater than this.
     */
    public int minSoundId ;
    /**
     * Stays 0 until the expand button first sets it to 88% of the display height; the settings
     * dialog height is also derived from it.
     */
    public int expandedHeight = 0;

    public int spareValue;

    public int spareCounter = 0;

    public boolean spareFlag  ;

    public boolean soundLoading ;

    /**
     * These defaults match the fallbacks onViewCreated uses when reading the stored names.
     */
    public String currentZikrName = "untitled";
    public String currentZikrDisplayName = "Untitled";
    public String previousZikrName;
    public int textSizeBase;
    public boolean zikrReloadPending;

    public int defaultSoundId;
    public int altSoundId;

    public ZikrRecord currentZikr ;
    public ZikrStore zikrStore ;
    /**
     * Raw list; its elements are cast to ZikrRecord wherever they are read.
     */
    public ArrayList zikrList;

    public PrimaryFragment(){
    }

    /**
     * Linear scan for an exact, case-sensitive zikrName match; an empty list gives false.
     */
    public static boolean hasZikr(PrimaryFragment fragment, String zikrName){

        for(int i=0;i<fragment.zikrList.size();i++){

            ZikrRecord checkedZikrRecord = (ZikrRecord) fragment.zikrList.get(i);

            if(checkedZikrRecord.zikrName.equals(zikrName)){

                return true;
            }
        }

        return false;
    }

    public static int getTargetNumber(androidx.fragment.app.FragmentActivity activity){

        // Reads the stored target from the activity's private preferences, giving 0 when none has
        // been saved.
        SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
        int targetNumber = preferences.getInt(activity.getString(R.string.target_number_pref),0);
        return targetNumber;
    }

    /**
     * Maps a theme name to its style resource, stores it under "themeResId" and returns it for the
     * caller to apply. Any name other than black, red, blue or tron, "gold" included, selects the
     * default theme.
     */
    public final int saveTheme(String themeName)
    {
        Integer themeResId = null;

        if(themeName.equals("black")){
                        themeResId=R.style.Theme_DigitalTasbih_Black;

        }
        else if(themeName.equals("red")){
                        themeResId=R.style.Theme_DigitalTasbih_Red;

        }
        else if(themeName.equals("blue")){
            themeResId=R.style.Theme_DigitalTasbih_Blue;

        }

        else if(themeName.equals("tron")){
            themeResId=R.style.Theme_DigitalTasbih_Tron;

        }
        else {
            themeResId=R.style.Theme_DigitalTasbih;

        }
        SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor themeEditor= preferences.edit();
                themeEditor.putInt("themeResId", themeResId);
                themeEditor.apply();

        return  themeResId;
    }

    /**
     * Stores the name as typed, unlike saveZikrName, which stores a slug of it.
     */
    public final void saveZikrDisplayName(String zikrDisplayName){

        SharedPreferences preferences =getActivity().getPreferences(Context.MODE_PRIVATE);

        SharedPreferences.Editor zikrNameEditor= preferences.edit();

        zikrNameEditor.putString(getString(R.string.current_zikr_display_name),zikrDisplayName).apply();

    }

    /**
     * Stores DhikrUtils.toSlug of the name. findCurrentZikr compares this stored value with each
     * ZikrRecord.zikrName, so a record matches only if its zikrName has the same form.
     */
    public final void saveZikrName(String zikrName){

        SharedPreferences preferences =getActivity().getPreferences(Context.MODE_PRIVATE);

        SharedPreferences.Editor zikrNameEditor= preferences.edit();

        zikrNameEditor.putString(getString(R.string.current_zikr_name),DhikrUtils.toSlug(zikrName)).apply();

    }

    public final void setLoadingVisibility(int visibilityState) {

        // Each view gets its own runnable posted to its own message queue, so this can be called
        // from a background thread.
        loadingBar.post(new VisibilityRunnable(this, visibilityState, 0));
        loadingText.post(new VisibilityRunnable(this, visibilityState, 1));

    }


    public final void resetCounterView(){

        // Posts ActionTask code 8 to the counter image's queue, then shows the loading bar and
        // text; resetSound hides them again.
        counterImage.post(new ActionTask(this, (byte) 8));

        setLoadingVisibility(View.VISIBLE);
    }

    @Override
    public final void onCountReset() {
        // saveData joins its thread, so the save ends before the expanded dialog, if it exists, is
        // told about the reset.
        saveData();
        if(expandedDialog != null){
            expandedDialog.onCountReset();
        }
    }

    public final void applyTheme(){

        // Reads the stored theme, swaps the five themed images and sets themeIndex to the position
        // the theme button cycles from. An unrecognized id is treated as the default theme.
        int themedResourceID = DhikrUtils.getThemeResId(getActivity());

        if(themedResourceID == R.style.Theme_DigitalTasbih_Tron) {
            primaryView.setBackgroundResource(R.drawable.background_tron);
            deviceBodyImage.setImageResource(R.drawable.body_tron);
            counterImage.setImageResource(R.drawable.counter_tron);
            titleImage.setImageResource(R.drawable.gartavan_text_tron);
            screenImage.setImageResource(R.drawable.screen_device_tron);

            themeIndex = -1;
        }
        else if(themedResourceID == R.style.Theme_DigitalTasbih_Blue) {
            primaryView.setBackgroundResource(R.drawable.background_blue);
            deviceBodyImage.setImageResource(R.drawable.body_blue);
            counterImage.setImageResource(R.drawable.counter_blue);
            titleImage.setImageResource(R.drawable.gartavan_text_blue);
            screenImage.setImageResource(R.drawable.screen_device_blue);

            themeIndex = 3;
        }
        else if(themedResourceID == R.style.Theme_DigitalTasbih_Red){
            primaryView.setBackgroundResource(R.drawable.background_red);
            deviceBodyImage.setImageResource(R.drawable.body_red);
            counterImage.setImageResource(R.drawable.counter_red);
            titleImage.setImageResource(R.drawable.gartavan_text_red);
            screenImage.setImageResource(R.drawable.screen_device_red);

            themeIndex = 2;
        }
        else  if(themedResourceID == R.style.Theme_DigitalTasbih_Black) {
            primaryView.setBackgroundResource(R.drawable.background_black);
            deviceBodyImage.setImageResource(R.drawable.body_black);
            counterImage.setImageResource(R.drawable.counter_black);
            titleImage.setImageResource(R.drawable.gartavan_text_black);
            screenImage.setImageResource(R.drawable.screen_device_black);

            themeIndex = 1;
        }
        else {
            primaryView.setBackgroundResource(R.drawable.background_blight);
            deviceBodyImage.setImageResource(R.drawable.body_blight);
            counterImage.setImageResource(R.drawable.counter_blight);
            titleImage.setImageResource(R.drawable.gartavan_text_blight);
            screenImage.setImageResource(R.drawable.screen_device_blight);

            themeIndex = 0;
        }

    }

    // Falls back to the default sound when playback fails
    public final void playSound(){

        // Each guard returns silently: a detached fragment, sound turned off, or a released pool.
        if(getActivity() == null){
            return;
        }

        if(!soundEnabled){
            return;
        }

        if(soundPool == null)
        {
            return;
        }

        streamId = soundPool.play(soundId,1,1,0,0,1);

        // SoundPool.play returns 0 when no stream starts. The fallback leaves defaultSoundId in
        // soundId, so later taps use it too.
        if(streamId == 0){
            soundId = defaultSoundId;
            streamId = soundPool.play(soundId,1,1,0,0,1);
        }

    }

    public final void saveInBackground(){

        // Starts ActionTask code 3 without joining, so the caller goes on at once.
        Thread saveInBackground = new Thread(new ActionTask(this, (byte) 3));
        saveInBackground.start();
    }

    public final void unloadSounds(){
        // Unloads sample ids from 3 (4 in altSoundMode) up to, but not including, soundId, keeping
        // the current sound and the ids below the start. For example, soundId 7 outside
        // altSoundMode unloads 3, 4, 5 and 6.
        int startIndex = 3;
        if(altSoundMode){
            startIndex = 4;
        }
        for (int i=startIndex;i<soundId;i++){
            if(soundPool != null){
                soundPool.unload(i);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started.
        getActivity().getOnBackPressedDispatcher().addCallback(this, new ScreenBackCallback(this, true, 3));

        storageDir = DhikrUtils.getRecordingPath(getActivity());

        Thread permissionThread= new Thread(new ActionTask(this, (byte) 0));

        permissionThread.start();


        try{
            // join blocks onCreate until ActionTask code 0 ends; an interruption is swallowed and
            // onCreate goes on.
            permissionThread.join();

        }catch (Exception exception){

        }

    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.primary_fragment_v4,container, false);

        return rootView;
    }

    @Override
    public final void onDestroy() {

        // The sound pool is released first. saveDataOnStop then blocks until its thread ends, so
        // the save finishes before zikrStore's database is closed. Each dialog is dismissed and
        // its field cleared.
        if (soundPool != null) {

            soundPool.release();
            soundPool = null;
        }

        saveDataOnStop();

        if(zikrStore != null){
            zikrStore.closeDatabase();
        }


        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if(counterDialog != null){
            counterDialog.dismiss();
            counterDialog=null;
        }

        if(optionsDialog != null){
            optionsDialog.dismiss();
            optionsDialog=null;
        }

        if(settingsDialog != null){
            settingsDialog.dismiss();
            settingsDialog=null;
        }

        if(renameDialog != null){
            renameDialog.dismiss();
            renameDialog=null;
        }

        if(expandedDialog != null){
            expandedDialog.dismiss();
            expandedDialog=null;
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {

        saveDataOnStop();

        // When the zikr dialog is on screen, its Dialog is cast to ZikrHistoryDialog, so it must
        // be one. Any recording is stopped and playback halted before the fragment leaves the
        // foreground.
        if( zikrDialog != null){
            Dialog zikrDialog = this.zikrDialog.getDialog();
            if(zikrDialog !=null){
                if(zikrDialog.isShowing()){
                    RecordingDialog recordingDialog = ((ZikrHistoryDialog) zikrDialog).recorderDialog;
                    if(recordingDialog != null){
                        if(recordingDialog.recordButton != null){
                            recordingDialog.recordButton.stopRecording(false);
                        }
                        if(recordingDialog.playButton != null){
                            recordingDialog.playButton.stopPlayback();
                        }
                    }
                }
            }
        }

        if(settingsDialog != null){
            settingsDialog.dismiss();
        }

       // The player is released on every pause, not just paused, so it has to be created again for
       // later playback, and mediaPlaying is cleared to match.
       if(mediaPlayer != null){

           mediaPlayer.reset();
           mediaPlayer.release();
           mediaPlayer = null;
           mediaPlaying = false;
        }

        super.onPause();

    }

    @Override
    public final void onResume() {

        super.onResume();

        // Runs ActionTask code 2 without joining. onViewCreated starts the same task, so it runs
        // on first display as well as on every resume.
        Thread checkZikrThread= new Thread(new ActionTask(this, (byte) 2));

        checkZikrThread.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Saves again after onPause's save; the save is joined, so stopping waits for it.
        saveDataOnStop();
    }

    @Override
    public final void onViewCreated(  View view, Bundle savedInstanceState) {

        // Only the loading bar and text come from this fragment's layout. Every other view here is
        // found on the host activity, whose layout must contain those ids.
        loadingBar = rootView.findViewById(R.id.loading_circular_bar);
        loadingText = rootView.findViewById(R.id.loading_circular_text);

        setLoadingVisibility(View.GONE);
        primaryLayout = getActivity().findViewById(R.id.primary_layout);
        ConstraintLayout layout = getActivity().findViewById(R.id.container);

        ViewTreeObserver observer = layout.getViewTreeObserver();
        OnGlobalLayoutListener onGlobalLayoutListener = new LayoutListener(this,layout,1);
        observer.addOnGlobalLayoutListener(onGlobalLayoutListener);

        hostActivity = getActivity();

        counter = new SyncCounter();

        stopAutoPlayButton = hostActivity.findViewById(R.id.stop_auto_play_id);
        stopAutoPlayButton.setVisibility(View.GONE);

        zikrDetailButton = hostActivity.findViewById(R.id.go_to_zikr_detail_button);
        expandButton = hostActivity.findViewById(R.id.expand);

        expandText = hostActivity.findViewById(R.id.expand_text);
        counterImage = hostActivity.findViewById(R.id.counter_iv);
        resetImage = hostActivity.findViewById(R.id.reset_iv);
        counterText = hostActivity.findViewById(R.id.counter_tv);
        settingsButton = hostActivity.findViewById(R.id.settings_ib);// set action for this button
        counterTitleText = hostActivity.findViewById(R.id.counter_title_tv);
        resetTitleText = hostActivity.findViewById(R.id.reset_title_tv);

        volumeButton = hostActivity.findViewById(R.id.vol_home_iv);//set action for this button
        historyButton = hostActivity.findViewById(R.id.history_iv);
        themeButton = hostActivity.findViewById(R.id.theme_iv);
        titleImage = hostActivity.findViewById(R.id.gartavan_text_iv);
         ZikrActionClickListener ContinueToBayaanzikr = new ZikrActionClickListener(this,(byte) 0);

        titleImage.setOnClickListener(ContinueToBayaanzikr);

        deviceBodyImage = hostActivity.findViewById(R.id.device_body_iv);


        screenImage = hostActivity.findViewById(R.id.screen_iv);


        ZikrActionClickListener leftClickListener = new ZikrActionClickListener(this,(byte) 1);
        zikrDetailButton.setOnClickListener(leftClickListener);

        ViewTreeObserver mainScreenObserver = screenImage.getViewTreeObserver();
        OnGlobalLayoutListener layoutHeightListener= new LayoutHeightListener(this);
        mainScreenObserver.addOnGlobalLayoutListener(layoutHeightListener);

        ZikrActionClickListener rightClickListener = new ZikrActionClickListener(this,(byte) 2);
        screenImage.setOnClickListener(rightClickListener);



        duaButton = hostActivity.findViewById(R.id.du_aa_iv);//set action for this button
        recordButton = hostActivity.findViewById(R.id.record_iv);

        SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);

        // Fallbacks match the field defaults when no names have been stored yet.
        currentZikrDisplayName = preferences.getString(getString(R.string.current_zikr_display_name),"Untitled");
        currentZikrName = preferences.getString(getString(R.string.current_zikr_name),"untitled");


        prevZikrButton = hostActivity.findViewById(R.id.prev_zikr);

        ZikrActionClickListener prevZikrClickListener = new ZikrActionClickListener(this,(byte) 3);

        prevZikrButton.setOnClickListener(prevZikrClickListener);


        nextZikrButton = hostActivity.findViewById(R.id.next_zikr);

        ZikrActionClickListener nextZikrClickListener = new ZikrActionClickListener(this,(byte) 4);

        nextZikrButton.setOnClickListener(nextZikrClickListener);

        addZikrButton = hostActivity.findViewById(R.id.add_zikir);

        ZikrActionClickListener addZikrClickListener = new ZikrActionClickListener(this,(byte) 5);

        addZikrButton.setOnClickListener(addZikrClickListener);

        deleteZikrButton = hostActivity.findViewById(R.id.delete_zikr);

        ZikrActionClickListener deleteZikrClickListener = new ZikrActionClickListener(this,(byte) 6);

        deleteZikrButton.setOnClickListener(deleteZikrClickListener);


        zikrNameEdit = hostActivity.findViewById(R.id.edit_zikr);

        // An empty stored display name leaves the edit field's current text in place.
        if(!currentZikrDisplayName.equals("")){
            zikrNameEdit.setText(currentZikrDisplayName);
        }

        ZikrActionClickListener editZikrClickListener = new ZikrActionClickListener(this,(byte) 11);

        zikrNameEdit.setOnClickListener(editZikrClickListener);

        zikrNameEdit.setOnEditorActionListener(new ZikrEditorActionListener(1, this));

        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        primaryView = getActivity().findViewById(R.id.primary);


        backgroundFilter = getActivity().findViewById(R.id.background_filter_id);

         // The background filter, device body and counter text each get an OverlayClickListener
         // with its own code.
         backgroundFilter.setOnClickListener(new OverlayClickListener(this, (byte) 0));
         getActivity().findViewById(R.id.device_body_iv).setOnClickListener(new OverlayClickListener(this, (byte) 1));
        counterText.setOnClickListener(new OverlayClickListener(this,(byte) 2));


        //load settings
        SharedPreferences permissionsPreference =  hostActivity.getPreferences(Context.MODE_PRIVATE);

        soundEnabled = permissionsPreference.getBoolean(hostActivity.getString(R.string.sound_pref),true);

        if(soundEnabled){
            volumeButton.setImageResource(R.drawable.volume_up_black_48);
        }

        else{
            volumeButton.setImageResource(R.drawable.volume_off_black_48);
        }

        // These are static fields of SettingsDialog, so every reader shares them; incrementCounter
        // reads both on each tap.
        SettingsDialog.vibrateEnabled=
                permissionsPreference.getBoolean(hostActivity.getString(R.string.vibrate_pref),false);

        SettingsDialog.counterTargetEnabled=
                permissionsPreference.getBoolean(hostActivity.getString(R.string.counter_target_status_pref),false);

        // The stored count is written to the text and parsed back into the counter at 640; a parse
        // failure is ignored, leaving the value set here.
        counter.set(getCounterNumber(hostActivity));

        if(DhikrUtils.isLargeScreen(hostActivity)){
            // On large screens the three labels use 20% of DhikrUtils.getScreenScaledSize; for
            // example, a scaled size of 100 gives a text size of 20.
            counterTitleText.setTextSize(DhikrUtils.getScreenScaledSize(hostActivity)*20/100);
            resetTitleText.setTextSize(DhikrUtils.getScreenScaledSize(hostActivity)*20/100);
            expandText.setTextSize(DhikrUtils.getScreenScaledSize(hostActivity)*20/100);
        }

        counterText.setText(String.valueOf(counter.get()));

        try {
            int countValue = Integer.parseInt(counterText.getText().toString());
            counter.set(countValue);
        }
        catch (Exception e){

        }

        expandButton.setOnClickListener(this);

        resetImage.setOnClickListener(this);
        counterImage.setOnClickListener(this);
        //for auto counter
        counterController.imageView = stopAutoPlayButton;

        ZikrActionClickListener stopAutoPlayClickListener = new ZikrActionClickListener(this,(byte) 7);

        stopAutoPlayButton.setOnClickListener(stopAutoPlayClickListener);

        ZikrLongClickListener longClickListener = new ZikrLongClickListener((byte) 0,this);

        counterImage.setOnLongClickListener(longClickListener);

        settingsButton.setOnClickListener(this);
        volumeButton.setOnClickListener(this);
        themeButton.setOnClickListener(this);

        ZikrActionClickListener openHistoryClickListener = new ZikrActionClickListener(this,(byte) 8);

        historyButton.setOnClickListener(openHistoryClickListener);

        ZikrActionClickListener openDuakListener = new ZikrActionClickListener(this,(byte) 9);

        duaButton.setOnClickListener(openDuakListener);

        ZikrActionClickListener openRecordingClickListener = new ZikrActionClickListener(this,(byte) 10);

        recordButton.setOnClickListener(openRecordingClickListener);

        applyTheme();

        // zikrStore must exist before updateCounterStore, which starts a session on it.
        zikrStore = new ZikrStore(getContext());

        viewReady = true;

        updateCounterStore();

        language = DhikrUtils.getLanguage(getActivity());
        setLanguage(language);

        // The host activity must be a Primary. Its own loading bar is hidden once the fragment's
        // views are wired.
        Primary primary = (Primary) getActivity();

        storageDir = DhikrUtils.getRecordingPath(primary);

        primary.loadingBar.setVisibility(View.GONE);

        resetCounterView();

        // Reuse an already attached zikr dialog fragment
        androidx.fragment.app.Fragment dialog = getChildFragmentManager().findFragmentByTag("ZikrDialogFragment");
        // After recreation the child fragment manager may still hold a ZikrDialogFragment under
        // this tag. It is adopted only when the field is still empty.
        if(zikrDialog == null){
            if(dialog instanceof ZikrDialogFragment){
                zikrDialog = (ZikrDialogFragment) dialog;
            }
        }

        Thread checkZikrThread= new Thread(new ActionTask(this, (byte) 2));

        checkZikrThread.start();

        // loadZikr joins its thread, so onViewCreated returns only after the zikr load task ends.
        loadZikr();
    }

    @Override
    public final void onSelected(String choice) {

        // Only "clear" and "rename_zikr" start work, as codes 14 and 15 on unjoined threads; any
        // other choice is ignored.
        if(choice.equals("clear")){

            Thread clearThread= new Thread(new ActionTask(this, (byte) 14));

            clearThread.start();

        }

        if(choice.equals("rename_zikr")){

            Thread renameThread= new Thread(new ActionTask(this, (byte) 15));

            renameThread.start();
        }
    }



    /**
     * The system recreates fragments with the no-argument constructor, so these two values are
     * lost after such a recreation.
     */
    public PrimaryFragment(String initialName,boolean autoPlay){

        this.autoPlay=autoPlay;
        this.initialName = initialName;
    }

    public final void incrementCounter(){

        // Taps are ignored while the auto counter runs, and a pending name edit is committed
        // before counting.
        if(counterController.running){
            return;
        }

        commitNameEdit();

        // Anything else that changes counter.count must hold this same lock.
        synchronized (counter.lock) {
            counter.count++;
        }

        Integer countValue = new Integer(counter.get());
        // zikrStore.current must be non-null. Its end count and end time are changed in place
        // before ActionTask code 5 starts.
        HistoryItem historyItem = zikrStore.current;
        historyItem.endCount = countValue;
        historyItem.endTime = DhikrUtils.getCurrentEpochSeconds();

        Thread updateThread = new Thread(new ActionTask(this, (byte) 5));

        updateThread.start();

        // Storing the count lets onDismiss and later launches read the same value back.
        saveCounter(hostActivity, counter.get());

        counterText.setText(String.valueOf(counter.get()));
        // With vibration off, this cancels any vibration in progress instead.
        vibrate(SettingsDialog.vibrateEnabled);

        if(SettingsDialog.counterTargetEnabled){

            int targetNumber = getTargetNumber(hostActivity);

            int count = counter.get();

            // Checks equality only: with a target of 33, the dialog opens when the count goes from
            // 32 to 33, not at 34 or later.
            if(count == targetNumber){

                // The counter image stays disabled until onDismiss re-enables it for this dialog.
                counterImage.setEnabled(false);

                if(getActivity() != null && !getActivity().isFinishing()){

                    // Dialog width is 75% of screenWidth; for example, 1080 gives 810.
                    int screenWidth = (int)(this.screenWidth*0.75);

                    counterDialog = new TargetReachedDialog(getActivity(),language);
                    counterDialog.setCancelable(false);
                    counterDialog.setOnDismissListener(this);
                    counterDialog.listeners.add(this);
                    counterDialog.show();
                    counterDialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // The name is captured now, so the delayed task gets the zikr that was active
                    // when the target was reached, even if the selection changes first.
                    String zikrName = currentZikrName;

                    Thread autoRecordThread= new Thread(new DelayedFeedbackTask(this,zikrName,(byte)0));
                    autoRecordThread.start();

                }
            }
        }
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int loadedSoundId, int status) {

        // status is not checked. In altSoundMode while loading, ids above 3 are accepted;
        // otherwise ids above minSoundId are. An accepted id becomes soundId, then
        // enableCounterDelayed and unloadSounds run. For example, minSoundId 2 and a completed id
        // 5 set soundId to 5 and unload 3 and 4.
        if ( soundLoading && altSoundMode) {

            if (loadedSoundId > 3) {
                soundId = loadedSoundId;

                enableCounterDelayed();
                unloadSounds();
                return;
            }
            return;
        }

        if ( soundLoading) {

            if (loadedSoundId > minSoundId) {
                soundId = loadedSoundId;

                enableCounterDelayed();
                unloadSounds();
                return;
            }
            return;
        }

        if (loadedSoundId > minSoundId) {
            soundId = loadedSoundId;

            enableCounterDelayed();
            unloadSounds();
        }

    }

    public final void enableCounterDelayed(){
        // Runs ActionTask code 6 on a thread named counterButtonEnabler, without joining.
        Thread buttonEnableThread = new Thread(new ActionTask(this, (byte) 6),"counterButtonEnabler");
        buttonEnableThread.start();
    }

    public final void saveData(){

        // Works like saveDataOnStop but runs ActionTask code 4: the caller blocks until it ends,
        // and an interruption is swallowed.
        Thread saverThread = new Thread(new ActionTask(this, (byte) 4),"save-data-thread");

        saverThread.start();

        try{
            saverThread.join();
        }catch (Exception exception){

        }

    }

    public final int getCounterNumber(Activity actibity){

        SharedPreferences preferences = actibity.getPreferences(Context.MODE_PRIVATE);
        // Uses the fragment's getString, so the fragment must be attached; gives 0 when nothing is
        // stored.
        int count = preferences.getInt(getString(R.string.counter_number_pref),DEFAULT_VALUE);
        return count;
    }

    public final ZikrRecord  findCurrentZikr() {

        ArrayList zikrNames = null;

        // The name list is built only when the activity, zikrDialog and its arguments all exist;
        // otherwise saveZikrState receives null for it.
        if (getActivity() != null && zikrDialog != null && zikrDialog.getArguments() != null){
            zikrNames = new ArrayList();

            for (int i = 0; i < zikrList.size(); i++) {
                zikrNames.add(((ZikrRecord) zikrList.get(i)).zikrName);
            }
        }

        for (int i = 0; i < zikrList.size(); i++) {
            // A record whose zikrName equals the stored current name wins; preferences are read
            // again on each pass.
            if (getActivity().getPreferences(Context.MODE_PRIVATE)
                    .getString(getString(R.string.current_zikr_name), "untitled")
                    .equals(((ZikrRecord) zikrList.get(i)).zikrName)) {
                selectedZikrIndex = i;
                if (zikrDialog != null) {
                    zikrDialog.saveZikrState(zikrNames, (ZikrRecord) zikrList.get(i));
                }
                return (ZikrRecord) zikrList.get(i);
            }
        }
        // Failing a match, the first record is chosen. An empty list returns null without touching
        // selectedZikrIndex.
        if (zikrList.size() > 0) {

            selectedZikrIndex = 0;

            if (zikrDialog != null) {
                zikrDialog.saveZikrState(zikrNames, (ZikrRecord) zikrList.get(0));
            }

            return (ZikrRecord) zikrList.get(0);
        }

        return null;
    }

    public final void vibrate(boolean vibrateEnabled){

        if(vibrateEnabled == true){

            // Effect-based vibration exists from API 26; older versions get a fixed 150 ms pulse.
            if(Build.VERSION.SDK_INT >= 26){ //android sdk version 26 is android 8.0
                vibrator.vibrate(VibrationCompat.defaultEffect());
            }
            else{
                vibrator.vibrate(150);
            }
        }

        else{
            vibrator.cancel();
        }

    }

    public final void commitNameEdit(){

        // Nothing happens unless an EditText has focus and isEditing is set. Sending
        // IME_ACTION_DONE runs zikrNameEdit's editor action listener, so a half-typed name is
        // handled before the caller's action goes on.
        if (getActivity().getCurrentFocus() instanceof EditText && isEditing) {

            zikrNameEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);

        }
    }

    public final void deleteRecording(String title){

        // An empty title returns early. Otherwise it needs at least one underscore, since its
        // second segment names the file.
        if(title.equals("")){
            return;
        }

        String [] titleSegments = title.split("_");
        String parentZikrName = titleSegments[1];


        // Builds the files directory, a slash, that segment and ".3gp"; for example, "a_b_c"
        // deletes b.3gp. The result of delete is ignored.
        StringBuilder stringBuilder = new StringBuilder ();
        stringBuilder.append(DhikrUtils.getFilesDirPath(getActivity()));
        stringBuilder.append("/");
        stringBuilder.append(parentZikrName);
        stringBuilder.append(".3gp");
        String audioFileName = stringBuilder.toString();


        File clipFile = new File(audioFileName);
        clipFile.delete();
    }

    @Override
    public final void onClick( final View view) {

        switch (view.getId()) {

            case R.id.expand:

                // A showing expanded dialog is not opened twice.
                if(expandedDialog != null && expandedDialog.isShowing()){
                    return;
                }

                // Computed once; for example, a 2000-pixel-high display gives 1760.
                if(expandedHeight == 0)
                {
                    if(getActivity() != null && !getActivity().isFinishing()) {
                        expandedHeight = (int) (getActivity().getResources().getDisplayMetrics().heightPixels * 0.88);
                    }
                }

                // With no current zikr, data is saved, reloaded and looked up again; if there is
                // still none, nothing opens.
                if(currentZikr == null){
                    saveDataOnStop();
                    loadZikr();
                    currentZikr = findCurrentZikr();
                }

                if(currentZikr == null){
                    return;
                }

                expandedDialog = new ChildCounterDialog(getContext(),getActivity(), currentZikr,screenWidth, counterText.getTextSize(),zikrNameEdit.getTextSize(),resetTitleText.getTextSize(),counterController);
                expandedDialog.viewModel = this;

                expandedDialog.show();

                expandedDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,expandedHeight);
                // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog undimmed.
                expandedDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                break;

            case R.id.counter_iv:

                incrementCounter();

                break;

            case R.id.reset_iv:

                resetCounter();

                break;

            case R.id.settings_ib:

                // Auto counting is stopped and name edits committed before the settings dialog
                // opens; a showing one is not opened twice.
                saveInBackground();

                if (counterController.running) {
                    counterController.stop();
                }

                commitNameEdit();

                if(settingsDialog == null || !(settingsDialog.isShowing())) {

                    if(getActivity() != null && !getActivity().isFinishing()){
                        // Size is 98% of screenWidth by 74% of expandedHeight; for example, 1080
                        // and 1760 give 1058 by 1302.
                        int screenWidth = (int) (this.screenWidth * 0.98);
                        int screenHeight = (int) (expandedHeight * 0.74);
                        settingsDialog = new SettingsDialog(getActivity());
                        settingsDialog.show();
                        settingsDialog.listeners.add(this);
                        settingsDialog.getWindow().setLayout(screenWidth, screenHeight);
                        settingsDialog.setOnDismissListener(this);
                    }


                }

                break;

            case R.id.vol_home_iv:

                saveInBackground();

                SharedPreferences permissionsPreference =  hostActivity.getPreferences(Context.MODE_PRIVATE);

                // The toggle reads the stored preference rather than soundEnabled, then writes the
                // inverse back.
                if( permissionsPreference.getBoolean(hostActivity.getString(R.string.sound_pref),true)){
                    volumeButton.setImageResource(R.drawable.volume_off_black_48);
                    soundEnabled = false;
                }

                else{
                    volumeButton.setImageResource(R.drawable.volume_up_black_48);
                    soundEnabled = true;
                }

                SharedPreferences.Editor preferenceEditor= permissionsPreference.edit();
                preferenceEditor.putBoolean(hostActivity.getString(R.string.sound_pref),soundEnabled);
                preferenceEditor.apply();

                break;

            case R.id.theme_iv:

                // Cycle: 0 default, 1 black, 2 red, 3 blue, 4 stored as -1 tron, then 0 again.
                // Each step stores the theme, lets Primary apply its background, then reapplies
                // the images, which sets themeIndex again.
                themeIndex=themeIndex+1;

                if(themeIndex==4)
                {
                    themeIndex=-1;

                    ((Primary) getActivity()).applyThemeBackground(saveTheme("tron"));

                    applyTheme();
                }

                else if(themeIndex==3){
                    themeIndex=3;

                    ((Primary) getActivity()).applyThemeBackground(saveTheme("blue"));

                    applyTheme();
                }

                else if(themeIndex==2){
                    themeIndex=2;

                    ((Primary) getActivity()).applyThemeBackground(saveTheme("red"));

                    applyTheme();
                }

                else if(themeIndex==1){

                    themeIndex=1;

                    ((Primary) getActivity()).applyThemeBackground(saveTheme("black"));

                    applyTheme();
                }
                else if(themeIndex==0){
                    themeIndex=0;

                    ((Primary) getActivity()).applyThemeBackground(saveTheme("gold"));

                    applyTheme();
                }


                break;




        }
    }//end of onClick

    @Override
    public final void onDismiss(DialogInterface dialog) {

        // After the target dialog, the count is reloaded from preferences into counter and text,
        // and the counter image is re-enabled.
        if(dialog instanceof TargetReachedDialog && getContext() != null){
            int count = getCounterNumber(hostActivity);
            counter.set(count);
            counterText.setText(String.valueOf(count));
            counterImage.setClickable(true);
            counterImage.setEnabled(true);

        }

        if(dialog instanceof SettingsDialog && getContext() != null){
            counterImage.setClickable(true);
            counterImage.setEnabled(true);

        }

        // Each branch below is skipped while getContext() returns null.
        if(dialog.equals(optionsDialog) && getContext() != null){
            optionsDialogShowing =  false;
        }


        if(dialog.equals(renameDialog) && getContext() != null){
            renameDialogShowing =  false;
        }

        // Closing the history dialog starts a new store session from the saved count.
        if( dialog instanceof ZikrHistoryDialog  && getContext() != null){
            updateCounterStore();
            zikrDialogShowing = false;
        }

    }

    public final void resetSound() {

        saveInBackground();

        // Unloads the current sample only when it is above the base range: above 2 normally, above
        // 3 in altSoundMode.
        if (!altSoundMode && soundId > 2) {
            soundPool.unload(soundId);
        }

        if (altSoundMode && soundId > 3) {
            soundPool.unload(soundId);
        }

        // Picks altSoundId or defaultSoundId, and sets the auto counter's label to storageDir or
        // to an empty string.
        if (altSoundMode) {
            soundId = altSoundId;
            counterController.label = storageDir;
        }

        else {
            soundId = defaultSoundId;
            counterController.label = "";
        }

        // Before the views exist, it stops here; otherwise it posts ActionTask code 11 and hides
        // the loading indicator.
        if (counterImage == null || loadingBar==null || loadingText ==null) {
            return;
        }

        counterImage.post(new ActionTask(this, (byte) 11));

        setLoadingVisibility(View.GONE);

    }

    public final void loadSelectedSound(){

        counterController.stop();
        // Only a soundState starting with "CHECKED" leads to a file load. Otherwise, the first
        // call in altSoundMode shows the loading view instead of resetting the sound.
        if (currentZikr == null || !currentZikr.soundState.startsWith("CHECKED")) {
            soundLoading = false;
            if (firstPlay && altSoundMode) {
                firstPlay = false;
                resetCounterView();
            } else {
                resetSound();
            }

            return;
        }

        if (firstPlay) {
            firstPlay = false;
            resetCounterView();
        }

        // The file is named by the second underscore segment; for example, "CHECKED_x" gives
        // <files dir>/x.3gp.
        String[] segments = currentZikr.soundState.split("_");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(DhikrUtils.getFilesDirPath(getActivity()));
        stringBuilder.append("/").append(segments[1]).append(".3gp");
        String soundFilePath = stringBuilder.toString();

        File clipFile = new File(soundFilePath);

        // A missing file falls back to the base sound.
        if (!clipFile.exists()) {
            resetSound();
            return;
        }

        resetCounterView();

        saveInBackground();
        if (!altSoundMode && soundId > 2) {
            soundPool.unload(soundId);
        }

        if (altSoundMode && soundId > 3) {
            soundPool.unload(soundId);
        }

        // load returns an id at once, before loading finishes. soundLoading then sends
        // onLoadComplete down its loading branch, which accepts the new id and unloads older ones;
        // the auto counter stays paused meanwhile.
        soundId = soundPool.load(soundFilePath, 1);


        counterController.label = soundFilePath;
        counterController.paused = true;
        soundLoading = true;

    }

    public final void prepareZikrChange(){
        // Runs ActionTask code 20 and blocks until it ends, swallowing an interruption.
        Thread zikrChangeThread = new Thread(new ActionTask(this, (byte) 20),"prepareZikrChange");
        zikrChangeThread.start();
        try{
            zikrChangeThread.join();
        }
        catch (Exception e){

        }
    }

    public final void loadZikr(){

        // Runs ActionTask code 7 and joins it, so callers such as onViewCreated and the expand
        // button can use the zikr data once it returns.
        Thread loadZikirThread= new Thread(new ActionTask(this, (byte) 7),"loadZikir");

        loadZikirThread.start();

        try{
            loadZikirThread.join();
        }
        catch (Exception exception){

        }

    }

    public final void setLanguage(int language){

        // Only 0 and 1 set the label texts; any other value is stored but leaves the texts
        // unchanged.
        this.language = language;

        if(this.language == 0){
            counterTitleText.setText("HITUNG");
            resetTitleText.setText("RESET");
            loadingText.setText("Memuat suara..");
            zikrNameEdit.setHint("Nama Zikir");

        }

        if(this.language == 1){
            counterTitleText.setText("COUNT");
            resetTitleText.setText("RESET");
            loadingText.setText("Loading sound..");
            zikrNameEdit.setHint("Zikr Name");
        }

    }


    public final void updateCounterStore(){

        // Both session arguments get the same stored count.
        Integer spareValue = getCounterNumber(hostActivity);

        Integer spareCounter = getCounterNumber(hostActivity);

        zikrStore.startSession(spareValue,spareCounter);
    }

    public final void resetCounter() {

        // Starts a background save, zeroes the count, text and stored value, then calls saveData,
        // which blocks so the zero is saved before returning.
        if (counterController.running) {
            counterController.stop();
        }

        saveInBackground();

        counter.set(0);

        counterText.setText("0");

        saveCounter(hostActivity,counter.get());

        saveData();

    }

    public final void saveCounter(androidx.fragment.app.FragmentActivity context, int count){

        SharedPreferences preferences = context.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putInt( context.getString(R.string.counter_number_pref),count);


        // apply writes to disk asynchronously, but the in-memory preferences show the new value at
        // once.
        editor.apply();
    }

    /**Saves the data on a separate thread and waits for it to finish*/
    public final void saveDataOnStop(){

        Thread saverThread = new Thread(new ActionTask(this, (byte) 1),"save-data-thread-on-stop");

        saverThread.start();

        try{
            // An interruption while waiting is swallowed, and the caller goes on.
            saverThread.join();
        }catch (Exception exception){

        }

    }



}// main class

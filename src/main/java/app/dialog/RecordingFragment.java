/*
 * Screen for recording, playing and deleting one custom click sound stored at the path
 * DhikrUtils.getRecordingPath returns. onViewCreated points the PlayButton and RecordButton at
 * that file, registers this fragment in their listener lists, sets ClickHandlers on the delete and
 * switch-sound buttons and applies theme and language styling. updateRecordingState enables
 * delete, play and the switch when the file exists and greys them out when it does not. Tapping
 * record while a file exists first shows buildConfirmDialog, whose OK goes to
 * DialogActionListener. Pause, stop and view destruction end any take or playback, and the last
 * also releases the player and recorder.
 */
package app.dialog;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gartavan.digitaltasbih.R;
import com.gartavan.digitaltasbih.ui.main.PlayButton;
import com.gartavan.digitaltasbih.ui.main.RecordButton;
import app.tasbih.DhikrUtils;
import app.garvavan.DialogClickListener;

import java.io.File;
import java.util.List;

public class RecordingFragment extends Fragment
        implements DisableCallback, EnableCallback, ItemCallback, RefreshListener, View.OnClickListener {
    public View rootView;
    public View fragmentLayout;
    public PlayButton playButton;
    public RecordButton recordButton;

    /**
     * Path of the single recording file, shared by both buttons and by hasRecordedFile; it is null
     * until onViewCreated sets it.
     */
    public String fileName;
    /**
     * Set true by onItemSelected when a take starts.
     */
    public boolean recording = false;

    public ImageView deleteButton,switchSoundButton,soundRecorderImage,gartaVanImage;
    public TextView clickSoundLabel;

    /**
     * Compared with language; a match switches the label, image and dialog texts to Indonesian.
     */
    public static final int LANG_ID =0;
    public int language;

    public RecordingFragment()
    {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both argument strings are read and discarded, so the arguments change nothing.
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // Registration happens in onCreate because the Activity Result API needs it before the
        // fragment is started; launch() then asks for RECORD_AUDIO on every onCreate, and the
        // result goes to PermissionResultCallback with code 16.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(16, this))
               .launch("android.permission.RECORD_AUDIO");
    }

    @Override
    public final void onDestroyView() {
        // Clearing these fields lets the null checks in onStop(), onPause() and onItemSelected
        // skip the buttons once the view is gone.
        super.onDestroyView();
        rootView=null;

        if (playButton!=null) {
            MediaPlayer mp = playButton.mediaPlayer;
            // stop() and release() have separate try blocks so a failing stop() does not skip
            // release(), and the field is nulled so no later call reaches the released player.
            if (mp != null) {
                try {
                    mp.stop();
                } catch (Exception ignored) {}
                try {
                    mp.release();
                } catch (Exception ignored) {}
                playButton.mediaPlayer = null;
            }
            playButton=null;
        }
        if (recordButton!=null){

        recordButton.releaseRecorder();
        recordButton=null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept so onViewCreated can find the child views.
        rootView = inflater.inflate(R.layout.fragment_recording, container, false);
        return rootView;
    }

    /**
     * Builds a transaction on the activity's FragmentManager that carries a new PrimaryFragment
     * tagged "PrimaryFragment". Nothing happens when fragment.getActivity() returns null.
     */
    public static void showPrimaryFragment(RecordingFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, new PrimaryFragment(), "PrimaryFragment");
            transaction.commit();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        fileName = DhikrUtils.getRecordingPath(getActivity());

        playButton = rootView.findViewById(R.id.play_button_id);
        recordButton = rootView.findViewById(R.id.record_button_id);
        deleteButton = rootView.findViewById(R.id.delete_recording_id);
        switchSoundButton=rootView.findViewById(R.id.switch_sound_id);
        soundRecorderImage=rootView.findViewById(R.id.sound_recorder_id);

        // Both buttons share the path, so a take written by the record button is what the play
        // button plays and what hasRecordedFile checks.
        playButton.setFileName(fileName);
        recordButton.setFileName(fileName);

        recordButton.setRecordingDuration(60000);

        // Adds this fragment to each button's listener lists, through which the buttons reach the
        // callback methods this class implements.
        playButton.startListeners.add(this);
        playButton.stopListeners.add(this);
        recordButton.startListeners.add(this);
        recordButton.stopListeners.add(this);
        ((List) recordButton.clickListener.listeners).add(this);

        // Runs after the buttons have their file name, so the initial state matches whether a
        // recording already exists.
        updateRecordingState();

        deleteButton.setTag("DeleteButton");
        deleteButton.setOnClickListener(new ClickHandler(this,0));
        switchSoundButton.setOnClickListener(new ClickHandler(this,1));

        // Bound to the view's lifecycle owner, so the back callback is removed when the view is
        // destroyed.
        getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ScreenBackCallback(this, true, 4));

        gartaVanImage=rootView.findViewById(R.id.timba_ilmu_img_id);
        clickSoundLabel=rootView.findViewById(R.id.set_as_click_sound_id);
        fragmentLayout=rootView.findViewById(R.id.fragment_recording_layout_id);

        language=DhikrUtils.getLanguage(getActivity());
        //set color
        int themeId=DhikrUtils.getThemeResId(getActivity());
            if(themeId==R.style.Theme_DigitalTasbih_Black)
            {
                fragmentLayout.setBackgroundResource(R.drawable.background_black);
                gartaVanImage.setImageResource(R.drawable.gartavan_text_black);
                clickSoundLabel.setTextColor(Color.WHITE);
                clickSoundLabel.getBackground().setTint(Color.parseColor("#A9878787"));

            }
            if(themeId==R.style.Theme_DigitalTasbih_Red)
            {
                fragmentLayout.setBackgroundResource(R.drawable.background_red);
                gartaVanImage.setImageResource(R.drawable.gartavan_text_red);
                clickSoundLabel.setTextColor(Color.WHITE);
                clickSoundLabel.getBackground().setTint(Color.parseColor("#A9FF3300"));
            }
            if(themeId==R.style.Theme_DigitalTasbih_Blue)
            {
                fragmentLayout.setBackgroundResource(R.drawable.background_blue);
                gartaVanImage.setImageResource(R.drawable.gartavan_text_blue);
                clickSoundLabel.setTextColor(Color.WHITE);
                clickSoundLabel.getBackground().setTint(Color.parseColor("#15343A"));

            }
            if(themeId==R.style.Theme_DigitalTasbih_Tron)
            {
                fragmentLayout.setBackgroundResource(R.drawable.background_tron);
                gartaVanImage.setImageResource(R.drawable.gartavan_text_tron);
                clickSoundLabel.setTextColor(Color.WHITE);
                clickSoundLabel.getBackground().setTint(Color.parseColor("#151A3A"));

            }

            // setTextSize(float) reads the value as sp.
            if(DhikrUtils.isLargeScreen(getContext())) {
                clickSoundLabel.setTextSize(DhikrUtils.getSmallIconSize(getContext()));
            }

            // Any other language value keeps the layout's English label and default recorder
            // image.
            if(language==LANG_ID)
            {
                clickSoundLabel.setText("Gunakan sebagai pengganti suara klik penghitung default");
                soundRecorderImage.setImageResource(R.drawable.perekam_suara);
            }
    }

    @Override
    public final void onStop(){
        // Same teardown as onPause(). Both stop any take or playback still running.
        super.onStop();

        if (recordButton!=null) {
            recordButton.stopRecording(false);
        }
        if (playButton!=null) {
            playButton.stopPlayback();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (recordButton!=null) {
            recordButton.stopRecording(false);
        }
        if (playButton!=null) {
            playButton.stopPlayback();
        }
    }

    /**
     * Locks play and record while a take runs, and the red icon marks recording. recordButton is
     * not null-checked, so onViewCreated() must have run first.
     */
    @Override
    public void onItemSelected() {
       if (playButton!=null){
           playButton.setEnabled(false);
           playButton.getDrawable().setTint(Color.GRAY);
        }
        recording=true;
        recordButton.setEnabled(false);

        // The UiRunnable with action 1 runs on its own thread, so this method returns without
        // waiting for it.
        new Thread(new UiRunnable(this,1)).start();

        recordButton.getDrawable().setTint(Color.RED);

    }
    /**
     * Used by updateRecordingState when no recording exists.
     */
    public final void disableSwitchSound()
    {
        switchSoundButton.setEnabled(false);
        switchSoundButton.setImageResource(android.R.drawable.checkbox_off_background);
        switchSoundButton.getDrawable().setTint(Color.parseColor("#D9404040"));
    }
    /**
     * The last setTitle and setMessage calls win: delete text first, then its Indonesian form,
     * then, when the tag equals the record button's tag, the replace text and its Indonesian form.
     * Example: language 0 with the record tag yields "Ganti Rekaman Suara".
     */
    public final AlertDialog buildConfirmDialog(Object deleteButtonTag)
    {
        AlertDialog.Builder alert=new AlertDialog.Builder(getContext());
        alert.setTitle("Delete Recorded Sound");

        if(language==LANG_ID) {
            alert.setTitle("Hapus Rekaman Suara");
        }

        if (deleteButtonTag.equals(recordButton.getTag())){
            alert.setTitle("Replace Recorded Sound");

            if(language==LANG_ID) {
                alert.setTitle("Ganti Rekaman Suara");
            }
        }

        alert.setMessage("This action will delete current recorded sound and will make app to use built-in default click sound. Do you want to continue?");

        if(language==LANG_ID) {
            alert.setMessage("Tindakan ini akan menghapus suara yang direkam saat ini dan akan membuat aplikasi menggunakan suara klik bawaan bawaan. Apakah Anda ingin melanjutkan?");
        }

        if (deleteButtonTag.equals(recordButton.getTag())){
            alert.setMessage("This action will replace current recorded sound. Do you want to continue?");

            if(language==LANG_ID) {
                alert.setMessage("Tindakan ini akan menggantikan suara yang sudah direkam. Apakah Anda ingin melanjutkan?");
            }
        }

        // Back presses and outside taps cannot close it, so the user must choose OK or the
        // negative button.
        alert.setCancelable(false);

        String buttonText="CANCEL";

        if(language==LANG_ID) {
            buttonText="Batalkan";
        }

        // The same tag goes to the OK handler that chose the delete or replace wording above.
        alert.setPositiveButton("OK", new DialogActionListener(this,deleteButtonTag,0));

        alert.setNegativeButton(buttonText, new DialogClickListener(5));

        return alert.create();
    }

    public final boolean hasRecordedFile()
    {
        // Only existence is checked, so an empty file still counts as a recording; fileName must
        // already be set, as new File(null) throws NullPointerException.
        File recordedFile=new File(fileName);
        return recordedFile.exists();
    }
    public final void updateRecordingState() {
        if(hasRecordedFile()) {
            deleteButton.setEnabled(true);
            deleteButton.getDrawable().setTint(Color.WHITE);
            if(playButton!=null) {
                playButton.setEnabled(true);
                playButton.getDrawable().setTint(Color.GREEN);
            }
            switchSoundButton.setEnabled(true);
            switchSoundButton.setImageResource(android.R.drawable.checkbox_off_background);
            // Clearing the tint list removes the grey tint disableSwitchSound may have left.
            switchSoundButton.getDrawable().setTintList(null);

            String soundChoice=DhikrUtils.getChosenSound(getActivity());

            // Only the exact value "RecordedSound" shows the checked box.
            if(soundChoice.equals("RecordedSound"))
            {
                switchSoundButton.setImageResource(android.R.drawable.checkbox_on_background);
            }else{
                switchSoundButton.setImageResource(android.R.drawable.checkbox_off_background);
            }

        }
        else {
            deleteButton.setEnabled(false);
            deleteButton.getDrawable().setTint(Color.GRAY);
            if(playButton!=null) {
                playButton.setEnabled(false);
                playButton.getDrawable().setTint(Color.GRAY);
            }
            disableSwitchSound();


        }
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();

        // recordButton must carry a non-null tag. When isStopped is false, recording starts at
        // once; when it is true, an existing file needs confirmation through buildConfirmDialog,
        // and with no file recording starts directly. Clicks from views with any other tag do
        // nothing.
        if (recordButton.getTag().equals(tag) && !recordButton.isStopped){
            recordButton.startRecording();
        }else if (recordButton.getTag().equals(tag) && recordButton.isStopped){
            if (hasRecordedFile()) {
                buildConfirmDialog(recordButton.getTag()).show();
            } else {
                recordButton.startRecording();
            }
        }
    }

    /**
     * Posts the state update via runOnUiThread, so it runs on the UI thread whatever thread calls
     * this. Skipped when getActivity() is null.
     */
    @Override
    public void onRefresh() {
        if (getActivity()!=null) {
            getActivity().runOnUiThread(new UiRunnable(this, 0));
        }
    }

    /**
     * playButton is used without a check, so it must still be set; recordButton may already be
     * null.
     */
    @Override
    public void disableButtons() {
        playButton.setBackgroundColor(Color.GREEN);

        if (recordButton!=null) {
            recordButton.setEnabled(false);
            recordButton.getDrawable().setTint(Color.GRAY);
        }
        deleteButton.setEnabled(false);
        deleteButton.getDrawable().setTint(Color.GRAY);
    }

    /**
     * Undoes disableButtons: clears the green background, re-enables record and delete, and
     * setRecordIconTint restores the record icon's color.
     */
    @Override
    public void enableButtons() {
        playButton.setBackgroundColor(Color.TRANSPARENT);

        if (recordButton!=null) {
            recordButton.setEnabled(true);
            recordButton.setRecordIconTint();
        }
        deleteButton.setEnabled(true);
        deleteButton.getDrawable().setTint(Color.WHITE);
    }
}

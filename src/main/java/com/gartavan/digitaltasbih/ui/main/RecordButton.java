/*
 * Image view that acts as a record toggle. startRecording sets up a MediaRecorder for microphone
 * audio into fileName, starts a ChartAndTimerTask thread and spins the icon once over
 * recordingDuration. stopRecording undoes this, and isStopped keeps start and stop from running
 * twice. Start listeners run before the recorder is built; stop listeners run after it is
 * released.
 */
package com.gartavan.digitaltasbih.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gartavan.digitaltasbih.R;

import app.chart.ChartAndTimerTask;
import app.dialog.ItemCallback;
import app.dialog.RecorderErrorListener;
import app.dialog.RefreshListener;

import java.io.IOException;
import java.util.ArrayList;

public class RecordButton extends AppCompatImageView {

    public MediaRecorder mediaRecorder;
    public RecordClickListener clickListener;

    public boolean isStopped = true;
    /**
     * Running rotation target in degrees; each recording adds 360, so after two recordings it
     * holds 720 and the next spin goes to 1080.
     */
    public float currentDegree = 0.0f;
    public String fileName;
    public Thread recordingThread;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Used in milliseconds both by setMaxDuration and by the rotation animation, so one spin lasts
     * as long as the longest allowed recording.
     */
    public int recordingDuration;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE);
        setImageResource(R.drawable.baseline_fiber_manual_record_black_36);
        setRecordIconTint();
        clickListener = new RecordClickListener(this);
        setOnClickListener(clickListener);
        setTag("RecordButton");
    }

    public final ArrayList<ItemCallback> startListeners = new ArrayList<>();
    public final ArrayList<RefreshListener> stopListeners = new ArrayList<>();

    public float getCurDegree() {
        return currentDegree;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRecordingDuration(int s) {
        recordingDuration = s;
    }

    /**
     * Either field may be null. Both end up null even when stop or interrupt throws, and the
     * recorder is released either way.
     */
    public final void releaseRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (Exception ignored) {
            }
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            mediaRecorder = null;
        }

        if (recordingThread != null) {
            try {
                recordingThread.interrupt();
            } catch (Exception ignored) {
            }
            recordingThread = null;
        }
    }

    public final void startRecording() {
        // If a recording is already running, the same call stops it, so the method works as a
        // toggle.
        if (isStopped) {
            if (isStopped) {
                isStopped = false;

                // These run before the recorder is built, so they are called even when prepare
                // later fails.
                for (ItemCallback listener : startListeners) {
                    listener.onItemSelected();
                }

                // start recording
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mediaRecorder.setOutputFile(fileName);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mediaRecorder.setAudioEncodingBitRate(2);

                // the AMR_NB encoder takes 8 kHz alone, so that is the one rate tried
                int[] sampleRates = new int[]{8000};
                int sampleRate = 0;
                // The first rate whose minimum buffer size is positive is taken; if none is,
                // sampleRate stays 0 and is passed on as it is.
                for (int candidateRate : sampleRates) {
                    int bufferSize = AudioRecord.getMinBufferSize(candidateRate, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
                    if (bufferSize > 0) {
                        sampleRate = candidateRate;
                        break;
                    }
                }

                mediaRecorder.setAudioSamplingRate(sampleRate);
                mediaRecorder.setAudioChannels(1);
                mediaRecorder = mediaRecorder;

                mediaRecorder.setOnErrorListener(new RecorderErrorListener());
                // Set before prepare, as MediaRecorder requires; the timer thread also starts
                // before prepare, which is why the failure path below stops it through
                // stopRecording.
                mediaRecorder.setMaxDuration(recordingDuration);

                recordingThread = new Thread(new ChartAndTimerTask(7, this));

                recordingThread.start();
                try {
                    mediaRecorder.prepare();
                } catch (IOException e) {
                    // Nothing was started: release the recorder and show the button stopped.
                    stopRecording(false);
                    return;
                }
                // Animates to the new absolute angle and stores it at once, so getCurDegree
                // returns the end angle while the spin is still running.
                animate().rotation(360.0f + currentDegree).setDuration(recordingDuration).start();
                currentDegree = 360.0f + currentDegree;
                mediaRecorder.start();
            }
        } else {
            stopRecording(false);
        }
    }

    public final void setRecordIconTint() {
        getDrawable().setTint(Color.parseColor("#680000"));
    }

    public final void stopRecording(boolean isFinishedNaturally) {
        // Returning early when already stopped makes repeat calls harmless and keeps stop
        // listeners from being notified twice.
        if (isStopped) {
            return;
        }

        // A natural finish leaves the thread and the spin alone; a manual stop interrupts the
        // thread, cancels the spin and jumps in 1 ms to currentDegree, the end angle stored at
        // start.
        if (isFinishedNaturally) {
        } else {
            recordingThread.interrupt();
            animate().cancel();
            animate().rotation(getCurDegree()).setDuration(1L).start();
        }
        releaseRecorder();

        isStopped = true;

        for (RefreshListener listener : stopListeners) {
            listener.onRefresh();
        }
    }
}

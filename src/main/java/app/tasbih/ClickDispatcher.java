/*
 * Single click handler whose behavior is picked by mode, with the wrapped listener cast to the
 * type that mode expects, so a mismatched pair throws ClassCastException. Mode 0 opens the app's
 * store page from a SettingsDialog, 1 dismisses a TargetReachedDialog, 2 shows a confirm dialog
 * for a RecordingDialog, and any other mode saves the ZikrViewHolder's record through its
 * ZikrCollectionFragment.
 */
package app.tasbih;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.gartavan.digitaltasbih.ui.main.ZikrCollectionFragment;

import app.dialog.DismissFlagListener;
import app.dialog.RecordingDialog;
import app.dialog.ZikrSelectionListener;
import app.dialog.ZikrViewHolder;
import app.dialog.ZikrAdapter;
import app.garvavan.ZikrRecord;

import app.task.HistoryUpdateTask;

public final class ClickDispatcher implements android.view.View.OnClickListener
{
	
	public final int mode;
	public final android.view.View.OnClickListener listener;

    public ClickDispatcher(android.view.View.OnClickListener clickListener, int i)
    {
        mode = i;
        listener = clickListener;
    }

    public final void onClick(View view)
    {
    		switch(mode) {
    			case 0:
    				SettingsDialog settingsDialog = 
    						(SettingsDialog)listener;
    	            // The flag is set before launching and is not cleared here, so later taps
    	            // through this path open nothing.
    	            if(!settingsDialog.dialogReady)
    	            {
    	                settingsDialog.dialogReady = true;
    	                Intent intent = new Intent("android.intent.action.VIEW");
    	                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.digitaltasbih"));
    	                // Pinning the intent to the store package makes startActivity throw when
    	                // that app is absent; the exception is swallowed, so the tap just does
    	                // nothing.
    	                intent.setPackage("com.android.vending");
    	                try
    	                {
    	                   settingsDialog.activity.startActivity(intent);
    	                }
    	                catch(Exception exception) { }
    	            }

    				break;
    				
    			case 1:
	                TargetReachedDialog targetReachedDialog =
	                		(TargetReachedDialog)listener;
	                targetReachedDialog.dismiss();
	                
                    break;

    			case 2:
                    RecordingDialog recDialog =
                    		(RecordingDialog)listener;
                    // dialogOpen is raised before showing so repeated taps cannot stack confirm
                    // dialogs; the record to confirm is identified by the delete button's tag.
                    if(!recDialog.dialogOpen)
                    {
                    	recDialog.dialogOpen = true;
                    	recDialog.replaceDialog =
                                recDialog
                                	.createConfirmDialog(
                                		recDialog
                                			.deleteButton
                                				.getTag());
                    	recDialog
                    		.replaceDialog
                    			.setOnDismissListener(
                                    new DismissFlagListener(recDialog, 1));
                  
                    	recDialog.replaceDialog
	                		.show();
                    }
                    
                    break;
    			default:
                    ZikrViewHolder zikrViewHolder =
                    		(ZikrViewHolder)listener;
	                ZikrAdapter zikrAdapter = 
	                		zikrViewHolder.adapter;
                    int e = zikrViewHolder.getAdapterPosition();
    				ZikrRecord zikrRecord = (ZikrRecord)zikrAdapter.zikrList.get(e);
                    // A record is saved once: the archived flag is set and the button tinted
                    // before the save, and a later tap only shows the already-saved toast, whose
                    // language is picked by the adapter's columns value rather than the fragment's
                    // themeIndex.
                    if(!zikrRecord.archived)
                    {
                        e = zikrViewHolder.getAdapterPosition();
                        ((ZikrRecord)zikrAdapter.zikrList.get(e)).archived = true;
                        zikrViewHolder.addButton.setColorFilter(-7829368);
                        ZikrSelectionListener callbacks = zikrAdapter.selectionListener;
                        int position = zikrViewHolder.getAdapterPosition();
                        ZikrRecord record = (ZikrRecord)zikrAdapter.zikrList.get(position);
                        // The adapter's selection listener must be a ZikrCollectionFragment for
                        // this cast to succeed.
                        ZikrCollectionFragment fragment = (ZikrCollectionFragment)callbacks;
                        // With no dataLoader the record stays marked archived, but nothing is
                        // inserted and no toast appears; otherwise a thread named insertZikr runs
                        // HistoryUpdateTask in mode 3, and themeIndex 0 picks the first-language
                        // message.
                        if(fragment.dataLoader != null)
                        {
                            (new Thread(new HistoryUpdateTask(fragment, 3, record), "insertZikr")).start();
                        if(fragment.themeIndex == 0)
                            Toast.makeText(fragment.getContext(), "Zikir tersimpan", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(fragment.getContext(), "Zikr saved", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    if(zikrAdapter.columns == 0)
                        Toast.makeText(zikrViewHolder.addButton.getContext(), "Zikir sudah tersimpan", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(zikrViewHolder.addButton.getContext(), "Zikr already saved", Toast.LENGTH_SHORT).show();
    				break;
    		}
    }
}

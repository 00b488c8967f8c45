/*
 * Startup sequence split into modes that hand off to one another. Mode 0 sleeps 800 ms, loads the
 * Arabic and Latin dhikr lists, and posts mode 2 to the UI thread, which adds PrimaryFragment.
 * Mode 1 sleeps 1400 ms and posts mode 3, which starts a new thread running mode 4, the ads SDK
 * setup that registers an ActivityRef listener. Modes 0 and 1 sleep, so callers must run them off
 * the UI thread.
 */
package app.tasbih;

import android.os.RemoteException;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.pj;
import com.gartavan.digitaltasbih.Primary;
import com.gartavan.digitaltasbih.R;

import h2.p_2;

import o2.h2_2;
import o2.i2_2;
import o2.j2_2;
import o2.r_2;
import o2.u2_2;

import r2.g0_2;

import app.dialog.PrimaryFragment;

public final class StartupTask implements Runnable
{
    public final Primary activity;
    public final int mode;

    public StartupTask(Primary primary, int i)
    {
        mode = i;
        activity = primary;
    }

    public final void run()
    {
    	switch(mode)
    	{
    		// wait before loading the fragment
    	    case 0: // '\0'
    	        // Interruption is ignored; the wait just ends early.
    	        try {
    	        	Thread.sleep(800);
    	        } catch (Exception e) {
    	    	
    	        }
    	        
    	        DhikrUtils.getArabicDhikrs();
    	        DhikrUtils.getLatinDhikrs();
    	        // The post is skipped once the activity is gone or finishing, so no fragment work
    	        // targets a dying activity.
    	        if (activity.activity != null)
    	        {
    	        	if (!activity.activity.isFinishing()) {
    	        		activity.activity
    	        			.runOnUiThread(
	    	        			new StartupTask(activity, 2));
	    	        }
    	        }

    	        break;
    	        
    	    // wait before starting the ads initialization
    	    case 1: // '\001'
    	        try {
    	        	Thread.sleep(1400);
    	        } catch (Exception e) {
    	    	
    	        }
    	        
    	        if (activity.activity != null)
    	        {
    	        	if (!activity.activity.isFinishing()) {
    	        		activity.activity
    	        			.runOnUiThread(
	    	        			new StartupTask(activity, 3));
	    	        }
    	        }

    	        break;
    	        
    	    case 2:
    	        final Primary primary = activity;
    	        if (!primary.isFinishing()) {
    	            // On recreation the fragment manager restores fragments itself, so the replace
    	            // is done only on a fresh start; the commit runs synchronously and tolerates
    	            // an already saved state.
    	            if (primary.savedInstanceState == null) {
    	                final FragmentManager fragmentManager = primary.getSupportFragmentManager();
    	                final androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    	                fragmentTransaction.replace(R.id.container, new PrimaryFragment(), "PrimaryFragment");
    	                // commit immediately
    	                fragmentTransaction.commitNowAllowingStateLoss();
    	            }
    	        }
    	        break;

    	    case 3:
    	        // Mode 3 runs on the UI thread only to spawn this thread, which keeps the SDK
    	        // setup off the UI thread.
    	        new Thread(new StartupTask(activity, 4)).start();
    	        break;
    	    
    	    default:
    	    {
    	        // initialize the mobile ads SDK
    	        final ActivityRef listener = new ActivityRef(activity);
    	        final j2_2 settingManager = j2_2.c();
    	        // Under lock a, if c is set, the listener is added to b and setup stops; if d is
    	        // set, b() is called and BannerSetupStarter is posted directly; otherwise c is
    	        // set, the listener is added, and setup continues.
    	        synchronized (settingManager.a) {
    	            if (settingManager.c) {
    	                settingManager.b.add(listener);
    	                return;
    	            }
    	            if (settingManager.d) {
    	                settingManager.b();
    	                activity.adContainer.post(new BannerSetupStarter(19, listener));
    	                return;
    	            }
    	            settingManager.c = true;
    	            settingManager.b.add(listener);
    	        }
    	        synchronized (settingManager.e) {
    	            try {
    	                settingManager.a(activity);
    	                settingManager.f.Z0(new i2_2(settingManager));
    	                settingManager.f.b1(new bp());
    	                final p_2 configuration = settingManager.g;
    	                // A request configuration is sent only when a or b differs from -1; a
    	                // RemoteException there is logged without stopping setup.
    	                if (configuration.a != -1 || configuration.b != -1) {
    	                    try {
    	                        settingManager.f.S1(new u2_2(configuration));
    	                    } catch (RemoteException e) {
    	                        g0_2.h("Unable to set request configuration parcel.", e);
    	                    }
    	                }
    	            } catch (RemoteException e) {
    	                g0_2.k("MobileAdsSettingManager initialization failed", e);
    	            }
    	            oi.a(activity);
    	            // Flags from pj and oi.ja pick where setup ends: the s2.b_2.a executor, the
    	            // s2.b_2.b executor, or inline on this thread via e(activity).
    	            if ((Boolean) pj.a.k() && (Boolean) r_2.d.c.a(oi.ja)) {
    	                g0_2.e("Initializing on bg thread");
    	                s2.b_2.a.execute(new h2_2(settingManager, activity, 0));
    	            } else if ((Boolean) pj.b.k() && (Boolean) r_2.d.c.a(oi.ja)) {
    	                s2.b_2.b.execute(new h2_2(settingManager, activity, 1));
    	            } else {
    	                g0_2.e("Initializing on calling thread");
    	                settingManager.e(activity);
    	            }
    	        }
    	        break;
    	    }
    	}
    }
}
